/*
 * Integer resource identifiers grouped into nested drawable, id and layout classes, in the layout
 * of an Android generated R class. Code looks up drawables, views and layouts by these values. The
 * fields are public static but not final, so they are not compile-time constants, and reads are
 * not inlined at their use sites.
 */
package o;

public final class SwipeRefreshLayout {

    /**
     * Drawable resource identifiers, for use with resource lookups such as getDrawable.
     */
    public static final class drawable {
        public static int ic_cancel = 2131232219;
        public static int ic_music_splash = 2131233456;
        public static int ic_spotify_icon_black = 2131233561;
        public static int ic_spotify_icon_green = 2131233562;
    }

    /**
     * View identifiers, for lookups such as findViewById on inflated layouts.
     */
    public static final class id {
        public static int connection_cancel_image = 2131428464;
        public static int connection_header = 2131428468;
        public static int connection_music_image = 2131428469;
        public static int connection_status = 2131428470;
        public static int header_text = 2131429362;
        public static int music_account_settings_app_bar_layout = 2131430323;
        public static int music_account_settings_recycler = 2131430324;
        public static int music_account_settings_toolbar = 2131430325;
        public static int music_splash_connect_button = 2131430335;
        public static int music_splash_toolbar = 2131430336;
        public static int preference_description = 2131430766;
        public static int preference_header = 2131430767;
        public static int preference_toggle = 2131430768;
        public static int preferences_prenatal_container = 2131430813;
        public static int title = 2131431810;
    }

    /**
     * Layout resource identifiers, for passing to a layout inflater.
     */
    public static final class layout {
        public static int fragment_music_account_settings = 2131624661;
        public static int fragment_music_splash = 2131624662;
        public static int item_account_connection_card = 2131625053;
        public static int item_menu_header = 2131625073;
        public static int item_preference_toggle_card = 2131625074;
    }
}
