/*
 * Holds named int values sorted into nested holder classes by kind (color, dimen, drawable, id,
 * integer, layout, menu, plurals, string), and callers read them as Property.kind.name. The
 * holders are only namespaces: none declares methods, and every entry is a public static int
 * assigned at class initialization. The same simple name can appear in two holders with different
 * values, so the holder in the reference is what selects the value. Within each holder, values
 * rise in declaration order, and each holder's whole range lies below the next holder's range.
 */
package o;

/**
 * None of these fields is final, so none is a compile-time constant. They cannot serve as case
 * labels in a switch, and each read is resolved at run time rather than copied into the calling
 * code. Any code can also assign to them, and later reads then see the new value.
 */
public final class Property {

    /**
     * The three graph_ entries are consecutive (2131100038, 2131100039, 2131100040), but
     * workout_details_background jumps to 2131100865. Values in a holder are therefore not
     * contiguous, and no value can be computed from another by adding an offset.
     */
    public static final class color {
        public static int graph_blue = 2131100038;
        public static int graph_grey = 2131100039;
        public static int graph_light_blue = 2131100040;
        public static int workout_details_background = 2131100865;
    }

    /**
     * Entries are in name order and their values rise with it, from 2131165326 up to 2131166865.
     * Gaps appear between many neighbours, for example divider_width_height at 2131165720 is
     * followed by minute_label_height at 2131166140.
     */
    public static final class dimen {
        public static int bar_graph_area_bottom_margin = 2131165326;
        public static int bar_graph_margin = 2131165327;
        /**
         * The five delete_modal_ entries run consecutively from 2131165661 to 2131165665 in name
         * order, so cancel, delete and the three margins sit side by side, with horizontal placed
         * between bottom and top.
         */
        public static int delete_modal_cancel_button_margin_top = 2131165661;
        public static int delete_modal_delete_button_margin_top = 2131165662;
        public static int delete_modal_margin_bottom = 2131165663;
        public static int delete_modal_margin_horizontal = 2131165664;
        public static int delete_modal_margin_top = 2131165665;
        public static int divider_width_height = 2131165720;
        public static int minute_label_height = 2131166140;
        public static int minute_label_top_margin = 2131166141;
        /**
         * movement_detail_min_height (2131166149) is followed by movements_tracked_margin_start
         * (2131166152), skipping two values. The names sort this way because '_' comes before 's'.
         */
        public static int movement_detail_min_height = 2131166149;
        public static int movements_tracked_margin_start = 2131166152;
        /**
         * The five movements_tracked_ entries are consecutive, 2131166152 through 2131166156, with
         * the margin pair ahead of the padding trio because "margin" sorts before "padding".
         */
        public static int movements_tracked_margin_top = 2131166153;
        public static int movements_tracked_padding_bottom = 2131166154;
        public static int movements_tracked_padding_start = 2131166155;
        public static int movements_tracked_padding_top = 2131166156;
        /**
         * The three pace_split_ guidelines are 2131166440, 2131166443 and 2131166444. Bar and elev
         * differ by 3 although their names are adjacent, so neighbouring names do not imply
         * neighbouring values.
         */
        public static int pace_split_bar_guideline = 2131166440;
        public static int pace_split_elev_guideline = 2131166443;
        public static int pace_split_time_guideline = 2131166444;
        /**
         * The five performance_ entries, from the chart label offsets to the graph line width, are
         * consecutive values 2131166464 to 2131166468.
         */
        public static int performance_chart_min_max_label_x_offset = 2131166464;
        public static int performance_chart_min_max_label_y_offset = 2131166465;
        public static int performance_chart_x_axis_grid_line_height = 2131166466;
        public static int performance_graph_corner_radius = 2131166467;
        public static int performance_graph_line_width = 2131166468;
        public static int tick_mark_height = 2131166784;
        public static int tick_mark_width = 2131166785;
        public static int timeline_height = 2131166788;
        public static int weight_chip_spacing = 2131166845;
        public static int weight_chips_max_width = 2131166846;
        /**
         * From workout_details_body_activity_max_width (2131166849) to
         * workout_details_stats_recycler_padding (2131166865) there are seventeen entries with
         * seventeen consecutive values, the longest unbroken run in this holder.
         */
        public static int workout_details_body_activity_max_width = 2131166849;
        public static int workout_details_graph_height = 2131166850;
        public static int workout_details_graph_limit_line_dash_gap = 2131166851;
        public static int workout_details_graph_limit_line_dash_length = 2131166852;
        public static int workout_details_graph_limit_line_label_corner_radius = 2131166853;
        public static int workout_details_graph_limit_line_width = 2131166854;
        public static int workout_details_minimum_padding_bottom = 2131166855;
        public static int workout_details_minimum_padding_left = 2131166856;
        public static int workout_details_minimum_padding_right = 2131166857;
        public static int workout_details_minimum_padding_top = 2131166858;
        public static int workout_details_model_max_width = 2131166859;
        public static int workout_details_recycler_bottom_padding = 2131166860;
        public static int workout_details_recycler_margin = 2131166861;
        public static int workout_details_retake_button_margin_start = 2131166862;
        public static int workout_details_retake_button_margin_top = 2131166863;
        public static int workout_details_retake_button_width = 2131166864;
        public static int workout_details_stats_recycler_padding = 2131166865;
    }

