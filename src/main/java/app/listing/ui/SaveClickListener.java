/*
 * Forwards a tap on the profile save button to saveProfile through ProfileFragment's static
 * onSaveClicked helper.
 */
package app.listing.ui;

import android.view.View;

public class SaveClickListener implements View.OnClickListener {
    public final ProfileFragment profileFragment;

    public SaveClickListener(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    @Override
    public void onClick(View view) {
        ProfileFragment.onSaveClicked(profileFragment);
    }
}
