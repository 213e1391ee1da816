package com.onesignal;

/** Stand-in for the push SDK's notification. */
public class OSNotification {
    public OSNotificationPayload payload;

    public OSNotification(OSNotificationPayload payload) {
        this.payload = payload;
    }
}
