/*
 * Stores each new rating in the owner and shows the comment field only for ratings of four or
 * less.
 */
package app.rating;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

public class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingDialog owner;
    public final EditText comment;

    public RatingChangeListener(RatingDialog owner, EditText comment) {
        this.owner = owner;
        this.comment = comment;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean b) {
        // The cast truncates, so 4.5 is stored as 4 while the check below still sees 4.5 and hides
        // the comment.
        owner.setRating((int) rating);
        if (rating > 4)
            comment.setVisibility(View.GONE);
        else
            comment.setVisibility(View.VISIBLE);
    }
}
