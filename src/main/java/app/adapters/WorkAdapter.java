/*
 * Lists works as cards showing the poster's name, location, photo, description and price, and
 * opens a work's details screen when its card is tapped. The list can be replaced or extended with
 * works directly, or with the works taken out of a list of appliers. Every change calls
 * notifyDataSetChanged, which rebinds all rows.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.syrirel.iamfree.Models.Applier;
import org.syrirel.iamfree.Models.Work;

import p32929.imfree.R;

public class WorkAdapter extends RecyclerView.Adapter<WorkAdapter.WorkViewHolder> {
    public ArrayList<Work> works = new ArrayList<>();
    public Context context;

    public WorkAdapter(Context context, ArrayList<Work> works) {
        this.context = context;
        this.works = works;

    }

    @NonNull
    @Override
    public WorkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WorkViewHolder(LayoutInflater.from(context).inflate(R.layout.work_hire_rv_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WorkViewHolder holder, int position) {
        Work work = works.get(position);

        holder.title.setText(work.getUser().getName());
        holder.workDescription.setText(work.getDescription());
        holder.location.setText(work.getUser().getLocation());
        // setMaxHeight takes pixels, so the description is capped at 100 px whatever the screen
        // density.
        holder.workDescription.setMaxHeight(100);
        // Only the exact string "0" counts as negotiable; e.g. "250" shows the taka sign over 250,
        // while "0.0" is shown as a price.
        if (work.getPrice().equals("0"))
            holder.price.setText("৳" + "\n" + "Negotiable");
        else
            holder.price.setText("৳" + "\n" + work.getPrice() + "");
        try {
            Picasso.get().load(work.getUser().getPhoto()).into(holder.photo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.itemCard.setOnClickListener(new WorkClickListener(this, work));
    }

    @Override
    public int getItemCount() {
        return works.size();
    }

    public void setWorks(ArrayList<Work> works) {
        this.works = works;
        notifyDataSetChanged();
    }

    /**
     * Appends into the current list object; after the constructor or setWorks that is the caller's
     * list, which is changed too.
     */
    public void addWorks(ArrayList<Work> works) {
        this.works.addAll(works);
        notifyDataSetChanged();
    }

    /**
     * Builds a fresh list of each applier's work, in applier order, so the caller's applier list
     * is left as it is.
     */
    public void replaceWorksFromApplicants(ArrayList<Applier> appliers) {
        ArrayList<Work> workArrayList = new ArrayList<>();
        for (int i = 0; i < appliers.size(); i++) {
            workArrayList.add(appliers.get(i).getWork());
        }
        this.works = workArrayList;
        notifyDataSetChanged();
    }

    /**
     * Same mapping as replaceWorksFromApplicants, appended after the existing works.
     */
    public void addWorksFromApplicants(ArrayList<Applier> appliers) {
        ArrayList<Work> works = new ArrayList<>();
        for (int i = 0; i < appliers.size(); i++) {
            works.add(appliers.get(i).getWork());
        }
        this.works.addAll(works);
        notifyDataSetChanged();
    }

    public class WorkViewHolder extends RecyclerView.ViewHolder {
        public TextView title, price, workDescription, location;
        public CircleImageView photo;
        public CardView itemCard;

        public WorkViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.userTitleTv);
            workDescription = itemView.findViewById(R.id.workDescriptionTv);
            location = itemView.findViewById(R.id.userLocationTv);
            price = itemView.findViewById(R.id.priceTv);
            photo = itemView.findViewById(R.id.profileImage);
            itemCard = itemView.findViewById(R.id.itemCv);
        }
    }
}
