/*
 * Holds int resource ids for a community screen, grouped into view ids, one layout, and tab and
 * title strings.
 */
package o;

public final class CommunityResources {
    /**
     * The fields are public static but not final, so they are not compile-time constants and any
     * code can reassign them.
     */
    public static final class Ids {
        public static int app_bar_layout = 2131427527;
        public static int community_tab_layout = 2131428370;
        public static int community_tab_layout_bg = 2131428371;
        public static int community_title = 2131428372;
        public static int community_top_nav_find_members = 2131428373;
        public static int community_top_nav_notifications_button = 2131428374;
        public static int community_top_nav_preferences = 2131428375;
        public static int community_view_pager = 2131428378;
    }

    public static final class Layouts {
        public static int fragment_community = 2131624578;
    }

    public static final class Strings {
        public static int community_fragment_tab_challenge = 2131952173;
        public static int community_fragment_tab_feed = 2131952174;
        public static int community_fragment_tab_teams = 2131952175;
        public static int community_title_text = 2131952176;
    }
}
