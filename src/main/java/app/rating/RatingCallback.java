/*
 * Receives the submitted array of RatingItem results, or a text message to show.
 */
package app.rating;

public interface RatingCallback {
    void submitRatings(RatingItem[] ratings);

    void showMessage(String msg);
}
