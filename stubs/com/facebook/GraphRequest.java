package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import c.d.N;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in (stubs/) for Facebook's "me" graph request: answers, on the main thread, with the
 * signed-in account's fields that the "fields" parameter names (a "picture..." field gives
 * picture.data.url).
 */
public class GraphRequest {

    /** Graph callback. */
    public interface c_2 {
        void a(JSONObject object, N response);
    }

    private final AccessToken token;
    private final c_2 callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken token, c_2 callback) {
        this.token = token;
        this.callback = callback;
    }

    /** The "me" request of the token's account. */
    public static GraphRequest a(AccessToken token, c_2 callback) {
        return new GraphRequest(token, callback);
    }

    /** Parameters. */
    public void a(Bundle parameters) {
        this.parameters = parameters;
    }

    /** Runs the request; without a token the answer is null. */
    public void d() {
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
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.a(me, new N(me));
            }
        });
    }
}
