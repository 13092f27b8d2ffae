package o;

public final class R {

  public static final class array {
    public static int hero_panel_bottom_vertical_gradient = 2130903046;

    public static int hero_panel_bottom_vertical_positions = 2130903047;

    public static int hero_panel_left_horizontal_gradient = 2130903048;

    public static int hero_panel_left_horizontal_positions = 2130903049;

    public static int hero_panel_top_vertical_gradient = 2130903050;

    public static int hero_panel_top_vertical_positions = 2130903051;
  }
  
  public static final class dimen {
    public static int playlist_footer_height = 2131166472;
    
    public static int playlist_item_author_margin_top = 2131166473;
    
    public static int playlist_item_height = 2131166474;
    
    public static int playlist_item_image_margin_end = 2131166475;
    
    public static int playlist_item_image_size = 2131166476;
    
    public static int playlist_item_position_margin_start = 2131166477;
    
    public static int playlist_item_position_size = 2131166478;
    
    public static int playlist_item_width = 2131166479;
    
    public static int playlist_screen_top_offset = 2131166480;
    
    public static int movement_video_thumbnail_play_icon_width = 2131166151;
    
    public static int movement_video_thumbnail_play_icon_height = 2131166150;
    
    public static int button_stack_button_size = 2131165389;
    
    public static int class_description_label_margin_start = 2131165492;
    
    public static int class_details_section_horizontal_margin = 2131165504;
    
    public static int class_details_tab_horizontal_padding = 2131165505;
    
    public static int class_details_bottom_gradient_height = 2131165493;
    
    public static int class_details_modal_width = 2131165500;
    
    public static int class_details_modal_height = 2131165498;
    
    public static int class_details_modal_corner_radius = 2131165497;
    
    public static int class_details_modal_margin_vertical = 2131165499;

    public static int hero_panel_gradient_view_height = 2131165868;

    public static int hero_panel_title_width = 2131165869;

    public static int hero_screen_top_offset = 2131165871;
    
    public static int class_details_music_tooltip_arrrow_margin_end = 2131165502;
    
    public static int class_details_music_tooltip_padding_end = 2131165503;
    
    public static int class_details_music_tooltip_arrow_height = 2131165501;
    
    public static int schedule_button_height = 2131166615;
    
    public static int schedule_button_width = 2131166616;
    
    public static int class_details_membership_view_horizontal_margin = 2131165496;
    
    public static int class_details_membership_view_bottom_margin = 2131165495;

    public static int class_plan_item_width = 2131165517;

    public static int class_plan_screen_top_offset = 2131165520;

    public static int class_plan_screen_panel_height = 2131165519;

    public static int class_plan_details_bottom_gradient_height = 2131165516;

    public static int class_details_class_breakdown_piechart_size = 2131165494;

    public static int class_plan_recycler_padding_bottom = 2131165518;
  }
  
  public static final class drawable {
    public static int bookmark_button_filled_tv = 2131231536;

    public static int bookmark_button_filled_tv_pressed = 2131231537;

    public static int bookmark_button_unfilled_tv = 2131231539;

    public static int bookmark_button_unfilled_tv_pressed = 2131231540;

    public static int bookmark_button_tv = 2131231538;

    public static int button_stack_add_to_stack = 2131231662;

    public static int button_stack_bookmark = 2131231663;

    public static int button_stacked_unfilled = 2131231667;

    public static int button_stacked_filled = 2131231666;

    public static int class_details_bottom_gradient = 2131231769;

    public static int featured_music_background = 2131232012;

    public static int class_details_music_tooltip_arrow_right = 2131231770;

    public static int class_details_music_tooltip_bg = 2131231771;

    public static int class_details_tv_panel_background = 2131231772;

    public static int playlist_item_icon_light = 2131233973;

    public static int schedule_button_background = 2131234071;

    public static int class_info_tag_bg = 2131231777;

    public static int class_info_taken_by_friends = 2131231778;

    public static int ic_person = 2131233481;

    public static int class_info_taken_by_friends_badge = 2131231779;

