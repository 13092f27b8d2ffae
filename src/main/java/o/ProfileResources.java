/*
 * Holds integer identifiers for a profile feature, grouped into nine nested holder classes. Eight
 * of them hold only int fields set to literal values, and Styleable holds small index values
 * alongside an int array. None of the fields is final, so javac does not inline them into callers.
 * Every read fetches the current value from the nested class, and that class is initialised on its
 * first such read. There are no methods and no instances are needed, so callers simply read the
 * fields by qualified name, for example ProfileResources.Id.username. Because every field is a
 * mutable static, an assignment anywhere changes what all later readers in the same class loader
 * see.
 */
package o;

/**
 * Final with no declared constructor, so it cannot be subclassed. It carries no state of its own,
 * since all the data lives in the static fields of the nested classes, and they never reference
 * each other.
 */
public final class ProfileResources {

    /**
     * Eight colour identifiers. Each field is a plain static int with a literal value, so reading
     * one does no lookup or computation and just returns the stored number.
     */
    public static final class Color {

        public static int cooldown_list_error_item_text_color = 2131099905;
        public static int overview_calendar_active_text_color = 2131100649;
        public static int overview_calendar_inactive_text_color = 2131100650;
        public static int overview_calendar_out_of_period_text_color = 2131100651;
        public static int overview_cell_border_color = 2131100652;
        public static int profile_background_color = 2131100687;
        public static int share_cooldown_button_background_color = 2131100719;
        public static int share_cooldown_button_text_color = 2131100720;
    }

    /**
     * Dimension identifiers. They are plain int constants like the other groups, and the names
     * alone decide which one a caller picks. The value stored is an identifier, not a size, so
     * callers still have to resolve it elsewhere to get a measurement.
     */
    public static final class Dimen {

        public static int achievement_badge_container_padding_bottom = 2131165265;
        public static int achievement_badge_container_padding_start = 2131165266;
        public static int achievement_badge_container_padding_top = 2131165267;
        public static int achievement_container_margin_end = 2131165268;
        public static int body_activity_diagram_height = 2131165335;
        public static int body_activity_diagram_width = 2131165336;
        public static int body_activity_loader_margin = 2131165337;
        public static int body_activity_loader_size = 2131165338;
        public static int day_cell_month_top_margin = 2131165654;
        public static int day_cell_out_current_period_alpha = 2131165655;
        public static int day_cell_space_between_month_and_day = 2131165656;
        public static int day_of_week_bottom_margin = 2131165657;
        /**
         * Separate from small_strive_score_ring_size further down (2131166733). A caller that
         * switches ring size has to pick the field itself, because nothing here links the two.
         */
        public static int large_strive_score_ring_size = 2131166021;
        public static int overview_achievement_cell_size = 2131166413;
        public static int overview_active_goal_item_default_width = 2131166414;
        public static int overview_calendar_current_day_indicator_size = 2131166415;
        public static int overview_calendar_day_size = 2131166416;
        public static int overview_calendar_day_width = 2131166417;
        public static int overview_calendar_divider_start_margin = 2131166418;
        public static int overview_calendar_footer_spacing = 2131166419;
        public static int overview_calendar_streak_to_divider_margin = 2131166420;
        public static int overview_card_spacing = 2131166421;
        public static int overview_find_users_margin_end = 2131166422;
        public static int overview_followers_margin_start = 2131166423;
        public static int overview_following_margin_start = 2131166424;
        public static int overview_goal_carousel_horizontal_padding = 2131166425;
        public static int overview_goal_carousel_item_spacing = 2131166426;
        public static int overview_goal_item_peek_percent = 2131166427;
        public static int overview_kinetic_card_header_horizontal_padding = 2131166428;
        public static int overview_kinetic_card_header_vertical_padding = 2131166429;
        public static int overview_liked_music_cell_size = 2131166430;
        public static int overview_liked_music_container_horizontal_padding = 2131166431;
        public static int overview_liked_music_container_vertical_padding = 2131166432;
        public static int overview_liked_music_empty_playlist_margin = 2131166433;
        public static int overview_liked_music_gutter_size = 2131166434;
        public static int overview_user_avatar_size = 2131166436;
        public static int overview_user_card_details_vertical_margin = 2131166437;
        public static int overview_workout_cell_height = 2131166438;
        public static int overview_workout_counts_vertical_spacing = 2131166439;
        public static int profile_fragment_navigator_padding_start = 2131166506;
        public static int profile_recycler_padding_end = 2131166509;
        public static int profile_recycler_padding_start = 2131166510;
        public static int profile_recycler_padding_top = 2131166511;
        public static int profile_tab_layout_horizontal_margin = 2131166512;
        public static int profile_toolbar_horizontal_margin_end = 2131166513;
        public static int profile_toolbar_horizontal_margin_start = 2131166514;
        public static int profile_top_bar_height = 2131166515;
        public static int seven_day_body_activity_empty_message_width = 2131166679;
        public static int small_strive_score_ring_size = 2131166733;
        public static int streak_indicator_size = 2131166754;
        public static int streak_line_height = 2131166755;
        public static int streak_previous_month_margin = 2131166756;
        public static int streak_previous_month_size = 2131166757;
        public static int workout_card_avatar_image_size = 2131166848;
        public static int workout_list_page_loading_indicator_margin_inner = 2131166866;
    }

