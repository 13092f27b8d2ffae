/*
 * Resource ID constants for a find-friends screen, grouped like an Android R class: one layout,
 * three title strings, and view IDs for the tab layout, view pager and toolbar. The fields are not
 * final, so they can be reassigned at runtime.
 */
package app;

public final class FindFriendsR {
    public static final class layout {
        public static int find_friends = 2131624544;
    }

    public static final class string {
        public static int find_friends_tab_facebook_title = 2131952548;
        public static int find_friends_tab_refer_friends_title = 2131952549;
        public static int find_friends_title = 2131952550;
    }

    public static final class id {
        public static int find_friends_tab_layout = 2131429129;
        public static int find_friends_view_pager = 2131429130;
        public static int toolbar = 2131431843;
    }
}
