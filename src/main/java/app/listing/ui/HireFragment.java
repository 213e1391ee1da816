/*
 * Shows a paged list of hire posts and keeps the page and filter state that its listener classes
 * read and write. onCreateView wires the list, the floating button, pull-to-refresh and the scroll
 * pager, then requests the first page. Every request goes through loadHires, which shows the
 * spinner and asks ApiService for the current page, location, keyword and type.
 * HireResponseCallback then replaces the rows on page 0 or appends them otherwise, and stops the
 * spinner. The refresh listener and applyFilter set page back to 0, and the scroll pager moves it
 * forward.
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

public class HireFragment extends Fragment {

    public String tag = HireFragment.class.getSimpleName();
    public String type = "hire";

    public RecyclerView recyclerView;
    public WorkAdapter adapter;
    public ArrayList<Work> works = new ArrayList<>();
    public FloatingActionButton fab;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Zero-based page index; 0 makes the reply replace the rows, while any other value makes it
     * append.
     */
    public int page = 0;

    public String keyword = "", location = "";

    public LinearLayoutManager layoutManager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_hire, container, false);

        recyclerView = view.findViewById(R.id.recyclerview);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new WorkAdapter(getContext(), works);
        recyclerView.setAdapter(adapter);
        fab = view.findViewById(R.id.fab);
        refreshLayout = view.findViewById(R.id.srl);

        fab.setOnClickListener(new HireFabClickListener(this));

        refreshLayout.setOnRefreshListener(new HireRefreshListener(this));

        // Needs refreshLayout already found, since loadHires starts its spinner.
        loadHires();

        recyclerView.addOnScrollListener(new HireScrollListener(this));

        return view;
    }

    public static String getType(HireFragment f) { return f.type; }
    public static String getTag(HireFragment f) { return f.tag; }

    public void applyFilter(String location, String text) {
        page = 0;
        this.location = location;
        this.keyword = text;
        loadHires();
    }

    public void loadHires() {
        refreshLayout.setRefreshing(true);
        ApiService.getPosts(page, location, keyword, type, new HireResponseCallback(this));

    }
}
