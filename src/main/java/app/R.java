package app;

public final class R {
    public static final class drawable {
        public static int date_selector_item_active = 2131231888;
        public static int date_selector_item_background = 2131231889;
        public static int date_selector_item_pressed = 2131231890;
        public static int invited_instructor_icon_border = 2131233767;
        public static int invited_occasion_icon_border = 2131233768;
        public static int invited_users_icon_border = 2131233769;
        public static int pending_invite_background = 2131233948;
        public static int pending_invite_close_button = 2131233949;
        public static int pending_invite_close_icon = 2131233950;
    }

    public static final class layout {
        public static int class_view = 2131624294;
        public static int date_selector_item = 2131624448;
        public static int fragment_raltabex_schedule = 2131624672;
        public static int fragment_raltabex_schedule_container = 2131624673;
        public static int fragment_schedule = 2131624696;
        public static int fragment_your_schedule = 2131624740;
        public static int header_item = 2131625017;
        public static int pending_invite_carousel_item = 2131625264;
        public static int pending_invites_carousel = 2131625265;
    }

    public static final class dimen {
        public static int date_selector_item_height = 2131165644;
        public static int date_selector_item_width = 2131165645;
        public static int date_selector_vertical_padding = 2131165646;
        public static int invite_user_image_size = 2131166001;
        public static int pending_invite_user_image_end_margin = 2131166463;
        public static int schedule_category_bar_start_margin = 2131166617;
        public static int schedule_date_selector_start_margin = 2131166635;
        public static int schedule_recycler_padding = 2131166639;
        public static int schedule_tab_start_margin = 2131166640;
        public static int schedule_view_max_width = 2131166643;
        public static int schedule_view_min_margin = 2131166644;
        public static int scheduled_class_cell_min_height = 2131166645;
        public static int scheduled_class_image_size = 2131166655;
        public static int scheduled_class_start_time_width = 2131166656;
        public static int your_schedule_empty_description_max_width = 2131166908;
    }

    public static final class string {
        public static int classes_reset_filters = 2131952107;
        public static int no_results_for_scheduling_language_subtext = 2131953928;
        public static int no_results_for_scheduling_subtitle_subtext = 2131953929;
        public static int raltabex_schedule_filter = 2131954029;
        public static int schedule_error_button_text = 2131954393;
        public static int schedule_error_message = 2131954394;
        public static int schedule_no_classes = 2131954395;
        public static int schedule_page_title = 2131954396;
        public static int your_schedule_empty_browse_button = 2131954917;
        public static int your_schedule_empty_description = 2131954918;
        public static int your_schedule_empty_title = 2131954919;
        public static int your_schedule_empty_view_schedule = 2131954920;
    }

    public static final class id {
        public static int app_bar_layout = 2131427527;
        public static int class_invite_title = 2131428146;
        public static int class_membership_label = 2131428153;
        public static int class_time_and_type_bottom_barrier = 2131428193;
        public static int class_time_and_type_top_barrier = 2131428194;
        public static int class_type_and_time_barrier = 2131428198;
        public static int class_type_barrier = 2131428199;
        public static int date_selector_item_date = 2131428582;
        public static int date_selector_item_day_of_week = 2131428583;
        public static int discipline_app_bar = 2131428773;
        public static int header_item_bottom_bar = 2131429357;
        public static int header_item_text_date = 2131429358;
        public static int header_item_text_no_classes = 2131429359;
        public static int raltabex_schedule_activity_indicator = 2131430656;
        public static int raltabex_schedule_date_selector = 2131430657;
        public static int raltabex_schedule_date_selector_bottom_bar = 2131430658;
        public static int raltabex_schedule_error_layout = 2131430659;
        public static int raltabex_schedule_filter_button = 2131430660;
        public static int raltabex_schedule_recycler = 2131430661;
        public static int pending_invite_user_1 = 2131430675;
        public static int pending_invite_user_2 = 2131430676;
        public static int pending_invite_user_3 = 2131430677;
        public static int pending_invite_user_4 = 2131430678;
        public static int schedule_category_toolbar = 2131431172;
        public static int schedule_class_language_empty = 2131431174;
        public static int schedule_fitness_discipline_bar = 2131431179;
        public static int schedule_tab_layout = 2131431180;
        public static int schedule_view_pager = 2131431184;
        public static int toolbar = 2131431843;
        public static int your_schedule_activity_indicator = 2131432134;
        public static int your_schedule_date_selector = 2131432135;
        public static int your_schedule_date_selector_bottom_bar = 2131432136;
        public static int your_schedule_empty_browse_button = 2131432137;
        public static int your_schedule_empty_description = 2131432138;
        public static int your_schedule_empty_group = 2131432139;
        public static int your_schedule_empty_title = 2131432140;
        public static int your_schedule_empty_view_live_button = 2131432141;
        public static int your_schedule_error_layout = 2131432142;
        public static int your_schedule_recycler = 2131432143;
    }
}
