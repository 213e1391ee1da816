package app.auth;

/**
 * Outcome of the phone-number sign-in run by PhoneAuthHelper.
 */
public interface PhoneAuthListener {

    void onCodeSent();

    void onLoggedIn();

    /**
     * msg is passed on unchanged from either the send or the verify step.
     */
    void onError(String msg);
}
