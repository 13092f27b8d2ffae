package o;

/**
 * Every field here is public static but not final, so callers read the value at run time instead
 * of inlining it, and none can serve as a switch case label. Any code can also reassign a field,
 * which changes it for every later reader.
 */
public final class ResourceIds {
    /**
     * Style values fall between 2132017871 and 2132017991. No other nested class uses that band,
     * so a number pasted into the wrong class stands out.
     */
    public static final class Styles {
        public static int FeaturedRowSubLabel = 2132017873;
        /**
         * Declaration order does not follow value order: FeaturedRowLabel is 2132017871, the
         * Kinetic variant 2132017872 and SubLabel 2132017873.
         */
        public static int FeaturedRowLabel = 2132017871;
        public static int FeaturedRowLabelKinetic = 2132017872;

        public static int HomeButton = 2132017990;
        public static int HomescreenBrowseAllClassesCta = 2132017991;
    }

    /**
     * Several names here repeat in other nested classes with different numbers, so always qualify
     * the class. For example, quick_filter_row_carousel is 2131430995 here but 2131625315 in
     * Layouts.
     */
    public static final class Ids {
        public static int search_bar = 2131431233;
        public static int timer_label = 2131431809;

        public static int sample_class_music_artist_group = 2131431164;
        public static int sample_class_music_artist_names = 2131431165;
        public static int sample_class_music_artist_album_covers = 2131431162;
        public static int sample_class_music_artist_album_covers_click_overlay = 2131431163;

        public static int collection_thumbnail_label = 2131428245;
        public static int collection_thumbnail_image = 2131428244;

        public static int abbv_day_text = 2131427353;
        public static int activity_trend_carousel = 2131427468;
        public static int activity_trend_label_text = 2131427469;
        public static int activity_trend_total_text = 2131427470;
        public static int activity_trends_view_container = 2131427471;
        public static int class_info = 2131428133;
        public static int class_name = 2131428154;
        public static int class_title = 2131428195;
        public static int context_icon = 2131428490;
        public static int context_text = 2131428491;
        public static int date_info = 2131428577;
        public static int date_num_text = 2131428578;
        public static int featured_collection_row_carousel = 2131429035;
        public static int featured_collection_row_label = 2131429036;
        public static int featured_collection_row_sub_label = 2131429037;
        public static int fitness_discipline_icon = 2131429143;
        public static int fitness_discipline_title = 2131429146;
        public static int home_button = 2131429466;
        public static int home_button_container = 2131429467;
        public static int homescreen_schedule_card_membership_label = 2131429490;
        public static int instructor_name = 2131429645;
        public static int invite_friends_info = 2131429678;
        public static int inviter_avatar = 2131429687;
        public static int raltabex_logo = 2131430654;
        public static int personalized_filter_title = 2131430699;
        /**
         * The root is 2131430696 but the title above it is 2131430699, so position in this list
         * says nothing about value order.
         */
        public static int personalized_filter_root = 2131430696;
        public static int quick_filter_row_carousel = 2131430995;
        public static int sample_class_album_cover = 2131431159;
        public static int sample_class_card_container = 2131431160;
        public static int sample_class_hero = 2131431161;
        public static int save_button = 2131431166;
        public static int schedule_class_first_item = 2131431173;
        public static int schedule_class_row_label = 2131431175;
        public static int schedule_class_second_item = 2131431176;
        public static int start_class = 2131431437;
        public static int personalized_plan_module_overview = 2131430702;
        public static int time_text = 2131431787;
        public static int top_nav_divider = 2131431868;
        public static int fragment_featured_top_nav = 2131429215;
        /**
         * featured_stacks_banner also exists in Layouts as 2131624534. The one here is 2131429043.
         */
        public static int featured_stacks_banner = 2131429043;
        public static int featured_recycler = 2131429042;
        public static int free_experience_modal_recycler = 2131429273;
        public static int free_experience_modal_content = 2131429266;
        /**
         * free_experience_modal_done_button and free_experience_modal_header_title also appear in
         * Strings with other numbers.
         */
        public static int free_experience_modal_done_button = 2131429267;
        public static int free_experience_modal_header_logo = 2131429268;
        public static int free_experience_modal_header_title = 2131429269;
        public static int free_experience_modal_root = 2131429274;
        public static int free_experience_modal_slide_indicator = 2131429275;
        public static int free_experience_modal_module_cta = 2131429270;
        public static int free_experience_modal_module_description = 2131429271;
        public static int free_experience_modal_module_image = 2131429272;
        public static int homescreen_browse_classes_cta_container = 2131429470;
        public static int homescreen_browse_all_classes_cta = 2131429469;

