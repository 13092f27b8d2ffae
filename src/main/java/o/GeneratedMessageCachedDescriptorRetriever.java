/*
 * Groups integer resource identifiers for strings and drawables into two nested holder classes, so
 * code can refer to them by field name.
 */
package o;

public final class GeneratedMessageCachedDescriptorRetriever {

    /**
     * String ids for the app name, toast messages, fallback menu entries and the notification
     * overflow label. The fields are static but not final, so they are not compile-time constants
     * and each use reads the current value rather than an inlined copy.
     */
    public static final class StringIds {
        public static int app_name = 2131951793;
        public static int copy_toast_msg = 2131952236;
        public static int fallback_menu_item_copy_link = 2131952523;
        public static int fallback_menu_item_open_in_browser = 2131952524;
        public static int fallback_menu_item_share_link = 2131952525;
        public static int manage_space_no_data_toast = 2131953313;
        public static int manage_space_not_supported_toast = 2131953314;
        public static int no_provider_toast = 2131953925;
        public static int status_bar_notification_info_overflow = 2131954579;
        public static int update_chrome_toast = 2131954735;
    }

    /**
     * Drawable ids for a site-settings icon and notification backgrounds in normal, low, pressed
     * and tile variants. Like the string ids, these are mutable static ints read at each use.
     */
    public static final class DrawableIds {
        public static int ic_site_settings = 2131233554;
        public static int notification_action_background = 2131233917;
        public static int notification_bg = 2131233918;
        public static int notification_bg_low = 2131233919;
        public static int notification_bg_low_normal = 2131233920;
        public static int notification_bg_low_pressed = 2131233921;
        public static int notification_bg_normal = 2131233922;
        public static int notification_bg_normal_pressed = 2131233923;
        public static int notification_icon_background = 2131233924;
        public static int notification_template_icon_bg = 2131233926;
        public static int notification_template_icon_low_bg = 2131233927;
        public static int notification_tile_bg = 2131233928;
        public static int notify_panel_notification_icon_bg = 2131233929;
    }
}
