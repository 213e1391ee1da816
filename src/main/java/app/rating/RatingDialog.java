package app.rating;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * App-rating prompt: stars, a comment box for fewer than five stars, and exit / later / cancel
 * buttons. Five stars open the store page; fewer keep the rating and comment in PrefsHelper.
 */
public class RatingDialog {
    /**
     * Preference keys; renaming one loses what earlier installs saved under it.
     */
    public static final String ratedKey = "appRated";
    public static final String laterKey = "appRatingLater";
    public static final String ratingsKey = "appRatings";

    public final Context context;
    public final RatingCallback callback;
    public AlertDialog dialog;
    public int rating;
    public List<RatingItem> ratings = new ArrayList<>();

    /**
     * The preferences are set up here, so show() can read them right after construction.
     */
    public RatingDialog(Context context) {
        this.context = context;
        this.callback = new RatingResultListener(this, context);
        PrefsHelper.initPrefs(context);
    }

    /**
     * Shows the prompt unless the user already rated, or chose later at the last prompt (that skips
     * this one only). Returns whether it was shown.
     */
    public boolean show() {
        if (PrefsHelper.getBoolean(ratedKey, false))
            return false;
        // The later flag is reset as it is read, so each Later skips only one prompt.
        if (PrefsHelper.getBoolean(laterKey, false)) {
            PrefsHelper.setBoolean(laterKey, false);
            return false;
        }
        // Inflated with a null parent, since the dialog supplies its own container.
        View view = LayoutInflater.from(context).inflate(LayoutResources.rating_dialog_layout, null);
        EditText comment = view.findViewById(IdResources.feecbackEt);
        dialog = new AlertDialog.Builder(context)
                .setTitle("Rate this app")
                .setView(view)
                .setPositiveButton("Exit", new FinishOnClickListener(this))
                .setNeutralButton("Later", new LaterOnClickListener(this))
                .setNegativeButton("Cancel", new DismissOnClickListener(this))
                .create();
        ((RatingBar) view.findViewById(IdResources.ratingBar)).setOnRatingBarChangeListener(new RatingChangeListener(this, comment));
        view.findViewById(IdResources.submitBtn).setOnClickListener(new FeedbackSubmitListener(this, comment, dialog));
        dialog.setOnShowListener(new ButtonColorOnShowListener(this, dialog));
        dialog.show();
        return true;
    }

    public Context getContext() {
        return context;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    /**
     * Each call submits a one-item array of the current rating and this comment; the ratings list
     * is not touched.
     */
    public void setComment(String comment) {
        callback.submitRatings(new RatingItem[]{new RatingItem(rating, comment)});
    }

    /**
     * Opens the app's page in the store; the user counts as having rated.
     */
    public void openStore() {
        // The flag is set before the store opens, so a failed launch still stops later prompts.
        PrefsHelper.setBoolean(ratedKey, true);
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
    }

    public void later() {
        PrefsHelper.setBoolean(laterKey, true);
    }

    /**
     * ratings is saved as JSON, an empty list as "[]", and the user then counts as rated.
     */
    public void submit() {
        PrefsHelper.setString(ratingsKey, new Gson().toJson(ratings));
        PrefsHelper.setBoolean(ratedKey, true);
        callback.showMessage("Thanks for your feedback");
    }
}
