package app.about.presenter;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import app.about.adapters.LinkAdapter;
import app.about.adapters.MemberAdapter;
import app.about.callback.AboutListenerHolder;
import app.about.callback.ContentListener;
import app.about.callback.OfficeInfoListener;

import org.syrirel.materialofficeaboutlib.Activities.OfficeAboutActivity;
import org.syrirel.materialofficeaboutlib.Models.OfficeInfo;

/**
 * Fills the office about screen with the received office info, or reports an error.
 */

public class OfficeAboutPresenter implements OfficeInfoListener {
    /**
     * Kept for the presenter's lifetime; every view update goes through this activity.
     */
    public final OfficeAboutActivity activity;

    /**
     * Parametrized constructor that takes an OfficeAboutActivity reference to deal with UI widgets.
     *
     * @param activity Reference to a OfficeAboutActivity instance.
     */
    public OfficeAboutPresenter(OfficeAboutActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the office logo, links and team members of the received office info.
     *
     * @param info Instance of OfficeInfo containing office logo, Link data source and team member data source.
     */
    @Override
    public void showOfficeInfo(OfficeInfo info) {
        // The log label still says onJsonDataReceived even though the method is showOfficeInfo.
        Log.d(OfficeAboutActivity.getTag(activity), "onJsonDataReceived: ");

        // The logo load starts before the lists are set, so a slow image does not delay them.
        Picasso.get().load(info.getOfficeLogoUrl())
                .into(OfficeAboutActivity.getLogoImage(activity));

        // An empty list hides the whole links section instead of showing an empty RecyclerView; a
        // null list would throw here.
        if (info.getLinks().size() == 0) {
            activity.linksLayout.setVisibility(View.GONE);
        } else {
            OfficeAboutActivity.setLinkAdapter(activity,new LinkAdapter(activity, info.getLinks()));

            OfficeAboutActivity.getLinksRecyclerView(activity).setAdapter(OfficeAboutActivity.getLinkAdapter(activity));

        }


        // The member list is stored on the activity before its adapter is built, and an empty list
        // hides the section.
        if (info.getMembers().size() == 0) {
            activity.membersLayout.setVisibility(View.GONE);
        } else {
            OfficeAboutActivity.setMembers(activity, info.getMembers());

            OfficeAboutActivity.setMemberAdapter(activity,new MemberAdapter(activity, info.getMembers()));

            OfficeAboutActivity.getMembersRecyclerView(activity).setAdapter(OfficeAboutActivity.getMemberAdapter(activity));
        }

        //progress bar gone
        OfficeAboutActivity.getRefreshLayout(activity).setRefreshing(false);

        // Read once into a local so a concurrent change to the holder cannot pass a null between
        // the check and the call.
        ContentListener testContent = AboutListenerHolder.contentListener;
        if (testContent != null) {
            testContent.showLayout(activity.contentLayout);
        }
    }

    @Override
    public void showMessage(String message) {
        // The activity is finished first; the message is then shown as a toast or through the
        // listener.
        Log.d(OfficeAboutActivity.getTag(activity), "onError: " + message);
        activity.finish();
        ContentListener testContent = AboutListenerHolder.contentListener;
        if (testContent == null) {
            // Prefixing an empty string turns a null message into the text "null" instead of
            // throwing.
            Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
        } else {
            testContent.showText(message);
        }
    }
}
