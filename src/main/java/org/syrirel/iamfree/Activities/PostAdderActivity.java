/*
 * Builds a new post from form fields and sends it to the server. onCreate creates a Work from the
 * intent's "type" extra and hides the requirements and show-phone cards for type "work". It also
 * attaches click listeners, each given this activity, to the category, requirements and show-phone
 * fields. sendPostToServer checks the form, shows an interstitial ad and the progress dialog,
 * copies the fields into that same Work, and posts it with a PostAdderCallback.
 */
package org.syrirel.iamfree.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.adder.ui.CategoryClickListener;
import app.adder.ui.PostAdderCallback;
import app.adder.ui.ShowPhoneNumberClickListener;
import app.adder.ui.ShowRequirementsClickListener;
import app.ads.listeners.AdCallback;
import app.ads.listeners.AdManager;

import app.api.ApiService;

import com.yarolegovich.lovelydialog.LovelyProgressDialog;

import es.dmoral.toasty.Toasty;

import org.syrirel.iamfree.Models.Work;

import p32929.imfree.R;

public class PostAdderActivity extends AppCompatActivity {

    public CardView requirementsCard, showPhoneCard;
    public TextView requirementsTextView;
    public Work work;
    public LinearLayout adsLayout;
    /**
     * Replaced by the intent's "type" extra in onCreate. That extra must be present, because
     * equals is called on it right after.
     */
    public String postType = "";
    public LovelyProgressDialog progressDialog;
    public TextView descriptionTv;
    public EditText priceEt;
    public TextView categoryTv;
    public TextView showPhoneTv;

    public void backClick(View view) {
        finish();
    }

    public final void loadAds() {
        adsLayout = findViewById(R.id.adsLL);
        AdManager.rotateBanner(true, this, true, adsLayout, new AdCallback());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_post_adder);

        postType = getIntent().getStringExtra("type");
        work = new Work(postType);

        requirementsCard = findViewById(R.id.requirementsCv);
        showPhoneCard = findViewById(R.id.showPhoneNumberCv);

        // Only the exact type "work" hides these two cards; any other type keeps them visible.
        if (postType.equals("work")) {
            requirementsCard.setVisibility(View.GONE);
            showPhoneCard.setVisibility(View.GONE);
        }


        descriptionTv = findViewById(R.id.descriptionEt);
        categoryTv = findViewById(R.id.categoryTv);
        requirementsTextView = findViewById(R.id.requirementsTv);
        showPhoneTv = findViewById(R.id.showPhoneNumberTv);
        priceEt = findViewById(R.id.priceEt);

        categoryTv.setOnClickListener(new CategoryClickListener(this));
        requirementsTextView.setOnClickListener(new ShowRequirementsClickListener(this));
        showPhoneTv.setOnClickListener(new ShowPhoneNumberClickListener(this));


        progressDialog = new LovelyProgressDialog(this)
                .setTitle("Loading")
                .setMessage("Please wait...")
                .setIcon(R.mipmap.ic_launcher)
                .setCancelable(false);

        loadAds();
    }

    /**
     * The description must be non-empty and the category label must differ from the "Select
     * category" placeholder. If either check fails, a toast appears and nothing is sent.
     * Requirements and show-phone text are read and sent even when their cards are hidden.
     */
    public void sendPostToServer(View view) {

        String description = descriptionTv.getText().toString();
        String category = categoryTv.getText().toString();
        String requirements = requirementsTextView.getText().toString();
        String price = priceEt.getText().toString();
        String showPhoneNo = showPhoneTv.getText().toString();


        if (description.isEmpty() || category.equals("Select category")) {
            Toasty.error(this, "Please fill all the required boxes", Toast.LENGTH_SHORT, true).show();
            return;
        }

        AdManager.rotateInterstitial(true, this, new AdCallback());
        progressDialog.show();

        work.setDescription(description);
        work.setCategory(category);
        work.setRequirements(requirements);
        // Only the exact label "YES" turns phone display on; any other text, such as "NO" or
        // "yes", gives false.
        work.setShowPhoneNo(showPhoneNo.equals("YES"));
        // An empty price field is sent as "0"; any other text goes as typed.
        work.setPrice(price.isEmpty() ? "0" : price);
        ApiService.createPost(work, new PostAdderCallback(this));
    }
}
