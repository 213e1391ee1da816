/*
 * Writes the YES or NO option picked in ShowPhoneNumberClickListener's dialog into the post
 * adder's show-phone text view, which it reaches through that owner.
 */
package app.adder.ui;

import lib.dialog.choice.ChoiceDialogBuilder;

public class ShowPhoneChoiceCallback implements ChoiceDialogBuilder.OnItemSelectedListener<String> {

    public final ShowPhoneNumberClickListener owner;

    public ShowPhoneChoiceCallback(ShowPhoneNumberClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(int position, String item) {

        owner.activity.showPhoneTv.setText(""+item);
    }
}
