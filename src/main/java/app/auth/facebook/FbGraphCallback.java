/*
 * Receives the result of the Graph "me" request started by FbLoginHelper.requestUserInfo and
 * passes the JSON user object and the raw response straight to the helper's listener.
 */
package app.auth.facebook;

import android.util.Log;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

public class FbGraphCallback implements GraphRequest.GraphJSONObjectCallback {
    public final FbLoginHelper helper;

    public FbGraphCallback(FbLoginHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onCompleted(JSONObject jsonObject, GraphResponse graphResponse) {
        Log.d(FbLoginHelper.getTag(helper), "callGraphAPI-onCompleted: ");
        FbLoginHelper.getListener(helper).onUserInfoReceived(jsonObject, graphResponse);
    }
}
