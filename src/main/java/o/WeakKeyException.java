/*
 * Holds integer resource identifiers as public static fields, grouped into nested classes by kind:
 * color, dimen, drawable, id, integer, layout and string. Other code reads them by qualified name,
 * such as WeakKeyException.layout.fragment_map_tab. Within each group the field names are listed
 * alphabetically, and the values rise in that same order. The value ranges of the seven groups do
 * not overlap, and they rise in the order the groups are declared.
 */
package o;

public final class WeakKeyException {
  /**
   * Four color identifiers. 2131100168 is not among them, so the values do not form a contiguous
   * run.
   */
  public static final class color {
    public static int inclass_heartrate_and_cadence_tile_background_dimmed = 2131100167;

    public static int inclass_map_tab_loading_disclaimer_text_color = 2131100169;

    public static int inclass_metrics_tile_background = 2131100170;

    public static int inclass_tabs_tab_color_selector = 2131100171;
  }

  /**
   * Dimension identifiers. The first five run consecutively from 2131165935 to 2131165939, and
   * after that the values skip ahead.
   */
  public static final class dimen {
    public static int inclass_metrics_tab_one_span_tile_height = 2131165935;

    public static int inclass_metrics_tab_outer_padding_for_recyclerview = 2131165936;

    public static int inclass_metrics_tab_padding_added_on_each_edge_of_each_tile = 2131165937;

    public static int inclass_metrics_tab_two_span_tile_height = 2131165938;

    public static int inclass_metrics_tiles_corner_radius = 2131165939;

    public static int inclass_tabs_height = 2131165954;

    public static int inclass_tabs_now_playing_view_alpha = 2131165957;

    public static int inclass_tabs_now_playing_view_translation = 2131165958;

    public static int inclass_view_pager_horizontal_padding = 2131165969;

    public static int inclass_view_pager_item_padding = 2131165970;

    public static int inclass_view_pager_top_padding_2 = 2131165972;

    public static int target_size_for_viewpager_page = 2131166767;
  }

  /**
   * Drawable identifiers. The four dots_ entries are consecutive, 2131231905 to 2131231908. So are
   * the four inclass_tab_button_ entries, 2131233726 to 2131233729.
   */
  public static final class drawable {
    public static int audio_cues_icon = 2131231472;

    public static int dots_1 = 2131231905;

    public static int dots_2 = 2131231906;

    public static int dots_3 = 2131231907;

    public static int dots_animation = 2131231908;

    public static int ic_metric_above_average = 2131233291;

    public static int ic_metric_below_average = 2131233292;

    public static int ic_pace_not_moving = 2131233476;

    public static int inclass_tab_button_feed = 2131233726;

    public static int inclass_tab_button_here_now = 2131233727;

    public static int inclass_tab_button_map = 2131233728;

    public static int inclass_tab_button_metrics = 2131233729;

    public static int large_slate_button = 2131233778;

    public static int outlined_slate_button = 2131233939;
  }

  /**
   * View identifiers, the largest group in the class.
   */
  public static final class id {
    public static int average_container = 2131427611;

    public static int average_label = 2131427612;

    public static int average_pace = 2131427613;

    public static int best_label = 2131427640;

    public static int best_pace = 2131427641;

    public static int current_pace = 2131428566;

    public static int distance_text_view = 2131428787;

    public static int distance_unit_text_view = 2131428788;

    public static int elevation_text_view = 2131428854;

    public static int elevation_unit_text_view = 2131428855;

    public static int heart_rate_and_strive_score_view = 2131429368;

    public static int heart_rate_view = 2131429384;

    public static int inclass_map_searching_for_gps = 2131429577;

    /**
     * The fourteen inclass_map_tab_ ids take the consecutive values 2131429578 to 2131429591, from
     * header through root.
     */
    public static int inclass_map_tab_header = 2131429578;

    public static int inclass_map_tab_header_distance_units = 2131429579;

    public static int inclass_map_tab_header_distance_value = 2131429580;

    public static int inclass_map_tab_header_divider = 2131429581;

    public static int inclass_map_tab_header_route = 2131429582;

    public static int inclass_map_tab_loading_container = 2131429583;

    public static int inclass_map_tab_loading_disclaimer = 2131429584;

    public static int inclass_map_tab_loading_indicator = 2131429585;

    public static int inclass_map_tab_map = 2131429586;

    public static int inclass_map_tab_no_permission_button = 2131429587;

    public static int inclass_map_tab_no_permission_container = 2131429588;

    public static int inclass_map_tab_no_permission_text = 2131429589;

    public static int inclass_map_tab_recenter_button = 2131429590;

    public static int inclass_map_tab_root = 2131429591;

    /**
     * The eleven inclass_metrics_cadence_tile_ ids run consecutively from 2131429592 to
     * 2131429602.
     */
    public static int inclass_metrics_cadence_tile_avg_cadence_change_flipper = 2131429592;

