/*
 * Holds groups of public static int values in five nested classes named drawable, id, layout,
 * style and string, each field keyed by a descriptive name; the class has no behaviour of its own.
 */
package o;

public final class PlayerStateConversionHelper_Factory {
    /**
     * The fields are static but not final, so any code can reassign them at run time; they are not
     * compile-time constants and cannot serve as switch case labels.
     */
    public static final class drawable {
        /**
         * Adjacent names hold consecutive values, 2131234210 to 2131234212, and no two fields in
         * these groups share a value.
         */
        public static int weekly_plan_achieved_flag = 2131234210;
        public static int weekly_plan_goal_complete = 2131234211;
        public static int weekly_plan_goal_incomplete = 2131234212;
    }

    public static final class id {
        /**
         * Entries are in alphabetical order and values rise with that order: the weekly_plan_
         * block runs without gaps from 2131432064 to 2131432070, while the earlier entries are
         * spaced apart.
         */
        public static int compose_view = 2131428434;
        public static int generic_compose_view = 2131429304;
        public static int indicator_item_indicator = 2131429635;
        public static int personalized_plan_day_header_compose_view = 2131430700;
        public static int personalized_plan_day_workout_card = 2131430701;
        public static int weekly_plan_app_bar_layout = 2131432064;
        public static int weekly_plan_full_screen_loading_overlay = 2131432065;
        public static int weekly_plan_recycler_view = 2131432066;
        public static int weekly_plan_top_nav_back_btn = 2131432067;
        public static int weekly_plan_top_nav_info = 2131432068;
        public static int weekly_plan_top_nav_preferences = 2131432069;
        public static int weekly_plan_top_nav_title = 2131432070;
    }

    public static final class layout {
        /**
         * Values again increase in name order, but with gaps, from 2131624439 to 2131626057.
         */
        public static int compose_view_fragment = 2131624439;
        public static int fragment_weekly_plan = 2131624736;
        public static int personalized_plans_day_view = 2131625270;
        public static int reusable_compose_view = 2131625419;
        public static int toolbar_weekly_plan = 2131625985;
        public static int view_fullscreen_loading_overlay = 2131626057;
    }

    public static final class style {
        public static int weekly_plan_active_days_pill = 2131820693;
    }

    public static final class string {
        /**
         * Values ascend with name order, with consecutive runs from 2131954791 to 2131954799 for
         * the weekly_plan_ names, 2131954911 to 2131954916, and 2131954921 to 2131954929.
         */
        public static int a11y_top_nav_info = 2131951641;
        public static int a11y_top_nav_preferences = 2131951642;
        public static int edit_plan_preferences = 2131952330;
        public static int weekly_plan_active_days_goal = 2131954791;
        public static int weekly_plan_active_days_goal_value_with_slash = 2131954792;
        public static int weekly_plan_active_days_great_job = 2131954793;
        public static int weekly_plan_bonus_day = 2131954794;
        public static int weekly_plan_date_range_with_dash = 2131954795;
        public static int weekly_plan_edit_weekly_goal = 2131954796;
        public static int weekly_plan_error_body_text = 2131954797;
        public static int weekly_plan_error_button_text = 2131954798;
        public static int weekly_plan_weekly_goal_achieved = 2131954799;
        public static int what_are_weekly_plans = 2131954812;
        public static int your_new_weekly_plan_is_here_body = 2131954911;
        public static int your_new_weekly_plan_is_here_edit_plan_button_text = 2131954912;
        public static int your_new_weekly_plan_is_here_one_day_body = 2131954913;
        public static int your_new_weekly_plan_is_here_refresh_button_text = 2131954914;
        public static int your_new_weekly_plan_is_here_refresh_one_day_button_text = 2131954915;
        public static int your_new_weekly_plan_is_here_title = 2131954916;
        public static int your_weekly_date_range_title = 2131954921;
        public static int your_weekly_plan = 2131954922;
        public static int your_weekly_plan_edit_plan_button_text = 2131954923;
        public static int your_weekly_plan_refresh_edit_plan_button_text = 2131954924;
        public static int your_weekly_plan_refresh_monday = 2131954925;
        public static int your_weekly_plan_set_plan_preferences_body = 2131954926;
        public static int your_weekly_plan_set_plan_preferences_button_text = 2131954927;
        public static int your_weekly_plan_set_plan_preferences_title = 2131954928;
        public static int your_weekly_plan_what_are_weekly_plans_button_text = 2131954929;
    }
}
