package app.rating;

/**
 * One app rating with its comment.
 */
public class RatingItem {
    /**
     * Stored as given; the constructor enforces no range on rating.
     */
    public final int rating;
    public final String comment;

    public RatingItem(int rating, String comment) {
        this.rating = rating;
        this.comment = comment;
    }
}