    public static int ic_explicit = 2131232319;

    public static int ic_explicit_song = 2131232320;

    public static int ic_very_explicit = 2131233634;

    public static int class_label_background = 2131231781;

    public static int more_members_background = 2131233846;

    public static int class_plan_details_bottom_gradient = 2131231783;

    public static int class_plan_module_background = 2131231784;

    public static int class_popularity_rating_thumb_new = 2131231785;

    public static int member_activity_tag_background = 2131233835;

    public static int ic_schedule = 2131233542;

    public static int heart_filled = 2131232105;

    public static int heart_rate_visible = 2131232117;

    public static int ic_heart_filled = 2131232381;

    public static int ic_heart_unfilled = 2131232390;

    public static int class_breakdown_floor_legend = 2131231768;

    public static int class_breakdown_floor_full_pie_chart = 2131231767;

    public static int ic_optimized_for_guide = 2131233470;

    public static int class_breakdown_cardio_legend = 2131231766;

    public static int hero_panel_already_taken = 2131232134;

    public static int ic_taken_check = 2131233583;

    public static int ic_check = 2131232228;

    public static int ic_play = 2131233486;

    public static int navigation_hint_down_carat = 2131233904;

    public static int navigation_hint_up_carat = 2131233905;

    public static int ic_invite = 2131232450;
  }
  
  public static final class id {
    public static int arrowDown = 2131427537;

    public static int button_stack_add_to_stack = 2131427779;

    public static int button_stack_bookmark = 2131427780;

    public static int button_stack_invite_friends = 2131427781;

    public static int button_stack_preload = 2131427782;

    public static int button_stack_schedule = 2131427783;

    public static int button_stack_share = 2131427784;

    public static int cardio_breakdown_piechart = 2131427813;

    public static int cardio_breakdown_piechart_background = 2131427814;

    public static int cardio_breakdown_title = 2131427815;

    public static int cardio_minutes = 2131427816;

    public static int cardio_movements_list = 2131427817;

    public static int cardio_percentage_symbol = 2131427818;

    public static int cardio_percentage_value = 2131427819;

    public static int cardio_title = 2131427820;

    public static int class_breakdown_title = 2131428098;

    public static int class_description_difficulty = 2131428105;

    public static int class_description_label_caption = 2131428106;

    public static int class_description_label_explicit = 2131428107;

    public static int class_description_label_optimized_for_guide = 2131428108;

    public static int class_description_text = 2131428109;

    public static int class_details_bottom_gradient = 2131428110;

    public static int class_details_fragment_container = 2131428111;

    public static int class_details_hero_panel = 2131428112;

    public static int class_details_navigation_bar = 2131428113;

    public static int class_details_recycler = 2131428114;

    public static int class_details_share_button = 2131428115;

    public static int class_details_start_button = 2131428116;

    public static int class_details_start_button_group = 2131428117;

    public static int class_details_sticky_header = 2131428118;

    public static int class_details_title = 2131428119;

    public static int class_details_toolbar = 2131428120;

    public static int class_difficulty_base = 2131428122;

    public static int class_difficulty_level = 2131428124;

    public static int class_difficulty_text = 2131428126;

    public static int class_info_tag_chip_group = 2131428135;

    public static int class_info_tag_friends_taken = 2131428136;

    public static int class_info_tag_taken = 2131428137;

    public static int class_info_tags_container = 2131428138;

    public static int class_information_background = 2131428139;

    public static int class_information_description = 2131428140;

    public static int class_information_equipment_list = 2131428141;

    public static int class_information_navigation_hint = 2131428142;

    public static int class_label_text = 2131428147;

    public static int class_plan_bottom_gradient = 2131428155;

    public static int class_plan_details_item_carat = 2131428156;

    public static int class_plan_details_item_header = 2131428157;

    public static int class_plan_details_item_icon = 2131428158;

    public static int class_plan_details_item_length = 2131428159;

    public static int class_plan_details_name = 2131428160;

    public static int class_plan_details_title = 2131428161;

