/*
 * Switches the dashboard's view pager to the page whose index equals the tapped bottom-navigation
 * item's order value, animating the change.
 */
package app.adder.ui;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.syrirel.iamfree.Activities.DashboardActivity;

public class BottomNavItemListener implements BottomNavigationView.OnNavigationItemSelectedListener
{

    public final DashboardActivity activity;


    public BottomNavItemListener(DashboardActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item)
    {
        // The item's order value is used directly as the pager position, so menu order values must
        // match page indexes.
        activity.viewPager.setCurrentItem(item.getOrder(),true);
        // Returning true tells the navigation view to show the item as selected.
        return true;
    }
}
