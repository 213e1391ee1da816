package app.listing.ui;

import com.yarolegovich.lovelydialog.LovelyTextInputDialog;

/**
 * Input validator: ensures non-empty text for the report dialog.
 */
public class NonEmptyInputValidator implements LovelyTextInputDialog.TextFilter {

    public final PostInfoFragment owner;

    public NonEmptyInputValidator(PostInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean check(String result) {
        // Text made only of whitespace still passes.
        return !result.isEmpty();
    }
}