    public static int class_plan_details_toolbar = 2131428162;

    public static int class_plan_divider = 2131428163;

    public static int class_plan_header = 2131428164;

    public static int class_plan_item_icon = 2131428165;

    public static int class_plan_item_length = 2131428166;

    public static int class_plan_movements = 2131428167;

    public static int class_plan_name = 2131428168;

    public static int class_plan_recycler = 2131428169;

    public static int class_plan_screen_class_plan = 2131428170;

    public static int class_plan_screen_previous_hint = 2131428171;

    public static int class_plan_start_button = 2131428172;

    public static int class_plan_start_button_group = 2131428173;

    public static int class_plan_view_details = 2131428174;

    public static int class_title_layout = 2131428196;

    public static int connect_button = 2131428449;

    public static int description = 2131428636;

    public static int divider = 2131428789;

    public static int expanded_portion = 2131428996;

    public static int featured_music_divider = 2131429038;

    public static int featured_music_playlist = 2131429039;

    public static int featured_music_title = 2131429040;

    public static int featured_music_top_artists = 2131429041;

    public static int floor_minutes = 2131429160;

    public static int floor_percentage_symbol = 2131429161;

    public static int floor_percentage_value = 2131429162;

    public static int floor_title = 2131429163;

    public static int hero_panel_already_taken = 2131429419;

    public static int hero_panel_already_taken_title = 2131429420;

    public static int hero_panel_background = 2131429421;

    public static int hero_panel_bookmark_button = 2131429422;

    public static int hero_panel_class_date = 2131429423;

    public static int hero_panel_class_difficulty = 2131429424;

    public static int hero_panel_class_membership_view = 2131429425;

    public static int hero_panel_class_subtitle = 2131429426;

    public static int hero_panel_class_title = 2131429427;

    public static int hero_panel_gradient_view = 2131429428;

    public static int hero_panel_heart_rate_button = 2131429429;

    public static int hero_panel_start_button = 2131429430;

    public static int icon = 2131429502;

    public static int instructors_list = 2131429653;

    public static int instructors_toolbar = 2131429654;

    public static int location = 2131429910;

    public static int member_activity_header = 2131429990;

    public static int member_list = 2131429991;

    public static int members_you_follow_list = 2131429994;

    public static int members_you_follow_title = 2131429995;

    public static int members_you_follow_toolbar = 2131429996;

    public static int more_members_icon = 2131430165;

    public static int movement_index = 2131430203;

    public static int movement_name = 2131430204;

    public static int movement_percentage = 2131430208;

    public static int movement_video_thumbnail_image = 2131430216;

    public static int movement_video_thumbnail_play_icon = 2131430217;

    public static int movements_list = 2131430220;

    public static int movements_parent = 2131430221;

    public static int name = 2131430339;

    public static int navigation_hint_next = 2131430356;

    public static int navigation_hint_previous = 2131430357;

    public static int navigation_hint_text = 2131430358;

    public static int next = 2131430383;

    public static int packed = 2131430590;

    public static int play_icon = 2131430715;

    public static int play_reminder_play = 2131430717;

    public static int play_reminder_press = 2131430718;

    public static int play_reminder_text = 2131430719;

    public static int playlist_footer = 2131430727;

    public static int playlist_footer_carat = 2131430728;

    public static int playlist_footer_text = 2131430729;

    public static int playlist_header = 2131430730;

    public static int playlist_item_author = 2131430731;

    public static int playlist_item_explicit_icon = 2131430732;

    public static int playlist_item_image = 2131430733;

    public static int playlist_item_like_button = 2131430734;

    public static int playlist_item_position = 2131430735;

    public static int playlist_item_title = 2131430736;

    public static int playlist_recycler = 2131430737;

    public static int playlist_screen_next_hint = 2131430738;

    public static int playlist_screen_playlist = 2131430739;

    public static int playlist_screen_previous_hint = 2131430740;

    public static int popular_with_tags = 2131430749;

    public static int popular_with_title = 2131430750;

