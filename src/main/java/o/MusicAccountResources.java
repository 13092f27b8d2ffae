package o;

// Resource identifiers for the music account screens.
public final class MusicAccountResources {

    /**
     * Drawable ids. Each value must equal the generated id of the resource with the same name, or
     * image lookups resolve to a different asset.
     */
    public static final class drawable {
        public static int ic_cancel = 2131232188;
        public static int ic_music_splash = 2131233323;
        public static int ic_spotify_icon_black = 2131233420;
        public static int ic_spotify_icon_green = 2131233421;
    }

    /**
     * View ids for the settings and splash layouts. The fields are not final, so they are not
     * compile-time constants and are read at each use.
     */
    public static final class id {
        public static int connection_cancel_image = 2131428475;
        public static int connection_header = 2131428479;
        public static int connection_music_image = 2131428480;
        public static int connection_status = 2131428481;
        public static int header_text = 2131429373;
        public static int music_account_settings_app_bar_layout = 2131430301;
        public static int music_account_settings_recycler = 2131430302;
        public static int music_account_settings_toolbar = 2131430303;
        public static int music_splash_connect_button = 2131430313;
        public static int music_splash_toolbar = 2131430314;
        public static int preference_description = 2131430715;
        public static int preference_header = 2131430716;
        public static int preference_toggle = 2131430717;
        public static int preferences_prenatal_container = 2131430755;
        public static int title = 2131431683;
    }

    /**
     * Layout ids used when inflating the account settings screen, the splash screen and the card
     * items.
     */
    public static final class layout {
        public static int fragment_music_account_settings = 2131624659;
        public static int fragment_music_splash = 2131624660;
        public static int item_account_connection_card = 2131625040;
        public static int item_menu_header = 2131625065;
        public static int item_preference_toggle_card = 2131625066;
    }
}
