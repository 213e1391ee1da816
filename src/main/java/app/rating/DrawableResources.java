/*
 * Named int constants holding drawable resource IDs, one per drawable name. A resource lookup with
 * one of these values returns whatever drawable carries that exact number in the packaged
 * resources. A value therefore cannot be edited on its own: it has to stay equal to the ID under
 * which the drawable is packaged, or lookups return a different drawable or fail.
 */
package app.rating;

public final class DrawableResources {
    public static final int et_bg = 2131165334;
    public static final int ic_android_grey600_48dp = 2131165364;
    public static final int notification_action_background = 2131165573;
    public static final int notification_bg = 2131165574;
    public static final int notification_bg_low = 2131165575;
    public static final int notification_bg_low_normal = 2131165576;
    public static final int notification_bg_low_pressed = 2131165577;
    public static final int notification_bg_normal = 2131165578;
    public static final int notification_bg_normal_pressed = 2131165579;
    public static final int notification_icon_background = 2131165580;
    public static final int notification_template_icon_bg = 2131165581;
    public static final int notification_template_icon_low_bg = 2131165582;
    public static final int notification_tile_bg = 2131165583;
    public static final int notify_panel_notification_icon_bg = 2131165584;
    public static final int selection_band_overlay = 2131165586;
}
