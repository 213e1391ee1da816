package app.listing.ui;

import android.view.View;

public class GenderPickerListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public GenderPickerListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // These lower-case values are what gets stored in the profile.
        String[] genders = {"male", "female"};
        b.b.a.k_2.a_2 dialog = new b.b.a.k_2.a_2(fragment.getContext());

        dialog.b("Select your gender");
        // The dialog cannot be cancelled, so the user must pick a gender.
        dialog.a(false);
        dialog.a(genders, new GenderOptionListener(this, genders));

        dialog.c();
    }
}
