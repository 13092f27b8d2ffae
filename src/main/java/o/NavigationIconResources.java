package o;

/**
 * Resource IDs grouped by resource type; the same name may appear under two types with different
 * values.
 */
public final class NavigationIconResources {

    /**
     * Fields are static but not final, so they are read at run time and cannot be used as switch
     * case labels.
     */
    public static final class Drawable {
        public static int bottom_navigation_icon_challenges = 2131231553;
        public static int bottom_navigation_icon_feed = 2131231555;
        public static int bottom_navigation_icon_home = 2131231556;
        public static int bottom_navigation_icon_more = 2131231558;
        public static int navigation_highlight = 2131233903;
        public static int navigation_icon_collections = 2131233906;
        public static int navigation_icon_featured = 2131233907;
        public static int navigation_icon_logo = 2131233908;
        public static int navigation_icon_profile = 2131233909;
        public static int navigation_icon_programs = 2131233910;
        public static int navigation_icon_secondary_logout = 2131233911;
        public static int navigation_icon_secondary_switch_profile = 2131233912;
        public static int navigation_icon_settings = 2131233913;
        public static int navigation_icon_workouts = 2131233914;
        public static int navigation_overlay = 2131233915;
    }

    public static final class Id {
        public static int navigation_background = 2131430348;
        public static int navigation_container = 2131430354;
        public static int navigation_item_avatar = 2131430359;
        public static int navigation_item_avatar_image = 2131430360;
        public static int navigation_item_avatar_secondary_icon = 2131430361;
        public static int navigation_item_avatar_title = 2131430362;
        public static int navigation_item_classes = 2131430363;
        public static int navigation_item_collections = 2131430364;
        public static int navigation_item_featured = 2131430365;
        public static int navigation_item_icon = 2131430366;
        public static int navigation_item_logo = 2131430367;
        public static int navigation_item_profile = 2131430368;
        public static int navigation_item_programs = 2131430369;
        public static int navigation_item_settings = 2131430370;
        public static int navigation_item_title = 2131430371;
        /**
         * Shares its name with Drawable.navigation_overlay but has a different value; the
         * enclosing class decides which resource kind is meant.
         */
        public static int navigation_overlay = 2131430372;
        public static int navigation_sidebar_constraint_collapsed = 2131430373;
        public static int navigation_sidebar_constraint_expanded = 2131430374;
        public static int navigation_sidebar_highlight = 2131430375;
        public static int navigation_sidebar_transition_collapse = 2131430376;
        public static int navigation_sidebar_transition_expand = 2131430377;
    }

    /**
     * Layout IDs for the navigation item, the sidebar and the avatar item, kept apart from the
     * view IDs in Id.
     */
    public static final class Layout {
        public static int navigation_item = 2131625235;
        public static int navigation_sidebar = 2131625236;
        public static int user_avatar_navigation_item = 2131625992;
    }

    public static final class StringRes {
        public static int account_logout_button = 2131951674;
        public static int account_logout_cancel_button = 2131951675;
        public static int account_logout_title = 2131951676;
        public static int exit_confirmation_cancel_button = 2131952447;
        public static int exit_confirmation_exit_button = 2131952448;
        public static int exit_confirmation_title = 2131952449;
        public static int navigation_item_avatar_logout = 2131953893;
        public static int navigation_item_avatar_switch = 2131953894;
        public static int navigation_item_challenges = 2131953895;
        public static int navigation_item_classes = 2131953896;
        public static int navigation_item_collections = 2131953897;
        public static int navigation_item_featured = 2131953898;
        public static int navigation_item_home = 2131953899;
        public static int navigation_item_more = 2131953900;
        public static int navigation_item_profile = 2131953901;
        public static int navigation_item_programs = 2131953902;
        public static int navigation_item_settings = 2131953903;
        public static int navigation_item_upgrade = 2131953904;
        public static int navigation_item_user_activity_feed = 2131953905;
        public static int navigation_item_workouts = 2131953906;
    }

    /**
     * NavigationIcon lists the attributes to read, and each NavigationIcon_ field is an index into
     * it.
     */
    public static final class Styleable {
        /**
         * Left at the int default of 0, so it points at the first array entry.
         */
        public static int NavigationIcon_android_text;
        public static int NavigationIcon_icon = 1;
        private static int flowState;
        public static int[] NavigationIcon;
        private static int flowStep;

        static {
            flowStep = 1;
            // Entry order must stay in step with the index fields: position 0 is read through
            // NavigationIcon_android_text and position 1 through NavigationIcon_icon.
            NavigationIcon = new int[]{16843087, 2130969809};
            flowStep = 55 % 128;
            int i = 55 % 2;
        }
    }
}
