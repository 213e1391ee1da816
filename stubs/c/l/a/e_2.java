package c.l.a;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * Replacement for a dialog library's progress dialog: title, message, icon and a spinning bar in
 * an AlertDialog; d() shows it and a() dismisses it.
 */
public class e_2 {

    private final AlertDialog.Builder builder;
    private Dialog dialog;

    public e_2(Context context) {
        builder = new AlertDialog.Builder(context).setView(new ProgressBar(context));
    }

    /** Title. */
    public e_2 b(String title) {
        builder.setTitle(title);
        return this;
    }

    /** Message. */
    public e_2 a(String message) {
        builder.setMessage(message);
        return this;
    }

    /** Icon. */
    public e_2 c(int iconRes) {
        builder.setIcon(iconRes);
        return this;
    }

    /** Cancelable. */
    public e_2 a(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    /** Show; one dialog is made and shown again after a dismiss (its bar can have one parent). */
    public Dialog d() {
        if (dialog == null) {
            dialog = builder.create();
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return dialog;
    }

    /** Dismiss. */
    public void a() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
