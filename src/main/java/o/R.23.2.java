package o;

public final class R {

    public static final class dimen {
        public static int active_goal_progress_card_width = 2131165277;
        public static int activity_progress_bar_corner_radius = 2131165296;
        public static int activity_progress_bar_height = 2131165297;
        public static int confirmation_dialog_fragment_width = 2131165619;
        public static int confirmation_dialog_horizontal_padding = 2131165620;
        public static int confirmation_dialog_primary_cta_top_margin = 2131165621;
        public static int confirmation_dialog_vertical_padding = 2131165622;
        public static int inactive_goal_detailed_icon_size = 2131165891;
        public static int inactive_goal_simple_icon_size = 2131165892;
        public static int manage_goal_content_width = 2131166042;
        public static int select_goal_content_bottom_margin = 2131166631;
        public static int select_goal_content_horizontal_margin = 2131166632;
        public static int select_goal_content_margin_vertical = 2131166633;
        public static int select_goal_content_max_width = 2131166634;
        public static int select_goal_content_title_margin_top = 2131166635;
        public static int select_goal_set_button_margin_bottom = 2131166636;
        public static int weekly_activity_goal_card_edit_icon_padding = 2131166796;
        public static int weekly_activity_goal_card_height = 2131166797;
    }

    public static final class drawable {
        public static int activity_progress_completed = 2131231468;
        public static int arrow_right = 2131231471;
        public static int background_time_value_selection_modal = 2131231503;
        public static int edit_icon = 2131231892;
        public static int enter_workouts_view_background = 2131231907;
        public static int ic_active_days_goal = 2131232139;
        public static int ic_pick_time_chevron_down = 2131233350;
        public static int ic_select_goal_close = 2131233407;
        public static int ic_set_goal_plus = 2131233408;
        public static int ic_time_goal = 2131233462;
        public static int ic_total_workouts_goal = 2131233469;
        public static int min_progress_fill = 2131233665;
        public static int progress_bar_drawable = 2131233807;
        public static int select_goal_option_view_background = 2131233886;
    }

    public static final class id {
        public static int active_days_goal_icon = 2131427453;
        public static int active_goal_text = 2131427457;
        public static int activity_progress_bar = 2131427471;
        public static int activity_progress_completed_indicator = 2131427472;
        public static int arrow_icon = 2131427552;
        public static int edit_icon = 2131428832;
        public static int enter_workouts_edit_text = 2131428922;
        public static int goal_option_card_background = 2131429307;
        public static int goal_type_text = 2131429309;
        public static int inactive_goal_simple_card_plus_icon = 2131429551;
        public static int inactive_goal_simple_card_text = 2131429552;
        public static int inactive_text = 2131429553;
        public static int loading_card_background = 2131429891;
        public static int loading_shimmer = 2131429893;
        public static int min_progress_fill = 2131430089;
        public static int most_common_tag = 2131430169;
        public static int pick_time_recycler = 2131430656;
        public static int primary_button = 2131430817;
        public static int progress_text = 2131430931;
        public static int progress_track_background = 2131430932;
        public static int progress_track_filled = 2131430933;
        public static int quick_selections_1 = 2131430948;
        public static int quick_selections_2 = 2131430949;
        public static int quick_selections_3 = 2131430950;
        public static int quick_selections_container = 2131430951;
        public static int quick_selections_group = 2131430952;
        public static int quick_selections_label = 2131430953;
        public static int remove_goal_cta = 2131430995;
        public static int secondary_button = 2131431189;
        public static int select_goal_header_subtitle = 2131431215;
        public static int select_goal_header_title = 2131431216;
        public static int select_goal_target_back_icon = 2131431217;
        public static int select_goal_target_close_icon = 2131431218;
        public static int select_goal_target_recycler_view = 2131431219;
        public static int select_goal_target_step_text = 2131431220;
        public static int select_goal_type_back_icon = 2131431221;
        public static int select_goal_type_header = 2131431222;
        public static int select_goal_type_recycler = 2131431223;
        public static int set_goal_button = 2131431239;
        public static int set_goal_header = 2131431240;
        public static int set_goal_subheader = 2131431241;
        public static int subtext = 2131431415;
        public static int subtitle = 2131431416;
        public static int tag = 2131431487;
        public static int text = 2131431554;
        public static int time_goal_icon = 2131431657;
        public static int time_value_selection_arrow = 2131431661;
        public static int time_value_selection_hours = 2131431662;
        public static int time_value_selection_minutes = 2131431663;
        public static int time_value_selection_text = 2131431664;
        public static int title = 2131431683;
        public static int top_space = 2131431735;
        public static int total_workouts_goal_icon = 2131431748;
    }

