package o;

public final class R {

    public static final class dimen {
        public static int profile_image_border_size = 2131166479;
        public static int unlabeled_bottom_nav_padding = 2131166780;
    }

    public static final class drawable {
        public static int activity_trends_widget_preview = 2131231469;
        public static int banner = 2131231516;
        public static int bottom_nav_community_icon = 2131231547;
        public static int bottom_nav_home_icon = 2131231548;
        public static int bottom_nav_profile_icon = 2131231549;
        public static int bottom_nav_workouts_icon = 2131231550;
        public static int bottom_navigation_icon_community = 2131231552;
        public static int bottom_navigation_icon_home_new = 2131231555;
        public static int bottom_navigation_icon_profile = 2131231557;
        public static int bottom_navigation_icon_quick_action = 2131231558;
        public static int bottom_navigation_icon_workouts = 2131231559;
        public static int circle_widget_background = 2131231735;
        public static int circle_widget_with_border_background = 2131231736;
        public static int close_icon = 2131231777;
        public static int com_appboy_push_small_notification_icon = 2131231784;
        public static int icon_arrow_down = 2131233517;
        public static int icon_arrow_down_kinetic = 2131233518;
        public static int icon_arrow_up = 2131233519;
        public static int icon_arrow_up_kinetic = 2131233520;
        public static int icon_background_custom = 2131233523;
        public static int icon_compose_foreground = 2131233533;
        public static int icon_monochrome = 2131233553;
        public static int icon_update = 2131233573;
        public static int logo = 2131233623;
        public static int raltabex_logo = 2131233765;
        public static int raltabex_logo_white = 2131233766;
        public static int red_button_background = 2131233859;
        public static int rounded_widget_background = 2131233871;
        public static int splash_screen_icon = 2131233909;
        public static int streak_start_stop_background = 2131233921;
        public static int weekly_streaks_preview = 2131234015;
        public static int widget_activity_trends_background = 2131234017;
        public static int widget_activity_trends_card_background = 2131234018;
    }

    public static final class id {
        public static int activity_trends_widget_active_days_arrow = 2131427483;
        public static int activity_trends_widget_active_days_change = 2131427484;
        public static int activity_trends_widget_active_days_title = 2131427485;
        public static int activity_trends_widget_active_days_value = 2131427486;
        public static int activity_trends_widget_calories_arrow = 2131427487;
        public static int activity_trends_widget_calories_change = 2131427488;
        public static int activity_trends_widget_calories_title = 2131427489;
        public static int activity_trends_widget_calories_value = 2131427490;
        public static int activity_trends_widget_time_arrow = 2131427491;
        public static int activity_trends_widget_time_change = 2131427492;
        public static int activity_trends_widget_time_hour_unit = 2131427493;
        public static int activity_trends_widget_time_hours = 2131427494;
        public static int activity_trends_widget_time_minute_unit = 2131427495;
        public static int activity_trends_widget_time_minutes = 2131427496;
        public static int activity_trends_widget_time_title = 2131427497;
        public static int activity_trends_widget_workouts_arrow = 2131427498;
        public static int activity_trends_widget_workouts_change = 2131427499;
        public static int activity_trends_widget_workouts_title = 2131427500;
        public static int activity_trends_widget_workouts_value = 2131427501;
        public static int bottom_navigation_profile_image = 2131427738;
        public static int bottom_navigation_profile_image_container = 2131427739;
        public static int bottom_navigation_quick_actions_button = 2131427740;
        public static int bottom_navigation_quick_actions_container = 2131427741;
        public static int browseWorkoutsFragment = 2131427753;
        public static int challengesFragment = 2131427932;
        public static int communityFragment = 2131428390;
        public static int fab_for_freestyle_workout = 2131429016;
        public static int featuredFragment = 2131429035;
        public static int fragment_container = 2131429209;
        public static int kinetic_profile_border_circle = 2131429715;
        public static int native_fragment_holder = 2131430320;
        public static int native_fragment_sidebar = 2131430321;
        public static int nav_bar = 2131430322;
        public static int profileNavigatorFragment = 2131430823;
        public static int profile_border_circle = 2131430826;
        public static int stats_change_direction = 2131431363;
        public static int stats_change_value = 2131431364;
        public static int stats_hours = 2131431365;
        public static int stats_hours_label = 2131431366;
        public static int stats_minutes = 2131431367;
        public static int stats_minutes_label = 2131431368;
        public static int stats_value = 2131431371;
        public static int trackActivityBottomSheet = 2131431753;
        public static int userActivityFeedFragment = 2131431800;
    }

