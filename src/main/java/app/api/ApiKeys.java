package app.api;

/**
 * Preference keys of the API state.
 */
public class ApiKeys {

    /** The signed-in token with its edited user, saved as JSON after a profile update. */
    public static final String userKey = "user";
}