    /**
     * Drawable identifiers, held as bare ints with no links between them. Grouped names such as
     * the four weekly_streak_* fields are separate values that callers must choose between
     * themselves.
     */
    public static final class Drawable {

        public static int active_day_indicator_background = 2131231455;
        public static int background_white = 2131231508;
        public static int background_white_all_radius_6dp = 2131231511;
        public static int background_white_bottom_radius_6dp = 2131231512;
        public static int background_white_top_radius_6dp = 2131231516;
        public static int body_activity_profile_background = 2131231529;
        public static int body_activity_tabitem_selector = 2131231530;
        public static int body_focus_percentage_tag_background = 2131231531;
        public static int card_header_background_selector = 2131231673;
        public static int cell_background = 2131231734;
        public static int cooldown_background = 2131231876;
        public static int cooldown_generic_avatar = 2131231877;
        public static int cooldown_logo = 2131231878;
        public static int cooldown_play_cta = 2131231879;
        public static int cooldown_thumbnail_background = 2131231880;
        public static int dash_line = 2131231885;
        public static int empty_track_list_icon = 2131231926;
        public static int header_button_background = 2131232104;
        public static int ic_chevron = 2131232240;
        public static int ic_cooldown_play_highlights = 2131232269;
        public static int ic_cooldown_share = 2131232270;
        public static int ic_details = 2131232280;
        public static int ic_edit = 2131232294;
        public static int ic_empty_achievement = 2131232301;
        public static int ic_empty_liked_music = 2131232302;
        public static int ic_full_page_privacy = 2131232338;
        public static int ic_more = 2131233298;
        public static int ic_profile_private_lock = 2131233511;
        public static int multiple_tag_indicator_background = 2131233898;
        public static int overview_calendar_active_day_background = 2131233941;
        public static int overview_red_dot_indicator = 2131233942;
        public static int private_track_list_lock_icon = 2131233986;
        public static int settings_button_icon = 2131234089;
        public static int tag_background = 2131234134;
        /**
         * The weekly_streak_* values run 2131234213 to 2131234216 in the names' alphabetical order
         * (active, current_week, first_week_active, inactive). That order does not match any state
         * order a caller might use, so code choosing one should name the field directly.
         */
        public static int weekly_streak_active = 2131234213;
        public static int weekly_streak_current_week = 2131234214;
        public static int weekly_streak_first_week_active = 2131234215;
        public static int weekly_streak_inactive = 2131234216;
        public static int white_triangle_overlay = 2131234219;
    }

    /**
     * View identifiers, the largest group. Several simple names here also appear in Strings or
     * Plurals with different values. Examples are activity_period (2131427467 here, 2131951738 in
     * Strings) and song_count (2131431406 here, 2131820674 in Plurals), so the enclosing class
     * must be part of every reference.
     */
    public static final class Id {

