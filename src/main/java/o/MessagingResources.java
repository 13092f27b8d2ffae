package o;

/**
 * Android resource IDs for message toasts, modals and list error items, grouped by resource type
 * like a generated R class.
 */
public final class MessagingResources {

    public static final class id {
        /**
         * These fields are not final, so they are not compile-time constants; each use reads the
         * field instead of copying the number in.
         */
        public static int error_toast_container = 2131428940;
        public static int error_toast_dismiss_button = 2131428941;
        public static int error_toast_message = 2131428942;
        public static int icon = 2131429510;
        public static int icon_message_toast_container = 2131429516;
        public static int list_error_icon = 2131429867;
        public static int list_error_item_button = 2131429868;
        public static int list_error_item_text = 2131429869;
        public static int list_error_item_title = 2131429870;
        public static int message = 2131430065;
        public static int message_modal_body = 2131430066;
        public static int message_modal_button = 2131430067;
        public static int message_modal_footer_text = 2131430068;
        public static int message_modal_title = 2131430069;
        public static int yellow_toast_text = 2131432015;
    }

    /**
     * Background and icon images referenced by the toast layouts.
     */
    public static final class drawable {
        public static int icon_message_toast_background = 2131233548;
        public static int icon_message_toast_background_dark = 2131233549;
        public static int icon_message_toast_error = 2131233550;
        public static int icon_message_toast_info = 2131233551;
        public static int icon_message_toast_removed_track = 2131233552;
        public static int yellow_toast_background = 2131234033;
    }

    /**
     * Layout resources whose views carry the ids listed above.
     */
    public static final class layout {
        public static int error_toast = 2131624521;
        public static int icon_message_toast = 2131625024;
        public static int list_error_item = 2131625108;
        public static int message_modal = 2131625140;
        public static int yellow_toast = 2131626199;
    }

    /**
     * Only these two strings belong to this resource set.
     */
    public static final class string {
        public static int something_went_wrong = 2131954272;
        public static int try_again = 2131954415;
    }

    /**
     * Style resources applied to the list error item and its text and button.
     */
    public static final class style {
        public static int ListErrorItemButtonStyle = 2132018285;
        public static int ListErrorItemStyle = 2132018286;
        public static int ListErrorItemStyle_Dark = 2132018287;
        public static int ListErrorItemTextStyle = 2132018288;
    }
}
