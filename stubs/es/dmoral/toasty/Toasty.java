package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

/**
 * Replacement for a small toast library: error, info and success toasts are plain Android toasts
 * whose text names their kind when an icon is asked for.
 */
public class Toasty {

    /** Error toast. */
    public static Toast error(Context context, CharSequence text, int duration, boolean withIcon) {
        return make(context, "✖ ", text, duration, withIcon);
    }

    /** Info toast. */
    public static Toast info(Context context, CharSequence text, int duration, boolean withIcon) {
        return make(context, "ℹ ", text, duration, withIcon);
    }

    /** Success toast. */
    public static Toast success(Context context, CharSequence text, int duration, boolean withIcon) {
        return make(context, "✔ ", text, duration, withIcon);
    }

    private static Toast make(Context context, String icon, CharSequence text, int duration, boolean withIcon) {
        return Toast.makeText(context, withIcon ? icon + text : text, duration);
    }
}