        public static int achievement_category_view = 2131427400;
        public static int achievement_cell_view = 2131427401;
        public static int achievement_container = 2131427402;
        public static int achievement_icon = 2131427403;
        public static int achievement_title = 2131427411;
        public static int achievements = 2131427412;
        public static int achievements_card = 2131427413;
        public static int achievements_chevron = 2131427414;
        public static int achievements_recycler = 2131427416;
        public static int action_button_frame = 2131427429;
        public static int active_days_container = 2131427451;
        public static int active_days_count = 2131427452;
        public static int active_days_indicator = 2131427453;
        public static int active_days_indicator_bg = 2131427454;
        public static int active_days_label = 2131427455;
        public static int activity_details_divider = 2131427460;
        public static int activity_period = 2131427467;
        public static int app_bar_layout = 2131427527;
        public static int arrow_up = 2131427540;
        public static int avatar_img = 2131427607;
        public static int barrier = 2131427627;
        public static int body_activity_title = 2131427675;
        public static int body_activity_title_30_days = 2131427676;
        public static int body_activity_title_7_days = 2131427677;
        public static int body_focus_diagram = 2131427679;
        public static int body_focus_diagram_30_day = 2131427680;
        public static int body_focus_diagram_7_day = 2131427681;
        public static int body_focus_percentages = 2131427683;
        public static int body_focus_percentages_30_day = 2131427684;
        public static int body_focus_percentages_7_day = 2131427685;
        public static int bottom_margin = 2131427724;
        public static int calendar_title = 2131427796;
        public static int calories_strive_divider = 2131427798;
        public static int class_date_time_text = 2131428104;
        public static int container = 2131428478;
        public static int cooldown_error = 2131428497;
        public static int cooldown_explanation = 2131428498;
        public static int cooldown_highlights_label_text = 2131428499;
        public static int cooldown_layout_contents = 2131428500;
        public static int cooldown_list_error_item_button = 2131428501;
        public static int cooldown_list_error_item_text = 2131428502;
        public static int cooldown_logo_image_view = 2131428503;
        public static int cooldown_motivation_text = 2131428504;
        public static int cooldown_profile_container = 2131428505;
        public static int cooldown_thumbnail_play_icon = 2131428506;
        public static int cooldown_thumbnail_profile_pic = 2131428507;
        public static int cooldown_thumbnail_username = 2131428508;
        public static int cooldown_video_thumbnail_image_view_card = 2131428509;
        public static int cooldown_year_in_review = 2131428510;
        public static int device_text = 2131428737;
        /**
         * divider1 to divider3 hold consecutive values (2131428790 to 2131428792). They are still
         * separate fields, so renumbering one does not move the others.
         */
        public static int divider1 = 2131428790;
        public static int divider2 = 2131428791;
        public static int divider3 = 2131428792;
        public static int empty_playlist_view_button = 2131428897;
        public static int empty_playlist_view_description = 2131428898;
        public static int empty_playlist_view_icon = 2131428899;
        public static int empty_playlist_view_title = 2131428900;
        public static int end_content_margin = 2131428907;
        public static int exo_buffering = 2131428948;
        public static int exo_content_frame = 2131428951;
        public static int exo_controller_placeholder = 2131428953;
        public static int exo_exit = 2131428957;
        public static int exo_play_pause = 2131428973;
        public static int exo_progress = 2131428977;
        public static int exo_shutter = 2131428985;
        public static int find_members_button = 2131429131;
        public static int five_to_six_line = 2131429153;
        public static int focus_bucket_bar = 2131429166;
        public static int focus_percentage = 2131429167;
        public static int follow_group = 2131429173;
        public static int followers_count = 2131429174;
        public static int followers_group = 2131429175;
        public static int followers_label = 2131429176;
        public static int following_count = 2131429177;
        public static int following_group = 2131429178;
        public static int following_label = 2131429179;
        public static int footer = 2131429181;
        public static int four_to_five_line = 2131429193;
        public static int guide_end = 2131429346;
        public static int guide_start = 2131429347;
        public static int header = 2131429354;
        public static int label = 2131429713;
        public static int liked_track_cell = 2131429863;
        public static int liked_track_divider_child = 2131429864;
        public static int loader = 2131429902;
        public static int loader_30_day = 2131429903;
        public static int loader_7_day = 2131429904;
        public static int location_text = 2131429919;
        public static int more_btn = 2131430150;
        public static int more_icon = 2131430160;
        public static int multiple_tag_text = 2131430319;
        public static int muscle_group = 2131430321;
        public static int music_empty_list = 2131430326;
        public static int music_history_icon = 2131430327;
        public static int music_privacy_tooltip_action_button = 2131430328;
        public static int music_privacy_tooltip_content = 2131430329;
        public static int music_privacy_tooltip_description = 2131430330;
        public static int music_privacy_tooltip_root = 2131430331;
        public static int music_privacy_tooltip_secondary_button = 2131430332;
        public static int music_privacy_tooltip_title = 2131430333;
        public static int music_recycler = 2131430334;
        public static int one_to_two_line = 2131430505;
        public static int other_members_music_screen = 2131430517;
        public static int output_text = 2131430519;
        public static int overview_achievement_icon = 2131430531;
        public static int overview_achievement_title = 2131430532;
        public static int overview_achievements_card = 2131430533;
        public static int overview_achievements_container = 2131430534;
        public static int overview_achievements_title = 2131430535;
        public static int overview_achievements_title_container = 2131430536;
        public static int overview_calendar = 2131430537;
        public static int overview_calendar_card = 2131430538;
        public static int overview_calendar_current_day = 2131430539;
        public static int overview_calendar_day_content = 2131430540;
        public static int overview_calendar_day_of_month = 2131430541;
        public static int overview_calendar_day_of_week = 2131430542;
        public static int overview_calendar_month = 2131430543;
        public static int overview_calendar_recycler = 2131430544;
        public static int overview_recent_workout_slot_1 = 2131430545;
        public static int overview_recent_workout_slot_2 = 2131430546;
        public static int overview_recent_workouts_card = 2131430547;
        public static int overview_recent_workouts_title = 2131430548;
        public static int overview_recycler = 2131430549;
        public static int overview_streaks = 2131430550;
        public static int overview_total_workout_counts = 2131430551;
        public static int overview_total_workout_counts_label = 2131430552;
        public static int overview_user_card = 2131430553;
        public static int overview_workout_counts_card = 2131430554;
        /**
         * The container values follow string order of the names, not numeric order. _1 is
         * 2131430555, then _10, _11 and _12 take 556 to 558, and _2 starts again at 559, up to _9
         * at 2131430566. So container_N is not 2131430554 + N, and code that picks a container by
         * number needs an explicit mapping to the fields.
         */
        public static int overview_workout_counts_container_1 = 2131430555;
        public static int overview_workout_counts_container_10 = 2131430556;
        public static int overview_workout_counts_container_11 = 2131430557;
        public static int overview_workout_counts_container_12 = 2131430558;
        public static int overview_workout_counts_container_2 = 2131430559;
        public static int overview_workout_counts_container_3 = 2131430560;
        public static int overview_workout_counts_container_4 = 2131430561;
        public static int overview_workout_counts_container_5 = 2131430562;
        public static int overview_workout_counts_container_6 = 2131430563;
        public static int overview_workout_counts_container_7 = 2131430564;
        public static int overview_workout_counts_container_8 = 2131430565;
        public static int overview_workout_counts_container_9 = 2131430566;
        public static int overview_workout_counts_count = 2131430567;
        public static int overview_workout_counts_label = 2131430568;
        /**
         * row_1 to row_3 are consecutive (2131430569 to 2131430571) only because their names also
         * sort in that order. Unlike the containers, arithmetic on them happens to match, but
         * nothing in this class enforces it.
         */
        public static int overview_workout_counts_row_1 = 2131430569;
        public static int overview_workout_counts_row_2 = 2131430570;
        public static int overview_workout_counts_row_3 = 2131430571;
        public static int parent_30_day = 2131430633;
        public static int parent_7_day = 2131430634;
        public static int pending_followers_indicator = 2131430663;
        public static int play_pause_barrier = 2131430716;
        public static int player_controls_background = 2131430723;
        public static int playlist_item_author = 2131430731;
        public static int playlist_item_explicit_icon = 2131430732;
        public static int playlist_item_image = 2131430733;
        public static int playlist_item_like_button = 2131430734;
        public static int playlist_item_position = 2131430735;
        public static int playlist_item_title = 2131430736;
        public static int previous_month_comp = 2131430861;
        public static int previous_month_label = 2131430862;
        public static int previous_week_line = 2131430866;
        public static int private_profile_action_button_frame = 2131430870;
        public static int private_profile_action_text = 2131430871;
        public static int private_profile_icon = 2131430872;
        public static int private_profile_title = 2131430873;
        public static int profile_achievements_button = 2131430876;
        public static int profile_add_tag_button = 2131430877;
        public static int profile_collapsing_toolbar = 2131430878;
        public static int profile_edit_button = 2131430879;
        public static int profile_guestpass_body = 2131430880;
        public static int profile_guestpass_button = 2131430881;
        public static int profile_guestpass_content = 2131430882;
        public static int profile_guestpass_image = 2131430883;
        public static int profile_guestpass_image_container = 2131430884;
        public static int profile_guestpass_title = 2131430885;
        public static int profile_header_button_background = 2131430886;
        public static int profile_header_button_content = 2131430887;
        public static int profile_header_button_title = 2131430888;
        public static int profile_menu_item_group = 2131430891;
        public static int profile_more_button = 2131430893;
        public static int profile_navigator_fragment_container_view = 2131430894;
        public static int profile_overview_button = 2131430895;
        public static int profile_screen_other_members_music_icon = 2131430896;
        public static int profile_screen_other_members_music_title = 2131430897;
        public static int profile_tab_layout = 2131430898;
        public static int profile_title = 2131430899;
        public static int profile_view_pager = 2131430900;
        public static int profile_view_tags_button = 2131430901;
        public static int profile_workouts_button = 2131430902;
        public static int segment_group_container = 2131431288;
        public static int settings_icon = 2131431327;
        public static int seven_day_body_activity_empty_message = 2131431330;
        public static int share_button_cooldown_profile = 2131431333;
        public static int share_complete_video_card_cooldown_sharesheet = 2131431334;
        public static int share_complete_video_checkbox_cooldown_sharesheet = 2131431335;
        public static int share_complete_video_textview_cooldown_sharesheet = 2131431336;
        public static int share_cooldown_button_cooldown_sharesheet = 2131431337;
        public static int share_highlights_card_cooldown_sharesheet = 2131431338;
        public static int share_highlights_checkbox_cooldown_sharesheet = 2131431339;
        public static int share_highlights_textview_cooldown_sharesheet = 2131431340;
        public static int song_count = 2131431406;
        public static int start_content_margin = 2131431438;
        public static int start_guideline = 2131431439;
        public static int stat_label = 2131431444;
        public static int stat_value = 2131431446;
        public static int stats_subtitle = 2131431456;
        public static int stats_title = 2131431457;
        public static int streak_count = 2131431467;
        public static int streak_label = 2131431469;
        public static int streaks = 2131431470;
        /**
         * The streak week values follow alphabetical order of the words, not week order. five is
         * 2131431471, four 472, one 473, six 474, three 475 and two 476. Iterating weeks one to
         * six therefore gives non-monotonic values, so a per-week lookup has to list the six
         * fields explicitly.
         */
        public static int streaks_week_five = 2131431471;
        public static int streaks_week_four = 2131431472;
        public static int streaks_week_one = 2131431473;
        public static int streaks_week_six = 2131431474;
        public static int streaks_week_three = 2131431475;
        public static int streaks_week_two = 2131431476;
        public static int strive_score = 2131431479;
        public static int strive_score_container = 2131431480;
        public static int strive_score_large = 2131431487;
        public static int strive_score_ring = 2131431490;
        public static int swipe_refresh_layout = 2131431576;
        public static int tag_blue_small_img = 2131431597;
        public static int tag_layout = 2131431615;
        public static int tag_text = 2131431623;
        public static int three_to_four_line = 2131431742;
        public static int time_calories_divider = 2131431784;
        public static int title_textview_cooldown_sharesheet = 2131431829;
        public static int toolbar = 2131431843;
        public static int total_calories_row = 2131431874;
        public static int total_strive_row = 2131431875;
        public static int total_time_row = 2131431877;
        public static int total_workouts_row = 2131431881;
        public static int two_to_three_line = 2131431900;
        public static int username = 2131431959;
        public static int username_text = 2131431960;
        public static int watch_cooldown_player_view = 2131432017;
        public static int workout_date_time_text = 2131432088;
        public static int workout_day = 2131432089;
        public static int workout_month = 2131432106;
        public static int workout_subtitle_text = 2131432115;
        public static int workout_title_text = 2131432116;
        public static int workouts_chevron = 2131432117;
        public static int workouts_recycler = 2131432120;
        public static int workouts_time_divider = 2131432121;
    }

