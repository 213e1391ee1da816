/*
 * Sets up process-wide services at startup: MultiDex first, then the OneSignal push client with a
 * received handler and an opened handler, then the local notification database and saved
 * preferences. The received handler logs incoming pushes into NotificationDb. The opened handler
 * picks an activity for a tapped push and starts it with the payload's openURL. Both handlers are
 * inner classes, so they use the application context of the MyApp that registered them.
 */
package org.syrirel.iamfree.Others;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OneSignal;

import app.client.core.utils.AppInitializer;
import app.notification.db.NotificationDb;
import app.rating.PrefsHelper;

import org.json.JSONObject;
import org.syrirel.iamfree.Activities.DashboardActivity;
import org.syrirel.iamfree.Activities.MainActivity;
import org.syrirel.iamfree.Models.Notification;

public class MyApp extends Application {

    public String tag = MyApp.class.getSimpleName();

    @Override
    public void attachBaseContext(Context base) {
        // The base context must be attached before MultiDex.install, which needs a working
        // context; a RuntimeException from install is only printed, so startup carries on.
        super.attachBaseContext(base);

        try {
            MultiDex.install(this);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        c.b.a.a_2.a(this);
        Log.d(tag, "onCreate: ");

        // OneSignal Initialization
        OneSignal.Builder oneSignal = OneSignal.startInit(this);
        // Handlers and options set on the builder take effect only when init() runs below.
        oneSignal.setNotificationReceivedHandler(new ReceivedNotificationHandler());
        oneSignal.setNotificationOpenedHandler(new OpenedNotificationHandler());
        // Pushes that arrive while the app is in the foreground are still shown as system
        // notifications.
        oneSignal.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
        oneSignal.unsubscribeWhenNotificationsAreDisabled(true);
        oneSignal.disableGmsMissingPrompt(true);
        oneSignal.autoPromptLocation(true);
        oneSignal.init();

        // Verbose SDK output goes to logcat, while NONE suppresses the SDK's visual alert dialogs.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        Log.d(tag, "onCreate: OneSignalInited");

        NotificationDb.initDatabase(this);

        // The saved sign-in is restored here too, as the splash does, for a push opened before it.
        PrefsHelper.initPrefs(this);
        AppInitializer.init();
    }


    /**
     * Callback to receive notifications directly so you can process them outside of an activity.
     */
    private class ReceivedNotificationHandler implements OneSignal.NotificationReceivedHandler {

        /**
         * @param notification The received notification object.
         */
        @Override
        public void notificationReceived(OSNotification notification) {

            OSNotificationPayload notificationPayload = notification.payload;


            // Saving Notification From the PayLoad to DB
            if (notificationPayload.title != null && notificationPayload.body != null) {
                String notTitle = notificationPayload.title;
                String notMsg = notificationPayload.body;
                // launchURL is stored in the image field; a missing one becomes an empty string,
                // so null is never passed there.
                String imageUrl = notificationPayload.launchURL != null
                        ? notificationPayload.launchURL : "";
                Notification notf = new Notification(notTitle, notMsg, imageUrl);
                NotificationDb.saveNotification(notf);
            }

            JSONObject data = notificationPayload.additionalData;
            String notificationId = notificationPayload.notificationID;

            Log.d(getTag(MyApp.this), "notificationReceived: " + data);

            String customKey = null;

            Log.i("OneSignalExample", "NotificationID received: " + notificationId);

            if (data != null) {
                // optString with a null fallback yields null when the key is absent, which the
                // check below relies on.
                customKey = data.optString("customkey", null);
                if (customKey != null)
                    Log.i("OneSignalExample", "customkey set with value: " + customKey);
            }
        }
    }

    public static String getTag(MyApp myApp) {
        return myApp.tag;
    }


    /**
     * Callback to receive notification actions; opens the target activity for the tapped notification or button.
     */
    private class OpenedNotificationHandler implements OneSignal.NotificationOpenedHandler {

        @Override
        public void notificationOpened(OSNotificationOpenResult result) {
            OSNotificationAction.ActionType actionType = result.action.type;
            OSNotificationPayload notificationPayload = result.notification.payload;

            JSONObject data = notificationPayload.additionalData;
            String customKey = null;

            String openURL = null;
            // Default destination for a plain tap and for any button other than id1.
            Class<?> targetActivity = DashboardActivity.class;


            if (data != null) {
                customKey = data.optString("customkey", null);
                openURL = data.optString("openURL", null);
                if (customKey != null)
                    Log.i("OneSignalExample", "customkey set with value: " + customKey);

                if (openURL != null)
                    Log.i("OneSignalExample", "openURL to webview with URL value: " + openURL);
            }

            // Only a button press has an actionID; the id1 button switches the target to
            // MainActivity, while a tap on the notification body keeps DashboardActivity.
            if (actionType == OSNotificationAction.ActionType.ActionTaken) {
                Log.i("OneSignalExample", "Button pressed with id: " + result.action.actionID);

                if (result.action.actionID.equals("id1")) {
                    Log.i("OneSignalExample", "button id called: " + result.action.actionID);
                    targetActivity = MainActivity.class;

                } else Log.i("OneSignalExample", "button id called: " + result.action.actionID);
            }
            Intent intent = new Intent(getApplicationContext(), targetActivity);
            intent.putExtra("fromNoti", true);
            // NEW_TASK is required because this starts from the application context, not an
            // activity; REORDER_TO_FRONT brings an existing instance of the target forward.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
            // openURL is null when the payload has no additionalData or no openURL key, so the
            // receiving activity must cope with a missing value.
            intent.putExtra("openURL", openURL);
            Log.i("OneSignalExample", "openURL = " + openURL);
            startActivity(intent);
        }
    }


}
