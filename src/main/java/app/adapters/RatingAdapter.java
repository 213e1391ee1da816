/*
 * Lists ratings, one row each with the rater's name, location, photo, a row of stars and the
 * written review. setRatings replaces the list and gives an empty one a single default Rating so
 * one row remains; addRatings appends more. A rating missing either its giving or its receiving
 * user is drawn as a "No Ratings" row with its extras hidden.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Color;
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

import org.syrirel.iamfree.Models.Rating;

import p32929.imfree.R;

public class RatingAdapter extends RecyclerView.Adapter<RatingAdapter.RatingViewHolder> {
    public ArrayList<Rating> ratings = new ArrayList<>();
    public Context context;

    public RatingAdapter(Context context, ArrayList<Rating> ratings) {
        this.context = context;
        this.ratings = ratings;
    }

    @NonNull
    @Override
    public RatingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RatingViewHolder(LayoutInflater.from(context).inflate(R.layout.work_hire_rv_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RatingViewHolder holder, int position) {
        Rating rating = ratings.get(position);

        // Both branches set the visibility of price, text and photo, because holders are recycled
        // between placeholder and real rows and would otherwise keep the other branch's state. The
        // photo is INVISIBLE, not GONE, so it still takes its space.
        if (rating.getFromUser() == null || rating.getToUser() == null) {
            holder.title.setText("No Ratings");
            holder.location.setText("No Ratings");

            holder.price.setVisibility(View.GONE);
            holder.workDescription.setVisibility(View.GONE);
            holder.photo.setVisibility(View.INVISIBLE);

        } else {
            holder.price.setVisibility(View.VISIBLE);
            holder.workDescription.setVisibility(View.VISIBLE);
            holder.photo.setVisibility(View.VISIBLE);

            holder.title.setText(rating.getFromUser().getName()+"");
            holder.location.setText(rating.getFromUser().getLocation()+"");
            if (rating.getRateStr().isEmpty())
                holder.workDescription.setVisibility(View.GONE);
            else
                holder.workDescription.setText(rating.getRateStr()+"");
            String rate = "";
            // One star character per point of getRate(); e.g. a rate of 3 gives three stars, and 0
            // or less leaves an empty string.
            for(int i=0;i<rating.getRate();i++)
                rate+="\u2605";
            holder.price.setText(rate+"");
            holder.workDescription.setText(rating.getRateStr()+"");
            holder.price.setTextColor(Color.parseColor("#FFC107"));
            try {
                Picasso.get().load(rating.getFromUser().getPhoto()).into(holder.photo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        return ratings.size();
    }

    /**
     * An empty list gets one default Rating added to the caller's own list, so the view shows one
     * row instead of none.
     */
    public void setRatings(ArrayList<Rating> ratings) {
        if (ratings.size() == 0) {
            ratings.add(new Rating());
        }
        this.ratings = ratings;
        notifyDataSetChanged();
    }

    public void addRatings(ArrayList<Rating> ratings) {
        // Appends into the current list, which may be the very list a caller passed in, and
        // rebinds all rows.
        this.ratings.addAll(ratings);
        notifyDataSetChanged();
    }

    public class RatingViewHolder extends RecyclerView.ViewHolder {
        public TextView title, price, workDescription, location;
        public CircleImageView photo;
        public CardView itemCard;

        public RatingViewHolder(View itemView) {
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
