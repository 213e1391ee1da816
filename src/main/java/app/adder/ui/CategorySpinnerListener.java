package app.adder.ui;

import android.view.View;
import android.widget.AdapterView;

import org.syrirel.iamfree.Activities.DashboardActivity;

import app.api.CategoryList;

public class CategorySpinnerListener implements AdapterView.OnItemSelectedListener
{
    public final DashboardActivity activity;


    public CategorySpinnerListener(DashboardActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        // Position indexes straight into the category array, so the spinner entries must match its
        // order.
        activity.category = CategoryList.categories[position];

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {
        // An empty category means nothing is selected.
        activity.category = "";
    }
}
