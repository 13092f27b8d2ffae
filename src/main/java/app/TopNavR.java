/*
 * Groups integer identifiers for top navigation items under id and for a bar under layout. The
 * fields are static but not final, so they can be reassigned at run time.
 */
package app;

public final class TopNavR {

    public static final class id {
        public static int top_nav_bookmarked = 2131431866;
        public static int top_nav_calendar = 2131431867;
        public static int top_nav_preload = 2131431869;
        public static int top_nav_stacked_classes = 2131431870;
    }

    public static final class layout {
        public static int top_nav_bar = 2131625990;
    }
}
