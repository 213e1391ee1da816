/*
 * Callbacks that a login host implements to receive Facebook user data or a failure message.
 */
package app.auth.facebook;

import com.facebook.GraphResponse;

import org.json.JSONObject;

public interface FbLoginListener {
    void onUserInfoReceived(JSONObject user, GraphResponse response);

    void onLoginFailed(String error);
}
