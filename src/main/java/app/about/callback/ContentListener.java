/*
 * Receives results as either a text message or a built LinearLayout.
 */
package app.about.callback;

import android.widget.LinearLayout;

public interface ContentListener {
    void showText(String msg);

    void showLayout(LinearLayout layout);
}
