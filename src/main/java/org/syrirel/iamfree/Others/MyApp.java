package org.syrirel.iamfree.Others;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.multidex.MultiDex;

import c.j.gb;
import c.j.ta;
import c.j.ua;
import c.j.wa;
import c.j.xa;

import app.client.core.utils.AppInitializer;
import app.notification.db.NotificationDb;
import app.rating.PrefsHelper;

import org.json.JSONObject;
import org.syrirel.iamfree.Activities.DashboardActivity;
import org.syrirel.iamfree.Activities.MainActivity;
import org.syrirel.iamfree.Models.Notification;

/**
 * Application entry point. It registers the notification callbacks and prepares the notification
 * database when the process starts.
 */
public class MyApp extends Application {

    public String tag = MyApp.class.getSimpleName();

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // A RuntimeException here is only printed, so startup continues even if this setup fails.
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
        gb.b_2 oneSignal = gb.q(this);
        oneSignal.a(new ReceivedNotificationHandler());
        oneSignal.a(new OpenedNotificationHandler());
        oneSignal.a(gb.n.Notification);
        oneSignal.c(true);
        oneSignal.b(true);
        oneSignal.a(true);
        oneSignal.a();

        gb.a(gb.k_2.VERBOSE, gb.k_2.NONE);
        Log.d(tag, "onCreate: OneSignalInited");

        // The callbacks are registered before this runs, so the database is initialised last in
        // startup.
        NotificationDb.initDatabase(this);

        // The saved sign-in is restored here too, as the splash does, for a push opened before it.
        PrefsHelper.initPrefs(this);
        AppInitializer.init();
    }


    /**
     * Callback to receive notifications directly so you can process them outside of an activity.
     */
    private class ReceivedNotificationHandler implements gb.m {

        /**
         * @param notification The received notification object.
         */
        @Override
        public void a(ta notification) {

            // Handles each received notification. Only the title and body decide whether it is
            // stored.
            xa notificationPayload = notification.d;


            // Saving Notification From the PayLoad to DB
            if (notificationPayload.d != null && notificationPayload.e != null) {
                String notTitle = notificationPayload.d;
                String notMsg = notificationPayload.e;
                // An absent image is stored as an empty string rather than null, so readers of
                // saved notifications never see a null image URL.
                String imageUrl = notificationPayload.k != null
                        ? notificationPayload.k : "";
                Notification notf = new Notification(notTitle, notMsg, imageUrl);
                NotificationDb.saveNotification(notf);
            }

            JSONObject data = notificationPayload.f;
            String notificationId = notificationPayload.a;
            String messageTitle = notificationPayload.d;
            String messageBody = notificationPayload.e;

            String smallIcon = notificationPayload.g;
            String largeIcon = notificationPayload.h;
            String bigPicture = notificationPayload.i;
            String smallIconAccentColor = notificationPayload.j;
            String sound = notificationPayload.l;
            String ledColor = notificationPayload.m;
            int lockScreenVisibility = notificationPayload.n;
            String groupKey = notificationPayload.o;
            String groupMessage = notificationPayload.p;
            String fromProjectNumber = notificationPayload.r;
            String backgroundImageLayout = notificationPayload.v;

            Log.d(getTag(MyApp.this), "notificationReceived: " + data);

            String customKey = null;

            Log.i("OneSignalExample", "NotificationID received: " + notificationId);

            if (data != null) {
                // The null fallback keeps a missing "customkey" as null instead of an empty
                // string, so the log below is skipped.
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
    private class OpenedNotificationHandler implements gb.l {

        @Override
        public void a(wa result) {
            ua.a_2 actionType = result.b.a;
            xa notificationPayload = result.a.d;

            String launchUrl = notificationPayload.k;

            JSONObject data = notificationPayload.f;
            String customKey = null;

            String openURL = null;
            // A plain tap, or any button other than "id1", opens the dashboard.
            Class setTargetActivity = DashboardActivity.class;


            if (data != null) {
                customKey = data.optString("customkey", null);
                // This value may be null when the data has no "openURL" key, and it is passed on
                // to the activity as is.
                openURL = data.optString("openURL", null);
                if (customKey != null)
                    Log.i("OneSignalExample", "customkey set with value: " + customKey);

                if (openURL != null)
                    Log.i("OneSignalExample", "openURL to webview with URL value: " + openURL);
            }

            if (actionType == ua.a_2.ActionTaken) {
                Log.i("OneSignalExample", "Button pressed with id: " + result.b.b);

                // Only the button with id "id1" changes the target, to MainActivity.
                if (result.b.b.equals("id1")) {
                    Log.i("OneSignalExample", "button id called: " + result.b.b);
                    setTargetActivity = MainActivity.class;

                } else Log.i("OneSignalExample", "button id called: " + result.b.b);
            }
            Intent intent = new Intent(getApplicationContext(), setTargetActivity);
            intent.putExtra("fromNoti", true);
            // NEW_TASK is required because the start comes from the application context rather
            // than an activity. REORDER_TO_FRONT brings an existing instance of the target forward
            // instead of stacking a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("openURL", openURL);
            Log.i("OneSignalExample", "openURL = " + openURL);
            startActivity(intent);
        }
    }


}
