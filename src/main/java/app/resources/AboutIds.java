/*
 * Holds integer view ids as public static final fields; the view holders pass faceImage, nameTv,
 * descTv and parentItemLayout to findViewById. Most fields get literal initializers, while a
 * second set is declared blank and filled in a static initializer, which changes how Java treats
 * them. All values here are distinct, and the literal ones are listed in rising order.
 */
package app.resources;

/**
 * Final, so no subclass can be made; members are read statically, as in AboutIds.faceImage.
 */
public final class AboutIds {
    /**
     * A field with a literal initializer is a compile-time constant, so javac copies its value
     * into any class that reads it; after changing one, every class that uses it must be
     * recompiled to see the new value.
     */
    public static final int action_bar = 2131230761;
    public static final int action_bar_activity_content = 2131230762;
    public static final int action_bar_container = 2131230763;
    public static final int action_bar_root = 2131230764;
    public static final int action_bar_spinner = 2131230765;
    public static final int action_bar_subtitle = 2131230766;
    public static final int action_bar_title = 2131230767;
    public static final int action_container = 2131230768;
    public static final int action_context_bar = 2131230769;
    public static final int action_divider = 2131230770;
    public static final int action_image = 2131230771;
    public static final int action_menu_divider = 2131230772;
    public static final int action_menu_presenter = 2131230773;
    public static final int action_mode_bar = 2131230774;
    public static final int action_mode_bar_stub = 2131230775;
    public static final int action_mode_close_button = 2131230776;
    public static final int action_text = 2131230777;
    public static final int actions = 2131230778;
    public static final int activity_chooser_view_content = 2131230779;
    public static final int add = 2131230780;
    /**
     * Values rise but skip numbers: add is 2131230780 and alertTitle, the next one, is 2131230784,
     * four higher, so a value cannot be found by counting fields.
     */
    public static final int alertTitle = 2131230784;
    public static final int async = 2131230795;
    public static final int blocking = 2131230801;
    public static final int bottom = 2131230802;
    public static final int buttonPanel = 2131230811;
    public static final int checkbox = 2131230818;
    public static final int chronometer = 2131230820;
    public static final int content = 2131230837;
    public static final int contentPanel = 2131230838;
    public static final int custom = 2131230841;
    public static final int customPanel = 2131230842;
    public static final int decor_content_parent = 2131230844;
    public static final int default_activity_button = 2131230845;
    public static final int edit_query = 2131230862;
    public static final int end = 2131230863;
    public static final int expand_activities_button = 2131230869;
    public static final int expanded_menu = 2131230870;
    public static final int forever = 2131230879;
    public static final int group_divider = 2131230881;
    public static final int home = 2131230883;
    public static final int icon = 2131230886;
    public static final int icon_group = 2131230887;
    public static final int image = 2131230890;
    public static final int info = 2131230891;
    public static final int italic = 2131230893;
    public static final int item_touch_helper_previous_elevation = 2131230895;
    public static final int left = 2131230914;
    public static final int line1 = 2131230917;
    public static final int line3 = 2131230918;
    public static final int listMode = 2131230920;
    public static final int list_item = 2131230921;
    public static final int message = 2131230932;
    public static final int multiply = 2131230939;
    public static final int none = 2131230945;
    public static final int normal = 2131230946;
    public static final int notification_background = 2131230947;
    public static final int notification_main_column = 2131230948;
    public static final int notification_main_column_container = 2131230949;
    public static final int parentPanel = 2131230965;
    public static final int progress_circular = 2131230981;
    public static final int progress_horizontal = 2131230982;
    public static final int radio = 2131230983;
    public static final int right = 2131230991;
    public static final int right_icon = 2131230992;
    public static final int right_side = 2131230993;
    public static final int screen = 2131231000;
    public static final int scrollIndicatorDown = 2131231002;
    public static final int scrollIndicatorUp = 2131231003;
    public static final int scrollView = 2131231004;
    public static final int search_badge = 2131231008;
    public static final int search_bar = 2131231009;
    public static final int search_button = 2131231010;
    public static final int search_close_btn = 2131231011;
    public static final int search_edit_frame = 2131231012;
    public static final int search_go_btn = 2131231013;
    public static final int search_mag_icon = 2131231014;
    public static final int search_plate = 2131231015;
    public static final int search_src_text = 2131231016;
    public static final int search_voice_btn = 2131231017;
    public static final int select_dialog_listview = 2131231018;
    public static final int shortcut = 2131231021;
    public static final int spacer = 2131231033;
    public static final int split_action_bar = 2131231035;
    public static final int src_atop = 2131231036;
    public static final int src_in = 2131231037;
    public static final int src_over = 2131231038;
    public static final int start = 2131231042;
    public static final int submenuarrow = 2131231058;
    public static final int submit_area = 2131231060;
    public static final int tabMode = 2131231061;
    public static final int tag_transition_group = 2131231069;
    public static final int tag_unhandled_key_event_manager = 2131231070;
    public static final int tag_unhandled_key_listeners = 2131231071;
    public static final int text = 2131231072;
    public static final int text2 = 2131231073;
    public static final int textSpacerNoButtons = 2131231074;
    public static final int textSpacerNoTitle = 2131231075;
    public static final int time = 2131231082;
    public static final int title = 2131231083;
    public static final int titleDividerNoCustom = 2131231084;
    public static final int title_template = 2131231085;
    public static final int top = 2131231090;
    public static final int topPanel = 2131231092;
    public static final int uniform = 2131231101;
    public static final int up = 2131231104;
    public static final int wrap_content = 2131231132;
    /**
     * From here on the fields are blank finals: without an initializer they are not constant
     * variables, so each read goes through the field at runtime, and they cannot be used as case
     * labels in a switch statement.
     */
    public static final int aboutCv;
    public static final int srl;
    public static final int linksRv;
    public static final int membersRv;
    /**
     * Both adapters attach their click listeners to the view found with this id; if a row layout
     * has no view with it, findViewById returns null and the later setOnClickListener call throws.
     */
    public static final int parentItemLayout;
    /**
     * Link rows look this up as an ImageView and member rows assign it to a CircleImageView field,
     * so each row layout needs a view with this id of a matching type.
     */
    public static final int faceImage;
    public static final int toolbar;
    /**
     * Shows the name of a link or a member.
     */
    public static final int nameTv;
    /**
     * Shows a link's url or a member's designation.
     */
    public static final int descTv;
    public static final int membersCv;
    public static final int dummyLl;
    public static final int officeLogoImage;

    static {
        // Runs once when the class is initialized; Java requires each blank final above to be
        // assigned exactly once here, so a field left unassigned, or assigned twice, fails to
        // compile.
        aboutCv = 2131230726;
        descTv = 2131230848;
        dummyLl = 2131230861;
        faceImage = 2131230872;
        // Assignments follow name order, and that order also gives rising values, from aboutCv's
        // 2131230726 up to toolbar's 2131231089.
        linksRv = 2131230919;
        membersCv = 2131230928;
        membersRv = 2131230929;
        nameTv = 2131230941;
        officeLogoImage = 2131230951;
        parentItemLayout = 2131230963;
        srl = 2131231039;
        toolbar = 2131231089;
    }
}
