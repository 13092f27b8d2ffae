package shared;

public final class R
{
    public static final class id
    {
        public static int camera_texture = 2131427799;
        public static int divider = 2131428789;
        public static int form_correction_list = 2131429185;
        public static int fps = 2131429194;
        public static int hidden = 2131429445;
        public static int leo_pose_id = 2131429861;
        public static int loading_texture = 2131429908;
        public static int maximized = 2131429984;
        public static int minimized = 2131430104;
        public static int rank_text = 2131431009;
        public static int split = 2131431416;
        public static int stacked = 2131431425;
        public static int title_follow_along = 2131431815;
        public static int title_follow_percent = 2131431816;
        public static int title_leonardo = 2131431818;
        public static int title_movement = 2131431819;
        public static int title_predicted_orientation = 2131431820;
        public static int title_rep_occur = 2131431823;
        public static int title_slug = 2131431825;
        public static int value_follow_along = 2131431962;
        public static int value_follow_along_percent = 2131431963;
        public static int value_leonardo = 2131431966;
        public static int value_movement = 2131431967;
        public static int value_predicted_orientation = 2131431969;
        public static int value_rep_occur = 2131431970;
        public static int value_slug = 2131431971;

        public static int interceptor_just_text_without_markup = 0x7f0b091f;

        public static int interceptor_textview_key = 0x7f0b0920;

        public static int interceptor_textview_listener_tag = 0x7f0b0921;

        public static int interceptor_textview_string = 0x7f0b0922;

        public static int interceptor_unmodified_text = 0x7f0b0923;

        public static int language_dev_overlay_textview = 0x7f0b098d;
        public static int action_completed_animation_tag_name = 2131427434;
        public static int bottom_system_bar_background = 2131427729;
        public static int challenge_details_modal_fragment_container = 2131427895;
        public static int classes_list_recycler = 2131428209;
        public static int comparison_item_app_one_availability_icon = 2131427668;
        public static int comparison_item_app_one_availability_text = 2131428394;
        public static int comparison_item_app_plus_availability_icon = 2131428396;
        public static int comparison_item_app_plus_availability_text = 2131428397;
        public static int comparison_item_desc = 2131428399;
        public static int comparison_item_title = 2131427670;
        public static int comparison_paywall_item_app_one_availability_icon = 2131427673;
        public static int comparison_paywall_item_app_one_availability_text = 2131428402;
        public static int comparison_paywall_item_app_plus_availability_icon = 2131428403;
        public static int comparison_paywall_item_app_plus_availability_text = 2131428404;
        public static int comparison_paywall_item_desc = 2131428405;
        public static int comparison_paywall_item_title = 2131428406;
        public static int compose_view = 2131428434;
        public static int edit_scheduled_class_cancel_button = 2131428841;
        public static int edit_scheduled_class_remove_button = 2131428842;
        public static int edit_scheduled_class_reschedule_button = 2131428843;
        public static int enter_workouts_edit_text = 2131428916;
        public static int featured_recycler = 2131429043;
        public static int feed_navigator_fragment_container_view = 2131429075;
        public static int foldable_hinge_guideline = 2131429168;
        public static int fragment_home_recycler = 2131427951;
        public static int greeting_cal_day_icon = 2131429317;
        public static int greeting_cal_day_text = 2131429318;
        public static int membership_settings_host_overlay_container = 2131430068;
        public static int modal_content = 2131430104;
        public static int modal_dim_layer = 2131430122;
        public static int modal_parent_constraint_layout = 2131430129;
        public static int music_recycler = 2131430334;
        public static int recycler = 2131430971;
        public static int show_hide_text = 2131431363;
        public static int toolbar = 2131431843;
        public static int top_system_bar_background = 2131431871;
    }

