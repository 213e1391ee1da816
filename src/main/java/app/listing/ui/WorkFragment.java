/*
 * Shows a paged list of work posts and holds the page and filter state its listener classes share.
 * onCreateView sets up the list, floating button, pull-to-refresh and scroll pager, then asks for
 * the first page. Each request passes through loadWorks, which starts the spinner and calls
 * ApiService with page, location, keyword and type. WorkResponseCallback replaces the rows when
 * page is 0, appends them otherwise and stops the spinner. Refresh and applyFilter set page to 0,
 * and the scroll pager moves it forward.
 */
package app.listing.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import org.syrirel.iamfree.Models.Work;

import app.adapters.WorkAdapter;
import app.api.ApiService;
import p32929.imfree.R;

public class WorkFragment extends Fragment {

    public String tag = WorkFragment.class.getSimpleName();
    public String type = "work";

    public RecyclerView recyclerView;
    public WorkAdapter adapter;
    public ArrayList<Work> works = new ArrayList<>();
    public FloatingActionButton fab;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Zero-based; only 0 makes the reply replace the rows instead of appending.
     */
    public int page = 0;

    public String keyword = "", location = "";

    public LinearLayoutManager layoutManager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_work, container, false);

        recyclerView = view.findViewById(R.id.recyclerview);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new WorkAdapter(getContext(), works);
        recyclerView.setAdapter(adapter);
        fab = view.findViewById(R.id.fab);
        refreshLayout = view.findViewById(R.id.srl);

        fab.setOnClickListener(new WorkFabClickListener(this));

        refreshLayout.setOnRefreshListener(new WorkRefreshListener(this));

        recyclerView.addOnScrollListener(new WorkScrollListener(this));

        loadWorks();

        return view;
    }

    public static String getType(WorkFragment f) { return f.type; }
    public static String getTag(WorkFragment f) { return f.tag; }

    /**
     * Resets page so the filtered results replace the current rows; both values stay in place for
     * later pages.
     */
    public void applyFilter(String location, String text) {
        page = 0;
        this.location = location;
        this.keyword = text;
        loadWorks();
    }

    public void loadWorks() {
        refreshLayout.setRefreshing(true);
        ApiService.getPosts(page, location, keyword, type, new WorkResponseCallback(this));

    }
}
