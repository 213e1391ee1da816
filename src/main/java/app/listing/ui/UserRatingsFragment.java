package app.listing.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Arrays;

import org.syrirel.iamfree.Models.Rating;
import org.syrirel.iamfree.Models.Work;

import app.adapters.RatingAdapter;
import app.api.ApiService;
import app.api.CategoryList;
import p32929.imfree.R;

/**
 * Shows the ratings left for the user who owns the given work, and lets the current user rate that
 * owner once.
 */
public class UserRatingsFragment extends Fragment {

    /**
     * Held as given; its user is the one whose ratings are listed and who receives a new rating.
     */
    public Work work;
    public ArrayList<Rating> ratings = new ArrayList<>();
    /**
     * Zero means the first batch. Scrolling sets it to the row count divided by 20.
     */
    public int page = 0;

    public RecyclerView ratingsList;
    public RatingAdapter adapter;
    public SwipeRefreshLayout refreshLayout;
    public LinearLayoutManager layoutManager;
    public FloatingActionButton fab;

    /**
     * Takes the work directly rather than through arguments, so the owner must be known before the
     * view is built.
     */
    public UserRatingsFragment(Work work) {
        this.work = work;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_user_ratings, container, false);

        ratingsList = view.findViewById(R.id.recyclerview);
        // The adapter is built over the same list instance held in the ratings field.
        adapter = new RatingAdapter(getContext(), ratings);

        layoutManager = new LinearLayoutManager(getContext());
        ratingsList.setLayoutManager(layoutManager);
        ratingsList.setAdapter(adapter);

        refreshLayout = view.findViewById(R.id.srl);

        fab = view.findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadRatings();
            }
        });

        // The first load is started before the owner check and the click handler below are set, so
        // it runs even for the owner.
        loadRatings();

        // The owner of the post cannot rate themselves
        if (CategoryList.currentUser.get_id().toLowerCase().equals(work.getUser().get_id().toLowerCase())) {
            fab.c();
        }

        // This replaces the listener set above; only the last listener on the button is kept. A
        // user who already rated gets no dialog.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!hasUserRated()) {
                    showRatingDialog();
                }
            }
        });

        ratingsList.a(new RecyclerView.m() {
            @Override
            public void a(@NonNull RecyclerView recyclerView, int newState) {
                super.a(recyclerView, newState);
                int visibleItemCount = layoutManager.e();
                int totalItemCount = layoutManager.j();
                int firstVisibleItemPosition = layoutManager.G();

                // Paging only starts once at least 20 rows exist, and the first visible position
                // must be a real row (not negative).
                if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount >= 20) {

                    // Example: 40 rows give p = 2 and 45 rows also give 2, so the same page is not
                    // requested twice while the count stays in one block of 20.
                    int p = totalItemCount / 20;
                    if (p != page) {
                        page = p;
                        loadRatings();
                    }

                }
            }
        });

        return view;
    }

    /**
     * Builds the rating dialog for the work's owner. A rating is sent only after the user picks at
     * least one star.
     */
    public final void showRatingDialog() {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.rating_user_dialog_layout, null);

        b.b.a.k_2.a_2 alertDialoge = new b.b.a.k_2.a_2(getContext());
        alertDialoge.b(view);
        b.b.a.k_2 dialog = alertDialoge.c();

        TextView rateThisUser = view.findViewById(R.id.rateThisPersonTv);
        RatingBar ratingBar = view.findViewById(R.id.ratingBar);
        EditText reviewText = view.findViewById(R.id.feecbackEt);
        Button submit = view.findViewById(R.id.submitBtn);

        rateThisUser.setText("Rate " + work.getUser().getName());

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A zero rating means no stars were picked. Focus moves to the bar and nothing is
                // sent.
                if (ratingBar.getRating() == 0) {
                    ratingBar.requestFocus();
                    return;
                }
                // The rating is sent as an int, so any fractional star value is dropped; for
                // example, 3.5 is sent as 3. The review text is trimmed before sending.
                ApiService.rateUser(work.getUser().getEmail(), ((int) ratingBar.getRating()), reviewText.getText().toString().trim(),
                        new c.a.f.p() {
                            @Override
                            public void onResponse(String response) {

                                // Reloads before closing so the new rating appears in the list.
                                loadRatings();
                                dialog.dismiss();

                            }

                            @Override
                            public void a(c.a.d.a_2 error) {

                            }
                        });

            }
        });

    }

    /**
     * True once any loaded rating comes from the current user's id. Only ratings already loaded
     * are checked, and an empty list gives false.
     */
    public final boolean hasUserRated() {

        boolean hasRatedAlready = false;

        try {
            if (ratings.size() > 0) {
                for (int i = 0; i < ratings.size(); i++) {

                    // Unlike the owner check, this id comparison is case-sensitive.
                    if (ratings.get(i).getFromUser().get_id().equals(CategoryList.currentUser.get_id())) {
                        hasRatedAlready = true;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return hasRatedAlready;
    }

    /**
     * Requests the current page for the work owner. The spinner is shown until either callback
     * runs.
     */
    public final void loadRatings() {
        refreshLayout.setRefreshing(true);

        ApiService.getUserRatings(page, work.getUser().get_id(), new c.a.f.p() {
            @Override
            public void onResponse(String response) {

                refreshLayout.setRefreshing(false);

                // Only a page 0 response replaces the adapter's list; responses for other pages
                // change nothing here.
                if (page == 0) {
                    adapter.setRatings(new ArrayList<>(Arrays.asList(new c.f.d.p().a(response, Rating[].class))));
                }

            }

            @Override
            public void a(c.a.d.a_2 error) {
                refreshLayout.setRefreshing(false);
            }
        });
    }
}
