package phone;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in (stubs/) for the phone-code sign-in service. sendCode "texts" a random six-digit code
 * to the number: it lands in {@link #inbox}, where a test or the start example reads it as the
 * phone's owner reads the SMS. Only that code, before its timeout, verifies the number. Answers
 * come on the main thread.
 */
public class PhoneCodeService {

    public interface Callback {
        void onCodeSent();

        void onVerified();

        void onFailed(String message);
    }

    /** The last code sent to each number. */
    public static final Map<String, String> inbox = new HashMap<>();
    private static final Map<String, Long> expiry = new HashMap<>();
    private static final SecureRandom random = new SecureRandom();

    public static void sendCode(String phone, int timeoutSeconds, final Callback callback) {
        inbox.put(phone, String.format(Locale.US, "%06d", random.nextInt(1000000)));
        expiry.put(phone, SystemClock.elapsedRealtime() + timeoutSeconds * 1000L);
        post(new Runnable() {
            @Override
            public void run() {
                callback.onCodeSent();
            }
        });
    }

    public static void verify(String phone, String code, final Callback callback) {
        String sent = inbox.get(phone);
        final String error;
        if (sent == null) {
            error = "No verification code was sent to " + phone;
        } else if (SystemClock.elapsedRealtime() > expiry.get(phone)) {
            error = "The verification code has expired";
        } else if (!sent.equals(code)) {
            error = "The verification code is wrong";
        } else {
            error = null;
            inbox.remove(phone);
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    callback.onVerified();
                } else {
                    callback.onFailed(error);
                }
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
