package c.l.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

/**
 * Replacement for a dialog library's standard dialog: a coloured title bar with an icon, a message
 * and one button whose click is handed to a View.OnClickListener before the dialog closes.
 */
public class f_2 {

    /** Button layout; the replacement lays its one button out the same way for both. */
    public enum a_2 {VERTICAL, HORIZONTAL}

    private final Context context;
    private final AlertDialog.Builder builder;
    private final TextView header;
    private int buttonColor;

    public f_2(Context context, a_2 orientation) {
        this.context = context;
        builder = new AlertDialog.Builder(context);
        header = new TextView(context);
        header.setPadding(32, 32, 32, 32);
        header.setTextColor(0xFFFFFFFF);
        header.setCompoundDrawablePadding(16);
        builder.setCustomTitle(header);
    }

    /** Title bar colour. */
    public f_2 e(int colorRes) {
        header.setBackgroundColor(context.getResources().getColor(colorRes));
        return this;
    }

    /** Cancelable. */
    public f_2 a(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    /** Button colour. */
    public f_2 h(int colorRes) {
        buttonColor = context.getResources().getColor(colorRes);
        return this;
    }

    /** Icon beside the title. */
    public f_2 c(int iconRes) {
        header.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        return this;
    }

    /** Title. */
    public f_2 b(String title) {
        header.setText(title);
        return this;
    }

    /** Message. */
    public f_2 a(String message) {
        builder.setMessage(message);
        return this;
    }

    /** The button, with its text from resources. */
    public f_2 a(int textRes, final View.OnClickListener listener) {
        builder.setPositiveButton(textRes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onClick(((AlertDialog) dialog).getButton(which));
            }
        });
        return this;
    }

    /** Show. */
    public AlertDialog d() {
        AlertDialog dialog = builder.show();
        if (buttonColor != 0) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(buttonColor);
        }
        return dialog;
    }
}
