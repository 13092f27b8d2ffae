/*
 * Holds int values for widget, navigation and app-level entries, sorted into nested final classes
 * by kind. As in PreferenceResources, every field is public static and not final: values are read
 * at run time, can be overwritten by any code, and cannot be switch case labels. None of the
 * values repeats one in PreferenceResources, even where the ranges sit side by side. For example,
 * PreferenceResources.Drawable.bottom_gradient is 2131231547 and
 * Drawable.bottom_nav_community_icon here is 2131231548. Nothing here runs code; every class just
 * holds literal values.
 */
package o;

/**
 * The outer class has no members of its own; it only scopes the seven nested classes below.
 */
public final class WidgetResources {

    /**
     * Snake-case names sit beside camel-case ones such as browseWorkoutsFragment, and both are
     * plain ints. Values are distinct and rise in declaration order from 2131427472 to 2131431884.
     */
    public static final class Id {
        /**
         * Each of the four stat blocks (active days, calories, time, workouts) gets arrow, change
         * and title values. Three of them have a single value entry, but time splits into hours
         * and minutes, each with its own unit entry, so time needs two value slots where the
         * others need one.
         */
        public static int activity_trends_widget_active_days_arrow = 2131427472;
        public static int activity_trends_widget_active_days_change = 2131427473;
        public static int activity_trends_widget_active_days_title = 2131427474;
        public static int activity_trends_widget_active_days_value = 2131427475;
        public static int activity_trends_widget_calories_arrow = 2131427476;
        public static int activity_trends_widget_calories_change = 2131427477;
        public static int activity_trends_widget_calories_title = 2131427478;
        public static int activity_trends_widget_calories_value = 2131427479;
        public static int activity_trends_widget_time_arrow = 2131427480;
        public static int activity_trends_widget_time_change = 2131427481;
        public static int activity_trends_widget_time_hour_unit = 2131427482;
        public static int activity_trends_widget_time_hours = 2131427483;
        public static int activity_trends_widget_time_minute_unit = 2131427484;
        public static int activity_trends_widget_time_minutes = 2131427485;
        public static int activity_trends_widget_time_title = 2131427486;
        public static int activity_trends_widget_workouts_arrow = 2131427487;
        public static int activity_trends_widget_workouts_change = 2131427488;
        public static int activity_trends_widget_workouts_title = 2131427489;
        public static int activity_trends_widget_workouts_value = 2131427490;
        public static int bottom_navigation_profile_image = 2131427725;
        public static int bottom_navigation_profile_image_container = 2131427726;
        public static int bottom_navigation_quick_actions_button = 2131427727;
        public static int bottom_navigation_quick_actions_container = 2131427728;
        public static int browseWorkoutsFragment = 2131427741;
        public static int communityFragment = 2131428366;

        public static int dedicatedUpgrade = 2131428621;
        public static int fab_for_freestyle_workout = 2131429010;
        public static int featuredFragment = 2131429034;
        public static int fragment_container = 2131429211;
        public static int fragment_content_wrapper_container = 2131429214;
        public static int kinetic_profile_border_circle = 2131429712;
        public static int native_fragment_holder = 2131430342;
        public static int native_fragment_sidebar = 2131430343;
        public static int nav_bar = 2131430344;

        public static int profileNavigatorFragment = 2131430875;
        /**
         * These generic stats entries mirror the time split above, with hours and minutes each
         * paired with a label. stats_value, 2131431458, is not next to 2131431454; the values only
         * need to be distinct, not contiguous.
         */
        public static int stats_change_direction = 2131431449;
        public static int stats_change_value = 2131431450;
        public static int stats_hours = 2131431451;
        public static int stats_hours_label = 2131431452;
        public static int stats_minutes = 2131431453;
        public static int stats_minutes_label = 2131431454;
        public static int stats_value = 2131431458;
        public static int trackActivityBottomSheet = 2131431884;
    }


