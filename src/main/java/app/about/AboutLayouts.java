package app.about;

import p32929.imfree.R;

/**
 * Layouts of the about screen and its rows.
 */
public final class AboutLayouts {
    /**
     * Renaming or removing one of these layout files breaks this class's build.
     */
    public static final int activity_office_about = R.layout.activity_office_about;
    public static final int link_layout = R.layout.link_layout;
    public static final int office_member = R.layout.office_member;
}