        public static int homescreen_app_bar_layout = 2131429468;
        public static int homescreen_collapsing_toolbar = 2131429471;

        public static int fragment_home_recycler = 2131429243;
        public static int fragment_home_top_nav_bar = 2131429245;
        public static int fragment_home_top_nav_container = 2131429247;
        public static int fragment_home_top_nav_search_bar = 2131429248;
        public static int fragment_home_top_nav_app_bar_layout = 2131429244;
        public static int fragment_home_top_nav_collapsing_toolbar = 2131429246;
        public static int top_nav_bar_homescreen = 2131431864;

        /**
         * The same name in Strings holds 2131954048, not this value.
         */
        public static int personalized_plans_view_weekly_plan = 2131430703;

        public static int personalized_filter_icon = 2131430695;
        public static int personalized_filter_row_root = 2131430698;
        /**
         * The Layouts field of the same name is 2131625268.
         */
        public static int personalized_filter_row_carousel = 2131430697;

        public static int workout_card = 2131432087;

        public static int listview_background_shape = 2131429886;
        public static int hero_card = 2131429407;
        public static int hero = 2131429403;
    }

    /**
     * Color values sit between 2131099679 and 2131100129.
     */
    public static final class Colors {
        public static int featured_fragment_background = 2131099985;
        public static int featured_row_background = 2131099986;

        public static int featured_collection_row_title_text_color = 2131099984;
        public static int activity_trend_card_loading_text_color = 2131099679;
        public static int bottom_sheet_slide_indicator_color = 2131099738;
        public static int homescreen_row_background = 2131100129;

    }

    /**
     * Layout values sit between 2131623972 and 2131626044. fragment_home (2131624620) and
     * fragment_home_tv (2131624621) are separate entries, so picking one is left to the caller.
     */
    public static final class Layouts {
        public static int sample_class_card_view = 2131625900;
        public static int sample_class_album_item = 2131625899;
        public static int collection_thumbnail = 2131624303;

        public static int quick_filter_row_carousel = 2131625315;
        public static int personalized_filter_row_carousel = 2131625268;
        public static int personalized_filter_item = 2131625266;

        public static int activity_trend_card_view = 2131623972;
        public static int activity_trends_view = 2131623973;
        public static int featured_collection_row = 2131624532;
        public static int featured_stacks_banner = 2131624534;
        public static int fragment_featured = 2131624603;
        public static int home_button_view = 2131625027;
        public static int homescreen_browse_classes_cta_view = 2131625029;
        /**
         * Strings has a field with this same name holding 2131952872.
         */
        public static int homescreen_browse_all_workouts_cta = 2131625028;
        public static int homescreen_scheduled_classes_row = 2131625031;
        public static int first_class_recs = 2131624547;
        public static int fragment_home = 2131624620;
        public static int fragment_home_tv = 2131624621;
        public static int free_experience_modal_fragment = 2131624741;
        public static int free_experience_modal_header_item = 2131624742;
        public static int free_experience_modal_module_item = 2131624743;
        public static int homescreen_cooldown_banner_view = 2131625030;
        public static int homescreen_scheduled_classes_thumbnail = 2131625032;
        public static int item_fitness_discipline = 2131625062;
        public static int personalized_plans = 2131625269;
        public static int personalized_filter_item_rich_design = 2131625267;
        public static int view_featured_row_top_margin = 2131626044;
    }

