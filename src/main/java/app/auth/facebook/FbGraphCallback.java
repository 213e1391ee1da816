package app.auth.facebook;

import android.util.Log;

import c.d.N;

import com.facebook.GraphRequest;

import org.json.JSONObject;

/**
 * Hands the graph result and response straight to the listener without parsing them.
 */
public class FbGraphCallback implements GraphRequest.c_2 {
    public final FbLoginHelper helper;

    public FbGraphCallback(FbLoginHelper helper) {
        this.helper = helper;
    }

    @Override
    public void a(JSONObject jsonObject, N graphResponse) {
        Log.d(FbLoginHelper.getTag(helper), "callGraphAPI-onCompleted: ");
        FbLoginHelper.getListener(helper).onUserInfoReceived(jsonObject, graphResponse);
    }
}
