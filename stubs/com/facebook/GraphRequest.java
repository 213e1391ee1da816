package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.GraphResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in (stubs/) for Facebook's "me" graph request: answers, on the main thread, with the
 * signed-in account's fields that the "fields" parameter names (a "picture..." field gives
 * picture.data.url).
 */
public class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken token;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken token, GraphJSONObjectCallback callback) {
        this.token = token;
        this.callback = callback;
    }

    /** The "me" request of the token's account. */
    public static GraphRequest newMeRequest(AccessToken token, GraphJSONObjectCallback callback) {
        return new GraphRequest(token, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /** Runs the request; without a token the answer is null. */
    public void executeAsync() {
        final JSONObject me = token == null ? null : new JSONObject();
        if (me != null) {
            for (String field : parameters.getString("fields", "id").split(",")) {
                String name = field.replaceAll("\\..*", "");
                try {
                    me.putOpt(name, token.account.opt(name));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        // Answers from the stored account with no network call; Facebook's asks the Graph API.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCompleted(me, new GraphResponse(me));
            }
        });
    }
}
