/*
 * Acts on a confirmed report text: starts the spinner, calls AdManager.rotateInterstitial, tints
 * the report button with the divider color and sends the report, whose reply
 * ReportResponseCallback handles.
 */
package app.listing.ui;

import app.ads.listeners.AdCallback;
import app.ads.listeners.AdManager;
import app.api.ApiService;
import p32929.imfree.R;

import com.yarolegovich.lovelydialog.LovelyTextInputDialog;

/**
 * Handles report dialog confirmation callback.
 */
public class ReportDialogListener implements LovelyTextInputDialog.OnTextInputConfirmListener {

    public final PostInfoFragment owner;

    public ReportDialogListener(PostInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onTextInputConfirmed(String result) {
        owner.refreshLayout.setRefreshing(true);
        AdManager.rotateInterstitial(true, owner.getContext(), new AdCallback());
        owner.reportButton.setBackgroundColor(owner.getContext().getResources().getColor(R.color.divider));
        // Sends the post id, the post owner's id and the typed text, in that order.
        ApiService.reportPost(
                owner.work.get_id(),
                owner.work.getUser().get_id(),
                result,
                new ReportResponseCallback(this));
    }
}
