/*
 * Bridges RatingCallback to RatingDialog: submitted ratings become the owner's list before its
 * submit runs.
 */
package app.rating;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;

public class RatingResultListener implements RatingCallback {
    public final RatingDialog owner;
    public final Context context;

    public RatingResultListener(RatingDialog owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void submitRatings(RatingItem[] ratings) {
        // A new ArrayList is resizable, unlike the fixed-size list Arrays.asList returns.
        owner.ratings = new ArrayList<>(Arrays.asList(ratings));
        owner.submit();
    }

    @Override
    public void showMessage(String msg) {
        // Adding an empty string turns a null msg into the text "null".
        Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show();
    }
}