    /**
     * Layout identifiers. They are plain ints like the rest, and each is independent of the Id
     * values, even where names overlap in meaning. For example, watch_cooldown_exo_player_view
     * here is a different field from watch_cooldown_player_view in Id.
     */
    public static final class Layout {

        public static int bottomsheet_cooldown_share = 2131623993;
        public static int cooldown_list_error_item = 2131624444;
        public static int empty_playlist_view = 2131624511;
        public static int fragment_achievements = 2131624555;
        public static int fragment_cooldown_profile = 2131624587;
        public static int fragment_music = 2131624660;
        public static int fragment_other_members_music = 2131624670;
        public static int fragment_overview = 2131624671;
        public static int fragment_profile_navigator = 2131624682;
        public static int fragment_watch_cooldown = 2131624733;
        public static int fragment_workouts = 2131624739;
        public static int liked_music_cell = 2131625119;
        public static int liked_music_empty_cell = 2131625120;
        public static int liked_track_count = 2131625121;
        public static int liked_track_item = 2131625122;
        public static int music_privacy_tooltip = 2131625233;
        public static int profile_header_button = 2131625305;
        public static int profile_tabbed_view = 2131625307;
        public static int recent_achievement_cell = 2131625408;
        public static int recent_achievement_empty_cell = 2131625409;
        public static int view_achievement_category = 2131625997;
        public static int view_achievement_category_content = 2131625998;
        /**
         * The two view_achievement_catergory_* fields keep that exact spelling. Any reference must
         * match it character for character, or compilation fails on an unknown field.
         */
        public static int view_achievement_catergory_cell = 2131625999;
        public static int view_achievement_catergory_cell_content = 2131626000;
        public static int view_body_activity_card = 2131626017;
        public static int view_calendar_card = 2131626019;
        public static int view_calendar_content = 2131626020;
        public static int view_calendar_day = 2131626021;
        public static int view_calendar_day_content = 2131626022;
        public static int view_calendar_day_of_week = 2131626023;
        public static int view_calendar_streaks_content = 2131626024;
        public static int view_guest_pass_card = 2131626058;
        public static int view_legacy_calendar_card_content = 2131626095;
        public static int view_muscle_group_focus_percentage_profile = 2131626106;
        public static int view_private_profile = 2131626132;
        public static int view_private_profile_simple = 2131626133;
        public static int view_recent_achievements_card = 2131626150;
        public static int view_recent_achievements_card_content = 2131626151;
        public static int view_recent_workouts_card = 2131626152;
        public static int view_recent_workouts_card_content = 2131626153;
        public static int view_stats_card = 2131626167;
        public static int view_stats_row = 2131626168;
        public static int view_user_card = 2131626186;
        public static int view_user_card_content = 2131626187;
        public static int view_workout_card = 2131626193;
        public static int view_workout_card_content = 2131626194;
        public static int view_workout_counts_card = 2131626195;
        public static int view_workout_counts_card_content = 2131626196;
        public static int view_workout_list_header_total = 2131626213;
        public static int watch_cooldown_exo_player_view = 2131626217;
        public static int watch_cooldown_player_control_view = 2131626218;
        public static int workout_counts_container = 2131626225;
    }