    public static int previous = 2131430859;

    public static int segment_section_list = 2131431289;

    public static int segments_list = 2131431290;

    public static int spread = 2131431418;

    public static int spread_inside = 2131431419;

    public static int sticky_header_divider = 2131431462;

    public static int sticky_header_subtitle = 2131431463;

    public static int sticky_header_title = 2131431464;

    public static int strive_description = 2131431478;

    public static int strive_score = 2131431479;

    public static int strive_score_header = 2131431485;

    public static int strive_score_ring = 2131431490;

    public static int subsegment_carat = 2131431499;

    public static int subsegment_length = 2131431500;

    public static int subsegment_title = 2131431501;

    public static int tag_text = 2131431623;

    public static int tags_group = 2131431628;

    public static int title = 2131431810;

    public static int tooltip = 2131431846;

    public static int top_artists_text = 2131431860;

    public static int total_workouts_label = 2131431880;

    public static int total_workouts_value = 2131431882;

    public static int workouts_layout = 2131432119;
  }

  public static final class integer {
    public static int class_plan_row_count = 2131492878;

    public static int playlist_column_count = 2131492930;

    public static int playlist_row_count = 2131492931;
  }
  
  public static final class layout {
    public static int button_stack = 2131624213;

    public static int cardio_breakdown = 2131624214;

    public static int cardio_movement = 2131624215;

    public static int class_breakdown = 2131624266;

    public static int class_description = 2131624269;

    public static int class_details = 2131624270;

    public static int class_details_music_tooltip = 2131624271;

    public static int class_details_parent = 2131624272;

    public static int class_difficulty = 2131624273;

    public static int class_info_tags = 2131624275;

    public static int class_information_screen = 2131624276;

    public static int class_label = 2131624277;

    public static int class_plan = 2131624280;

    public static int class_plan_details = 2131624281;

    public static int class_plan_details_item = 2131624282;

    public static int class_plan_item = 2131624283;

    public static int class_plan_item_old = 2131624284;

    public static int class_plan_movement_details_item = 2131624285;

    public static int class_plan_movement_row = 2131624286;

    public static int class_plan_old = 2131624287;

    public static int class_plan_overview = 2131624288;

    public static int class_plan_screen = 2131624289;

    public static int featured_music = 2131624533;

    public static int hero_panel = 2131625025;

    public static int instructors = 2131625043;

    public static int member_activity = 2131625140;

    public static int member_activity_tag = 2131625141;

    public static int member_you_follow_item = 2131625145;

    public static int members_you_follow = 2131625146;

    public static int navigation_hint = 2131625234;

    public static int play_reminder = 2131625275;

    public static int playlist = 2131625276;

    public static int playlist_footer = 2131625277;

    public static int playlist_item = 2131625278;

    public static int playlist_screen = 2131625279;

    public static int sticky_header = 2131625943;

    public static int strive = 2131625944;

    public static int top_artists = 2131625988;
  }

  public static final class plurals {
    public static int number_movements = 2131820644;

    public static int x_friends_have_taken_this_class = 2131820709;
  }
  
  public static final class string {
    public static int a11y_share = 2131951633;

    public static int add_to_stack_already_in_stack_error_text = 2131951778;

    public static int add_to_stack_full_stack_error_text = 2131951779;

    public static int add_to_stack_generic_error_text = 2131951780;

    public static int add_to_stack_success = 2131951781;

    public static int button_stack_schedule = 2131951858;

    public static int cardio_breakdown_title = 2131951874;

    public static int cardio_title = 2131951875;

    public static int class_breakdown_min = 2131952053;

    public static int class_breakdown_title = 2131952054;

    public static int class_details_error_button_text = 2131952056;

    public static int class_details_error_title = 2131952057;

    public static int class_details_like = 2131952058;

    public static int class_details_member_activity_members_you_follow = 2131952059;

    public static int class_details_member_activity_popular_with = 2131952060;

    public static int class_details_member_activity_total_workouts = 2131952061;

