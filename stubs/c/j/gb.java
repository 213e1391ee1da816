package c.j;

import android.content.Context;

/**
 * Stand-in for the push-notification SDK: it keeps the handlers that the app registers and hands
 * them the notifications that a test or the start example posts with {@link #receive} and
 * {@link #open}. No device registration and no network.
 */
public class gb {

    /** Handler for a received notification. */
    public interface m {
        void a(ta notification);
    }

    /** Handler for an opened notification or a pressed button. */
    public interface l {
        void a(wa result);
    }

    /** How a notification shows while the app is open. */
    public enum n {None, InAppAlert, Notification}

    /** Log levels. */
    public enum k_2 {NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE}

    static m receivedHandler;
    static l openedHandler;
    static n display;

    /** Set-up builder. */
    public static class b_2 {
        private m received;
        private l opened;
        private n displayType = n.InAppAlert;

        public b_2 a(m handler) {
            received = handler;
            return this;
        }

        public b_2 a(l handler) {
            opened = handler;
            return this;
        }

        public b_2 a(n type) {
            displayType = type;
            return this;
        }

        /** Options the stand-in has no use for. */
        public b_2 a(boolean value) {
            return this;
        }

        public b_2 b(boolean value) {
            return this;
        }

        public b_2 c(boolean value) {
            return this;
        }

        /** Finishes the set-up: the handlers start receiving. */
        public void a() {
            receivedHandler = received;
            openedHandler = opened;
            display = displayType;
        }
    }

    public static b_2 q(Context context) {
        return new b_2();
    }

    /** Log levels for logcat and visual logging; the stand-in logs nothing. */
    public static void a(k_2 logLevel, k_2 visualLevel) {
    }

    /** Delivers a received notification to the registered handler. */
    public static void receive(xa payload) {
        if (receivedHandler != null) {
            receivedHandler.a(new ta(payload));
        }
    }

    /** Delivers the opening of a notification (buttonId null for a plain tap). */
    public static void open(xa payload, String buttonId) {
        if (openedHandler != null) {
            openedHandler.a(new wa(new ta(payload),
                    new ua(buttonId == null ? ua.a_2.Opened : ua.a_2.ActionTaken, buttonId)));
        }
    }
}
