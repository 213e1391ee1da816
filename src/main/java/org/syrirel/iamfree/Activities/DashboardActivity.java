/*
 * Main screen that pages through four listing fragments and keeps a bottom bar in step through two
 * listeners that both hold this activity. The work and hire fragments are kept in fields so that
 * onResume and submitText reach the same instances the pager shows. The toolbar menu opens dialogs
 * built in code, and their buttons are separate listener classes that are each given this
 * activity. The search dialog's listeners report back through the public place field and the
 * static submitText. Back goes through a rating prompt before the screen closes, and returning to
 * the screen reloads a listing when the static CategoryList flags say a post changed.
 */
package org.syrirel.iamfree.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.syrirel.iamfree.Others.NoDefaultSpinner;
import org.syrirel.materialofficeaboutlib.Activities.OfficeAboutActivity;

import app.about.callback.AboutListenerHolder;
import app.adapters.FragmentListAdapter;
import app.adapters.NotificationAdapter;
import app.adder.ui.BottomNavItemListener;
import app.adder.ui.PlaceSpinnerListener;
import app.adder.ui.CopyUssdCodeListener;
import app.adder.ui.DashboardCallDialogListener;
import app.adder.ui.DashboardConfirmDialogListener;
import app.adder.ui.DashboardDismissDialogListener;
import app.adder.ui.DashboardErrorListener;
import app.adder.ui.DashboardPageChangeListener;
import app.adder.ui.DashboardRetryDialogListener;
import app.adder.ui.NoOpDialogListener;
import app.adder.ui.SubmitTextDialogListener;
import app.api.ApiService;
import app.api.CategoryList;
import app.listing.ui.HireFragment;
import app.notification.db.NotificationDb;
import app.listing.ui.MyPostsFragment;
import app.listing.ui.ProfileFragment;
import app.listing.ui.WorkFragment;
import app.rating.RatingDialog;
import p32929.imfree.R;

/**
 * Pager of the work, hire, my posts and profile pages, kept in step with the bottom bar, with the
 * search, support and ad dialogs in the toolbar menu.
 */
public class DashboardActivity extends AppCompatActivity {

    /**
     * Read through the static getTag accessor.
     */
    public String tag = DashboardActivity.class.getSimpleName();

    public Toolbar toolbar;
    public ViewPager viewPager;
    public BottomNavigationView bottomNav;
    /**
     * Created once with the activity and added to the pager in onCreate, so page 0 is this
     * instance.
     */
    public WorkFragment workFragment = new WorkFragment();
    /**
     * Page 1 is this instance; submitText and onResume rely on that.
     */
    public HireFragment hireFragment = new HireFragment();

    /**
     * The place chosen in the search dialog; empty means no place.
     */
    public String place = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        viewPager = findViewById(R.id.viewPager);
        bottomNav = findViewById(R.id.bottomNav);

        // The page order must match the bottom bar's item order.
        FragmentListAdapter adapter = new FragmentListAdapter(getSupportFragmentManager());
        // Index 0 here is the work page and index 1 the hire page, the two indexes submitText
        // checks; pages 2 and 3 get no search.
        adapter.addFragment(workFragment);
        adapter.addFragment(hireFragment);
        adapter.addFragment(new MyPostsFragment());
        adapter.addFragment(new ProfileFragment());
        viewPager.setAdapter(adapter);