    public static final class layout
    {
        public static int form_correction_item = 2131624549;
        public static int view_camera = 2131626025;
        public static int view_in_class_debug = 2131626077;
        public static int action_completed = 2131623964;
        public static int action_completed_tags = 2131623966;
        public static int bottomsheet_cooldown_share = 2131623998;
        public static int bottomsheet_social_sharesheet = 2131624001;
        public static int browse_workouts = 2131624212;
        public static int carousel_video = 2131624223;
        public static int challenge_header = 2131624242;
        public static int circuits_education_modal = 2131624250;
        public static int circuits_workout_instructor_notes = 2131624252;
        public static int class_language_empty_classes = 2131624278;
        public static int class_language_filter = 2131624279;
        public static int class_plan_details_item = 2131624282;
        public static int class_plan_movement_row = 2131624286;
        public static int class_popularity = 2131624262;
        public static int class_view = 2131624294;
        public static int comparison_item = 2131624417;
        public static int comparison_paywall_item = 2131624419;
        public static int compose_view_dev_fragment = 2131624441;
        public static int compose_view_fragment = 2131624439;
        public static int confirmation_dialog_fragment = 2131624440;
        public static int date_selector = 2131624447;
        public static int delete_preload_confirmation_modal = 2131624453;
        public static int dismissable_start_survey_item = 2131624501;
        public static int draggable_indicator_view = 2131624502;
        public static int draggable_indicator_view_dark = 2131624503;
        public static int education_modal_feature_list_item = 2131624514;
        public static int enter_workouts_view = 2131624512;
        public static int equipment = 2131624517;
        public static int facepile_view = 2131624530;
        public static int featured_music = 2131624533;
        public static int find_first_class_exit_modal = 2131624541;
        public static int find_first_class_start_modal = 2131624542;
        public static int find_first_class_tool_tip_modal = 2131624543;
        public static int first_class_recs = 2131624547;
        public static int fragment_artist_page = 2131624562;
        public static int fragment_challenge_details_modal_container = 2131624568;
        public static int fragment_circuits_workout = 2131624559;
        public static int fragment_cooldown_profile = 2131624587;
        public static int fragment_create_account_view_terms = 2131624593;
        public static int fragment_explore = 2131624600;
        public static int fragment_explore_container = 2131624601;
        public static int fragment_find_first_class_survey_container = 2131624609;
        public static int fragment_full_screen_map = 2131624613;
        public static int fragment_hrm_onboarding = 2131624625;
        public static int fragment_hrm_onboarding_inclass = 2131624626;
        public static int fragment_hrm_pairing_help = 2131624627;
        public static int fragment_hrm_settings = 2131624628;
        public static int fragment_joined_program_details_modal = 2131624633;
        public static int fragment_limited_promo = 2131624654;
        public static int fragment_membership_settings = 2131624655;
        public static int fragment_my_tags = 2131624663;
        public static int fragment_no_remaining_workouts = 2131624702;
        public static int fragment_portal = 2131624675;
        public static int fragment_post_class_summary = 2131624719;
        public static int fragment_post_workout_summary = 2131624720;
        public static int fragment_preloaded_classes = 2131624674;
        public static int fragment_quick_start_workout_bottom_sheet = 2131624681;
        public static int fragment_recommended_schedule_modal = 2131624688;
        public static int fragment_remaining_workouts = 2131624741;
        public static int fragment_search_create = 2131624697;
        public static int fragment_search_results = 2131624691;
        public static int fragment_share_invite = 2131624695;
        public static int fragment_stacks = 2131624698;
        public static int fragment_switch_membership = 2131624712;
        public static int fragment_tag_details = 2131624713;
        public static int fragment_term_selection = 2131624703;
        public static int fragment_tier_features = 2131624750;
        public static int fragment_time_selection_modal = 2131624721;
        public static int fragment_upgrade_free_to_app_one_monthly = 2131624753;
        public static int fragment_user_activity_feed_highfives_modal = 2131624756;
        public static int fragment_user_tags = 2131624732;
        public static int fragment_watch_cooldown = 2131624733;
        public static int fragment_week_ahead = 2131624735;
        public static int fragment_weekly_plan = 2131624736;
        public static int free_experience_modal_fragment = 2131624726;
        public static int friends_card = 2131624730;
        public static int greeting_calendar = 2131624999;
        public static int greeting_calendar_day = 2131625000;
        public static int header_item = 2131625017;
        public static int heart_rate_privacy_agreement_modal = 2131625009;
        public static int instructor_list_item = 2131625042;
        public static int instructors = 2131625043;
        public static int invite_friends = 2131625033;
        public static int invite_friends_member_selection = 2131625035;
        public static int invite_friends_occasion_selection = 2131625037;
        public static int item_hero_stack = 2131625212;
        public static int item_member_profile = 2131625061;
        public static int leave_challenge_confirmation_modal = 2131625089;
        public static int leave_challenge_item = 2131625090;
        public static int member_profiles_bottomsheet = 2131625131;
        public static int members_you_follow = 2131625146;
        public static int metrics_tile_calories = 2131625147;
        public static int metrics_tile_simple_metric = 2131625164;
        public static int metrics_tile_targetmetrics = 2131625167;
        public static int modal_available_devices = 2131625286;
        public static int modal_circuits_movement_detail = 2131625170;
        public static int modal_connect_devices = 2131625287;
        public static int modal_fragment_bottom_sheet_wrapper = 2131625176;
        public static int modal_fragment_public_private_routes = 2131625177;
        public static int modal_fragment_wrapper = 2131625178;
        public static int modal_remove_class = 2131625179;
        public static int modal_tags_container = 2131625180;
        public static int more_info = 2131625292;
        public static int movement_group_description_modal = 2131625293;
        public static int multi_channel_audio_button = 2131625230;
        public static int next_up = 2131625237;
        public static int onboarding_blur_view = 2131625373;
        public static int overview_active_goal_card = 2131625249;
        public static int paywalls_dev_fragment = 2131625375;
        public static int playlist = 2131625276;
        public static int portal_item = 2131625280;
        public static int preload_button = 2131625300;
        public static int recommendation = 2131625410;
        public static int recommendations_banner = 2131625414;
        public static int scheduled_class_details_container = 2131625886;
        public static int scheduling_modal = 2131625890;
        public static int select_goal_option = 2131625922;
        public static int show_hide_button = 2131625578;
        public static int strive_score_educational_modal = 2131625927;
        public static int text_button = 2131625588;
        public static int text_input = 2131625589;
        public static int time_selection_view = 2131625981;
        public static int turn_on_contact_syncing_compose_view_fragment = 2131625594;
        public static int view_add_tag = 2131626004;
        public static int view_create_tag = 2131626031;
        public static int view_day_classes = 2131626034;
        public static int view_empty_my_tags = 2131626040;
        public static int view_feed_item_workout_medium = 2131626051;
        public static int view_heart_rate = 2131626038;
        public static int view_program_achievement_tiers = 2131626135;
        public static int view_program_class_card = 2131625622;
        public static int view_search_empty_tag_item = 2131626160;
        public static int view_stack_item = 2131626136;
        public static int view_stacks_tv_banner = 2131626138;
        public static int view_tag_item = 2131626178;
        public static int view_week_ahead_day = 2131626189;
        public static int view_workout_details_heart_rate_graph = 2131626202;
        public static int view_workout_details_pace_graph = 2131626206;
    }

