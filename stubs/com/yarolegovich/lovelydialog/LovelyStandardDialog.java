package com.yarolegovich.lovelydialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

/**
 * Replacement for a dialog library's standard dialog: a coloured title bar with an icon, a message
 * and one button whose click is handed to a View.OnClickListener before the dialog closes.
 */
public class LovelyStandardDialog {

    /** The replacement lays its one button out the same way for both. */
    public enum ButtonLayout {VERTICAL, HORIZONTAL}

    private final Context context;
    private final AlertDialog.Builder builder;
    private final TextView header;
    private int buttonColor;

    public LovelyStandardDialog(Context context, ButtonLayout orientation) {
        this.context = context;
        builder = new AlertDialog.Builder(context);
        header = new TextView(context);
        header.setPadding(32, 32, 32, 32);
        header.setTextColor(0xFFFFFFFF);
        header.setCompoundDrawablePadding(16);
        builder.setCustomTitle(header);
    }

    public LovelyStandardDialog setTopColorRes(int colorRes) {
        header.setBackgroundColor(context.getResources().getColor(colorRes));
        return this;
    }

    public LovelyStandardDialog setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public LovelyStandardDialog setButtonsColorRes(int colorRes) {
        buttonColor = context.getResources().getColor(colorRes);
        return this;
    }

    /** Icon beside the title. */
    public LovelyStandardDialog setIcon(int iconRes) {
        header.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        return this;
    }

    public LovelyStandardDialog setTitle(String title) {
        header.setText(title);
        return this;
    }

    public LovelyStandardDialog setMessage(String message) {
        builder.setMessage(message);
        return this;
    }

    /** The button, with its text from resources. */
    public LovelyStandardDialog setPositiveButton(int textRes, final View.OnClickListener listener) {
        builder.setPositiveButton(textRes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onClick(((AlertDialog) dialog).getButton(which));
            }
        });
        return this;
    }

    public AlertDialog show() {
        AlertDialog dialog = builder.show();
        if (buttonColor != 0) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(buttonColor);
        }
        return dialog;
    }
}
