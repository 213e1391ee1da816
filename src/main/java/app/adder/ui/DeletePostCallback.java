package app.adder.ui;

import app.api.CategoryList;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import e.a.a.d_2;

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
        d_2.a(owner.activity,"Post showDeletePostPrompt error",0,true).show();
        owner.activity.progressDialog.a();
    }

    @Override
    public void onResponse(String s)
    {
        d_2.c(owner.activity,"Post deleted",0,true).show();
        owner.activity.progressDialog.a();
        // Records the deleted post's type so the list for that type reloads.
        CategoryList.changedPostType = owner.activity.post.getType();
        CategoryList.dataChanged = true;
        owner.activity.finish();
    }
}