    /**
     * Entries are in name order with rising values, from 2131231565 to 2131234225. The holder's
     * lowest value is above the dimen holder's highest, 2131166865, and its highest is below the
     * id holder's lowest, 2131427415.
     */
    public static final class drawable {
        public static int breakdown_row_divider = 2131231565;
        /**
         * The horizontal and vertical dash_line dividers are an adjacent pair (2131231886,
         * 2131231887), matching the volume_reps divider pair further down at 2131234203 and
         * 2131234204.
         */
        public static int dash_line_divider_horizontal = 2131231886;
        public static int dash_line_divider_vertical = 2131231887;
        public static int ic_best_split = 2131232172;
        /**
         * ic_checkmark and the two ic_checkmark_circle entries form a run of three consecutive
         * values, 2131232237 to 2131232239.
         */
        public static int ic_checkmark = 2131232237;
        public static int ic_checkmark_circle_filled = 2131232238;
        public static int ic_checkmark_circle_unfilled = 2131232239;
        public static int ic_chevron_forward_28dp = 2131232246;
        public static int ic_close_background_circle = 2131232258;
        public static int ic_down_arrow = 2131232287;
        public static int ic_info_dark = 2131232433;
        /**
         * ic_up_arrow (2131233632) sits far above ic_down_arrow (2131232287) because values follow
         * name order, not any pairing by meaning.
         */
        public static int ic_up_arrow = 2131233632;
        /**
         * The medals are consecutive, 2131233823 to 2131233825, in name order bronze, gold,
         * silver. The gaps between their values therefore carry no ranking.
         */
        public static int medal_bronze = 2131233823;
        public static int medal_gold = 2131233824;
        public static int medal_silver = 2131233825;
        public static int more_menu_item_background = 2131233847;
        public static int rounded_corners_background = 2131234066;
        public static int streak_dots = 2131234116;
        /**
         * The three timeline_ drawables are consecutive, 2131234155 to 2131234157, with the dotted
         * background before its repeating variant.
         */
        public static int timeline_bg_dotted = 2131234155;
        public static int timeline_bg_dotted_repeating = 2131234156;
        public static int timeline_divider = 2131234157;
        public static int volume_reps_divider_horizontal = 2131234203;
        public static int volume_reps_divider_vertical = 2131234204;
        /**
         * The three workout_details_ backgrounds, the card and the gray and white divided ones,
         * close this holder with consecutive values 2131234223 to 2131234225.
         */
        public static int workout_details_card_background = 2131234223;
        public static int workout_details_divided_background_gray = 2131234224;
        public static int workout_details_divided_background_white = 2131234225;
    }

