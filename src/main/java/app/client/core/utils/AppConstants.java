package app.client.core.utils;

/**
 * App-wide constants.
 */
public class AppConstants {

    /** The server's token response, saved at sign-in; empty means not signed in. */
    public static final String SAVED_TOKEN = "token";
}
