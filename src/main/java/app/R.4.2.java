package app;

public final class R {
    public static final class id {
        public static int app_bar_layout = 2131427540;
        public static int auth_sync_wear_os_image = 2131427579;
        public static int guideline = 2131429356;
        public static int guideline_auth = 2131429359;
        public static int guideline_unauthenticated = 2131429360;
        public static int landing_wear_os_button_wrapper = 2131429766;
        public static int landing_wear_os_got_it_button = 2131429767;
        public static int landing_wear_os_install_button = 2131429768;
        public static int landing_wear_os_install_image = 2131429769;
        public static int landing_wear_os_install_subtitle = 2131429770;
        public static int landing_wear_os_install_title = 2131429771;
        public static int landing_wear_os_not_now_button = 2131429772;
        public static int wear_os_auth_sync_content_wrapper = 2131431880;
        public static int wear_os_auth_sync_got_it_button = 2131431881;
        public static int wear_os_auth_sync_reconnect_btn = 2131431882;
        public static int wear_os_auth_sync_spinner_wrapper = 2131431883;
        public static int wear_os_auth_sync_subtitle = 2131431884;
        public static int wear_os_auth_sync_title = 2131431885;
        public static int wear_os_installed_unauthenticated_connect_btn = 2131431890;
        public static int wear_os_installed_unauthenticated_got_it_button = 2131431891;
        public static int wear_os_installed_unauthenticated_subtitle = 2131431892;
        public static int wear_os_installed_unauthenticated_title = 2131431893;
        public static int wear_os_installed_unauthenticated_wear_os_image = 2131431894;
        public static int wear_os_landing_bg_view = 2131431895;
        public static int wear_os_landing_content_wrapper = 2131431896;
        public static int wear_os_landing_toolbar = 2131431897;
        public static int wearos_installed_unauthenticated_content_wrapper = 2131431902;
    }

    public static final class layout {
        public static int fragment_wearos_landing = 2131624721;
        public static int view_landing_wear_os = 2131626066;
        public static int view_wearos_auth_sync_spinner = 2131626156;
        public static int view_wearos_auth_synced = 2131626157;
        public static int view_wearos_installed_unauthenticated = 2131626159;
    }

    public static final class string {
        public static int wear_os_auth_reconnect = 2131954462;
        public static int wear_os_auth_status_connected_description = 2131954463;
        public static int wear_os_auth_status_connected_title = 2131954464;
        public static int wear_os_authentication_failed = 2131954465;
        public static int wear_os_authentication_succeeded = 2131954466;
        public static int wear_os_landing_cant_detect_watch = 2131954471;
        public static int wear_os_landing_connect_equipment = 2131954472;
        public static int wear_os_landing_got_it = 2131954473;
        public static int wear_os_landing_install_now = 2131954474;
        public static int wear_os_landing_not_now = 2131954475;
        public static int wear_os_landing_subtitle = 2131954476;
        public static int wear_os_landing_subtitle_installed_not_connected = 2131954477;
        public static int wear_os_landing_title = 2131954478;
        public static int wear_os_landing_title_installed_not_connected = 2131954479;
    }
}
