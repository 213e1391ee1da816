package com.yarolegovich.lovelydialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * Replacement for a dialog library's progress dialog: title, message, icon and a spinning bar in
 * an AlertDialog.
 */
public class LovelyProgressDialog {

    private final AlertDialog.Builder builder;
    private Dialog dialog;

    public LovelyProgressDialog(Context context) {
        builder = new AlertDialog.Builder(context).setView(new ProgressBar(context));
    }

    public LovelyProgressDialog setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public LovelyProgressDialog setMessage(String message) {
        builder.setMessage(message);
        return this;
    }

    public LovelyProgressDialog setIcon(int iconRes) {
        builder.setIcon(iconRes);
        return this;
    }

    public LovelyProgressDialog setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    /** One dialog is made and shown again after a dismiss (its bar can have one parent). */
    public Dialog show() {
        if (dialog == null) {
            dialog = builder.create();
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return dialog;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
