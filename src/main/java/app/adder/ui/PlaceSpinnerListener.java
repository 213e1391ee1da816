package app.adder.ui;

import android.view.View;
import android.widget.AdapterView;

import org.syrirel.iamfree.Activities.DashboardActivity;

import app.api.CategoryList;

/**
 * Keeps DashboardActivity.place equal to the chosen CategoryList.places entry. A spinner with more
 * entries than that array throws ArrayIndexOutOfBoundsException on selection.
 */
public class PlaceSpinnerListener implements AdapterView.OnItemSelectedListener
{
    public final DashboardActivity activity;


    public PlaceSpinnerListener(DashboardActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        // Position indexes straight into the place array, so the spinner entries must match its
        // order.
        activity.place = CategoryList.places[position];

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {
        // An empty place means nothing is selected.
        activity.place = "";
    }
}
