/*
 * Holds integer identifiers for the invite-friends and schedule tooltips, grouped by kind into
 * dimensions, view ids and layouts, with ids for the tooltip backgrounds and carets.
 */
package o;

public final class TooltipResources {

    /**
     * Width limits and a margin for the tooltips. The fields are static and non-final, so other
     * code can reassign them.
     */
    public static final class dimen {
        public static int invite_friends_tooltip_width = 2131165991;
        public static int schedule_class_tooltip_max_width = 2131166594;
        public static int schedule_tab_tooltip_max_width = 2131166605;
        public static int schedule_tooltip_margin = 2131166606;
    }

    public static final class id {
        public static int invite_friends_tooltip_background = 2131429692;
        public static int invite_friends_tooltip_caret = 2131429693;
        public static int schedule_class_tooltip_background = 2131431097;
        public static int schedule_class_tooltip_carrot = 2131431098;
        public static int schedule_tab_tooltip_carrot = 2131431103;
        public static int schedule_tap_tooltip_background = 2131431104;
    }

    public static final class layout {
        public static int invite_friends_tooltip = 2131625038;
        public static int schedule_class_tooltip = 2131625882;
        public static int schedule_tab_tooltip = 2131625884;
    }
}