    public static int class_details_music_popup_connect = 2131952062;

    public static int class_details_music_popup_description_connect = 2131952063;

    public static int class_details_music_popup_description_liked = 2131952064;

    public static int class_details_music_popup_title_connect = 2131952065;

    public static int class_details_music_popup_title_liked = 2131952066;

    public static int class_details_music_popup_view_track_list = 2131952067;

    public static int class_details_navigation_body_activity_tab = 2131952068;

    public static int class_details_navigation_class_breakdown_tab = 2131952069;

    public static int class_details_navigation_class_plan_tab = 2131952070;

    public static int class_details_navigation_equipment_tab = 2131952071;

    public static int class_details_navigation_featured_music_tab = 2131952072;

    public static int class_details_navigation_member_activity_tab = 2131952073;

    public static int class_details_navigation_more_info_tab = 2131952074;

    public static int class_details_navigation_overview_tab = 2131952075;

    public static int class_details_navigation_strive_score_tab = 2131952076;

    public static int class_details_share_to_story_error = 2131952077;

    public static int class_details_start_class = 2131952078;

    public static int class_details_title = 2131952079;

    public static int class_details_unavailable = 2131952080;

    public static int class_difficulty_base_10 = 2131952081;

    public static int class_difficulty_label = 2131952082;

    public static int class_information_hint_text = 2131952083;

    public static int class_label_value_closed_captions = 2131952084;

    public static int class_label_value_explicit = 2131952085;

    public static int class_label_value_optimized_for_guide = 2131952086;

    public static int class_label_value_subtitles = 2131952087;

    public static int class_label_value_target_metrics = 2131952088;

    public static int class_plan_title = 2131952095;

    public static int class_popularity_percentage_sign = 2131952096;

    public static int equipment_list_title = 2131952421;

    public static int featured_music_title = 2131952530;

    public static int floor_title = 2131952574;

    public static int hero_panel_already_taken_title = 2131952754;

    public static int instructors = 2131953067;

    public static int like_or_unlike_tracks_failed_error_message = 2131953254;

    public static int member_activity_title = 2131953358;

    public static int members_you_follow = 2131953372;

    public static int more_members_text = 2131953739;

    public static int other = 2131953960;

    public static int percentage_symbol = 2131954034;

    public static int play_reminder_press = 2131954054;

    public static int play_reminder_to_play_class = 2131954055;

    public static int playlist_footer_view_less = 2131954056;

    public static int playlist_footer_view_more = 2131954057;

    public static int playlist_title = 2131954058;

    public static int preload_error_message = 2131954144;

    public static int preload_out_of_space_error = 2131954148;

    public static int preload_will_start_on_network = 2131954154;

    public static int sample_class_indicator_body = 2131954365;

    public static int strive_description = 2131954586;

    public static int view_details = 2131954755;

    public static int youve_taken_this_class = 2131954931;
  }

  public static final class style {
    public static int ClassBreakdownStyle = 2132017757;

    public static int ClassDescriptionTextStyle = 2132017758;

    public static int ClassDetailsSectionTitleStyle = 2132017759;

    public static int ClassLabelTextStyle = 2132017760;

    public static int EquipmentItemTextStyle = 2132017837;

    public static int FeaturedMusicNew = 2132017870;

    public static int PlaylistItemPositionStyle = 2132018224;

    public static int PlaylistItemTitleStyle = 2132018225;

    public static int PlaylistTitleDividerGone = 2132018226;

    public static int RatingsNew = 2132018287;
  }

  public static final class styleable {
    public static int[] ClassLabel = new int[] { 16843087 };
    
    public static int ClassLabel_android_text = 0;
    
    public static int[] NavigationHint = new int[] { 16843087, 2130969800 };
    
    public static int NavigationHint_android_text = 0;
    
    public static int NavigationHint_hintMode = 1;

    private static int tokenCounter = 1;

    private static int nextToken;

    static {
        int seed = tokenCounter + 1;
        nextToken = seed % 128;
        int _status = seed % 2;
    }
  }
}
