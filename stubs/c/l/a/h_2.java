package c.l.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

/**
 * Replacement for a dialog library's text-input dialog: a text box that is checked by a filter
 * when the button is pressed; text that fails keeps the dialog open with the error on the box,
 * text that passes goes to the confirm listener and closes it.
 */
public class h_2 {

    /** Filter: true lets the text through. */
    public interface c_2 {
        boolean a(String text);
    }

    /** Receives the accepted text. */
    public interface b_2 {
        void a(String text);
    }

    private final AlertDialog.Builder builder;
    private final EditText input;
    private String errorMessage;
    private c_2 filter;
    private b_2 confirm;

    public h_2(Context context) {
        builder = new AlertDialog.Builder(context);
        input = new EditText(context);
        builder.setView(input);
    }

    /** Title. */
    public h_2 b(String title) {
        builder.setTitle(title);
        return this;
    }

    /** Message. */
    public h_2 a(String message) {
        builder.setMessage(message);
        return this;
    }

    /** Filter and the error shown when it refuses the text. */
    public h_2 a(String errorMessage, c_2 filter) {
        this.errorMessage = errorMessage;
        this.filter = filter;
        return this;
    }

    /** The button, with its text from resources, and the listener for accepted text. */
    public h_2 a(int textRes, b_2 confirm) {
        this.confirm = confirm;
        builder.setPositiveButton(textRes, null);
        return this;
    }

    /** Show. */
    public AlertDialog d() {
        final AlertDialog dialog = builder.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString();
                if (filter != null && !filter.a(text)) {
                    input.setError(errorMessage);
                    return;
                }
                dialog.dismiss();
                if (confirm != null) {
                    confirm.a(text);
                }
            }
        });
        return dialog;
    }
}
