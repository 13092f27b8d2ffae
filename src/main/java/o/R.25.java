package o;

public final class R {

    public static final class dimen {
        public static int classes_list_bottom_padding = 2131165525;
        public static int classes_list_end_padding = 2131165526;
        public static int classes_list_item_bottom_spacing = 2131165527;
        public static int classes_list_item_spacing = 2131165528;
        public static int classes_list_start_padding = 2131165529;
        public static int classes_list_top_padding = 2131165530;
    }

    public static final class id {
        public static int classes_browse_category_bar = 2131428202;
        public static int classes_filter_button = 2131428207;
        public static int classes_filter_name_guideline = 2131428208;
        public static int classes_overlay = 2131428213;
        public static int classes_recyclerview = 2131428214;
        public static int filter_text_1 = 2131429108;
        public static int filter_text_2 = 2131429109;
        public static int filter_text_3 = 2131429110;
        public static int filter_text_4 = 2131429111;
        public static int filter_text_5 = 2131429112;
        public static int fragment_all_bookmarked_fragment_container = 2131429197;
        public static int fragment_all_bookmarked_items_title = 2131429198;
        public static int fragment_all_bookmarked_items_toolbar = 2131429199;
        public static int fragment_all_bookmarked_items_type_bar = 2131429200;
        public static int fragment_all_bookmarked_recyclerview = 2131429201;
        public static int fragment_preloaded_classes_recycler = 2131429252;
        public static int fragment_preloaded_classes_title = 2131429253;
        public static int fragment_preloaded_classes_toolbar = 2131429254;
        public static int fragment_preloaded_classes_toolbar_icon = 2131429255;
        public static int overflow_filter_text = 2131430522;
        public static int selected_browse_category_membership_view = 2131431315;
    }

    public static final class layout {
        public static int fragment_all_bookmarked_items = 2131624559;
        public static int fragment_all_bookmarked_recyclerview = 2131624560;
        public static int fragment_classes = 2131624575;
        public static int fragment_preloaded_classes = 2131624679;
    }

    public static final class header {
        public static int bookmarked_header_gym_plans = 2131820549;
    }

    public static final class string {
        public static int all_bookmarked_item_type_classes = 2131951782;
        public static int all_bookmarked_item_type_gym = 2131951783;
        public static int classes_filter = 2131952105;
        public static int classes_list_filter_name_plus = 2131952106;
        public static int empty_due_to_filters_button = 2131952408;
        public static int empty_due_to_filters_title = 2131952409;
        public static int error_button_try_again = 2131952440;
        public static int join_now_no_prices_description = 2131953154;
        public static int no_bookmarked_gym_error_description = 2131953913;
        public static int no_bookmarked_gym_error_title = 2131953914;
        public static int no_results_due_to_language_subtext = 2131953926;
        public static int no_results_due_to_subtitle_subtext = 2131953927;
        public static int start_trial_cta_join_now = 2131954567;
        public static int start_trial_cta_start_trial = 2131954568;
        public static int start_trial_description = 2131954569;
        public static int start_trial_no_prices_description = 2131954570;
        public static int start_trial_no_prices_title = 2131954571;
        public static int start_trial_title = 2131954572;
    }
}
