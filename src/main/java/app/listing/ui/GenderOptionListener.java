/*
 * Handles a choice in the gender dialog. The tapped index picks from the same array the dialog
 * listed, and the choice updates both the profile screen label and the shared in-memory profile.
 */
package app.listing.ui;

import android.content.DialogInterface;

import app.api.CategoryList;

public class GenderOptionListener implements DialogInterface.OnClickListener {
    public final GenderPickerListener picker;
    public final String[] genders;

    public GenderOptionListener(GenderPickerListener picker, String[] genders) {
        this.picker = picker;
        this.genders = genders;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        picker.fragment.genderText.setText("" + genders[which]);
        CategoryList.profile.setGender(genders[which]);
    }
}
