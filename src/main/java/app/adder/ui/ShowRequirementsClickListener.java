package app.adder.ui;

import android.view.View;

import org.syrirel.iamfree.Activities.PostAdderActivity;

import c.l.a.c_2;

/**
 * Opens a dialog to choose a requirement from CV or Portfolio.
 */
public class ShowRequirementsClickListener implements View.OnClickListener{

    public final PostAdderActivity activity;

    public ShowRequirementsClickListener(PostAdderActivity activity){

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        String[] items = {"CV","Portfolio"};

        c_2 builder = new c_2(activity);
        builder.b("Select requirements");

        // Passes true here, whereas the phone-number dialog passes false.
        builder.a(true);
        builder.a(items,new RequirementsCallback(this));
        builder.d();
    }
}
