package app.adapters;

import android.content.Intent;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import org.syrirel.iamfree.Activities.DetailsActivity;
import org.syrirel.iamfree.Models.Work;

/**
 * Handles the work fetch from a notification tap and always dismisses the shared loading dialog.
 */
public class WorkDetailsResponseListener implements StringRequestListener {
    public final NotificationClickListener clickListener;

    public WorkDetailsResponseListener(NotificationClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onError(ANError error) {
        clickListener.adapter.loadingDialog.dismiss();
    }

    @Override
    public void onResponse(String response) {
        Intent intent = new Intent(clickListener.adapter.context, DetailsActivity.class);
        // The response is parsed into a Work and passed under the same "wh" key that
        // WorkClickListener uses; a body that is not a work opens nothing.
        try {
            intent.putExtra("wh", new Gson().fromJson(response, Work.class));
        } catch (JsonSyntaxException e) {
            clickListener.adapter.loadingDialog.dismiss();
            return;
        }
        clickListener.adapter.loadingDialog.dismiss();
        clickListener.adapter.context.startActivity(intent);
    }
}
