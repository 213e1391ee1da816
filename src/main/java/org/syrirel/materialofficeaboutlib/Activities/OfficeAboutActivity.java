/*
 * Fetches a JSON document over the network once on create and parses it with Gson into an
 * OfficeInfo. It hands the result, or any error text, to a presenter built with this activity. The
 * activity is its own request listener, so the network library calls onResponse with the body or
 * onError with the failure. The swipe layout serves only as a loading spinner. The views and
 * adapters are private but reachable through static accessors that take the activity, which lets
 * other classes fill the lists and swap in adapters.
 */
package org.syrirel.materialofficeaboutlib.Activities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

import org.syrirel.materialofficeaboutlib.Models.Member;
import org.syrirel.materialofficeaboutlib.Models.OfficeInfo;

import app.about.AboutLayouts;
import app.about.adapters.LinkAdapter;
import app.about.adapters.MemberAdapter;
import app.about.presenter.OfficeAboutPresenter;
import app.resources.AboutIds;
import okhttp3.Request;

/**
 * Loads the office info JSON from the address in the URL extra and hands it, or the error, to the
 * presenter.
 */
public class OfficeAboutActivity extends AppCompatActivity implements StringRequestListener {

    /** Intent extra with the address of the about JSON. */
    public static final String URL = "url";

    /**
     * Returned by the static getTag accessor.
     */
    private final String TAG = "OfficeAboutActivity";

    /**
     * Public so other classes can show or hide the content and the two cards.
     */
    public LinearLayout contentLayout;
    public CardView linksLayout, membersLayout;

    private ImageView logoImage;
    private RecyclerView linksRecyclerView, membersRecyclerView;
    private SwipeRefreshLayout refreshLayout;
    private LinkAdapter linkAdapter;
    private MemberAdapter memberAdapter;
    private ArrayList<Member> members;
    private OfficeAboutPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AboutLayouts.activity_office_about);
        setSupportActionBar(findViewById(AboutIds.toolbar));

        contentLayout = findViewById(AboutIds.dummyLl);
        linksLayout = findViewById(AboutIds.aboutCv);
        membersLayout = findViewById(AboutIds.membersCv);
        logoImage = findViewById(AboutIds.officeLogoImage);
        linksRecyclerView = findViewById(AboutIds.linksRv);
        membersRecyclerView = findViewById(AboutIds.membersRv);
        refreshLayout = findViewById(AboutIds.srl);

        // The spinner shows while the JSON loads; the info is loaded once, so pulling is off.
        refreshLayout.setEnabled(false);
        refreshLayout.setRefreshing(true);
        // Created before the request is sent, so both the catch below and the callbacks find it
        // set.
        presenter = new OfficeAboutPresenter(this);
        try {
            // This activity is the listener, so the reply arrives in onResponse or onError.
            AndroidNetworking.enqueue(new Request.Builder().url(getIntent().getStringExtra(URL)).build(), this);
        } catch (RuntimeException e) {
            // A missing or malformed address is rejected before any request is sent.
            presenter.showMessage(e.getMessage());
        }
    }

    @Override
    public void onResponse(String response) {
        OfficeInfo info;
        try {
            // A malformed body is caught here and reaches the user as a message instead of a
            // crash.
            info = new Gson().fromJson(response, OfficeInfo.class);
        } catch (JsonSyntaxException e) {
            presenter.showMessage(e.getMessage());
            // Returning here keeps showOfficeInfo from being called with an unset value.
            return;
        }
        presenter.showOfficeInfo(info);
    }

    @Override
    public void onError(ANError error) {
        // A code of 0 shows only the error body; any other code is prefixed. For example, code 404
        // with body "Not found" gives "Error 404: Not found".
        presenter.showMessage(error.getErrorCode() == 0 ? error.getErrorBody() : "Error " + error.getErrorCode() + ": " + error.getErrorBody());
    }

    /**
     * Static accessors to private members, each taking the activity to read from or write to.
     */
    public static String getTag(OfficeAboutActivity activity) {
        return activity.TAG;
    }

    public static ImageView getLogoImage(OfficeAboutActivity activity) {
        return activity.logoImage;
    }

    public static RecyclerView getLinksRecyclerView(OfficeAboutActivity activity) {
        return activity.linksRecyclerView;
    }

    public static RecyclerView getMembersRecyclerView(OfficeAboutActivity activity) {
        return activity.membersRecyclerView;
    }

    public static SwipeRefreshLayout getRefreshLayout(OfficeAboutActivity activity) {
        return activity.refreshLayout;
    }

    public static LinkAdapter getLinkAdapter(OfficeAboutActivity activity) {
        return activity.linkAdapter;
    }

    /**
     * Replaces the stored adapter; nothing in this class attaches it to the RecyclerView.
     */
    public static void setLinkAdapter(OfficeAboutActivity activity, LinkAdapter adapter) {
        activity.linkAdapter = adapter;
    }

    public static MemberAdapter getMemberAdapter(OfficeAboutActivity activity) {
        return activity.memberAdapter;
    }

    public static void setMemberAdapter(OfficeAboutActivity activity, MemberAdapter adapter) {
        activity.memberAdapter = adapter;
    }

    public static void setMembers(OfficeAboutActivity activity, ArrayList<Member> members) {
        activity.members = members;
    }
}