    /**
     * Layout.fragment_container is 2131624583 and Id.fragment_container is 2131429211. The nested
     * class in the reference decides which is read, and since both are int, mixing them up still
     * compiles.
     */
    public static final class Layout {
        public static int activity_main = 2131623971;
        public static int fragment_container = 2131624583;
        public static int fragment_container_view = 2131624584;
        public static int fragment_container_wrapper = 2131624585;
        public static int profile_image_layout = 2131625306;
        public static int quick_actions_layout = 2131625314;
        public static int widget_activity_trends_initial_view = 2131626220;
        public static int widget_activity_trends_preview = 2131626221;
        /**
         * One stats body layout serves time and another a single value, matching the hours and
         * minutes split in the Id entries.
         */
        public static int widget_activity_trends_stats_body_time = 2131626222;
        public static int widget_activity_trends_stats_body_value = 2131626223;
        public static int widget_streaks_preview = 2131626224;
    }

    /**
     * Two dimension values, 2131166507 and 2131166828, the lowest range in this holder.
     */
    public static final class Dimen {
        public static int profile_image_border_size = 2131166507;
        public static int unlabeled_bottom_nav_padding = 2131166828;
    }

    /**
     * Variants are separate entries with nothing linking them, e.g. icon_arrow_up 2131233666 and
     * icon_arrow_up_kinetic 2131233667. Choosing between them is up to whoever reads these fields.
     */
    public static final class Drawable {
        public static int activity_trends_widget_preview = 2131231466;
        public static int banner = 2131231519;
        public static int bottom_nav_community_icon = 2131231548;
        public static int bottom_nav_home_icon = 2131231549;
        public static int bottom_nav_profile_icon = 2131231550;
        public static int bottom_nav_upgrade_icon = 2131231551;
        public static int bottom_nav_workouts_icon = 2131231552;
        public static int bottom_navigation_icon_community = 2131231554;
        public static int bottom_navigation_icon_home_new = 2131231557;
        public static int bottom_navigation_icon_profile = 2131231559;
        public static int bottom_navigation_icon_quick_action = 2131231560;
        public static int bottom_navigation_icon_workouts = 2131231561;
        public static int circle_widget_background = 2131231750;
        public static int circle_widget_with_border_background = 2131231751;
        public static int close_icon = 2131231795;
        public static int com_appboy_push_small_notification_icon = 2131231803;
        public static int exo_styled_controls_pause = 2131231994;
        public static int exo_styled_controls_play = 2131231995;
        public static int icon_arrow_down = 2131233664;
        public static int icon_arrow_down_kinetic = 2131233665;
        public static int icon_arrow_up = 2131233666;
        public static int icon_arrow_up_kinetic = 2131233667;
        public static int icon_background_custom = 2131233670;
        public static int icon_compose_foreground = 2131233680;
        public static int icon_monochrome = 2131233700;
        public static int icon_update = 2131233720;
        public static int logo = 2131233789;
        public static int raltabex_logo = 2131233946;
        public static int raltabex_logo_white = 2131233947;
        public static int red_button_background = 2131234055;
        public static int rounded_widget_background = 2131234068;
        public static int splash_screen_icon = 2131234106;
        public static int streak_start_stop_background = 2131234117;
        public static int weekly_streaks_preview = 2131234217;
        public static int widget_activity_trends_background = 2131234220;
        public static int widget_activity_trends_card_background = 2131234221;
    }

    /**
     * Four menu values, all carrying a kinetic or dedicated_upgrade suffix; this holder has no
     * menu entry without one.
     */
    public static final class Menu {
        public static int bottom_nav_menu_simplified_free_onboarding_kinetic = 2131689472;
        public static int bottom_nav_menu_simplified_free_onboarding_with_dedicated_upgrade = 2131689473;
        public static int bottom_nav_menu_simplified_free_onboarding_with_dedicated_upgrade_kinetic = 2131689474;
        public static int bottom_nav_menu_unlabeled_kinetic = 2131689475;
    }

