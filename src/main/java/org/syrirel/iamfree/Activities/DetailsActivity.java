/*
 * Shows one post, read from the intent extra, in two tabs whose fragments each get the post
 * object. It hides the delete button from anyone but the post's owner. The delete handler opens a
 * confirm dialog whose two buttons are listener classes holding this activity, which can reach the
 * post and the progress dialog through the public fields.
 */
package org.syrirel.iamfree.Activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.yarolegovich.lovelydialog.LovelyProgressDialog;

import org.syrirel.iamfree.Models.Work;

import app.adapters.TitledFragmentAdapter;
import app.adder.ui.DeletePostDialogListener;
import app.adder.ui.DetailsConfirmDialogListener;
import app.api.CategoryList;
import app.listing.ui.PostInfoFragment;
import app.listing.ui.UserRatingsFragment;

import p32929.imfree.R;

/**
 * Details of one post (extra "wh"): the post's info and its owner's ratings in tabs; the owner
 * can delete the post.
 */
public class DetailsActivity extends AppCompatActivity {

    /**
     * Null if the extra is missing, in which case onCreate fails when the tabs and the owner check
     * use it.
     */
    public Work post;
    public LovelyProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_details);

        post = getIntent().getParcelableExtra("wh");

        // Not cancelable, so back or a touch outside cannot dismiss it. It is built here but not
        // shown by this class.
        progressDialog = new LovelyProgressDialog(this)
                .setTitle("Loading")
                .setMessage("Please wait...")
                .setIcon(R.mipmap.ic_launcher)
                .setCancelable(false);

        // Tab titles come from the second argument, and tabs appear in the order they are added.
        TitledFragmentAdapter adapter = new TitledFragmentAdapter(getSupportFragmentManager());
        adapter.addFragment(new PostInfoFragment(post), "Post info");
        adapter.addFragment(new UserRatingsFragment(post), "User ratings");
        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(adapter);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);

        // Only the post's owner gets the delete button.
        if (!CategoryList.currentUser.get_id().equals(post.getUser().get_id()))
            findViewById(R.id.deleteBtn).setVisibility(View.GONE);
    }

    /**
     * Takes a View so it fits the signature a layout onClick handler needs. Cancel gets its own
     * listener rather than null.
     */
    public void showDeletePostPrompt(View view) {
        new AlertDialog.Builder(this)
                .setTitle("Delete post")
                .setMessage("Are you sure you want to delete this post?")
                .setPositiveButton("Delete", new DeletePostDialogListener(this))
                .setNegativeButton("Cancel", new DetailsConfirmDialogListener(this))
                .show();
    }
}