    public static final class layout {
        public static int active_goal_progress_card = 2131623967;
        public static int activity_progress_bar = 2131623975;
        public static int confirmation_dialog_fragment = 2131624444;
        public static int enter_workouts_view = 2131624516;
        public static int fragment_manage_activity_goal_type = 2131624647;
        public static int fragment_select_goal_target = 2131624693;
        public static int fragment_time_selection_modal = 2131624709;
        public static int inactive_goal_detailed = 2131625027;
        public static int inactive_goal_simple_card = 2131625028;
        public static int manage_goals_item = 2131625110;
        public static int most_common_label = 2131625168;
        public static int pick_time_goal_view = 2131625256;
        public static int select_goal_header_content = 2131625902;
        public static int select_goal_option = 2131625903;
        public static int time_selection_view = 2131625959;
    }

    public static final class plurals {
        public static int goal_progress_hours_content_description = 2131820580;
        public static int goal_progress_minutes_content_description = 2131820581;
        public static int select_goal_target_active_days_item_text = 2131820655;
        public static int select_goal_target_workouts_item_text = 2131820656;
        public static int select_goal_time_hours = 2131820657;
        public static int select_goal_time_minutes = 2131820658;
    }

    public static final class string {
        public static int edit_goal = 2131952279;
        public static int extreme_goal_modal_cta_text = 2131952451;
        public static int extreme_goal_modal_subtitle = 2131952452;
        public static int extreme_goal_modal_title = 2131952453;
        public static int goal_error_toast_message = 2131952563;
        public static int goal_progress_out_of_content_description = 2131952564;
        public static int goal_progress_slash = 2131952565;
        public static int goal_progress_time_and_content_description = 2131952566;
        public static int goal_progress_time_format_hours = 2131952567;
        public static int goal_progress_time_format_hours_and_minutes = 2131952568;
        public static int goal_progress_time_format_minutes = 2131952569;
        public static int goal_type_active_days = 2131952570;
        public static int goal_type_active_days_subtitle = 2131952571;
        public static int goal_type_workouts = 2131952572;
        public static int goal_type_workouts_subtitle = 2131952573;
        public static int inactive_goal_detailed_view_header_text = 2131952860;
        public static int inactive_goal_detailed_view_subheader_text = 2131952861;
        public static int inactive_goal_simple_card_text = 2131952862;
        public static int manage_goal_subtitle_text = 2131953188;
        public static int manage_goal_title_text = 2131953189;
        public static int most_common_tag = 2131953584;
        public static int post_class_goal_type_active_days = 2131953848;
        public static int post_class_goal_type_time = 2131953849;
        public static int post_class_goal_type_workouts = 2131953850;
        public static int profile_weekly_activity_goal = 2131953990;
        public static int remove_goal = 2131954076;
        public static int remove_goal_modal_subtitle = 2131954077;
        public static int remove_goal_modal_title = 2131954078;
        public static int select_goal_quick_selections = 2131954210;
        public static int select_goal_step_text = 2131954211;
        public static int select_goal_target_active_days_header_subtext = 2131954212;
        public static int select_goal_target_active_days_header_text = 2131954213;
        public static int select_goal_target_time_header_subtext = 2131954214;
        public static int select_goal_target_time_header_text = 2131954215;
        public static int select_goal_target_workouts_header_subtext = 2131954216;
        public static int select_goal_target_workouts_header_text = 2131954217;
        public static int select_goal_title = 2131954218;
        public static int select_goal_type_button_next = 2131954219;
        public static int select_goal_type_days = 2131954220;
        public static int select_goal_type_fragment_subtitle = 2131954221;
        public static int select_goal_type_fragment_title = 2131954222;
        public static int select_goal_type_subtext_most_common = 2131954223;
        public static int select_goal_type_time = 2131954224;
        public static int select_goal_type_time_subtitle = 2131954225;
        public static int select_goal_type_total_workout = 2131954226;
        public static int select_goal_workouts_hint = 2131954227;
        public static int set_goal_button_text = 2131954232;
        public static int successfully_remove_goal_message = 2131954343;
        public static int successfully_set_active_day_goal_toast_message = 2131954344;
        public static int successfully_set_time_goal_toast_message = 2131954345;
        public static int successfully_set_workout_goal_toast_message = 2131954346;
    }