    public static int inclass_metrics_cadence_tile_avg_cadence_decrease = 2131429593;

    public static int inclass_metrics_cadence_tile_avg_cadence_increase = 2131429594;

    public static int inclass_metrics_cadence_tile_avg_cadence_label = 2131429595;

    public static int inclass_metrics_cadence_tile_avg_cadence_same = 2131429596;

    public static int inclass_metrics_cadence_tile_avg_cadence_value = 2131429597;

    public static int inclass_metrics_cadence_tile_best_cadence_label = 2131429598;

    public static int inclass_metrics_cadence_tile_best_cadence_value = 2131429599;

    public static int inclass_metrics_cadence_tile_cadence_label = 2131429600;

    public static int inclass_metrics_cadence_tile_cadence_units = 2131429601;

    public static int inclass_metrics_cadence_tile_cadence_value = 2131429602;

    public static int inclass_metrics_section_header = 2131429614;

    public static int inclass_metrics_tab_header = 2131429615;

    public static int inclass_metrics_tab_header_audio_cues = 2131429616;

    public static int inclass_metrics_tab_header_divider = 2131429617;

    public static int inclass_metrics_tab_simple_header = 2131429618;

    /**
     * The inclass_tab_ and inclass_tabs_ ids share the range 2131429621 to 2131429632. 2131429628
     * and 2131429629 are not assigned in this class.
     */
    public static int inclass_tab_feed = 2131429621;

    public static int inclass_tab_feed_root = 2131429622;

    public static int inclass_tab_here_new_root = 2131429623;

    public static int inclass_tab_here_now = 2131429624;

    public static int inclass_tab_map = 2131429625;

    public static int inclass_tab_metrics = 2131429626;

    public static int inclass_tab_metrics_tiles_recycler = 2131429627;

    public static int inclass_tabs_now_playing_view = 2131429630;

    public static int inclass_tabs_tab_layout = 2131429631;

    public static int inclass_tabs_view_pager = 2131429632;

    public static int loading_indicator = 2131429906;

    public static int location_prompt_dismiss_button = 2131429913;

    public static int location_prompt_enable_button = 2131429914;

    public static int location_prompt_tile_title = 2131429915;

    public static int metrics_tab_add_device_icon = 2131430094;

    public static int metrics_tab_add_device_label = 2131430095;

    public static int metrics_tab_cadence_card = 2131430096;

    public static int metrics_tab_cadence_content = 2131430097;

    public static int metrics_tab_hrm_card = 2131430098;

    public static int metrics_tab_hrm_content = 2131430099;

    public static int no_heart_rate_zone_view = 2131430396;

    public static int no_pace_image = 2131430399;

    public static int pace_indication = 2131430574;

    public static int pace_tile_card = 2131430583;

    public static int pace_tile_content = 2131430584;

    public static int pace_tile_title = 2131430585;

    public static int pace_unit = 2131430587;

    public static int searching_dots_progress = 2131431265;

    public static int searching_for_gps_text = 2131431266;

    public static int simple_metric_tile_title = 2131431374;

    public static int simple_metric_tile_value = 2131431375;

    /**
     * The target_metrics_ ids fall between 2131431639 and 2131431656, with gaps at 2131431643,
     * 2131431644, 2131431647, 2131431648 and 2131431654.
     */
    public static int target_metrics_above_range_indicator = 2131431639;

    public static int target_metrics_below_range_indicator = 2131431640;

    public static int target_metrics_card = 2131431641;

    public static int target_metrics_card_content = 2131431642;

    public static int target_metrics_current_value_and_range_view = 2131431645;

    public static int target_metrics_current_value_text_view = 2131431646;

    public static int target_metrics_range_dash = 2131431649;

    public static int target_metrics_range_lower_text_view = 2131431650;

    public static int target_metrics_range_only_text_view = 2131431651;

    public static int target_metrics_range_upper_text_view = 2131431652;

    public static int target_metrics_range_view_group = 2131431653;

    public static int target_metrics_title_text_view = 2131431655;

    public static int target_metrics_view_flipper = 2131431656;

    public static int target_range_cadence_range_text = 2131431657;

    public static int target_range_cadence_range_title = 2131431658;

    public static int target_range_cadence_value_text = 2131431659;

    public static int target_range_cadence_value_title = 2131431660;

    public static int tile_content_view_flipper = 2131431782;

    public static int title_text_view = 2131431827;
  }

  /**
   * Three integer identifiers, of which the first two are consecutive.
   */
  public static final class integer {
    public static int inclass_metrics_tiles_column_count = 2131492900;

    public static int inclass_metrics_tiles_half_size_column_count = 2131492901;

    public static int target_metric_tile_span = 2131492953;
  }

