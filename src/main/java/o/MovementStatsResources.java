package o;

/**
 * Holds integer resource identifiers, grouped by kind into nested classes. Nothing here converts
 * or checks them; callers use the int values as they are.
 */
public final class MovementStatsResources {
    public static final class Strings {
        /**
         * These fields are static but not final, so any code can reassign one at runtime and every
         * later reader sees the new value. Nothing here checks that the identifiers are unique.
         */
        public static int completed_rounds = 2131820565;
        public static int target_reps = 2131820678;
        public static int unit_lbs = 2131820684;
        public static int workout_details_movement_stats_completed_in_seconds = 2131820695;
        public static int workout_details_movement_stats_minutes_tracked_reps = 2131820696;
        public static int workout_details_movement_stats_num_reps = 2131820697;
        public static int workout_details_movement_stats_num_rounds = 2131820698;
        public static int workout_details_movement_stats_reps_category = 2131820699;
        public static int workout_details_movement_stats_reps_volume = 2131820700;
        public static int workout_details_movement_stats_reps_volume_category = 2131820701;
        public static int workout_details_movement_stats_reps_without_target_category = 2131820702;
        public static int workout_details_movement_stats_reps_without_target_volume = 2131820703;
        public static int workout_details_movement_stats_reps_without_target_volume_category = 2131820704;
        public static int workout_details_movement_stats_rounds_count = 2131820705;
        public static int workout_details_movement_stats_rounds_increased = 2131820706;
        public static int workout_details_movement_stats_seconds_tracked_reps = 2131820707;
    }

    public static final class MovementStrings {
        /**
         * Further string identifiers, kept apart from Strings. Their values fall in a separate
         * numeric range, so an identifier from one group cannot be used in place of the other.
         */
        public static int fixed_rounds_duration = 2131952573;
        public static int weight_kg = 2131954806;
        public static int workout_details_movement_stats_completed_in_minutes_with_target = 2131954839;
        public static int workout_details_movement_stats_completed_in_seconds_with_target = 2131954840;
        public static int workout_details_movement_stats_emom_round_time_equal = 2131954841;
        public static int workout_details_movement_stats_emom_round_time_faster = 2131954842;
        public static int workout_details_movement_stats_emom_round_time_slower = 2131954843;
        public static int workout_details_movement_stats_kg = 2131954844;
        public static int workout_details_movement_stats_lbs = 2131954845;
        public static int workout_details_movement_stats_minutes_tracked = 2131954846;
        public static int workout_details_movement_stats_most_reps = 2131954847;
        public static int workout_details_movement_stats_most_volume = 2131954848;
        public static int workout_details_movement_stats_movement_interval = 2131954849;
        public static int workout_details_movement_stats_previous_date = 2131954850;
        public static int workout_details_movement_stats_rep_tracked_tag = 2131954851;
        public static int workout_details_movement_stats_rounds_decreased = 2131954852;
        public static int workout_details_movement_stats_rounds_equal = 2131954853;
        public static int workout_details_movement_stats_seconds_tracked = 2131954854;
        public static int workout_details_movement_stats_stat_with_target = 2131954855;
        public static int workout_details_movement_stats_targets_comparison_equal = 2131954856;
        public static int workout_details_movement_stats_targets_comparison_less = 2131954857;
        public static int workout_details_movement_stats_targets_comparison_more = 2131954858;
        public static int workout_details_movement_stats_targets_hit = 2131954859;
        public static int workout_details_movement_stats_targets_prev_date = 2131954860;
        public static int workout_details_movement_stats_time_tracked = 2131954861;
        public static int workout_details_movement_stats_time_tracked_tag = 2131954862;
        public static int workout_details_movement_stats_total_reps = 2131954863;
        public static int workout_details_movement_stats_total_rounds = 2131954864;
        public static int workout_details_movement_stats_total_volume = 2131954865;
        public static int workout_details_movement_stats_volume_amount = 2131954866;
        public static int workout_details_movement_stats_volume_amount_category = 2131954867;
        public static int workout_details_movement_stats_vs_date = 2131954868;
        public static int workout_details_movement_stats_weight_level_bodyweight = 2131954869;
        public static int workout_details_movement_stats_weight_level_heavy = 2131954870;
        public static int workout_details_movement_stats_weight_level_low = 2131954871;
        public static int workout_details_movement_stats_weight_level_medium = 2131954872;
        public static int workout_details_movement_stats_weight_level_none = 2131954873;
        public static int workout_details_movement_stats_weight_with_unit = 2131954874;
        public static int workout_details_movement_stats_weights_used = 2131954875;
    }

    public static final class Views {
        /**
         * A layout identifier, kept apart from the view identifiers in Ids.
         */
        public static int view_benchmarking_metric = 2131626015;
    }

    public static final class Ids {
        /**
         * View identifiers that can be looked up inside the layout listed under Views.
         */
        public static int benchmarking_icon = 2131427636;
        public static int benchmarking_text = 2131427637;
        public static int container = 2131428478;
    }

    public static final class Dimens {
        /**
         * Dimension identifiers. Callers resolve them to actual sizes; the numbers here are not
         * sizes themselves.
         */
        public static int benchmarking_icon_padding_end = 2131165328;
        public static int benchmarking_icon_size = 2131165329;
        public static int benchmarking_text_background_radius = 2131165330;
        public static int benchmarking_text_min_width = 2131165331;
        public static int benchmarking_text_padding_horizontal = 2131165332;
        public static int benchmarking_text_padding_vertical = 2131165333;
        public static int clock_hide_animator_begin = 2131165532;
        public static int clock_hide_animator_end = 2131165533;
    }
}
