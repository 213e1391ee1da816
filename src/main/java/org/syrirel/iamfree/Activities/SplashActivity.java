/*
 * Shows the splash layout, initializes preferences, app setup and ads, and reads the saved token.
 * It then schedules a SplashToMainRunnable holding this activity after a delay of 3.0.
 */
package org.syrirel.iamfree.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.adder.ui.SplashToMainRunnable;
import app.ads.listeners.AdManager;

import app.client.core.utils.AppConstants;
import app.client.core.utils.AppInitializer;
import app.client.core.utils.DelayTask;
import app.rating.PrefsHelper;

import p32929.imfree.R;

public class SplashActivity extends AppCompatActivity {

    public String savedToken = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Preferences are initialized here because the token read below depends on them.
        PrefsHelper.initPrefs(this);
        AppInitializer.init();
        AdManager.initAds(this);

        savedToken = PrefsHelper.getString(AppConstants.SAVED_TOKEN, "");

        new DelayTask().schedule(3.0, new SplashToMainRunnable(this));
    }
}
