/*
 * Click handler for a link row: it tries to open the link's alt value, falls back to its url, and
 * shows a short error toast if both attempts throw.
 */
package app.about.adapters;

import android.view.View;
import android.widget.Toast;

import org.syrirel.materialofficeaboutlib.Models.Link;

public class LinkClickListener implements View.OnClickListener {

    public final LinkAdapter adapter;
    public final Link link;

    public LinkClickListener(LinkAdapter adapter, Link link) {
        this.adapter = adapter;
        this.link = link;
    }

    @Override
    public void onClick(View v) {
        try {
            LinkAdapter.openLinkFrom(adapter,link.getAlt());
        }
        catch (Exception e){
            try {
                // Runs only after the alt attempt threw.
                LinkAdapter.openLinkFrom(adapter,link.getUrl());
            }
            catch (Exception er){
                Toast.makeText(adapter.context, "Error!!!", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