    /**
     * The largest holder, with values rising from 2131427415 to 2131432154. Several simple names
     * here also appear in other holders with other values: compare_stats_text,
     * form_score_breakdown and form_score_title match string entries, targets_hit_count matches
     * the plurals entry, and workout_not_synced_message matches a string entry. A reference must
     * therefore name the holder, for example Property.id.targets_hit_count versus
     * Property.plurals.targets_hit_count.
     */
    public static final class id {
        public static int achievements_label = 2131427415;
        public static int achievements_recycler = 2131427416;
        public static int app_bar_layout = 2131427527;
        public static int avatar_img = 2131427607;
        public static int average = 2131427610;
        public static int average_label = 2131427612;
        public static int avg_chart = 2131427614;
        public static int avg_line = 2131427615;
        public static int best = 2131427638;
        public static int best_label = 2131427640;
        public static int best_split_icon = 2131427642;
        public static int body_activity_label = 2131427674;
        public static int body_focus_diagram = 2131427679;
        public static int body_focus_percentages = 2131427683;
        public static int border = 2131427689;
        public static int chain = 2131427846;
        public static int check = 2131427906;
        public static int chevron_icon = 2131427912;
        public static int class_info_frame = 2131428134;
        /**
         * The four compare_stats_ entries and the three comparison_container/icon entries that
         * follow run consecutively from 2131428387 to 2131428392, then jump to comparison_text at
         * 2131428409.
         */
        public static int compare_stats_text = 2131428387;
        public static int compare_stats_title = 2131428388;
        public static int compare_stats_toggle = 2131428389;
        public static int compare_stats_toggle_card = 2131428390;
        public static int comparison_container = 2131428391;
        public static int comparison_icon = 2131428392;
        /**
         * comparison_text and comparison_value are a consecutive pair (2131428409, 2131428410) but
         * sit 17 above comparison_icon, so these entries cannot be reached by stepping through
         * values.
         */
        public static int comparison_text = 2131428409;
        public static int comparison_value = 2131428410;
        public static int container = 2131428478;
        public static int current_rep_tracked_values = 2131428567;
        public static int current_time_tracked_values = 2131428568;
        public static int current_values = 2131428569;
        public static int data_wrapping_flow = 2131428575;
        public static int date_time_device_text = 2131428587;
        public static int distance_label = 2131428786;
        public static int divider = 2131428789;
        public static int elev_guideline = 2131428852;
        public static int elev_label = 2131428853;
        public static int flow = 2131429164;
        /**
         * The six form_score_ entries are consecutive, 2131429186 to 2131429191, with breakdown
         * first and value_container last in name order.
         */
        public static int form_score_breakdown = 2131429186;
        public static int form_score_label = 2131429187;
        public static int form_score_pie_chart = 2131429188;
        public static int form_score_title = 2131429189;
        public static int form_score_value = 2131429190;
        public static int form_score_value_container = 2131429191;
        /**
         * The four fragment_full_screen_ entries are consecutive, 2131429239 to 2131429242. They
         * are distinct from layout.fragment_full_screen_map, which holds 2131624613.
         */
        public static int fragment_full_screen_map_close = 2131429239;
        public static int fragment_full_screen_map_indicator = 2131429240;
        public static int fragment_full_screen_map_recenter_button = 2131429241;
        public static int fragment_full_screen_workout_map = 2131429242;
        public static int full_screen_modal_fragment_container = 2131429300;
        public static int graph_title = 2131429314;
        public static int heart_rate_zones_title = 2131429392;
        public static int icons_layout = 2131429514;
        public static int label = 2131429713;
        public static int label_stub = 2131429721;
        public static int leaderboard_divider_text = 2131429774;
        public static int leaderboard_rank_label = 2131429775;
        public static int leaderboard_rank_text = 2131429776;
        public static int leaderboard_total_text = 2131429777;
        public static int medal_fraction_container = 2131429985;
        public static int meter_label = 2131430086;
        public static int meter_value = 2131430087;
        public static int minute_labels_layout = 2131430105;
        public static int missing_data_label = 2131430106;
        public static int movement_data_root = 2131430186;
        public static int movement_detail_root = 2131430187;
        public static int movement_details_list = 2131430188;
        public static int movement_name = 2131430204;
        public static int movement_title = 2131430212;
        public static int movement_tracker_stats_card = 2131430214;
        public static int movement_tracker_stats_label = 2131430215;
        public static int movement_wrapping_flow = 2131430218;
        public static int movements_divider = 2131430219;
        /**
         * The nine movements_tracked_ entries run without a gap from 2131430222 to 2131430230,
         * delta_text first and versus_icon last.
         */
        public static int movements_tracked_delta_text = 2131430222;
        public static int movements_tracked_fraction = 2131430223;
        public static int movements_tracked_icon = 2131430224;
        public static int movements_tracked_medal_image = 2131430225;
        public static int movements_tracked_medal_text = 2131430226;
        public static int movements_tracked_percent_sign = 2131430227;
        public static int movements_tracked_percentage = 2131430228;
        public static int movements_tracked_separator = 2131430229;
        public static int movements_tracked_versus_icon = 2131430230;
        public static int name_text = 2131430340;
        public static int pace_arrow_icon = 2131430573;
        public static int pace_label = 2131430575;
        public static int pace_splits_layout = 2131430581;
        public static int pace_splits_recycler = 2131430582;
        public static int pace_value = 2131430588;
        public static int pace_value_container = 2131430589;
        public static int percentage = 2131430682;
        public static int percentage_stub = 2131430683;
        public static int performance_chart = 2131430684;
        public static int previous_date = 2131430860;
        public static int previous_rep_tracked_values = 2131430863;
        public static int previous_time_tracked_values = 2131430864;
        public static int previous_values = 2131430865;
        /**
         * The two profile_menu_ entries are 2131430890 and 2131430892, skipping one value between
         * them.
         */
        public static int profile_menu_delete_workout = 2131430890;
        public static int profile_menu_share_workout = 2131430892;
        public static int progress_bar = 2131430963;
        public static int refresh_workout_button = 2131431053;
        public static int rep_stats = 2131431080;
        public static int reps_and_weights_compose_view = 2131431087;
        public static int retake_button = 2131431108;
        /**
         * The five routes_dialog_ entries and routes_label are six consecutive values, 2131431141
         * to 2131431146.
         */
        public static int routes_dialog_description = 2131431141;
        public static int routes_dialog_mapbox_link_button = 2131431142;
        public static int routes_dialog_open_street_map_link_button = 2131431143;
        public static int routes_dialog_title = 2131431144;
        public static int routes_dialog_update_settings_button = 2131431145;
        public static int routes_label = 2131431146;
        public static int side_nav_fragment_container = 2131431366;
        public static int stat_label = 2131431444;
        public static int stat_unit = 2131431445;
        public static int stat_value = 2131431446;
        public static int streak = 2131431466;
        public static int streak_count = 2131431467;
        public static int streak_image = 2131431468;
        /**
         * The strive_score_ entries are spaced unevenly: 2131431479, 2131431481, 2131431486,
         * 2131431490 and 2131431493.
         */
        public static int strive_score = 2131431479;
        public static int strive_score_decimal = 2131431481;
        public static int strive_score_label = 2131431486;
        public static int strive_score_ring = 2131431490;
        public static int strive_score_view = 2131431493;
        public static int take_class_again_text = 2131431634;
        public static int target_circle = 2131431638;
        /**
         * The three targets_hit_ ids are consecutive, 2131431661 to 2131431663. targets_hit_count
         * here is unrelated in value to plurals.targets_hit_count (2131820679).
         */
        public static int targets_hit_count = 2131431661;
        public static int targets_hit_label = 2131431662;
        public static int targets_hit_versus_container = 2131431663;
        public static int tick_marks_layout = 2131431747;
        public static int time_guideline = 2131431785;
        public static int time_label = 2131431786;
        public static int timeline_layout = 2131431793;
        public static int title = 2131431810;
        public static int toolbar = 2131431843;
        public static int total_time_label = 2131431876;
        public static int total_time_value = 2131431878;
        public static int total_time_value_container = 2131431879;
        public static int tracked_values = 2131431886;
        public static int versus_latest_workouts_label = 2131431974;
        public static int view_all_movements_button = 2131431985;
        /**
         * The three volume_reps_container variants, volume_reps_divider and volume_stats are five
         * consecutive values, 2131432012 to 2131432016.
         */
        public static int volume_reps_container = 2131432012;
        public static int volume_reps_container_tablet = 2131432013;
        public static int volume_reps_container_with_divider = 2131432014;
        public static int volume_reps_divider = 2131432015;
        public static int volume_stats = 2131432016;
        public static int weight_category = 2131432075;
        public static int weight_value = 2131432076;
        public static int workout_detail_fragment_container = 2131432090;
        public static int workout_details_disclaimer_text = 2131432091;
        public static int workout_details_pause_disclaimer_text = 2131432093;
        public static int workout_details_recycler = 2131432094;
        public static int workout_details_reps_and_weights_button = 2131432095;
        public static int workout_details_stat_label = 2131432098;
        public static int workout_details_stat_value = 2131432099;
        public static int workout_details_stat_value_unit = 2131432100;
        public static int workout_details_stats_recycler = 2131432101;
        public static int workout_map = 2131432103;
        public static int workout_map_container = 2131432104;
        public static int workout_map_routes_info = 2131432105;
        public static int workout_not_synced_message = 2131432107;
        public static int workout_not_synced_toast = 2131432108;
        public static int workout_subtitle_text = 2131432115;
        public static int workout_title_text = 2131432116;
        /**
         * The five zone_entry_ values are consecutive, 2131432150 to 2131432154, in the order of
         * their numeric suffix. zone_entry_5 is the highest id value.
         */
        public static int zone_entry_1 = 2131432150;
        public static int zone_entry_2 = 2131432151;
        public static int zone_entry_3 = 2131432152;
        public static int zone_entry_4 = 2131432153;
        public static int zone_entry_5 = 2131432154;
    }

