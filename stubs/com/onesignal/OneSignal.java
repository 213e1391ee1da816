package com.onesignal;

import android.content.Context;

/**
 * Stand-in for the push-notification SDK: it keeps the handlers that the app registers and hands
 * them the notifications that a test or the start example posts with {@link #receive} and
 * {@link #open}. No device registration and no network.
 */
public class OneSignal {

    public interface NotificationReceivedHandler {
        void notificationReceived(OSNotification notification);
    }

    /** Handler for an opened notification or a pressed button. */
    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    /** How a notification shows while the app is open. */
    public enum OSInFocusDisplayOption {None, InAppAlert, Notification}

    public enum LOG_LEVEL {NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE}

    static NotificationReceivedHandler receivedHandler;
    static NotificationOpenedHandler openedHandler;
    static OSInFocusDisplayOption display;

    /** Set-up builder. */
    public static class Builder {
        private NotificationReceivedHandler received;
        private NotificationOpenedHandler opened;
        private OSInFocusDisplayOption displayType = OSInFocusDisplayOption.InAppAlert;

        public Builder setNotificationReceivedHandler(NotificationReceivedHandler handler) {
            received = handler;
            return this;
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            opened = handler;
            return this;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption type) {
            displayType = type;
            return this;
        }

        /** Options the stand-in has no use for. */
        public Builder autoPromptLocation(boolean value) {
            return this;
        }

        public Builder disableGmsMissingPrompt(boolean value) {
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean value) {
            return this;
        }

        /** Finishes the set-up: the handlers start receiving. */
        public void init() {
            receivedHandler = received;
            openedHandler = opened;
            display = displayType;
        }
    }

    /**
     * Ignores the context, which the real SDK needs to start.
     */
    public static Builder startInit(Context context) {
        return new Builder();
    }

    /** Log levels for logcat and visual logging; the stand-in logs nothing. */
    public static void setLogLevel(LOG_LEVEL logLevel, LOG_LEVEL visualLevel) {
    }

    /** Delivers a received notification to the registered handler. */
    public static void receive(OSNotificationPayload payload) {
        if (receivedHandler != null) {
            receivedHandler.notificationReceived(new OSNotification(payload));
        }
    }

    /** Delivers the opening of a notification (buttonId null for a plain tap). */
    public static void open(OSNotificationPayload payload, String buttonId) {
        if (openedHandler != null) {
            openedHandler.notificationOpened(new OSNotificationOpenResult(new OSNotification(payload),
                    new OSNotificationAction(buttonId == null ? OSNotificationAction.ActionType.Opened
                            : OSNotificationAction.ActionType.ActionTaken, buttonId)));
        }
    }
}
