package app.adder.ui;

import android.view.View;

import org.syrirel.iamfree.Activities.PostAdderActivity;

import app.api.CategoryList;
import lib.dialog.choice.ChoiceDialogBuilder;

/**
 * Opens the category picker for the post adder; the chosen category is handed to
 * CategoryChoiceCallback, which gets this listener as its owner.
 */
public class CategoryClickListener implements View.OnClickListener{
    public final PostAdderActivity activity;

    public CategoryClickListener(PostAdderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ChoiceDialogBuilder builder = new ChoiceDialogBuilder(activity)
                .setTitle("Select a category").setCancelable(false);
        builder.setItems(CategoryList.categories, new CategoryChoiceCallback(this));
        builder.show();
    }
}
