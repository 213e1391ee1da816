/*
 * Named int constants holding view ID resources, among them ratingBar, feecbackEt and submitBtn
 * along with notification and list container IDs. findViewById with one of these values only finds
 * a view whose id carries that same number. The numbers therefore have to stay equal to the IDs in
 * the packaged layouts; changing one value alone makes lookups return null or a different view.
 */
package app.rating;

public final class IdResources {
    public static final int action_container = 2131230768;
    public static final int action_divider = 2131230770;
    public static final int action_image = 2131230771;
    public static final int action_text = 2131230777;
    public static final int actions = 2131230778;
    public static final int app_desc = 2131230788;
    public static final int app_image = 2131230789;
    public static final int app_name = 2131230790;
    public static final int async = 2131230795;
    public static final int blocking = 2131230801;
    public static final int bottom = 2131230802;
    public static final int chronometer = 2131230820;
    public static final int end = 2131230863;
    /**
     * The name is spelled feecbackEt, and any code referring to this ID has to use that exact
     * spelling.
     */
    public static final int feecbackEt = 2131230873;
    public static final int forever = 2131230879;
    public static final int icon = 2131230886;
    public static final int icon_group = 2131230887;
    public static final int info = 2131230891;
    public static final int italic = 2131230893;
    public static final int item_touch_helper_previous_elevation = 2131230895;
    /**
     * left and start are separate IDs with different values, as are right and end, so code
     * matching one of a pair does not match the other.
     */
    public static final int left = 2131230914;
    public static final int left_rv = 2131230915;
    public static final int line1 = 2131230917;
    public static final int line3 = 2131230918;
    public static final int none = 2131230945;
    public static final int normal = 2131230946;
    public static final int notification_background = 2131230947;
    public static final int notification_main_column = 2131230948;
    public static final int notification_main_column_container = 2131230949;
    public static final int ratingBar = 2131230985;
    public static final int right = 2131230991;
    public static final int right_icon = 2131230992;
    public static final int right_side = 2131230993;
    public static final int rv = 2131230994;
    public static final int rv_rl = 2131230995;
    public static final int stars = 2131231041;
    public static final int start = 2131231042;
    public static final int submitBtn = 2131231059;
    public static final int tag_transition_group = 2131231069;
    public static final int tag_unhandled_key_event_manager = 2131231070;
    public static final int tag_unhandled_key_listeners = 2131231071;
    public static final int text = 2131231072;
    public static final int text2 = 2131231073;
    public static final int time = 2131231082;
    public static final int title = 2131231083;
    public static final int top = 2131231090;
}
