/*
 * Handles the server reply to the delete request sent by DeletePostDialogListener, reaching the
 * details activity through that owner. Both replies dismiss the progress dialog. Only success
 * records the change in CategoryList's shared fields and closes the screen.
 */
package app.adder.ui;

import android.widget.Toast;

import app.api.CategoryList;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import es.dmoral.toasty.Toasty;

public class DeletePostCallback implements StringRequestListener
{

    public final DeletePostDialogListener owner;

    public DeletePostCallback(DeletePostDialogListener owner)
    {

        this.owner = owner;
    }

    @Override
    public void onError(ANError error)
    {
        Toasty.error(owner.activity,"Post showDeletePostPrompt error",Toast.LENGTH_SHORT,true).show();
        owner.activity.progressDialog.dismiss();
    }

    @Override
    public void onResponse(String s)
    {
        Toasty.success(owner.activity,"Post deleted",Toast.LENGTH_SHORT,true).show();
        owner.activity.progressDialog.dismiss();
        // Stores the deleted post's type and sets dataChanged to true in static CategoryList
        // fields, where code outside this activity can read them after it closes.
        CategoryList.changedPostType = owner.activity.post.getType();
        CategoryList.dataChanged = true;
        // Finishing comes last, after the shared fields have been set.
        owner.activity.finish();
    }
}
