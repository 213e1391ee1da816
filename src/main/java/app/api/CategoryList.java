package app.api;

import org.syrirel.iamfree.Models.OAuthAccessToken;
import org.syrirel.iamfree.Models.User;

/**
 * The app's shared state: the signed-in token and profile, the post categories, the places the
 * search offers, and the flag that tells the listings to reload after a post was added or deleted.
 */
public class CategoryList {

    /** The server's token for the signed-in user; its _id is the user's id. */
    public static OAuthAccessToken currentUser;
    /** The signed-in user's profile, edited on the profile page. */
    public static User profile;

    /**
     * Static, so the flag survives screen changes but not a process restart.
     */
    public static boolean dataChanged = false;
    /**
     * Starts as an empty string, not null, so it can be compared without a null check.
     */
    public static String changedPostType = "";

    /** Post categories offered when a post is written. */
    public static final String[] categories = {"Tuition", "Household", "Driving", "Delivery", "Shop and sales",
            "Office", "Computer and IT", "Design", "Writing", "Construction", "Repair", "Others"};

    /** Places offered by the search's location spinner. */
    public static final String[] places = {"Dhaka", "Chattogram", "Khulna", "Rajshahi", "Barishal",
            "Sylhet", "Rangpur", "Mymensingh"};
}