    /**
     * A single entry, 2131492956. It lies between the id holder's top value, 2131432154, and the
     * layout holder's first value, 2131624550, as the ordering across holders requires.
     */
    public static final class integer {
        public static int workout_details_stat_span_count = 2131492956;
    }

    /**
     * Entries are in name order with rising values, from 2131624550 to 2131626226.
     * workout_not_synced shares its stem with the id entries workout_not_synced_message and
     * workout_not_synced_toast, but its value differs from both.
     */
    public static final class layout {
        /**
         * The three form_section_breakdown entries are consecutive, 2131624550 to 2131624552.
         */
        public static int form_section_breakdown = 2131624550;
        public static int form_section_breakdown_average_divider = 2131624551;
        public static int form_section_breakdown_row = 2131624552;
        public static int fragment_full_screen_map = 2131624613;
        public static int fragment_full_screen_modal_container = 2131624614;
        public static int fragment_movements_timeline = 2131624659;
        public static int fragment_workout_details = 2131624737;
        public static int fragment_workout_details_reps_and_weights = 2131624738;
        public static int modal_fragment_public_private_routes = 2131625177;
        public static int split_pace_row = 2131625936;
        public static int view_achievement_item = 2131626001;
        public static int view_body_activity = 2131626016;
        /**
         * The five view_movement_ entries from data_rep_tracked to tracker_stats are consecutive,
         * 2131626101 to 2131626105.
         */
        public static int view_movement_data_rep_tracked = 2131626101;
        public static int view_movement_data_time_tracked = 2131626102;
        public static int view_movement_detail = 2131626103;
        public static int view_movement_stat_with_comparison = 2131626104;
        public static int view_movement_tracker_stats = 2131626105;
        public static int view_sub_movement_chip = 2131626170;
        public static int view_weight_category_chip = 2131626192;
        /**
         * The view_workout_details_ layouts from achievements to timeline run without a gap,
         * 2131626197 to 2131626211, fifteen entries in all. view_workout_form_score continues the
         * run at 2131626212, and the next entry skips to 2131626214.
         */
        public static int view_workout_details_achievements = 2131626197;
        public static int view_workout_details_data_coming_soon = 2131626198;
        public static int view_workout_details_graph = 2131626199;
        public static int view_workout_details_graph_content = 2131626200;
        public static int view_workout_details_header = 2131626201;
        public static int view_workout_details_heart_rate_graph = 2131626202;
        public static int view_workout_details_leaderboard = 2131626203;
        public static int view_workout_details_map = 2131626204;
        public static int view_workout_details_output_graph = 2131626205;
        public static int view_workout_details_pace_graph = 2131626206;
        public static int view_workout_details_reps_and_weights_button = 2131626207;
        public static int view_workout_details_scatter_graph_content = 2131626208;
        public static int view_workout_details_split_pace_graph = 2131626209;
        public static int view_workout_details_stats = 2131626210;
        public static int view_workout_details_timeline = 2131626211;
        public static int view_workout_form_score = 2131626212;
        public static int view_workout_stat_item = 2131626214;
        public static int view_workout_stat_item_content = 2131626215;
        public static int view_workout_strive_score = 2131626216;
        public static int workout_not_synced = 2131626226;
    }

