/*
 * Keeps the main activity's phone field in step with an edit field, storing its text prefixed with
 * "+88" on every change; the before and after hooks are empty.
 */
package app.adder.ui;

import android.text.Editable;
import android.text.TextWatcher;

import org.syrirel.iamfree.Activities.MainActivity;

public class PhoneCodeTextWatcher implements TextWatcher{

    public final MainActivity activity;

    public PhoneCodeTextWatcher(MainActivity activity){

        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Rebuilt from the whole text each time: after typing "17" the stored value is "+8817",
        // with no build-up from earlier keystrokes.
        activity.phone = "+88" + s.toString();
    }

    @Override
    public void afterTextChanged(Editable s){

    }
}
