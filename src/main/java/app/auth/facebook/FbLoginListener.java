package app.auth.facebook;

import c.d.N;

import org.json.JSONObject;

/**
 * Must be implemented by any context passed to FbLoginHelper.
 */
public interface FbLoginListener {
    void onUserInfoReceived(JSONObject user, N response);

    void onLoginFailed(String error);
}
