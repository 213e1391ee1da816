package app.listing.ui;

/**
 * The rating notification is fire and forget; both results are ignored.
 */
public class RatingNotifyCallback implements c.a.f.p {
    public final RatingSubmitCallback submitter;

    public RatingNotifyCallback(RatingSubmitCallback submitter) {
        this.submitter = submitter;
    }

    @Override
    public void a(c.a.d.a_2 anError) {
    }

    @Override
    public void onResponse(String response) {
    }
}