    /**
     * Dimension values sit between 2131165302 and 2131166847. Each field is an identifier, not a
     * size in pixels or dp.
     */
    public static final class Dimens {
        public static int activity_trends_carousel_horizontal_padding = 2131165302;
        public static int activity_trends_carousel_item_spacing = 2131165303;
        public static int activity_trends_carousel_vertical_padding = 2131165304;
        public static int activity_trends_error_card_height = 2131165305;
        public static int activity_trends_loading_card_label_text_width = 2131165306;
        public static int activity_trends_loading_card_total_text_width = 2131165307;
        public static int avatar_side_size = 2131165319;
        public static int class_pic_height = 2131165515;
        public static int class_tab_image_width = 2131165523;
        public static int class_tab_image_height = 2131165522;
        public static int extra_avatars_button_height = 2131165776;
        public static int extra_avatars_button_width = 2131165777;
        public static int featured_thumbnail_width = 2131165787;

        public static int first_class_recs_target_width = 2131165816;

        public static int home_item_padding = 2131165881;
        public static int live_thumbnail_default_width = 2131166050;

        public static int browse_classes_cta_bottom_padding = 2131165351;
        public static int featured_collection_carousel_item_spacing = 2131165782;
        public static int featured_collection_row_bottom_padding = 2131165783;
        public static int featured_collection_row_horizontal_padding = 2131165784;
        public static int featured_collection_row_sub_label_top_padding = 2131165785;
        public static int featured_collection_row_top_padding = 2131165786;
        public static int free_experience_modal_padding_horizontal = 2131165840;
        public static int free_experience_row_item_spacing = 2131165841;
        public static int greeting_calendar_margin_top = 2131165849;
        /**
         * The _old margin keeps its own value (2131165850) next to the plain one (2131165849), so
         * both can be looked up independently.
         */
        public static int greeting_calendar_margin_top_old = 2131165850;
        public static int greeting_guideline_start = 2131165851;
        public static int greeting_horizontal_padding = 2131165852;
        public static int greeting_icon_size = 2131165853;
        public static int greeting_message_margin_top = 2131165854;
        public static int greeting_vertical_padding = 2131165855;
        public static int homescreen_active_challenge_item_width = 2131165882;
        public static int homescreen_greeting_start_trial_prompt_cta_button_width = 2131165883;
        public static int homescreen_module_bottom_padding = 2131165884;
        public static int homescreen_program_card_width = 2131165886;
        public static int homescreen_row_bottom_padding = 2131165887;
        public static int homescreen_sample_classes_album_carousel_horizontal_padding = 2131165888;
        public static int homescreen_sample_classes_album_carousel_item_spacing = 2131165889;
        public static int homescreen_sample_classes_album_carousel_vertical_padding = 2131165890;
        public static int homescreen_sample_classes_album_cover_size = 2131165891;
        public static int homescreen_sample_classes_card_width = 2131165892;
        public static int personalized_filter_space_between_items = 2131166469;
        public static int personalized_filter_wrap_content = 2131166470;
        public static int quick_filter_item_default_width = 2131166582;
        public static int quick_filter_item_height = 2131166583;
        public static int quick_filter_row_bottom_padding = 2131166584;
        public static int quick_filter_row_carousel_spacing = 2131166585;
        /**
         * These scale factor fields hold identifiers. 2131166586 is not a multiplier, and
         * arithmetic on it gives nothing useful.
         */
        public static int quick_filter_row_phone_scale_factor = 2131166586;
        public static int quick_filter_row_tablet_scale_factor_default = 2131166587;
        public static int quick_filter_row_tablet_scale_factor_landscape = 2131166588;
        public static int quick_filter_row_top_padding = 2131166589;
        public static int set_goal_cta_bottom_padding = 2131166676;
        public static int set_goal_cta_horizontal_padding = 2131166677;
        public static int spotlight_thumbnail_width = 2131166744;
        public static int top_bar_end_margin = 2131166812;
        public static int top_bar_start_margin = 2131166813;
        /**
         * The 44dp in the name is not the stored number; the field holds 2131166847.
         */
        public static int work_out_of_the_day_custom_44dp = 2131166847;
        public static int free_modal_metrics_background_height = 2131165842;
        public static int free_modal_metrics_background_width = 2131165843;
    }

