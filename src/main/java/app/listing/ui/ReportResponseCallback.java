/*
 * Ends a report request: both paths stop the spinner and show a toast, and only success also
 * emails the post owner, whose reply is ignored.
 */
package app.listing.ui;

import android.widget.Toast;

import app.api.ApiService;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import es.dmoral.toasty.Toasty;

/**
 * Handles API response for report submission.
 */
public class ReportResponseCallback implements StringRequestListener {

    public final ReportDialogListener parent;

    public ReportResponseCallback(ReportDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(String response) {
        // The fragment is reached through the dialog listener's owner field.
        parent.owner.refreshLayout.setRefreshing(false);
        Toasty.success(
                parent.owner.getContext(),
                "Report submitted successfully",
                Toast.LENGTH_SHORT,
                true).show();
        // A fixed subject and body go to the address stored on the post's user; the fourth
        // argument is empty and ReportNoOpCallback drops the result.
        ApiService.sendEmail(
                parent.owner.work.getUser().getEmail(),
                "Someone reported",
                "Someone anonymously reported you",
                "",
                new ReportNoOpCallback(this));
    }

    @Override
    public void onError(ANError error) {
        parent.owner.refreshLayout.setRefreshing(false);
        Toasty.error(
                parent.owner.getContext(),
                "Error! Please try again later...",
                Toast.LENGTH_SHORT,
                true).show();
    }
}
