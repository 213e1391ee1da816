package com.onesignal;

import org.json.JSONObject;

/**
 * Stand-in for the push SDK's payload: id, title, body, additional data, launch URL, and the
 * display fields the app logs.
 */
public class OSNotificationPayload {
    public String notificationID, title, body, smallIcon, largeIcon, bigPicture, smallIconAccentColor,
            launchURL, sound, ledColor, groupKey, groupMessage, fromProjectNumber, backgroundImageLayout;
    public JSONObject additionalData;
    public int lockScreenVisibility;
}