    /**
     * Each field holds only an int handle, not the text it refers to. Entries such as the key- and
     * id-like names below carry no string content in this class.
     */
    public static final class Strings {
        public static int activity_trends_widget_active_days_label = 2131951749;
        public static int activity_trends_widget_calories_label = 2131951750;
        public static int activity_trends_widget_default_error_message = 2131951751;
        public static int activity_trends_widget_description = 2131951752;
        public static int activity_trends_widget_logout_message = 2131951753;
        public static int activity_trends_widget_monthly_tab_title = 2131951754;
        public static int activity_trends_widget_new_message = 2131951755;
        public static int activity_trends_widget_preview_active_days_change = 2131951756;
        public static int activity_trends_widget_preview_active_days_value = 2131951757;
        public static int activity_trends_widget_preview_calories_change = 2131951758;
        public static int activity_trends_widget_preview_calories_value = 2131951759;
        public static int activity_trends_widget_preview_time_change = 2131951760;
        public static int activity_trends_widget_preview_time_hours = 2131951761;
        public static int activity_trends_widget_preview_time_minutes = 2131951762;
        public static int activity_trends_widget_preview_workouts_change = 2131951763;
        public static int activity_trends_widget_preview_workouts_value = 2131951764;
        public static int activity_trends_widget_quarterly_tab_title = 2131951765;
        public static int activity_trends_widget_time_hour_unit = 2131951766;
        public static int activity_trends_widget_time_label = 2131951767;
        public static int activity_trends_widget_time_minute_unit = 2131951768;
        public static int activity_trends_widget_weekly_tab_title = 2131951769;
        public static int activity_trends_widget_workout_label = 2131951770;
        public static int app_name = 2131951793;
        public static int default_web_client_id = 2131952282;
        public static int firebase_database_url = 2131952554;
        public static int gcm_defaultSenderId = 2131952634;
        public static int google_api_key = 2131952665;
        public static int google_app_id = 2131952666;
        public static int google_crash_reporting_api_key = 2131952667;
        public static int google_storage_bucket = 2131952668;
        public static int leak_canary_test_class_name = 2131953209;
        public static int project_id = 2131954285;
        /**
         * There is one handle per bottom navigation slot, five in all, from 2131954726 to
         * 2131954730 with no gap despite the blank line.
         */
        public static int unlabeled_bottom_nav_item_community = 2131954726;
        public static int unlabeled_bottom_nav_item_home = 2131954727;
        public static int unlabeled_bottom_nav_item_profile = 2131954728;
        public static int unlabeled_bottom_nav_item_track_activity = 2131954729;

        public static int unlabeled_bottom_nav_item_workouts = 2131954730;
        /**
         * Streak text exists only for the counts 3, 5 and 7. Any other count has only default_text
         * and logged_out_text among these names.
         */
        public static int weekly_streak_widget_default_text = 2131954800;
        public static int weekly_streak_widget_logged_out_text = 2131954801;
        public static int weekly_streak_widget_streak_3_text = 2131954802;
        public static int weekly_streak_widget_streak_5_text = 2131954803;
        public static int weekly_streak_widget_streak_7_text = 2131954804;
    }

    /**
     * Twelve style values, from 2132017157 to 2132018500.
     */
    public static final class Style {
        public static int ActivityTrendsWidgetCardTitle = 2132017157;
        public static int ActivityTrendsWidgetCardUnit = 2132017158;
        public static int ActivityTrendsWidgetCardValue = 2132017159;
        public static int ActivityTrendsWidgetTabLabel = 2132017160;
        /**
         * This is a separate value from the plain tab label, 2132017161 against 2132017160, so
         * switching a tab between the two styles means swapping ints.
         */
        public static int ActivityTrendsWidgetTabLabel_Highlight = 2132017161;
        public static int AppTheme = 2132017170;
        public static int Braze_InAppMessage_Button = 2132017534;
        public static int Braze_InAppMessage_CloseButton = 2132017553;
        public static int Braze_InAppMessage_CloseButton_Full = 2132017554;
        public static int CustomMediaRouteButtonStyle = 2132017771;
        public static int CustomMediaRouterTheme = 2132017772;
        public static int Theme_App_Starting = 2132018500;
    }

}
