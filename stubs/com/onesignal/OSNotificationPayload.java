package com.onesignal;

import org.json.JSONObject;

/** Stand-in for the push SDK's payload: id, title, body, additional data and launch URL. */
public class OSNotificationPayload {
    public String notificationID, title, body, launchURL;
    public JSONObject additionalData;
}