    /**
     * Seven plural identifiers. Several pair a current name with an _old variant, such as
     * profile_calendar_active_days and profile_calendar_active_days_old (2131820656 and
     * 2131820657). These are two unrelated values that a caller must choose between.
     */
    public static final class Plurals {

        public static int active_days_status_difference_plural = 2131820544;
        public static int profile_calendar_active_days = 2131820656;
        public static int profile_calendar_active_days_old = 2131820657;
        public static int profile_calendar_days_plural = 2131820658;
        public static int profile_total_workouts = 2131820659;
        public static int profile_workouts_count_plural = 2131820660;
        /**
         * Shares its simple name with Id.song_count (2131431406) but holds 2131820674. A static
         * import of both nested classes' members would make an unqualified song_count ambiguous,
         * so callers should qualify it.
         */
        public static int song_count = 2131820674;
    }

    /**
     * String identifiers. Some names repeat ones in Id with different values, for example
     * stats_title (2131954577 here, 2131431457 in Id) and seven_day_body_activity_empty_message
     * (2131954493 here, 2131431330 in Id). Swapping the enclosing class silently yields a
     * different number rather than an error.
     */
    public static final class Strings {

        public static int active_days_status_same = 2131951683;
        public static int activity_period = 2131951738;
        public static int calendar_next_month_content_description = 2131951863;
        public static int calendar_previous_month_content_description = 2131951864;
        public static int cooldown_at_username = 2131952223;
        public static int cooldown_keep_showing_up = 2131952224;
        public static int cooldown_my_2022_year_in_review = 2131952225;
        public static int cooldown_not_enough_data = 2131952226;
        public static int cooldown_pelotons_2022_year_in_review = 2131952227;
        public static int cooldown_play_highlights_label = 2131952228;
        public static int cooldown_profile_personalized_description = 2131952229;
        public static int cooldown_profile_title_placeholder = 2131952230;
        public static int cooldown_share_error = 2131952231;
        public static int cooldown_share_text = 2131952232;
        public static int cooldown_shared_video_text_generic = 2131952233;
        public static int cooldown_shared_video_text_personalized = 2131952234;
        public static int edit = 2131952328;
        public static int hr = 2131952894;
        public static int kcal = 2131953178;
        public static int last_30_days = 2131953205;
        public static int last_7_days = 2131953206;
        public static int min = 2131953716;
        public static int more_content_description = 2131953729;
        public static int music_privacy_tooltip_cta = 2131953868;
        public static int music_privacy_tooltip_description = 2131953869;
        public static int music_privacy_tooltip_title = 2131953870;
        public static int music_profile_overview_failed_to_fetch_error_message = 2131953871;
        public static int other_members_profile_empty_track_list_title = 2131953964;
        public static int other_members_profile_icon_content_description = 2131953965;
        public static int other_members_profile_private_track_list_title = 2131953966;
        public static int other_profile_error_title = 2131953967;
        public static int other_profile_no_workouts = 2131953968;
        public static int overview_calendar_card_title = 2131953970;
        /**
         * The weekday values run in alphabetical order of the day names. friday is 2131953971,
         * monday 972, saturday 973, sunday 974, thursday 975, tuesday 976 and wednesday 977. A
         * calendar that walks days in week order must map each day to its field, not add an offset
         * to one base value.
         */
        public static int overview_calendar_friday = 2131953971;
        public static int overview_calendar_monday = 2131953972;
        public static int overview_calendar_saturday = 2131953973;
        public static int overview_calendar_sunday = 2131953974;
        public static int overview_calendar_thursday = 2131953975;
        public static int overview_calendar_tuesday = 2131953976;
        public static int overview_calendar_wednesday = 2131953977;
        public static int pending_follow_requests = 2131954030;
        public static int private_profile_action_text = 2131954186;
        public static int private_profile_title = 2131954188;
        public static int private_workout_history_title = 2131954189;
        public static int profile_account_button = 2131954190;
        public static int profile_achievements_button = 2131954191;
        public static int profile_achievements_view_all = 2131954192;
        public static int profile_add_tags = 2131954193;
        public static int profile_addition_tags = 2131954194;
        public static int profile_browse_classes = 2131954195;
        public static int profile_calendar_empty_stat_value = 2131954196;
        public static int profile_calendar_previous_month_image = 2131954197;
        public static int profile_calendar_previous_month_label = 2131954198;
        public static int profile_calendar_previous_thirty_days_label = 2131954199;
        public static int profile_calendar_streak_label = 2131954200;
        /**
         * profile_calendar_streak_label_old sits beside profile_calendar_streak_label (2131954200
         * and 2131954201). As with the plurals, they are independent values and nothing selects
         * between them here.
         */
        public static int profile_calendar_streak_label_old = 2131954201;
        public static int profile_calendar_title = 2131954202;
        public static int profile_calendar_title_tv = 2131954203;
        public static int profile_error_button_text = 2131954205;
        public static int profile_error_title = 2131954206;
        public static int profile_goals_button = 2131954209;
        public static int profile_guestpass_body = 2131954210;
        public static int profile_guestpass_cta = 2131954211;
        public static int profile_guestpass_title = 2131954212;
        public static int profile_header = 2131954213;
        public static int profile_liked_music_tile_empty_msg = 2131954214;
        public static int profile_music_button = 2131954215;
        public static int profile_no_liked_songs_body_text = 2131954216;
        public static int profile_no_liked_songs_title = 2131954217;
        public static int profile_no_workouts = 2131954218;
        public static int profile_no_workouts_button_label = 2131954219;
        public static int profile_overview_button = 2131954220;
        public static int profile_recent_achievements = 2131954221;
        public static int profile_recent_achievements_empty_msg = 2131954222;
        public static int profile_recent_workouts = 2131954223;
        public static int profile_settings_button = 2131954224;
        public static int profile_start_trial_cta_join_now = 2131954227;
        public static int profile_start_trial_cta_start_trial = 2131954228;
        public static int profile_start_trial_description = 2131954229;
        public static int profile_start_trial_title = 2131954230;
        public static int profile_tab_cooldown = 2131954231;
        public static int profile_view_tags = 2131954232;
        public static int profile_workout_details_calories_apple_watch = 2131954234;
        public static int profile_workout_details_delete = 2131954235;
        public static int profile_workout_details_delete_workout = 2131954236;
        public static int profile_workout_details_kj = 2131954237;
        public static int profile_workout_details_view_class = 2131954238;
        public static int profile_workout_details_view_workouts = 2131954239;
        public static int profile_workouts_button = 2131954240;
        public static int seven_day_body_activity_empty_message = 2131954493;
        public static int seven_day_body_activity_empty_message_for_others = 2131954494;
        public static int share_cooldown_button_bottomsheet_text = 2131954495;
        public static int share_cooldown_generic_full_video_selection_title = 2131954496;
        public static int share_cooldown_generic_highlights_selection_title = 2131954497;
        public static int share_cooldown_personalized_full_video_selection_title = 2131954498;
        public static int share_cooldown_personalized_highlights_selection_title = 2131954499;
        public static int share_cooldown_sharesheet_title = 2131954500;
        public static int stats_calories = 2131954574;
        public static int stats_strive_score = 2131954575;
        public static int stats_time = 2131954576;
        public static int stats_title = 2131954577;
        public static int stats_workouts = 2131954578;
        public static int streak = 2131954580;
        public static int watch_cooldown_button_placeholder = 2131954761;
        public static int watch_cooldown_title_placeholder = 2131954762;
        public static int workout_hr = 2131954895;
        public static int workout_kcal = 2131954900;
        public static int workout_min = 2131954901;
    }

