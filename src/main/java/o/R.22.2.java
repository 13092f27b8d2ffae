package o;

public final class R {
    public static final class dimen {
        public static int post_class_error_button_max_width = 2131166456;
        public static int post_class_goal_horizontal_spacing = 2131166457;
        public static int post_class_goal_peek_percent = 2131166458;
        public static int post_class_max_widget_width = 2131166459;
        public static int post_class_metric_width = 2131166460;
        public static int post_class_vertical_design_space_height = 2131166461;
        public static int post_class_vertical_design_space_height_reco_space = 2131166462;
    }

    public static final class id {
        public static int done_workout_button = 2131428811;
        public static int first_class_celebration_done_cta = 2131429134;
        public static int first_class_celebration_explanation = 2131429135;
        public static int first_class_celebration_icon = 2131429136;
        public static int first_class_celebration_message = 2131429137;
        public static int fragment_post_class_summary_bottom_gradient = 2131429250;
        public static int goal_recycler = 2131429308;
        public static int high_five_lottie_view = 2131429461;
        public static int motivation_text = 2131430171;
        public static int recycler_view = 2131430972;
        public static int retry_button = 2131431028;
        public static int shimmer_view_container = 2131431275;
        public static int stats_row = 2131431369;
        public static int summary_stats_card = 2131431434;
        public static int summary_stats_view = 2131431435;
        public static int view_workout_button = 2131431870;
    }

    public static final class layout {
        public static int fragment_post_class_summary = 2131624672;
        public static int view_post_class_error = 2131626102;
        public static int view_post_class_first_class_celebration = 2131626103;
        public static int view_post_class_header = 2131626104;
        public static int view_summary_stats = 2131626146;
    }

    public static final class string {
        public static int post_class_retry_body = 2131953851;
        public static int post_class_retry_button_text = 2131953852;
        public static int post_class_retry_title = 2131953853;
        public static int post_class_summary_congratulations_great_work = 2131953854;
        public static int post_class_summary_congratulations_inspiring = 2131953855;
        public static int post_class_summary_congratulations_nice_job = 2131953856;
        public static int post_class_summary_congratulations_way_to_go = 2131953857;
        public static int post_class_summary_congratulations_well_done = 2131953858;
        public static int post_class_summary_congratulations_you_did_that = 2131953859;
        public static int share_workout_button_text = 2131954246;
        public static int view_workout_button_text = 2131954458;
    }
}
