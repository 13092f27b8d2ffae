package o;

public final class R {

    public static final class dimen {
        public static int active_goal_progress_card_width = 2131165277;
        public static int activity_card_padding_default_horizontal = 2131165278;
        public static int activity_card_padding_default_vertical = 2131165279;
        public static int activity_progress_bar_completed_indicator_size = 2131165298;
        public static int activity_progress_bar_corner_radius = 2131165299;
        public static int activity_progress_bar_height = 2131165300;
        public static int activity_progress_bar_track_background_alpha = 2131165301;
        public static int confirmation_dialog_fragment_width = 2131165630;
        public static int confirmation_dialog_horizontal_padding = 2131165631;
        public static int confirmation_dialog_primary_cta_top_margin = 2131165632;
        public static int confirmation_dialog_vertical_padding = 2131165633;
        public static int goal_item_peek_percent = 2131165848;
        public static int inactive_goal_detailed_icon_size = 2131165898;
        public static int inactive_goal_simple_icon_size = 2131165899;
        public static int manage_goal_content_width = 2131166056;
        public static int select_goal_content_bottom_margin = 2131166667;
        public static int select_goal_content_horizontal_margin = 2131166668;
        public static int select_goal_content_margin_vertical = 2131166669;
        public static int select_goal_content_max_width = 2131166670;
        public static int select_goal_content_title_margin_top = 2131166671;
        public static int select_goal_set_button_margin_bottom = 2131166672;
        public static int weekly_activity_goal_card_edit_icon_padding = 2131166844;
    }

    public static final class style {
        public static int Button1_Light_Large_SelectGoalButtonStyle = 2132017676;
        public static int DefaultActivityGoalCardStyle = 2132017795;
        public static int PostClassActivityGoalCardStyle = 2132018227;
        public static int RemoveGoalButtonStyle = 2132018294;
        public static int SelectGoalQuickSelectOptionStyle = 2132018325;
        public static int SelectGoalTargetOptionStyle = 2132018326;
        public static int SelectGoalTypeOptionStyle = 2132018327;
        public static int SetGoalButtonStyle = 2132018330;
        public static int TimeSelectionOptionStyle = 2132018638;
    }

    public static final class string {
        public static int active_days_goal = 2131951682;
        public static int button_text_go_back = 2131951859;
        public static int edit_goal = 2131952329;
        public static int extreme_goal_modal_cta_text = 2131952511;
        public static int extreme_goal_modal_subtitle = 2131952512;
        public static int extreme_goal_modal_title = 2131952513;
        public static int goal_error_toast_message = 2131952638;
        public static int goal_progress_format = 2131952639;
        public static int goal_progress_out_of_content_description = 2131952640;
        public static int goal_progress_slash = 2131952641;
        public static int goal_progress_time_and_content_description = 2131952642;
        public static int goal_progress_time_format_hours = 2131952643;
        public static int goal_progress_time_format_hours_and_minutes = 2131952644;
        public static int goal_progress_time_format_minutes = 2131952645;
        public static int goal_recommended_tag = 2131952646;
        public static int goal_type_active_days = 2131952647;
        public static int goal_type_active_days_subtitle = 2131952648;
        public static int goal_type_workouts = 2131952649;
        public static int goal_type_workouts_subtitle = 2131952650;
        public static int inactive_goal_detailed_view_header_text = 2131952945;
        public static int inactive_goal_detailed_view_subheader_text = 2131952946;
        public static int inactive_goal_simple_card_text = 2131952947;
        public static int manage_goal_title_text = 2131953309;
        public static int personalized_plan_warning_modal_update_goal_title = 2131954047;
        public static int profile_weekly_activity_goal = 2131954233;
        public static int remove_goal = 2131954325;
        public static int remove_goal_modal_subtitle = 2131954326;
        public static int remove_goal_modal_title = 2131954327;
        public static int select_goal_quick_selections = 2131954472;
        public static int select_goal_target_active_days_header_subtext = 2131954473;
        public static int select_goal_target_active_days_header_text = 2131954474;
        public static int select_goal_target_time_header_subtext = 2131954475;
        public static int select_goal_target_time_header_text = 2131954476;
        public static int select_goal_target_workouts_header_subtext = 2131954477;
        public static int select_goal_target_workouts_header_text = 2131954478;
        public static int select_goal_title = 2131954479;
        public static int select_goal_type_button_next = 2131954480;
        public static int select_goal_type_fragment_subtitle = 2131954481;
        public static int select_goal_type_time = 2131954482;
        public static int select_goal_type_time_subtitle = 2131954483;
        public static int select_goal_type_total_workout = 2131954484;
        public static int select_goal_workouts_hint = 2131954485;
        public static int set_goal_button_text = 2131954490;
        public static int successfully_remove_goal_message = 2131954609;
        public static int successfully_set_active_day_goal_toast_message = 2131954610;
        public static int successfully_set_time_goal_toast_message = 2131954611;
        public static int successfully_set_workout_goal_toast_message = 2131954612;
        public static int time_goal = 2131954676;
        public static int update_goal_button_text = 2131954736;
        public static int workout_goal = 2131954894;
    }

