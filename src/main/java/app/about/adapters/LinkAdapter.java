package app.about.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

import org.syrirel.materialofficeaboutlib.Models.Link;

import app.resources.AboutIds;
import app.about.AboutLayouts;

/**
 * This class is adapter for the RecyclerView.Adapter that deals with the Link Data Source and binds it with the
 * required RecyclerView widget.
 */

public class LinkAdapter extends RecyclerView.Adapter<LinkAdapter.LinkViewHolder> {

    public Context context;
    public ArrayList<Link> links;

    /**
     * Parametrized constructor for LinkAdapter.
     *
     * @param links ArrayList of Links for Data Source.
     */
    public LinkAdapter(Context context,ArrayList<Link> links) {
        this.context = context;
        this.links = links;
    }

    /**
     * Static entry point so the click listener can open a link through the adapter.
     */
    public static void openLinkFrom(LinkAdapter adapter,String alt) {
        adapter.openLink(alt);
    }

    @Override
    public void onBindViewHolder(LinkViewHolder holder, int position) {
        Link link = links.get(position);

        // The image request is built, configured with fit() and only then bound to the row's image
        // view.
        RequestCreator k = Picasso.get().load(link.getImageUrl());
        k.fit();
        k.into(holder.faceImage);

        // Concatenating with an empty string shows "null" for a missing value instead of throwing.
        holder.nameText.setText("" + link.getName());
        holder.descText.setText("" + link.getUrl());

        // A new listener is set on every bind, so a recycled row never keeps the previous link.
        holder.parentLayout.setOnClickListener(new LinkClickListener(this,link));
    }

    @Override
    public LinkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching to RecyclerView; attaching here would add the row twice.
        return new LinkViewHolder(LayoutInflater.from(context).inflate(AboutLayouts.link_layout, parent, false));
    }

    /**
     * Method to open the given link with an ACTION_VIEW intent.
     *
     * @param alternate Link to open.
     */
    public final void openLink(String alternate) {
        // Any string is parsed; startActivity throws if no app handles the uri, which the click
        // listener catches.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(alternate));
        context.startActivity(browserIntent);
    }

    @Override
    public int getItemCount() {
        // The count follows the list passed in, so changes to it need a notify call before they
        // appear.
        return links.size();
    }

    public class LinkViewHolder extends RecyclerView.ViewHolder {
        public ImageView faceImage;
        public TextView nameText, descText;
        public RelativeLayout parentLayout;

        public LinkViewHolder(View itemView) {
            super(itemView);

            // Looks up the shared image id, so the link row layout must define faceImage, nameTv,
            // descTv and parentItemLayout.
            faceImage = itemView.findViewById(AboutIds.faceImage);
            nameText = itemView.findViewById(AboutIds.nameTv);
            descText = itemView.findViewById(AboutIds.descTv);
            parentLayout = itemView.findViewById(AboutIds.parentItemLayout);
        }
    }
}
