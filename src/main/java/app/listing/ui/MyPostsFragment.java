/*
 * Lists either the user's own posts or the posts the user applied to, chosen by filterIndex
 * through a two-item spinner. onCreateView wires the list, spinner, scroll pager and
 * pull-to-refresh but starts no request itself; loading begins when SpinnerSelectionListener sees
 * a selection. Every request goes through loadPosts, which picks loadMyWorks or
 * loadMyApplications. Both share page and the spinner, and their callbacks pick a replace call on
 * page 0 and an add call otherwise.
 */
package app.listing.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import org.syrirel.iamfree.Models.Work;

import app.adapters.WorkAdapter;
import app.api.ApiService;
import p32929.imfree.R;

public class MyPostsFragment extends Fragment {

    public String tag = MyPostsFragment.class.getSimpleName();
    public RecyclerView recyclerView;
    public WorkAdapter adapter;
    public ArrayList<Work> posts = new ArrayList<>();
    public SwipeRefreshLayout refreshLayout;
    public int page = 0;
    public Spinner categorySpinner;

    public int filterIndex = 0; // 0 = my work posts, 1 = applications

    public LinearLayoutManager layoutManager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_my_posts, container, false);

        recyclerView = view.findViewById(R.id.recyclerview);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new WorkAdapter(getContext(), posts);
        recyclerView.setAdapter(adapter);
        refreshLayout = view.findViewById(R.id.srl);

        categorySpinner = view.findViewById(R.id.spinner);

        // Order matters: position 0 loads own posts and any other position loads applications,
        // since the spinner's position becomes filterIndex.
        String[] items = new String[]{"নিজের পোস্ট", "এপ্লাই করা পোস্ট"};

        ArrayAdapter<String> categoryAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, items);
        categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        categorySpinner.setAdapter(categoryAdapter);
        categorySpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));

        recyclerView.addOnScrollListener(new MyPostsScrollListener(this));

        refreshLayout.setOnRefreshListener(new MyPostsRefreshListener(this));

        return view;
    }

    /**
     * Any filterIndex other than 0 is treated as applications.
     */
    public final void loadPosts() {
        if (filterIndex == 0) {
            loadMyWorks();
        } else {
            loadMyApplications();
        }
    }

    /**
     * Static entry that the refresh, scroll and spinner listeners call; it reloads whichever list
     * filterIndex selects at that moment.
     */
    public static void reloadPosts(MyPostsFragment f) { f.loadPosts(); }
    public static String getTag(MyPostsFragment f) { return f.tag; }

    public final void loadMyWorks() {

        refreshLayout.setRefreshing(true);

        ApiService.getMyPosts(page, new MyPostsResponseCallback(this));
    }

    /**
     * Replies are read by ApplierResponseCallback as appliers, not as work posts.
     */
    public final void loadMyApplications() {
        refreshLayout.setRefreshing(true);

        ApiService.getAppliedPosts(page, new ApplierResponseCallback(this));
    }
}
