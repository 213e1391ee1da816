/*
 * Named int constants holding layout resource IDs; inflating one of these values, such as
 * rating_dialog_layout or rv_layout, yields the layout packaged under that exact number.
 */
package app.rating;

public final class LayoutResources {
    public static final int ads_list = 2131427362;
    public static final int notification_action = 2131427417;
    public static final int notification_action_tombstone = 2131427418;
    public static final int notification_template_custom_big = 2131427426;
    public static final int notification_template_icon_group = 2131427427;
    public static final int notification_template_part_chronometer = 2131427431;
    public static final int notification_template_part_time = 2131427432;
    public static final int rating_dialog_layout = 2131427437;
    public static final int rv_layout = 2131427439;
}