  /**
   * Layout identifiers. The metrics_section_ and metrics_tile_ entries run consecutively from
   * 2131625153 to 2131625167.
   */
  public static final class layout {
    public static int fragment_feed_tab = 2131624604;

    public static int fragment_here_now_tab = 2131624619;

    public static int fragment_map_tab = 2131624648;

    public static int fragment_metrics_tab = 2131624657;

    public static int metrics_section_divider = 2131625153;

    public static int metrics_section_header = 2131625154;

    public static int metrics_section_simple_header = 2131625155;

    public static int metrics_tile_add_device = 2131625156;

    public static int metrics_tile_cadence = 2131625157;

    public static int metrics_tile_distance = 2131625158;

    public static int metrics_tile_elevation = 2131625159;

    public static int metrics_tile_header = 2131625160;

    public static int metrics_tile_heartrate = 2131625161;

    public static int metrics_tile_location_prompt = 2131625162;

    public static int metrics_tile_pace = 2131625163;

    public static int metrics_tile_simple_metric = 2131625164;

    public static int metrics_tile_target_metrics_cadence_range = 2131625165;

    public static int metrics_tile_target_metrics_cadence_value = 2131625166;

    public static int metrics_tile_targetmetrics = 2131625167;

    public static int searching_for_gps = 2131625914;

    public static int tabs_container_layout = 2131625959;
  }

  /**
   * String identifiers. Most inclass_map_ and inclass_metrics_ entries run in order from
   * 2131953005, but some values, such as 2131953022 and 2131953027, are absent.
   */
  public static final class string {
    /**
     * The two audio_cues_ strings are consecutive, 2131951807 and 2131951808.
     */
    public static int audio_cues_turn_off = 2131951807;

    public static int audio_cues_turn_on = 2131951808;

    public static int inclass_map_distance_full_label_feet = 2131953005;

    public static int inclass_map_distance_full_label_kilometers = 2131953006;

    public static int inclass_map_distance_full_label_meters = 2131953007;

    public static int inclass_map_distance_full_label_miles = 2131953008;

    public static int inclass_map_distance_label_kilometers = 2131953009;

    public static int inclass_map_distance_label_miles = 2131953010;

    public static int inclass_map_location_off = 2131953011;

    public static int inclass_map_mapbox_disclaimer = 2131953012;

    public static int inclass_map_precise_location_prompt_for_maps = 2131953013;

    public static int inclass_map_route_label = 2131953014;

    public static int inclass_map_searching_for_gps = 2131953015;

    public static int inclass_map_turn_location_on = 2131953016;

    public static int inclass_metrics_above_target = 2131953017;

    public static int inclass_metrics_average_cadence_label = 2131953018;

    public static int inclass_metrics_below_target = 2131953019;

    public static int inclass_metrics_best_cadence_label = 2131953020;

    public static int inclass_metrics_cadence_label = 2131953021;

    public static int inclass_metrics_cadence_tile_default_value = 2131953023;

    public static int inclass_metrics_cadence_title = 2131953024;

    public static int inclass_metrics_cadence_units = 2131953025;

    public static int inclass_metrics_calories_tile = 2131953026;

    public static int inclass_metrics_distance_tile = 2131953028;

    public static int inclass_metrics_heartrate_tile = 2131953029;

    public static int inclass_metrics_location_prompt_tile_dismiss = 2131953031;

    public static int inclass_metrics_location_prompt_tile_enable = 2131953032;

    public static int inclass_metrics_pace_tile_average = 2131953034;

    public static int inclass_metrics_pace_tile_best = 2131953035;

    public static int inclass_metrics_pace_tile_default_value = 2131953036;

    public static int inclass_metrics_pace_tile_speed_title = 2131953037;

    public static int inclass_metrics_pace_tile_unit = 2131953039;

    public static int inclass_metrics_precise_location_prompt_tile_title = 2131953040;

    public static int inclass_metrics_rower_pace_unit = 2131953042;

    public static int inclass_metrics_stroke_count_tile_title = 2131953045;

    public static int inclass_metrics_target_metrics = 2131953048;

    public static int inclass_metrics_time_tile = 2131953049;

    public static int inclass_metrics_your_metrics = 2131953050;

    /**
     * The four inclass_tab_title_ strings are consecutive, 2131953054 to 2131953057.
     */
    public static int inclass_tab_title_feed = 2131953054;

    public static int inclass_tab_title_here_now = 2131953055;

    public static int inclass_tab_title_map = 2131953056;

    public static int inclass_tab_title_metrics = 2131953057;

    /**
     * The two portrait_player_ strings are consecutive, 2131954067 and 2131954068.
     */
    public static int portrait_player_distance_tile_title = 2131954067;

    public static int portrait_player_elevation_tile_title = 2131954068;
  }
}
