package org.syrirel.iamfree;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.androidnetworking.AndroidNetworking;

/** What the tests share: waiting for the app's server calls, and finding a view by type. */
public final class Screens {

    /** Waits until every server call has answered and its listener has run on the main looper. */
    public static void settle() throws InterruptedException {
        // AndroidNetworking's OkHttp dispatcher counts calls still in flight.
        okhttp3.Dispatcher d = AndroidNetworking.client.dispatcher();
        // Repeats because a listener run while idling may start another call. It has no timeout,
        // so a call that never ends blocks the test.
        do {
            while (d.runningCallsCount() > 0) Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        } while (d.runningCallsCount() > 0);
    }

    /** The first view of the type in the tree, depth first. */
    public static <T extends View> T find(View view, Class<T> type) {
        // Depth first: the root is checked before its children, and the first match wins.
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }
}