    public static final class string
    {
        public static int current_movement = 2131952261;
        public static int follow_along_percent = 2131952576;
        public static int is_following_along = 2131953142;
        public static int last_rep_position = 2131953207;
        public static int leonardo_id = 2131953252;
        public static int ml_debug_view = 2131953719;
        public static int predicted_orientation = 2131954081;
        public static int score_percent = 2131954443;
        public static int slug = 2131954519;
        public static int empty_due_to_filters_button = 2131952346;
        public static int empty_due_to_filters_title = 2131952347;
        public static int featured_error_body_text = 2131952460;
        public static int featured_error_button_text = 2131952461;
        public static int featured_live_and_upcoming_label = 2131952462;
        public static int featured_stacks_label = 2131952464;
        public static int gcm_defaultSenderId = 2131952634;
        public static int membership_gating_use_quota_title = 2131952300;
        public static int membership_gating_use_quota_title_analytics = 2131952301;
        public static int membership_settings_restore_error_connection = 2131953695;
        public static int membership_settings_restore_error_failure = 2131953696;
        public static int membership_settings_restore_error_nothing = 2131953697;
        public static int membership_settings_restore_success = 2131953699;
        public static int music_profile_overview_failed_to_fetch_error_message = 2131953871;
        public static int no_results_due_to_language_subtext = 2131953747;
        public static int other_profile_no_workouts = 2131953968;
        public static int private_workout_history_title = 2131954189;
        public static int profile_error_button_text = 2131954205;
        public static int profile_error_title = 2131954206;
        public static int profile_no_workouts = 2131954218;
        public static int profile_no_workouts_button_label = 2131954219;
        public static int show_hide_button_hide = 2131952789;
        public static int show_hide_button_show = 2131952790;
    }

    public static final class styleable
    {
        private static int counter = 0;
        public static int CameraView_screenMode = 0;
        private static int lastValue = 1;
        public static int[] CameraView = null;
        
        static {
            styleable.CameraView_screenMode = 0;
            lastValue = 1;
            CameraView = new int[] { 2130970502 };
            lastValue = 9 % 128;
            final int i = 9 % 2;
        }
    }

    public static final class anim
    {
        public static int fragment_close_exit = 2130772001;
        public static int fragment_open_enter = 2130772003;
        public static int modal_dim_in = 2130772018;
        public static int modal_dim_out = 2130772019;
        public static int slide_in_from_right = 2130772035;
        public static int slide_out_to_right = 2130772040;
    }

    public static final class color
    {
        public static int gray_5_to_gray_2_on_focus = 2131099768;
        public static int programs_pale_blue_50p = 2131100692;
    }

    public static final class dimen
    {
        public static int manage_goal_content_width = 2131166056;
        public static int modal_fragment_drag_handle_container_size = 2131166142;
        public static int scheduled_class_status_button_large = 2131165244;
        public static int workout_list_page_loading_indicator_margin_inner = 2131166866;
        public static int xxLarge_28dp = 2131166887;
    }

    public static final class drawable
    {
        public static int divider_item_decoration = 2131231903;
        public static int enter_workouts_view_background = 2131231928;
        public static int hestia_pairing_help_background = 2131231032;
        public static int ic_complete = 2131232263;
        public static int text_button_with_background = 2131234142;
    }

    public static final class style
    {
        public static int ModalFragmentDialogTheme = 2132017174;
    }

    public static final class xml
    {
        public static int cooldown_file_paths = 2132148229;
    }
}
