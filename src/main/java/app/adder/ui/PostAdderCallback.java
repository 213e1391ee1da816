/*
 * Handles the server reply to a post-creation request from the post adder screen. Both replies
 * dismiss the progress dialog. Success also records the post type in CategoryList's shared change
 * fields and closes the screen. An error shows a toast and leaves the screen open.
 */
package app.adder.ui;

import android.widget.Toast;

import org.syrirel.iamfree.Activities.PostAdderActivity;

import app.api.CategoryList;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import es.dmoral.toasty.Toasty;

public class PostAdderCallback implements StringRequestListener
{

    public final PostAdderActivity activity;

    public PostAdderCallback(PostAdderActivity activity)
    {

        this.activity = activity;
    }

    @Override
    public void onError(ANError error)
    {
        activity.progressDialog.dismiss();
        Toasty.error(activity,"EEE",Toast.LENGTH_SHORT,true).show();
    }

    @Override
    public void onResponse(String s)
    {
        
        activity.progressDialog.dismiss();
        // These are the same two fields that DeletePostCallback sets after a deletion.
        CategoryList.changedPostType = activity.postType;
        CategoryList.dataChanged = true;
        activity.finish();
    }
}
