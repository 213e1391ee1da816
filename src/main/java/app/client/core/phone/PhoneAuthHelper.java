package app.client.core.phone;

import android.content.Context;

import app.auth.PhoneAuthListener;
import phone.PhoneCodeService;

/**
 * Signs a phone number in: sends a code to it, then verifies the code the user types; every
 * outcome reaches the listener.
 */
public class PhoneAuthHelper implements PhoneCodeService.Callback {

    public final PhoneAuthListener listener;
    /**
     * Set by sendCode; verifyCode checks against this number, so it is null until a code was sent.
     */
    public String phone;

    /**
     * context is not kept; only the listener is.
     */
    public PhoneAuthHelper(Context context, PhoneAuthListener listener) {
        this.listener = listener;
    }

    /** The code stays valid for timeoutSeconds. */
    public void sendCode(String phone, int timeoutSeconds) {
        this.phone = phone;
        PhoneCodeService.sendCode(phone, timeoutSeconds, this);
    }

    /** Checks the code against the one last sent to the number. */
    public void verifyCode(String code) {
        PhoneCodeService.verify(phone, code, this);
    }

    @Override
    public void onCodeSent() {
        listener.onCodeSent();
    }

    /**
     * A verified code counts as signed in.
     */
    @Override
    public void onVerified() {
        listener.onLoggedIn();
    }

    @Override
    public void onFailed(String message) {
        listener.onError(message);
    }
}