    public static final class layout {
        public static int activity_main = 2131623974;
        public static int fragment_container = 2131624587;
        public static int fragment_container_view = 2131624588;
        public static int fragment_container_wrapper = 2131624589;
        public static int profile_image_layout = 2131625292;
        public static int quick_actions_layout = 2131625300;
        public static int widget_activity_trends_initial_view = 2131626189;
        public static int widget_activity_trends_preview = 2131626190;
        public static int widget_activity_trends_stats_body_time = 2131626191;
        public static int widget_activity_trends_stats_body_value = 2131626192;
        public static int widget_streaks_preview = 2131626193;
    }

    public static final class menu {
        public static int bottom_nav_menu = 2131689472;
        public static int bottom_nav_menu_simplified_free_onboarding = 2131689473;
        public static int bottom_nav_menu_simplified_free_onboarding_kinetic = 2131689474;
        public static int bottom_nav_menu_unlabeled = 2131689475;
        public static int bottom_nav_menu_unlabeled_kinetic = 2131689476;
    }

    public static final class string {
        public static int activity_trends_widget_active_days_label = 2131951741;
        public static int activity_trends_widget_calories_label = 2131951742;
        public static int activity_trends_widget_default_error_message = 2131951743;
        public static int activity_trends_widget_description = 2131951744;
        public static int activity_trends_widget_logout_message = 2131951745;
        public static int activity_trends_widget_monthly_tab_title = 2131951746;
        public static int activity_trends_widget_new_message = 2131951747;
        public static int activity_trends_widget_preview_active_days_change = 2131951748;
        public static int activity_trends_widget_preview_active_days_value = 2131951749;
        public static int activity_trends_widget_preview_calories_change = 2131951750;
        public static int activity_trends_widget_preview_calories_value = 2131951751;
        public static int activity_trends_widget_preview_time_change = 2131951752;
        public static int activity_trends_widget_preview_time_hours = 2131951753;
        public static int activity_trends_widget_preview_time_minutes = 2131951754;
        public static int activity_trends_widget_preview_workouts_change = 2131951755;
        public static int activity_trends_widget_preview_workouts_value = 2131951756;
        public static int activity_trends_widget_quarterly_tab_title = 2131951757;
        public static int activity_trends_widget_time_hour_unit = 2131951758;
        public static int activity_trends_widget_time_label = 2131951759;
        public static int activity_trends_widget_time_minute_unit = 2131951760;
        public static int activity_trends_widget_weekly_tab_title = 2131951761;
        public static int activity_trends_widget_workout_label = 2131951762;
        public static int app_name = 2131951779;
        public static int default_web_client_id = 2131952232;
        public static int firebase_database_url = 2131952484;
        public static int gcm_defaultSenderId = 2131952559;
        public static int google_api_key = 2131952588;
        public static int google_app_id = 2131952589;
        public static int google_crash_reporting_api_key = 2131952590;
        public static int google_storage_bucket = 2131952591;
        public static int leak_canary_test_class_name = 2131953102;
        public static int project_id = 2131954040;
        public static int unlabeled_bottom_nav_item_community = 2131954434;
        public static int unlabeled_bottom_nav_item_home = 2131954435;
        public static int unlabeled_bottom_nav_item_profile = 2131954436;
        public static int unlabeled_bottom_nav_item_track_activity = 2131954437;
        public static int unlabeled_bottom_nav_item_workouts = 2131954438;
        public static int weekly_streak_widget_default_text = 2131954489;
        public static int weekly_streak_widget_logged_out_text = 2131954490;
        public static int weekly_streak_widget_streak_3_text = 2131954491;
        public static int weekly_streak_widget_streak_5_text = 2131954492;
        public static int weekly_streak_widget_streak_7_text = 2131954493;
    }

    public static final class style {
        public static int ActivityTrendsWidgetCardTitle = 2132017158;
        public static int ActivityTrendsWidgetCardUnit = 2132017159;
        public static int ActivityTrendsWidgetCardValue = 2132017160;
        public static int ActivityTrendsWidgetTabLabel = 2132017161;
        public static int ActivityTrendsWidgetTabLabel_Highlight = 2132017162;
        public static int AppTheme = 2132017171;
        public static int Braze_InAppMessage_Button = 2132017552;
        public static int Braze_InAppMessage_CloseButton = 2132017571;
        public static int Braze_InAppMessage_CloseButton_Full = 2132017572;
        public static int CustomMediaRouteButtonStyle = 2132017797;
        public static int CustomMediaRouterTheme = 2132017798;
        public static int Theme_App_Starting = 2132018723;
    }
}