    /**
     * String values sit between 2131951671 and 2131954370. Each _v2 text is a separate entry with
     * its own number, so switching between a text and its v2 means choosing a different field.
     */
    public static final class Strings {
        public static int accessibility_start_workout = 2131951671;
        public static int homescreen_scheduled_classes = 2131952885;
        public static int homescreen_sample_classes_row_header = 2131952883;
        public static int homescreen_sample_classes_row_sub_header = 2131952884;
        public static int homescreen_scheduled_starts_in = 2131952889;
        public static int homescreen_scheduled_invite_class_name = 2131952887;
        public static int homescreen_scheduled_start_class = 2131952888;
        public static int homescreen_scheduled_for_time_ago = 2131952886;
        public static int homescreen_scheduled_your_class = 2131952890;

        public static int free_experience_modal_sample_class_cta = 2131952621;
        public static int free_experience_modal_sample_class_description = 2131952622;
        public static int free_experience_modal_sample_class_description_v2 = 2131952623;
        public static int free_experience_modal_circuits_description = 2131952605;
        public static int free_experience_modal_circuits_cta_text = 2131952603;

        public static int activity_trends_active_days_label = 2131951739;
        public static int milestone_trends_progress_text_slash = 2131953715;
        public static int saved = 2131954370;
        public static int activity_trends_workouts_label = 2131951771;
        public static int free_experience_modal_circuits_cta_text_v2 = 2131952604;

        /**
         * This ratio is a string identifier (2131952558), not a numeric ratio.
         */
        public static int first_class_recs_hero_ratio = 2131952558;

        public static int homescreen_fitness_categories = 2131952873;
        public static int featured_stacks_label = 2131952531;
        public static int featured_live_and_upcoming_label = 2131952529;

        public static int featured_error_button_text = 2131952528;
        public static int featured_error_body_text = 2131952527;
        public static int activity_trends_error_retry_button_text = 2131951743;
        public static int activity_trends_error_loading_text = 2131951742;
        public static int free_experience_modal_done_button = 2131952607;
        public static int free_experience_modal_header_title = 2131952608;
        public static int free_experience_modal_header_title_v2 = 2131952609;
        public static int homescreen_active_challenges = 2131952871;
        public static int free_experience_modal_activity_feed_description_v2 = 2131952601;
        public static int featured_weekly_line_up_sublabel = 2131952534;
        public static int featured_trial_prompt_cta_text_no_free_trial = 2131952533;
        public static int free_experience_modal_activity_feed_workout_description = 2131952602;
        public static int free_experience_modal_just_workout_avg_label = 2131952610;
        public static int free_experience_modal_just_workout_avg_value = 2131952611;
        public static int free_experience_modal_just_workout_best_label = 2131952612;
        public static int free_experience_modal_just_workout_best_value = 2131952613;
        public static int free_experience_modal_just_workout_cta_text = 2131952614;
        public static int free_experience_modal_just_workout_cta_text_v2 = 2131952615;
        public static int free_experience_modal_just_workout_description = 2131952616;
        public static int free_experience_modal_just_workout_description_v2 = 2131952617;
        public static int free_experience_modal_just_workout_mobile_only_note = 2131952618;
        public static int free_experience_modal_just_workout_pace_label = 2131952619;
        public static int free_experience_modal_just_workout_pace_value = 2131952620;
        public static int free_experience_modal_circuits_description_v2 = 2131952606;
        public static int free_experience_modal_activity_feed_cta_text = 2131952600;
        /**
         * Ids has a field with the same name, 2131430703, which must not be swapped for this one.
         */
        public static int personalized_plans_view_weekly_plan = 2131954048;
        public static int featured_trial_prompt_cta_text_free_trial = 2131952532;
        public static int activity_trends_time_minutes_body = 2131951748;
        public static int activity_trends_time_label = 2131951747;
        public static int activity_trends_time_hours_body = 2131951746;
        public static int activity_trends_time_frame_tab_label = 2131951745;
        public static int activity_trends_strive_score_label = 2131951744;
        public static int activity_trends_distance_label = 2131951741;
        public static int activity_trends_calories_label = 2131951740;
        public static int homescreen_browse_all_workouts_cta = 2131952872;
    }
}
