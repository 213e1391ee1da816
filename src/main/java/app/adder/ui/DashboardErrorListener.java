/*
 * Implements ContentListener for the dashboard by showing each text message as an error toast; a
 * delivered layout is accepted and nothing is done with it.
 */
package app.adder.ui;

import android.widget.LinearLayout;
import android.widget.Toast;

import org.syrirel.iamfree.Activities.DashboardActivity;

import app.about.callback.ContentListener;

import es.dmoral.toasty.Toasty;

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
        // String concatenation turns a null message into the text "null" rather than passing null
        // to the toast.
        Toasty.error(activity,""+msg,Toast.LENGTH_SHORT,true).show();
    }

    @Override
    public void showLayout(LinearLayout layout)
    {

    }
}