    public static final class style {
        public static int Button1_Light_Large_SelectGoalButtonStyle = 2132017699;
        public static int HomescreenActiveGoalCardStyle = 2132018094;
        public static int LightProgressBarStyle = 2132018284;
        public static int PostClassActiveGoalCardStyle = 2132018434;
        public static int ProfileWeeklyActivityCardStyle = 2132018477;
        public static int SelectGoalQuickSelectOptionStyle = 2132018541;
        public static int SelectGoalTargetOptionStyle = 2132018542;
        public static int SelectGoalTypeOptionStyle = 2132018543;
        public static int SetGoalButtonStyle = 2132018546;
        public static int SetWeeklyGoalButtonStyle = 2132018547;
        public static int TimeSelectionOptionStyle = 2132018863;
    }

    public static final class styleable {
        public static int ActiveGoalProgressCard_android_background = 0;
        public static int ActiveGoalProgressCard_cardMarginHorizontal = 1;
        public static int ActiveGoalProgressCard_cardMarginVertical = 2;
        public static int ActiveGoalProgressCard_cardMinWidth = 3;
        public static int ActiveGoalProgressCard_editIconMarginEnd = 4;
        public static int ActiveGoalProgressCard_editIconMarginTop = 5;
        public static int ActiveGoalProgressCard_editIconPaddingBottom = 6;
        public static int ActiveGoalProgressCard_editIconPaddingEnd = 7;
        public static int ActiveGoalProgressCard_editIconPaddingStart = 8;
        public static int ActiveGoalProgressCard_editIconPaddingTop = 9;
        public static int ActiveGoalProgressCard_editIconSize = 10;
        public static int ActiveGoalProgressCard_progressTextColor = 11;
        public static int ActiveGoalProgressCard_progressTextMarginTop = 12;
        public static int ActiveGoalProgressCard_typeTextColor = 13;
        public static int ActiveGoalProgressCard_typeTextMarginEnd = 14;
        public static int ActiveGoalProgressCard_typeTextStyle = 15;
        public static int ActivityProgressBar_trackBackgroundColor = 0;
        private static int counter = 1;
        public static int SelectGoalOptionViewStyle_minHeight = 0;
        public static int SelectGoalOptionViewStyle_optionWidth = 1;
        public static int SelectGoalOptionViewStyle_subtext = 2;
        public static int SelectGoalOptionViewStyle_text = 3;
        public static int SelectGoalOptionViewStyle_textStyle = 4;
        public static int[] ActiveGoalProgressCard = {android.R.attr.background, 2130968809, 2130968810, 2130968812, 2130969560, 2130969561, 2130969562, 2130969563, 2130969564, 2130969565, 2130969566, 2130970357, 2130970358, 2130970787, 2130970788, 2130970789};
        public static int[] ActivityProgressBar = {2130970768};
        public static int[] SelectGoalOptionViewStyle = {2130970128, 2130970265, 2130970565, 2130970624, 2130970665};
        private static int lastCounter = 0;

        static {
            int i = 1 + 95;
            lastCounter = i % 128;
            int i2 = i % 2;
        }
    }
}
