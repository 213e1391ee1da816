/*
 * Keeps the dashboard's bottom navigation and toolbar in step with the view pager. Each time a
 * page is selected it checks the menu item at the same index and shows the search action only on
 * pages 0 and 1; the scroll callbacks do nothing.
 */
package app.adder.ui;

import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import org.syrirel.iamfree.Activities.DashboardActivity;

import p32929.imfree.R;

public class DashboardPageChangeListener implements ViewPager.OnPageChangeListener
{

    public final DashboardActivity activity;


    public DashboardPageChangeListener(DashboardActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position)
    {
        Log.d(DashboardActivity.getTag(activity), "onPageSelected: "+position);
        // The page position is used as the menu index, so pages and bottom-navigation items must
        // be in the same order; a position past the last menu item makes getItem throw.
        activity.bottomNav.getMenu().getItem(position).setChecked(true);

        // Example: selecting page 1 shows the search action, while selecting page 2 hides it.
        if (position == 0 || position == 1){

            activity.toolbar.getMenu().findItem(R.id.menuSearch).setVisible(true);
        }
        else {
            activity.toolbar.getMenu().findItem(R.id.menuSearch).setVisible(false);
        }
    }

}
