package app.about.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.syrirel.materialofficeaboutlib.Models.Member;

import app.resources.AboutIds;
import app.about.AboutLayouts;

/**
 * This class is adapter for the RecyclerView.Adapter that deals with the Member Data Source and binds it with the
 * required RecyclerView widget.
 */
public class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.MemberViewHolder> {

    public Context context;
    public ArrayList<Member> members;

    /**
     * Parametrized constructor for MemberAdapter.
     *
     * @param members ArrayList of Members for Data Source.
     */
    public MemberAdapter(Context context, ArrayList<Member> members) {
        this.context = context;
        this.members = members;
    }

    /**
     * Static entry point so the member click listener can open contact info through the adapter.
     */
    public static void openLinkFrom(MemberAdapter adapter, String contactInfo) {
        adapter.openLink(contactInfo);
    }

    @Override
    public void onBindViewHolder(MemberViewHolder holder, int position) {
        Member member = members.get(position);

        // The avatar loads without the extra fit() call that the link rows use.
        Picasso.get().load(member.getImageUrl())
                .into(holder.avatarImage);
        // Concatenating with an empty string shows "null" for a missing name or designation.
        holder.nameText.setText("" + member.getName());
        holder.descText.setText("" + member.getDesignation());

        // A new listener is set on every bind so a recycled row opens the right member.
        holder.parentLayout.setOnClickListener(new MemberClickListener(this, member));
    }

    @Override
    public MemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching to RecyclerView, which adds the row itself.
        return new MemberViewHolder(LayoutInflater.from(context).inflate(AboutLayouts.office_member, parent, false));
    }

    /**
     * Method to open a link with an ACTION_VIEW intent.
     *
     * @param url Link to open.
     */
    public final void openLink(String url) {
        // The contact info is parsed as a uri; startActivity throws when no app can handle it,
        // which the click listener catches.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(browserIntent);
    }

    @Override
    public int getItemCount() {
        // Reflects the list passed to the constructor; changes need a notify call before they
        // appear.
        return members.size();
    }


    public class MemberViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView avatarImage;
        public TextView nameText, descText;
        public RelativeLayout parentLayout;

        public MemberViewHolder(View itemView) {
            super(itemView);

            // The member layout reuses the faceImage id, and the view there must be a
            // CircleImageView or the assignment fails with a cast error.
            avatarImage = itemView.findViewById(AboutIds.faceImage);
            nameText = itemView.findViewById(AboutIds.nameTv);
            descText = itemView.findViewById(AboutIds.descTv);
            parentLayout = itemView.findViewById(AboutIds.parentItemLayout);
        }
    }
}
