/*
 * Opens a non-cancelable list dialog of two gender options when the profile's gender card is
 * tapped. GenderOptionListener applies the choice and receives the same array, so the indexes
 * match.
 */
package app.listing.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class GenderPickerListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public GenderPickerListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String[] genders = {"male", "female"};
        AlertDialog.Builder dialog = new AlertDialog.Builder(fragment.getContext());

        dialog.setTitle("Select your gender");
        dialog.setCancelable(false);
        dialog.setItems(genders, new GenderOptionListener(this, genders));

        dialog.show();
    }
}