    /**
     * Unlike the other groups, the public values here are small indices and an int array rather
     * than one identifier per field. This nested class also has a static initialiser, which runs
     * once, on the first read of any of its fields, before that read returns.
     */
    public static final class Styleable {

        /**
         * Has no initialiser, so it holds Java's int default of 0. Used as an index into
         * ProfileHeaderButton it selects the first element, 2130970533.
         */
        public static int ProfileHeaderButton_settingsButton;

        /**
         * Set to 1, the last valid index of the two-element ProfileHeaderButton array. Used as an
         * index it selects 2130970710, and a value of 2 or more would throw
         * ArrayIndexOutOfBoundsException on such a read.
         */
        public static int ProfileHeaderButton_text = 1;

        private static int flag = 1;

        /**
         * A public, non-final array reference. Both the reference and its two elements can be
         * changed by any code, and every reader shares the same array object. Since the index
         * fields above are set to 0 and 1, reordering or shortening this array changes what those
         * indices select.
         */
        public static int[] ProfileHeaderButton = new int[]{
                2130970533,
                2130970710
        };

        private static int guard;

        // Inserted consistency check; the sum is even, so the division never runs.
        static {
            int value = 1 + 119;
            guard = value % 128;
            if (value % 2 != 0) {
                int unused = 17 / 0;
            }
        }
    }

    /**
     * Holds a single XML identifier. Like every other field it is a mutable static int read
     * directly by qualified name.
     */
    public static final class Xml {

        public static int cooldown_file_paths = 2132148229;
    }
}
