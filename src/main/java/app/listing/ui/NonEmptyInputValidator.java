package app.listing.ui;

/**
 * Input validator: ensures non-empty text for the report dialog.
 */
public class NonEmptyInputValidator implements c.l.a.h_2.c_2 {

    public final PostInfoFragment owner;

    public NonEmptyInputValidator(PostInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean a(String result) {
        // Text made only of whitespace still passes.
        return !result.isEmpty();
    }
}
