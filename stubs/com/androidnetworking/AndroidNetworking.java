package com.androidnetworking;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Replacement (stubs/) for the networking library's entry point: hands each request on to OkHttp
 * and delivers the body, or the error, to the listener on the main thread.
 */
public class AndroidNetworking {

    /** Tests may wait on client.dispatcher() until no call is running. */
    public static final OkHttpClient client = new OkHttpClient();

    /** Initialisation with the app's context; the client needs none, it is made with the class. */
    public static void initialize(Context context) {
    }

    /** Sends the request; a 2xx body reaches onResponse, anything else reaches onError. */
    public static void enqueue(Request request, final StringRequestListener listener) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(listener, null, new ANError(0, "" + e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                response.close();
                if (response.isSuccessful())
                    deliver(listener, body, null);
                else
                    deliver(listener, null, new ANError(response.code(), body));
            }
        });
    }

    static void deliver(final StringRequestListener listener, final String body, final ANError error) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error == null)
                    listener.onResponse(body);
                else
                    listener.onError(error);
            }
        });
    }
}
