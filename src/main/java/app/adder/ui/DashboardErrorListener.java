package app.adder.ui;

import android.widget.LinearLayout;

import org.syrirel.iamfree.Activities.DashboardActivity;

import app.about.callback.ContentListener;
import e.a.a.d_2;

public class DashboardErrorListener implements ContentListener
{

    public final DashboardActivity activity;


    public DashboardErrorListener(DashboardActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void showText(String msg)
    {
        // Prefixing an empty string turns a null message into the text "null" instead of failing.
        d_2.a(activity,""+msg,0,true).show();
    }

    @Override
    public void showLayout(LinearLayout layout)
    {

    }
}
