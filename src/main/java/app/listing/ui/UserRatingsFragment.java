/*
 * Shows the ratings a post owner has received and offers a dialog for adding one. The post comes
 * in as a parcelable argument under "wh" and is read back in onCreateView. That method wires the
 * list, refresh, floating button and scroll pager, then loads ratings for the owner's id at the
 * current page through ApiService. The floating button is hidden when the current user owns the
 * post. openRatingDialog shows the rating dialog only while hasUserRated finds no rating from the
 * current user among the loaded ones.
 */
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
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import org.syrirel.iamfree.Models.Rating;
import org.syrirel.iamfree.Models.Work;

import app.adapters.RatingAdapter;
import app.api.ApiService;
import app.api.CategoryList;
import p32929.imfree.R;

public class UserRatingsFragment extends Fragment {

    public Work work;
    public ArrayList<Rating> ratings = new ArrayList<>();
    public int page = 0;

    public RecyclerView ratingsList;
    public RatingAdapter adapter;
    public SwipeRefreshLayout refreshLayout;
    public LinearLayoutManager layoutManager;
    public FloatingActionButton fab;

    /**
     * Used when the fragment is restored; the work comes back from the arguments.
     */
    public UserRatingsFragment() {
    }

    /**
     * Takes the work directly and keeps it in the arguments, so the owner is known before the
     * view is built.
     */
    public UserRatingsFragment(Work work) {
        this.work = work;
        Bundle arguments = new Bundle();
        // The key must match the one read back in onCreateView.
        arguments.putParcelable("wh", work);
        setArguments(arguments);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Takes the work from the arguments whichever constructor ran, so a restored fragment gets
        // it back too.
        work = getArguments().getParcelable("wh");
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_user_ratings, container, false);

        ratingsList = view.findViewById(R.id.recyclerview);
        adapter = new RatingAdapter(getContext(), ratings);

        layoutManager = new LinearLayoutManager(getContext());
        ratingsList.setLayoutManager(layoutManager);
        ratingsList.setAdapter(adapter);

        refreshLayout = view.findViewById(R.id.srl);

        fab = view.findViewById(R.id.fab);
        fab.setOnClickListener(new NoOpClickListener(this));

        refreshLayout.setOnRefreshListener(new RefreshListener(this));

        // Needs refreshLayout found first, since loadRatings starts its spinner.
        loadRatings();

        // The owner of the post cannot rate themselves
        if (CategoryList.currentUser.get_id().toLowerCase().equals(work.getUser().get_id().toLowerCase())) {
            // Ids are lower-cased on both sides, so ids differing only in letter case count as the
            // same user.
            fab.hide();
        }

        fab.setOnClickListener(new RateClickListener(this));

        ratingsList.addOnScrollListener(new PaginationScrollListener(this));

        return view;
    }

    public final void showRatingDialog() {

        // Inflated with no parent; the dialog takes this view through setView.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.rating_user_dialog_layout, null);

        AlertDialog.Builder alertDialoge = new AlertDialog.Builder(getContext());
        alertDialoge.setView(view);
        AlertDialog dialog = alertDialoge.show();

        TextView rateThisUser = view.findViewById(R.id.rateThisPersonTv);
        RatingBar ratingBar = view.findViewById(R.id.ratingBar);
        EditText reviewText = view.findViewById(R.id.feecbackEt);
        Button submit = view.findViewById(R.id.submitBtn);

        rateThisUser.setText("Rate " + work.getUser().getName());

        // The click listener is given the review field, the rating bar and the shown dialog.
        submit.setOnClickListener(new RatingDialogClickListener(this, reviewText, ratingBar, dialog));
    }

    public final boolean hasUserRated() {

        boolean hasRatedAlready = false;

        try {
            // Only ratings already in the list are checked; an empty list returns false at once.
            if (ratings.size() > 0) {
                for (int i = 0; i < ratings.size(); i++) {

                    if (ratings.get(i).getFromUser().get_id().equals(CategoryList.currentUser.get_id())) {
                        hasRatedAlready = true;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // An exception in the loop is printed and the result is false, since a match would
            // have ended the loop first.
            e.printStackTrace();
        }

        return hasRatedAlready;
    }

    public final void loadRatings() {
        refreshLayout.setRefreshing(true);

        // Ratings are fetched for the post owner's id at the current page; RatingsLoadCallback
        // handles the reply.
        ApiService.getUserRatings(page, work.getUser().get_id(), new RatingsLoadCallback(this));
    }

    public static void reloadRatings(UserRatingsFragment f) { f.loadRatings(); }
    public static boolean isUserRated(UserRatingsFragment f) { return f.hasUserRated(); }
    /**
     * Does nothing when the current user already has a rating among the loaded ones.
     */
    public static void openRatingDialog(UserRatingsFragment f) {
        if (!f.hasUserRated()) {
            f.showRatingDialog();
        }
    }
}
