/*
 * On click, builds a choice dialog titled "Show phone number" with the options YES and NO and
 * marks it not cancelable. ShowPhoneChoiceCallback receives the pick.
 */
package app.adder.ui;

import android.view.View;

import org.syrirel.iamfree.Activities.PostAdderActivity;

import lib.dialog.choice.ChoiceDialogBuilder;

public class ShowPhoneNumberClickListener implements View.OnClickListener{

    public final PostAdderActivity activity;

    public ShowPhoneNumberClickListener(PostAdderActivity activity){

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // The chosen string is copied verbatim into the text view, so changing these labels
        // changes what the screen shows.
        String[] items = {"YES","NO"};

        ChoiceDialogBuilder builder = new ChoiceDialogBuilder(activity);
        builder.setTitle("Show phone number");

        builder.setCancelable(false);
        builder.setItems(items,new ShowPhoneChoiceCallback(this));
        builder.show();
    }

}
