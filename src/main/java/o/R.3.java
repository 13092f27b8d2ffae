package o;

public final class R {
    public static final class id {
        public static int divider = 2131428789;
        public static int fitness_discipline_icon_imageview = 2131429144;
        public static int fitness_discipline_textview = 2131429145;
        public static int fitness_disciplines_app_bar_layout = 2131429147;
        public static int fitness_disciplines_fragment_body_text = 2131429148;
        public static int fitness_disciplines_quick_select_recycler_view = 2131429149;
        public static int fitness_disciplines_recycler_view = 2131429150;
        public static int fitness_disciplines_title = 2131429151;
        public static int fitness_disciplines_toolbar = 2131429152;
        public static int just_workout_browse_workouts = 2131429700;
        public static int just_workout_quick_select_item_icon = 2131429701;
        public static int just_workout_quick_select_item_title = 2131429702;
        public static int just_workout_quick_select_more_icon = 2131429703;
        public static int just_workout_quick_select_more_options_title = 2131429704;
        public static int just_workout_quick_select_title = 2131429705;
        public static int offline_message = 2131430456;
        public static int offline_notification_bar = 2131430457;
        public static int offline_title = 2131430458;
        public static int quick_action_end = 2131430989;
        public static int quick_action_start = 2131430990;
        public static int quick_actions_footer_root = 2131430991;
        public static int quick_actions_root = 2131430992;
        public static int quick_filter_gym_icon = 2131430993;
        public static int quick_filter_icon = 2131430994;
        public static int quick_filter_title_classes = 2131430996;
        public static int quick_filter_title_gym = 2131430997;
        public static int retry_button = 2131431109;
        public static int start_just_workout_button = 2131431440;
        public static int start_just_workout_button_gradient = 2131431441;
        public static int track_workout_button = 2131431885;
    }

    public static final class layout {
        public static int fragment_goal_setting = 2131624616;
        public static int fragment_justworkout = 2131624634;
        public static int fragment_justworkout_bottom_sheet = 2131624635;
        public static int fragment_quick_start_workout_bottom_sheet = 2131624686;
        public static int quick_select_item_view = 2131625316;
        public static int quick_select_more_options_view = 2131625317;
        public static int quick_start_footer = 2131625318;
        public static int quick_start_header = 2131625319;
        public static int selectable_item_fitness_discipline = 2131625924;
        public static int view_track_workout_offline = 2131626184;
    }

    public static final class string {
        public static int justworkout_bottom_sheet_title = 2131953155;
        public static int justworkout_browse_workouts_bottom_sheet_title = 2131953156;
        public static int justworkout_fragment_body_text = 2131953157;
        public static int justworkout_fragment_title = 2131953158;
        public static int justworkout_more_options = 2131953160;
        public static int justworkout_portal_item_title = 2131953161;
        public static int justworkout_portal_start_button_text = 2131953176;
        public static int justworkout_track_workout = 2131953177;
        public static int no_connection_no_problem = 2131953917;
        public static int not_now_button_text = 2131953931;
        public static int quick_actions_bottom_sheet_title = 2131954288;
        public static int quick_actions_classes = 2131954289;
        public static int quick_actions_gym = 2131954290;
        public static int retry = 2131954353;
        public static int track_activity = 2131954703;
        public static int you_can_still_track_an_activity_while_offline_workouts_will_sync_to_your_profile_when_you_re_back_online = 2131954910;
        public static int youre_offline_try_reconnecting = 2131954930;
    }
}
