package app.adder.ui;

import android.view.View;

import org.syrirel.iamfree.Activities.PostAdderActivity;

import c.l.a.c_2;

public class ShowPhoneNumberClickListener implements View.OnClickListener{

    public final PostAdderActivity activity;

    public ShowPhoneNumberClickListener(PostAdderActivity activity){

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Choices are fixed to YES and NO; the callback shows the picked string.
        String[] items = {"YES","NO"};

        c_2 builder = new c_2(activity);
        builder.b("Show phone number");

        builder.a(false);
        builder.a(items,new RequirementChoiceCallback(this));
        builder.d();
    }

}
