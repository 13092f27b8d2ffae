/*
 * Holds integer identifiers for tooltip dimensions, view ids and layouts, grouped into nested
 * classes by kind. Each field is static but not final, so its value can be reassigned at run time
 * and is not inlined as a compile-time constant.
 */
package app;

public final class TooltipResources {

    public static final class dimen {
        public static int invite_friends_tooltip_width = 2131165998;
        public static int schedule_class_tooltip_max_width = 2131166630;
        public static int schedule_tab_tooltip_max_width = 2131166641;
        public static int schedule_tooltip_margin = 2131166642;
    }

    public static final class id {
        public static int invite_friends_tooltip_background = 2131429684;
        public static int invite_friends_tooltip_caret = 2131429685;
        public static int schedule_class_tooltip_background = 2131431177;
        public static int schedule_class_tooltip_carrot = 2131431178;
        public static int schedule_tab_tooltip_carrot = 2131431182;
        public static int schedule_tap_tooltip_background = 2131431183;
    }

    public static final class layout {
        public static int invite_friends_tooltip = 2131625051;
        public static int schedule_class_tooltip = 2131625901;
        public static int schedule_tab_tooltip = 2131625903;
    }
}