    public static final class drawable {
        public static int activity_progress_completed = 2131231464;
        public static int activity_progress_completed_background = 2131231465;
        public static int arrow_right = 2131231469;
        public static int background_time_value_selection_modal = 2131231506;
        public static int edit_icon = 2131231912;
        public static int enter_workouts_view_background = 2131231928;
        public static int goal_card_background = 2131232074;
        public static int ic_goal_flag_spot_illo_completed = 2131232340;
        public static int ic_goal_flag_spot_illo_incomplete = 2131232341;
        public static int ic_goal_flag_spot_illo_outline = 2131232342;
        public static int ic_pick_time_chevron_down = 2131233484;
        public static int ic_select_goal_close = 2131233547;
        public static int ic_set_goal_plus = 2131233548;
        public static int min_progress_fill = 2131233840;
        public static int progress_bar_drawable = 2131234002;
        public static int select_goal_option_view_background = 2131234083;
    }

    public static final class layout {
        public static int confirmation_dialog_fragment = 2131624440;
        public static int enter_workouts_view = 2131624512;
        public static int fragment_select_goal_target = 2131624700;
        public static int fragment_time_selection_modal = 2131624721;
        public static int inactive_goal_detailed = 2131625039;
        public static int inactive_goal_simple_card = 2131625040;
        public static int pick_time_goal_view = 2131625271;
        public static int select_goal_header_content = 2131625921;
        public static int select_goal_option = 2131625922;
        public static int time_selection_view = 2131625981;
    }

    public static final class plurals {
        public static int goal_progress_hours_content_description = 2131820582;
        public static int goal_progress_minutes_content_description = 2131820583;
        public static int personalized_plan_warning_modal_remove_goal_subtitle = 2131820652;
        public static int personalized_plan_warning_modal_update_goal_subtitle = 2131820653;
        public static int select_goal_target_active_days_item_text = 2131820671;
        public static int select_goal_time_hours = 2131820672;
        public static int select_goal_time_minutes = 2131820673;
    }

    public static final class styleable {
        public static int ActiveGoalProgressCard_goalCardRadius = 0;
        public static int SelectGoalOptionViewStyle_minHeight = 0;
        public static int SelectGoalOptionViewStyle_optionWidth = 1;
        public static int SelectGoalOptionViewStyle_subtext = 2;
        public static int SelectGoalOptionViewStyle_text = 3;
        public static int SelectGoalOptionViewStyle_textStyle = 4;
        private static int state = 1;
        private static int unused;
        public static int[] ActiveGoalProgressCard = null;
        public static int[] SelectGoalOptionViewStyle = null;

        static {
            int[] iArr = {2130969770};
            ActiveGoalProgressCard = iArr;
            SelectGoalOptionViewStyle = new int[]{2130970217, 2130970349, 2130970646, 2130970710, 2130970751};
            state = 101 % 128;
            if (101 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }
    }

    public static final class id {
        public static int enter_workouts_edit_text = 2131428916;
        public static int inactive_goal_simple_card_plus_icon = 2131429544;
        public static int inactive_goal_simple_card_text = 2131429545;
        public static int pick_time_recycler = 2131430705;
        public static int primary_button = 2131430868;
        public static int quick_selections_1 = 2131430998;
        public static int quick_selections_2 = 2131430999;
        public static int quick_selections_3 = 2131431000;
        public static int quick_selections_container = 2131431001;
        public static int quick_selections_group = 2131431002;
        public static int quick_selections_label = 2131431003;
        public static int remove_goal_button = 2131431075;
        public static int secondary_button = 2131431269;
        public static int select_goal_header_subtitle = 2131431302;
        public static int select_goal_header_title = 2131431303;
        public static int select_goal_target_back_icon = 2131431304;
        public static int select_goal_target_header_text = 2131431305;
        public static int select_goal_target_recycler_view = 2131431306;
        public static int set_goal_button = 2131431321;
        public static int set_goal_header = 2131431322;
        public static int set_goal_subheader = 2131431323;
        public static int subtext = 2131431502;
        public static int subtitle = 2131431504;
        public static int text = 2131431679;
        public static int time_value_selection_arrow = 2131431788;
        public static int time_value_selection_hours = 2131431789;
        public static int time_value_selection_minutes = 2131431790;
        public static int time_value_selection_text = 2131431791;
        public static int title = 2131431810;
    }
}
