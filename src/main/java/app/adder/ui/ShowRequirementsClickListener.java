/*
 * On click, builds a cancelable choice dialog titled "Select requirements" with the options CV and
 * Portfolio, and passes the pick to RequirementsCallback.
 */
package app.adder.ui;

import android.view.View;

import org.syrirel.iamfree.Activities.PostAdderActivity;

import lib.dialog.choice.ChoiceDialogBuilder;

public class ShowRequirementsClickListener implements View.OnClickListener{

    public final PostAdderActivity activity;

    public ShowRequirementsClickListener(PostAdderActivity activity){

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        String[] items = {"CV","Portfolio"};

        ChoiceDialogBuilder builder = new ChoiceDialogBuilder(activity);
        builder.setTitle("Select requirements");

        // Unlike the show-phone dialog, this one is built as cancelable.
        builder.setCancelable(true);
        builder.setItems(items,new RequirementsCallback(this));
        builder.show();
    }
}
