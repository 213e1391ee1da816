package app.listing.ui;

/**
 * No-op callback used as a placeholder when no further notification is needed.
 */
public class RatingNoOpCallback implements c.a.f.p {

    /**
     * Kept only as a reference to the callback that created it.
     */
    @SuppressWarnings("unused")
    public final RatingSubmitCallback host;

    public RatingNoOpCallback(RatingSubmitCallback host) {
        this.host = host;
    }

    @Override
    public void onResponse(String response) {}

    @Override
    public void a(c.a.d.a_2 error) {}
}