    /**
     * A single entry, 2131689477, above every layout value and below the plurals value.
     */
    public static final class menu {
        public static int menu_workout_details_fragment = 2131689477;
    }

    /**
     * A single entry, 2131820679. Its name also appears in id, so a static import of both would
     * leave the simple name ambiguous and fail to compile.
     */
    public static final class plurals {
        public static int targets_hit_count = 2131820679;
    }

    /**
     * Entries are in name order with rising values, from 2131951633 to 2131954908. Names shared
     * with id (compare_stats_text, form_score_breakdown, form_score_title,
     * workout_not_synced_message) map to different values here.
     */
    public static final class string {
        public static int a11y_share = 2131951633;
        public static int compare_stats = 2131952182;
        public static int compare_stats_text = 2131952183;
        public static int dot = 2131952312;
        public static int empty_table_value = 2131952414;
        /**
         * form_score_breakdown, its four phase entries and form_score_title are six consecutive
         * values, 2131952582 to 2131952587.
         */
        public static int form_score_breakdown = 2131952582;
        public static int form_score_breakdown_catch = 2131952583;
        public static int form_score_breakdown_drive = 2131952584;
        public static int form_score_breakdown_finish = 2131952585;
        public static int form_score_breakdown_recovery = 2131952586;
        public static int form_score_title = 2131952587;
        public static int movement_tracker_stats = 2131953753;
        public static int movements_tracked_or_completed_fraction = 2131953762;
        public static int other_member_routes_modal_description_public = 2131953962;
        public static int other_member_routes_modal_title_public = 2131953963;
        public static int reps_and_weights_template = 2131954339;
        public static int reps_template = 2131954340;
        public static int reps_title = 2131954341;
        public static int rounds_template = 2131954354;
        public static int rounds_title = 2131954355;
        /**
         * routes and the seven routes_ entries after it run from 2131954356 to 2131954363 without
         * a gap. The run is preceded by the rounds pair at 2131954354 and 2131954355.
         */
        public static int routes = 2131954356;
        public static int routes_dialog_mapbox = 2131954357;
        public static int routes_dialog_open_street_map = 2131954358;
        public static int routes_modal_button_title_update_settings = 2131954359;
        public static int routes_modal_description_private = 2131954360;
        public static int routes_modal_description_public = 2131954361;
        public static int routes_modal_tile_private = 2131954362;
        public static int routes_modal_title_public = 2131954363;
        public static int socialshare_share_to_story_error = 2131954531;
        public static int split_pace_item_form_rating_header = 2131954537;
        public static int split_pace_item_meter_header = 2131954538;
        public static int split_pace_item_pace_header = 2131954539;
        public static int split_pace_item_time_header = 2131954540;
        public static int take_this_class_again = 2131954664;
        public static int view_all_movements = 2131954754;
        public static int volume = 2131954760;
        /**
         * weight_imperial_template (2131954805) and weight_metric_template (2131954807) skip one
         * value, with weight_title directly after at 2131954808.
         */
        public static int weight_imperial_template = 2131954805;
        public static int weight_metric_template = 2131954807;
        public static int weight_title = 2131954808;
        public static int workout_detail_graph_chart_avg_label = 2131954817;
        public static int workout_detail_graph_chart_best_label = 2131954819;
        /**
         * The sixteen workout_details_ entries from achievements_earned to leaderboard_rank are
         * consecutive, 2131954823 to 2131954838. After them the values jump to 2131954849,
         * 2131954859 and 2131954863.
         */
        public static int workout_details_achievements_earned = 2131954823;
        public static int workout_details_calories_apple_watch = 2131954824;
        public static int workout_details_cancel = 2131954825;
        public static int workout_details_circuits_avg_hr_label = 2131954826;
        public static int workout_details_circuits_duration_label = 2131954827;
        public static int workout_details_circuits_movement_groups_label = 2131954828;
        public static int workout_details_data_coming_soon = 2131954829;
        public static int workout_details_delete = 2131954830;
        public static int workout_details_delete_failed = 2131954831;
        public static int workout_details_delete_workout = 2131954832;
        public static int workout_details_delete_workout_confirmation = 2131954833;
        public static int workout_details_error_button_text = 2131954834;
        public static int workout_details_error_title = 2131954835;
        public static int workout_details_heart_rate_zones = 2131954836;
        public static int workout_details_hide_leaderboard_pause = 2131954837;
        public static int workout_details_leaderboard_rank = 2131954838;
        public static int workout_details_movement_stats_movement_interval = 2131954849;
        public static int workout_details_movement_stats_targets_hit = 2131954859;
        public static int workout_details_movement_stats_total_reps = 2131954863;
        public static int workout_details_reps_and_weights_button_label = 2131954887;
        public static int workout_details_reps_and_weights_screen_title = 2131954888;
        public static int workout_details_retake_class = 2131954889;
        public static int workout_details_retake_class_error = 2131954890;
        public static int workout_details_retake_workout = 2131954891;
        public static int workout_details_share_to_story_error = 2131954892;
        public static int workout_details_strive_score = 2131954893;
        public static int workout_not_synced_message = 2131954902;
        public static int workout_not_synced_refresh = 2131954903;
        /**
         * This is the string holder's last and highest value, and the highest value anywhere in
         * Property.
         */
        public static int x_longest_streak = 2131954908;
    }
}
