/*
 * Drives the phone verification step of the main screen. When a code is sent it hides the number
 * field, shows the code field and relabels the button. On error it shows a toast. Once logged in
 * it marks the stepper step done, saves the phone on the user and starts the location permission
 * request. All three callbacks dismiss the progress dialog.
 */
package app.adder.ui;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import org.syrirel.iamfree.Activities.MainActivity;

import app.auth.PhoneAuthListener;

import es.dmoral.toasty.Toasty;

import moe.feng.common.stepperview.VerticalStepperItemView;

public class LocationAuthCallback  implements PhoneAuthListener{

    public final MainActivity activity;

    public LocationAuthCallback(MainActivity activity){

        this.activity = activity;
    }

    @Override
    public void onLoggedIn() {

        Log.d(MainActivity.getTag(activity), "onLoggedIn: ");
        activity.progressDialog.dismiss();
        // Marks the phone step done once the phone is verified.
        activity.stepper1.setState(VerticalStepperItemView.STATE_DONE);

        // code verified. get gps location now
        Toasty.success(activity, "Phone number verified", Toast.LENGTH_SHORT, true).show();
        // The saved value is the "+88"-prefixed text that PhoneCodeTextWatcher last stored in
        // activity.phone.
        activity.user.setPhoneNo(activity.phone);
        // Set before the permission request, so the flag is already true when the location flow
        // begins.
        activity.awaitingGps = true;

        MainActivity.triggerPermissionRequest(activity);
    }

    @Override
    public void onCodeSent() {

        Log.d(MainActivity.getTag(activity), "onCodeSent: ");
        Toasty.info(activity, "Code sent", Toast.LENGTH_SHORT, true).show();
        activity.codeEditText.setVisibility(View.VISIBLE);
        activity.phoneNumberEt.setVisibility(View.GONE);
        // The message embeds the number as currently held in activity.phone.
        activity.verificationStatusTv.setText("A verification code has been sent to "+activity.phone+". Please, enter the verification code below");
        activity.verifyBtn.setText("Verify");
        activity.progressDialog.dismiss();
    }

    @Override
    public void onError(String msg) {

        Log.d(MainActivity.getTag(activity), "onError: "+msg);
        activity.progressDialog.dismiss();
        Toasty.error(activity, ""+msg, Toast.LENGTH_SHORT, true).show();
    }
}
