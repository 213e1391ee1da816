package com.yarolegovich.lovelydialog;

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
public class LovelyTextInputDialog {

    /** True lets the text through. */
    public interface TextFilter {
        boolean check(String text);
    }

    /** Receives the accepted text. */
    public interface OnTextInputConfirmListener {
        void onTextInputConfirmed(String text);
    }

    private final AlertDialog.Builder builder;
    private final EditText input;
    private String errorMessage;
    private TextFilter filter;
    private OnTextInputConfirmListener confirm;

    public LovelyTextInputDialog(Context context) {
        builder = new AlertDialog.Builder(context);
        input = new EditText(context);
        builder.setView(input);
    }

    public LovelyTextInputDialog setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public LovelyTextInputDialog setMessage(String message) {
        builder.setMessage(message);
        return this;
    }

    /** The error is shown when the filter refuses the text. */
    public LovelyTextInputDialog setInputFilter(String errorMessage, TextFilter filter) {
        this.errorMessage = errorMessage;
        this.filter = filter;
        return this;
    }

    /** The button, with its text from resources, and the listener for accepted text. */
    public LovelyTextInputDialog setConfirmButton(int textRes, OnTextInputConfirmListener confirm) {
        this.confirm = confirm;
        builder.setPositiveButton(textRes, null);
        return this;
    }

    public AlertDialog show() {
        final AlertDialog dialog = builder.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString();
                if (filter != null && !filter.check(text)) {
                    input.setError(errorMessage);
                    return;
                }
                dialog.dismiss();
                if (confirm != null) {
                    confirm.onTextInputConfirmed(text);
                }
            }
        });
        return dialog;
    }
}
