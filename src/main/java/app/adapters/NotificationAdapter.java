/*
 * Lists notifications and turns a tap on one into either a phone call or a work details screen.
 * Each row gets a NotificationClickListener holding its position, which decides between the two.
 * For a call it comes back to callPhone, which asks for CALL_PHONE through Dexter and hands the
 * answer to NotificationCallPermissionListener. For a work it shows the shared loadingDialog,
 * which WorkDetailsResponseListener dismisses when the fetch ends.
 */
package app.adapters;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.Dexter;
import com.yarolegovich.lovelydialog.LovelyProgressDialog;

import java.util.ArrayList;

import org.syrirel.iamfree.Models.Notification;

import p32929.imfree.R;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {
    public ArrayList<Notification> notifications = new ArrayList<>();
    public Context context;
    /**
     * Non-cancelable progress dialog shared by all rows: shown by NotificationClickListener before
     * a fetch and dismissed only by WorkDetailsResponseListener on error or response.
     */
    public LovelyProgressDialog loadingDialog;

    public NotificationAdapter(Context context, ArrayList<Notification> notifications) {
        this.context = context;
        this.notifications = notifications;

        // Built once per adapter and reused for every fetch; setCancelable(false) is part of the setup chain.
        loadingDialog = new LovelyProgressDialog(context)
                .setTitle("Loading")
                .setMessage("Please wait...")
                .setIcon(R.mipmap.ic_launcher)
                .setCancelable(false);
    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NotificationViewHolder(LayoutInflater.from(context).inflate(R.layout.notification_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final NotificationViewHolder holder, int position) {
        holder.description.setText("" + notifications.get(position).getDesc());
        // The listener keeps the position, not the item, and looks the notification up in the list
        // when tapped.
        holder.parentLayout.setOnClickListener(new NotificationClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder {

        public TextView description;
        public LinearLayout parentLayout;

        public NotificationViewHolder(View itemView) {
            super(itemView);
            this.description = itemView.findViewById(R.id.descriptionTv);
            parentLayout = itemView.findViewById(R.id.parentLl);

        }
    }

    @SuppressLint("MissingPermission")
    public void callPhone(final String phoneNo) {

        // context is cast to Activity for Dexter, so the adapter must be built with an Activity.
        Dexter.withActivity((Activity) context)
                .withPermission(Manifest.permission.CALL_PHONE)
                .withListener(new NotificationCallPermissionListener(this, phoneNo))
                .check();

    }
}