        // Both listeners get this activity, so they can reach viewPager and bottomNav through the
        // public fields; those fields must be assigned before this line.
        viewPager.addOnPageChangeListener(new DashboardPageChangeListener(this));
        bottomNav.setOnNavigationItemSelectedListener(new BottomNavItemListener(this));
    }

    /**
     * A post added or deleted elsewhere reloads the listing of its type from page 0.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The shared flag is cleared before any reload, so one change triggers at most one reload
        // here, even when neither branch runs.
        if (CategoryList.dataChanged) {
            CategoryList.dataChanged = false;
            // A fragment whose view is not created yet is skipped. Only the first matching type is
            // reloaded.
            if (CategoryList.changedPostType.equals(WorkFragment.getType(workFragment)) && workFragment.getView() != null) {
                // Resetting the page first makes the load start from the first page instead of
                // following on from the last page loaded.
                workFragment.page = 0;
                workFragment.loadWorks();
            } else if (CategoryList.changedPostType.equals(HireFragment.getType(hireFragment)) && hireFragment.getView() != null) {
                hireFragment.page = 0;
                hireFragment.loadHires();
            }
        }
    }

    /**
     * Back asks for an app rating first; once rated (or after "later") it leaves as usual.
     */
    @Override
    public void onBackPressed() {
        // If show() returns true, the prompt has taken the back press and the screen stays. If it
        // returns false, the default back runs, as after a rating or once after "later".
        if (!new RatingDialog(this).show())
            super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dashboard_menu, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menuSearch) {
            showSearchDialog();
        } else if (id == R.id.menuNotifications) {
            // The list is built in code from the stored notifications, read once when the item is
            // tapped, so it does not change while the dialog is open.
            RecyclerView list = new RecyclerView(this);
            list.setLayoutManager(new LinearLayoutManager(this));
            list.setAdapter(new NotificationAdapter(this, NotificationDb.getNotifications()));
            new AlertDialog.Builder(this).setTitle("Notifications").setView(list).show();
        } else if (id == R.id.menuSupport) {
            new AlertDialog.Builder(this)
                    .setTitle("Support us")
                    .setMessage("Send any amount by bKash to 01500000000, or watch a few ads.")
                    .setPositiveButton("Copy and dial", new CopyUssdCodeListener(this))
                    .setNeutralButton("Watch ads", new DashboardCallDialogListener(this))
                    .setNegativeButton("Close", new NoOpDialogListener(this))
                    .show();
        } else if (id == R.id.menuAds) {
            new AlertDialog.Builder(this)
                    .setTitle("Watch an ad")
                    .setMessage("Ads keep this app free.")
                    .setPositiveButton("Show", new DashboardConfirmDialogListener(this))
                    .setNeutralButton("Another", new DashboardRetryDialogListener(this))
                    .setNegativeButton("Close", new DashboardDismissDialogListener(this))
                    .show();
        } else if (id == R.id.menuAbout) {
            // The about screen's errors come back here as toasts.
            AboutListenerHolder.contentListener = new DashboardErrorListener(this);
            // The listener set above is static and read by another screen, so it must be set
            // before that screen starts.
            startActivity(new Intent(this, OfficeAboutActivity.class)
                    .putExtra(OfficeAboutActivity.URL, ApiService.baseUrl + "about"));
        } else {
            // Items not handled here go to the default handling; each handled branch falls through
            // to return true.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * A place spinner with no default and a keyword box; the search goes to submitText.
     */
    public final void showSearchDialog() {
        // Cleared on each opening so a place picked in an earlier search does not carry over into
        // this one.
        place = "";
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        NoDefaultSpinner spinner = new NoDefaultSpinner(this);
        spinner.setPrompt("Select a place");
        ArrayAdapter<String> places = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, CategoryList.places);
        places.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(places);
        // Holds this activity, through which a picked place can reach the public place field.
        spinner.setOnItemSelectedListener(new PlaceSpinnerListener(this));
        EditText input = new EditText(this);
        input.setHint("Keyword");
        layout.addView(spinner);
        layout.addView(input);

        // The EditText itself is passed, not its text, so the keyword is read after the user types
        // rather than when the dialog is built.
        new AlertDialog.Builder(this)
                .setTitle("Search")
                .setView(layout)
                .setPositiveButton("Search", new SubmitTextDialogListener(this, input))
                .setNegativeButton("Cancel", new NoOpDialogListener(this))
                .show();
    }

    /**
     * Static accessor for the tag; the instance field is public as well.
     */
    public static String getTag(DashboardActivity activity) {
        return activity.tag;
    }

    /**
     * Applies the place and keyword to the listing on screen (search shows on those two only).
     */
    public static void submitText(DashboardActivity activity, String place, String text) {
        // Only the current page counts. With the hire page showing (index 1), the filter goes to
        // hireFragment; on index 2 or 3 nothing happens.
        if (activity.viewPager.getCurrentItem() == 0) {
            activity.workFragment.applyFilter(place, text);
        } else if (activity.viewPager.getCurrentItem() == 1) {
            activity.hireFragment.applyFilter(place, text);
        }
    }
}
