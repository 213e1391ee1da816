/*
 * Opens DetailsActivity for the tapped work, passing the Work object under the "wh" extra, the
 * same key the notification fetch path uses.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import org.syrirel.iamfree.Activities.DetailsActivity;
import org.syrirel.iamfree.Models.Work;

public class WorkClickListener implements View.OnClickListener {
    public final WorkAdapter adapter;
    public final Work work;

    public WorkClickListener(WorkAdapter adapter, Work work) {
        this.adapter = adapter;
        this.work = work;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, DetailsActivity.class);
        // putExtra with an object needs Work to be Serializable or Parcelable.
        intent.putExtra("wh", work);
        adapter.context.startActivity(intent);
    }
}
