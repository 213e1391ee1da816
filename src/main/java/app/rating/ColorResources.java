/*
 * Named int constants holding color resource IDs; ButtonColorOnShowListener passes primaryText to
 * Resources.getColor, which returns whichever color carries that exact number.
 */
package app.rating;

public final class ColorResources {
    public static final int blueAccent = 2131034146;
    public static final int notification_action_color_filter = 2131034274;
    public static final int notification_icon_bg_color = 2131034275;
    public static final int primaryText = 2131034280;
    public static final int progress = 2131034292;
    public static final int ripple_material_light = 2131034296;
    public static final int secondary_text_default_material_light = 2131034299;
    public static final int seconderyText = 2131034302;
}
