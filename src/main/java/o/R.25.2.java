package o;

public final class R {

    public static final class drawable {
        public static int bottom_navigation_icon_challenges = 2131231551;
        public static int bottom_navigation_icon_feed = 2131231553;
        public static int bottom_navigation_icon_home = 2131231554;
        public static int bottom_navigation_icon_more = 2131231556;
        public static int navigation_highlight = 2131233725;
        public static int navigation_icon_collections = 2131233728;
        public static int navigation_icon_featured = 2131233729;
        public static int navigation_icon_logo = 2131233730;
        public static int navigation_icon_profile = 2131233731;
        public static int navigation_icon_programs = 2131233732;
        public static int navigation_icon_secondary_logout = 2131233733;
        public static int navigation_icon_secondary_switch_profile = 2131233734;
        public static int navigation_icon_settings = 2131233735;
        public static int navigation_icon_workouts = 2131233736;
        public static int navigation_overlay = 2131233737;
    }

    public static final class id {
        public static int navigation_background = 2131430326;
        public static int navigation_container = 2131430332;
        public static int navigation_item_avatar = 2131430337;
        public static int navigation_item_avatar_image = 2131430338;
        public static int navigation_item_avatar_secondary_icon = 2131430339;
        public static int navigation_item_avatar_title = 2131430340;
        public static int navigation_item_classes = 2131430341;
        public static int navigation_item_collections = 2131430342;
        public static int navigation_item_featured = 2131430343;
        public static int navigation_item_icon = 2131430344;
        public static int navigation_item_logo = 2131430345;
        public static int navigation_item_profile = 2131430346;
        public static int navigation_item_programs = 2131430347;
        public static int navigation_item_settings = 2131430348;
        public static int navigation_item_title = 2131430349;
        public static int navigation_overlay = 2131430350;
        public static int navigation_sidebar_constraint_collapsed = 2131430351;
        public static int navigation_sidebar_constraint_expanded = 2131430352;
        public static int navigation_sidebar_highlight = 2131430353;
        public static int navigation_sidebar_transition_collapse = 2131430354;
        public static int navigation_sidebar_transition_expand = 2131430355;
    }

    public static final class layout {
        public static int navigation_item = 2131625222;
        public static int navigation_sidebar = 2131625223;
        public static int user_avatar_navigation_item = 2131625971;
    }

    public static final class string {
        public static int account_logout_button = 2131951667;
        public static int account_logout_cancel_button = 2131951668;
        public static int account_logout_title = 2131951669;
        public static int exit_confirmation_cancel_button = 2131952384;
        public static int exit_confirmation_exit_button = 2131952385;
        public static int exit_confirmation_title = 2131952386;
        public static int navigation_item_avatar_logout = 2131953716;
        public static int navigation_item_avatar_switch = 2131953717;
        public static int navigation_item_challenges = 2131953718;
        public static int navigation_item_classes = 2131953719;
        public static int navigation_item_collections = 2131953720;
        public static int navigation_item_featured = 2131953721;
        public static int navigation_item_home = 2131953722;
        public static int navigation_item_more = 2131953723;
        public static int navigation_item_profile = 2131953724;
        public static int navigation_item_programs = 2131953725;
        public static int navigation_item_settings = 2131953726;
        public static int navigation_item_user_activity_feed = 2131953727;
        public static int navigation_item_workouts = 2131953728;
    }

    public static final class styleable {
        public static int[] NavigationIcon = {android.R.attr.text, 2130969740};
        public static int NavigationIcon_android_text = 0;
        public static int NavigationIcon_icon = 1;
        private static int callState = 1;
        private static int callCounter;

        static {
            int i = 1 + 21;
            callCounter = i % 128;
        }
    }
}
