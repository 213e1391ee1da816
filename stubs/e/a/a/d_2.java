package e.a.a;

import android.content.Context;
import android.widget.Toast;

/**
 * Replacement for a small toast library: error, info and success toasts are plain Android toasts
 * whose text names their kind when an icon is asked for.
 */
public class d_2 {

    /** Error toast. */
    public static Toast a(Context context, CharSequence text, int duration, boolean withIcon) {
        return make(context, "✖ ", text, duration, withIcon);
    }

    /** Info toast. */
    public static Toast b(Context context, CharSequence text, int duration, boolean withIcon) {
        return make(context, "ℹ ", text, duration, withIcon);
    }

    /** Success toast. */
    public static Toast c(Context context, CharSequence text, int duration, boolean withIcon) {
        return make(context, "✔ ", text, duration, withIcon);
    }

    private static Toast make(Context context, String icon, CharSequence text, int duration, boolean withIcon) {
        return Toast.makeText(context, withIcon ? icon + text : text, duration);
    }
}
