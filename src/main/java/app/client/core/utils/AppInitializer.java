package app.client.core.utils;

import com.google.gson.Gson;

import org.syrirel.iamfree.Models.OAuthAccessToken;

import app.api.ApiKeys;
import app.api.CategoryList;
import app.rating.PrefsHelper;

/**
 * Restores the saved token and its user into CategoryList at start; the preferences must be set
 * up first.
 */
public class AppInitializer {

    public static void init() {
        // The copy saved after a profile update is newer than the one saved at sign-in.
        String saved = PrefsHelper.getString(ApiKeys.userKey, "");
        if (saved.isEmpty())
            saved = PrefsHelper.getString(AppConstants.SAVED_TOKEN, "");
        // Neither key saved: nothing is restored and both fields keep their current values.
        if (saved.isEmpty())
            return;
        // The saved text must be a token's JSON; malformed text makes Gson throw
        // JsonSyntaxException.
        CategoryList.currentUser = new Gson().fromJson(saved, OAuthAccessToken.class);
        CategoryList.profile = CategoryList.currentUser.getUser();
    }
}
