package o;

public final class R {

    public static final class color {
        public static int invite_carousel_secondary_image_border = 2131100195;
        public static int premiere_tag_gradient_end = 2131100676;
        public static int premiere_tag_gradient_start = 2131100677;
    }

    public static final class id {
        public static int dark = 2131428574;
        public static int date_picker = 2131428579;
        public static int date_picker_overlay = 2131428581;
        public static int date_time_picker = 2131428592;
        public static int date_time_picker_button = 2131428593;
        public static int divider = 2131428789;
        public static int edit_scheduled_class_cancel_button = 2131428832;
        public static int edit_scheduled_class_remove_button = 2131428833;
        public static int edit_scheduled_class_reschedule_button = 2131428834;
        public static int edit_scheduled_class_title = 2131428835;
        public static int hour_picker = 2131429498;
        public static int hour_picker_overlay = 2131429499;
        public static int invite_friends_fragment_container = 2131429675;
        public static int light = 2131429862;
        public static int min_picker = 2131430101;
        public static int min_picker_overlay = 2131430102;
        public static int period_picker_overlay = 2131430685;
        public static int period_timer_picker = 2131430686;
        public static int remove_scheduled_class_cancel_button = 2131431076;
        public static int remove_scheduled_class_copy = 2131431077;
        public static int remove_scheduled_class_remove_button = 2131431078;
        public static int scheduling_modal_bg = 2131431215;
        public static int scheduling_modal_fragment_container = 2131431216;
    }

    public static final class plurals {
        public static int invited_users_less_than_100_content_desc = 2131820595;
        public static int timer_label_days = 2131820681;
    }

    public static final class string {
        public static int date_picker_action_string = 2131952266;
        public static int date_picker_talkback_description = 2131952267;
        public static int date_time_picker_am = 2131952268;
        public static int date_time_picker_pm = 2131952270;
        public static int date_time_picker_today = 2131952272;
        public static int hour_min_and_period_picker_talkback_description = 2131952891;
        public static int hour_picker_action_string = 2131952893;
        public static int invite_friends_user_limit_exceeded = 2131953117;
        public static int invited_users_content_desc_prefix = 2131953136;
        public static int invited_users_greater_than_or_equal_to_100_content_desc = 2131953137;
        public static int invites_greater_than_or_equal_to_100_with_plus = 2131953138;
        public static int invites_greater_than_or_equal_to_100_without_plus = 2131953139;
        public static int invites_less_than_100_prepended_plus = 2131953140;
        public static int invites_less_than_100_without_plus = 2131953141;
        public static int min_picker_action_string = 2131953717;
        public static int period_picker_to_am_action_string = 2131954038;
        public static int period_picker_to_pm_action_string = 2131954039;
        public static int remove_invite_copy = 2131954328;
        public static int remove_scheduled_class_title = 2131954331;
        public static int schedule_class_type_encore = 2131954375;
        public static int schedule_class_type_live = 2131954376;
        public static int schedule_class_type_premiere = 2131954377;
        public static int scheduled_class_browse_category_all = 2131954407;
        public static int scheduled_class_reschedule = 2131954432;
        public static int scheduled_class_status_add = 2131954435;
        public static int scheduled_class_status_add_short = 2131954436;
        public static int scheduled_class_status_added = 2131954438;
        public static int scheduled_class_status_join = 2131954439;
        public static int scheduled_class_status_start = 2131954440;
        public static int timer_label_class_has_ended = 2131954678;
        public static int timer_label_elapsed = 2131954679;
        public static int timer_label_elapsed_with_timer = 2131954680;
        public static int timer_label_hours = 2131954681;
        public static int timer_label_hours_minutes_seconds = 2131954682;
        public static int timer_label_minutes_seconds = 2131954683;
        public static int timer_label_starting_soon = 2131954684;
        public static int timer_label_till_start = 2131954685;
        public static int timer_label_till_start_with_timer = 2131954686;
    }

    public static final class styleable {
        private static int counter = 1;
        public static int[] ScheduleClassStatusButton = { 2130970500 };
        public static int ScheduleClassStatusButton_scheduleClassStatusButtonTheme = 0;
        private static int state;

        static {
            int i = 1 + 81;
            state = i % 128;
            int i1 = i % 2;
        }
    }
}
