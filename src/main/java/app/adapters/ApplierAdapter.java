/*
 * Shows appliers as list rows and opens a detail dialog for one of them. setAppliers swaps in a
 * new list, padding an empty one with a blank Applier so one placeholder row appears. Rows with a
 * user get an ApplierDialogClickListener that calls showApplierDialog. That dialog's call, CV and
 * portfolio rows get their own listeners, and the CV and portfolio ones come back to openUrl. The
 * adapter's context is shared with all these listeners.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

import org.syrirel.iamfree.Models.Applier;

import p32929.imfree.R;

public class ApplierAdapter extends RecyclerView.Adapter<ApplierAdapter.ApplierViewHolder> {
    /**
     * Held by reference, not copied: the constructor and setAppliers store the caller's list, so
     * its later changes show on the next bind.
     */
    public ArrayList<Applier> appliers = new ArrayList<>();
    /**
     * Read by every listener; the call path casts it to Activity, so it must be one.
     */
    public Context context;

    public ApplierAdapter(Context context, ArrayList<Applier> appliers) {
        this.context = context;
        this.appliers = appliers;
    }

    @NonNull
    @Override
    public ApplierViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ApplierViewHolder(LayoutInflater.from(context).inflate(R.layout.applier_rv_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ApplierViewHolder holder, int position) {
        Applier ap = appliers.get(position);

        holder.price.setVisibility(View.GONE);
        // Placeholder row added by setAppliers when the list is empty; a recycled row's click
        // listener is removed.
        if (ap.getUser() == null) {
            holder.parentCard.setOnClickListener(null);
            holder.title.setText("Nobody applied, yet");
            holder.location.setText("Nobody applied, yet");
            holder.belowPart.setVisibility(View.GONE);
        } else {
            holder.title.setText(ap.getUser().getName());
            holder.location.setText(ap.getUser().getLocation());
            // Picasso throws on an empty path; the exception is logged and the row keeps whatever
            // image its recycled holder had.
            try {
                Picasso.get().load(ap.getUser().getPhoto()).into(holder.photo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.belowPart.setVisibility(View.GONE);
            // Set on each bind so a recycled holder never keeps the previous item's listener.
            holder.parentCard.setOnClickListener(new ApplierDialogClickListener(this, ap));
        }
    }

    @Override
    public int getItemCount() {
        return appliers.size();
    }

    public void setAppliers(ArrayList<Applier> appliers) {
        // The blank Applier goes into the caller's own list, which then has one element.
        if (appliers.size() == 0) {
            appliers.add(new Applier());
        }
        this.appliers = appliers;
        notifyDataSetChanged();
    }

    public final void showApplierDialog(Applier applier) {
        // The row layout doubles as the dialog body: the user info block is hidden and its contact
        // and file fields are filled below. Called only for rows with a user, so getUser() is not
        // null here.
        View newView = LayoutInflater.from(context).inflate(R.layout.applier_rv_item, null);
        newView.findViewById(R.id.userInfoParentRl).setVisibility(View.GONE);
        TextView phoneNumberTv = newView.findViewById(R.id.phoneNumberTv);
        TextView userCvTv = newView.findViewById(R.id.userCvTv);
        TextView userPortfolioTv = newView.findViewById(R.id.userPortfolioTv);
        TextView userGenderTv = newView.findViewById(R.id.userGenderTv);
        LinearLayout phoneNumberLl = newView.findViewById(R.id.phoneNumberLl);
        LinearLayout userCvLl = newView.findViewById(R.id.userCvLl);
        LinearLayout userPortfolioLl = newView.findViewById(R.id.userPortfolioLl);

        androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(context);
        dialog.setTitle(applier.getUser().getName() + "");
        dialog.setView(newView);
        // Shown before the fields are filled; the TextViews already belong to the dialog, so later
        // setText calls still appear.
        dialog.show();

        // Appending an empty string makes text of each value, so a null phone number or gender
        // appears as the word null.
        phoneNumberTv.setText(applier.getUser().getPhoneNo() + "");
        userCvTv.setText((applier.getUser().getCv() == null ? "No CV" : applier.getUser().getCv()) + "");
        userPortfolioTv.setText((applier.getUser().getPortfolio() == null ? "No CV" : applier.getUser().getPortfolio()) + "");
        userGenderTv.setText(applier.getUser().getGender() + "");
        phoneNumberLl.setOnClickListener(new ApplierCallClickListener(this, applier));
        userCvLl.setOnClickListener(new ApplierCvClickListener(this, applier));
        userPortfolioLl.setOnClickListener(new ApplierPortfolioClickListener(this, applier));
    }


    public class ApplierViewHolder extends RecyclerView.ViewHolder {
        public TextView title, location, price;
        public CircleImageView photo;
        public CardView itemCard;
        public LinearLayout belowPart;
        public CardView parentCard;

        public ApplierViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.userTitleTv);
            location = itemView.findViewById(R.id.userLocationTv);
            price = itemView.findViewById(R.id.priceTv);
            photo = itemView.findViewById(R.id.profileImage);
            itemCard = itemView.findViewById(R.id.itemCv);
            belowPart = itemView.findViewById(R.id.belowPartLl);
            parentCard = itemView.findViewById(R.id.parentCv);
        }
    }

    /**
     * A null url does nothing; when no app takes ACTION_VIEW, startActivity throws and the error
     * toast is shown.
     */
    public final void openUrl(String url) {
        try {
            if (url != null) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(browserIntent);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Toasty.error(context, "Please install a web browser", Toast.LENGTH_SHORT, true).show();
        }
    }
}
