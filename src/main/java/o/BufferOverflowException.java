/*
 * Groups integer constants under nested id, string and layout classes, in the shape of Android's
 * generated R class, with names for a Wear OS landing screen. The fields are public static and not
 * final, so they are not compile-time constants and are read at run time wherever they are used.
 */
package o;

public final class BufferOverflowException {

    /**
     * Names such as wear_os_landing_title and wear_os_landing_subtitle appear in both id and
     * string with different values, so each use must name the nested class.
     */
    public static final class id {
        public static int app_bar_layout = 2131427527;
        public static int guideline = 2131429348;
        public static int landing_wear_os_button_wrapper = 2131429762;
        public static int landing_wear_os_cta_button = 2131429763;
        public static int landing_wear_os_install_image = 2131429764;
        public static int landing_wear_os_not_now_button = 2131429765;
        public static int wear_os_auth_sync_reconnect_btn = 2131432018;
        public static int wear_os_landing_bg_view = 2131432023;
        public static int wear_os_landing_scrollview = 2131432024;
        public static int wear_os_landing_subtitle = 2131432025;
        public static int wear_os_landing_title = 2131432026;
        public static int wear_os_landing_toolbar = 2131432027;
        public static int wear_os_loading_spinner = 2131432028;
    }

    /**
     * Text constants for connection status, authentication results and the landing prompts,
     * including separate title and subtitle variants for the installed-but-not-connected case.
     */
    public static final class string {
        public static int wear_os_auth_reconnect = 2131954763;
        public static int wear_os_auth_status_connected_description = 2131954764;
        public static int wear_os_auth_status_connected_title = 2131954765;
        public static int wear_os_authentication_failed = 2131954766;
        public static int wear_os_authentication_succeeded = 2131954767;
        public static int wear_os_landing_cant_detect_watch = 2131954772;
        public static int wear_os_landing_connect_equipment = 2131954773;
        public static int wear_os_landing_got_it = 2131954774;
        public static int wear_os_landing_install_now = 2131954775;
        public static int wear_os_landing_not_now = 2131954776;
        public static int wear_os_landing_subtitle = 2131954777;
        public static int wear_os_landing_subtitle_installed_not_connected = 2131954778;
        public static int wear_os_landing_title = 2131954779;
        public static int wear_os_landing_title_installed_not_connected = 2131954780;
    }

    /**
     * Holds a single constant, fragment_wearos_landing.
     */
    public static final class layout {
        public static int fragment_wearos_landing = 2131624734;
    }
}
