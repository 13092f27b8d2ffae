/*
 * Groups Android resource ids into nested classes by kind: view ids, layouts, dimensions, strings
 * and styles. The fields are public static but not final, so any code can reassign them at
 * runtime. Because they are not constant expressions, they cannot serve as switch case labels or
 * annotation values. Each field holds only the id, and callers resolve the actual resource through
 * the Android resource or view lookup APIs.
 */
package AlvaRia;

/**
 * Resource ids used by the social share screens.
 */
public final class SocialShareResources {

    /**
     * View ids for the share link and Instagram cards, the sheet title, the tooltip caret and
     * container, and a close button.
     */
    public static final class Id {
        public static int share_link_card = 2131431266;
        public static int share_link_icon = 2131431267;
        public static int share_link_text = 2131431268;
        public static int share_to_instagram_card = 2131431270;
        public static int share_to_instagram_icon = 2131431271;
        public static int social_share_sheet_title = 2131431315;
        public static int social_share_tooltip_caret = 2131431316;
        public static int social_share_tooltip_content_container = 2131431317;
        public static int close_button = 2131428236;
    }

    /**
     * Ids of the three layouts for the bottom sheet, its content and the tooltip.
     */
    public static final class Layout {
        public static int bottomsheet_social_sharesheet = 2131624001;
        public static int social_sharesheet_content = 2131625915;
        public static int tooltip_social_sharesheet= 2131625965;
    }

    /**
     * Dimension ids, grouped by name into tooltip, share dialog and share sheet button sizes.
     */
    public static final class Dimen {
        public static int tooltip_vertical_offset = 2131166758;
        public static int tooltip_caret_margin_end = 2131166748;
        public static int tooltip_padding = 2131166752;
        public static int tooltip_shadow_elevation = 2131166755;
        public static int tooltip_shadow_margin_horizontal_bottom = 2131166756;
        public static int tooltip_shadow_margin_top = 2131166757;
        public static int tooltip_width = 2131166761;
        public static int social_share_dialog_height = 2131166695;
        public static int social_share_dialog_width = 2131166697;
        public static int social_share_dialog_margin_adjustment = 2131166696;


        public static int share_sheet_button_content_margin_end = 2131166646;
        public static int share_sheet_button_content_margin_start = 2131166647;
        public static int share_sheet_button_content_margin_vertical = 2131166648;
        public static int share_sheet_button_content_padding = 2131166649;
        public static int share_sheet_icon_size = 2131166650;
    }

    /**
     * String ids for share prompts, link labels, and error messages for links and story sharing.
     */
    public static final class StringRes {
        public static int socialshare_share_class_link = 2131954263;
        public static int socialshare_share_link_error = 2131954264;
        public static int socialshare_share_tag_link = 2131954265;
        public static int socialshare_share_to_story_error = 2131954270;
        public static int socialshare_share_workout_link = 2131954271;
        public static int socialshare_share_to_story = 2131954269;
        public static int socialshare_share_this_workout = 2131954268;

        public static int socialshare_share_this_tag = 2131954267;
        public static int socialshare_share_this_class = 2131954266;
    }

    /**
     * Theme style ids, one night variant and one default variant.
     */
    public static final class Style {
        public static int RaltabexThemeNight = 2132018415;
        public static int RaltabexTheme = 2132018414;
    }

}
