/*
 * Handles a tap on a notification row by reading that row's work id: an empty id does nothing, a
 * phone-number id starts a call, and any other id is fetched as a work while the loading dialog is
 * up.
 */
package app.adapters;

import android.view.View;

import app.api.ApiService;

public class NotificationClickListener implements View.OnClickListener {
    public final NotificationAdapter adapter;
    public final int position;

    public NotificationClickListener(NotificationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String wId = adapter.notifications.get(position).getWorkId();
        if (!wId.isEmpty()) {
            // a work id that is a phone number (880 and ten digits) is called instead of opened
            if (wId.matches("\\+?880\\d{10}")) {
                adapter.callPhone(wId);
            } else {
                adapter.loadingDialog.show();
                ApiService.fetchWork(wId, new WorkDetailsResponseListener(this));
            }
        }
    }
}
