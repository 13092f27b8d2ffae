package o;

public final class R {
  public static final class Style2 {
    public static int Button1 = 2132017681;

    public static int Button1_Dark = 2132017682;

    public static int Button1_Dark_Large = 2132017683;

    public static int Button1_Dark_Large_NoWidthLimit = 2132017684;

    public static int Button1_Dark_Medium = 2132017685;

    public static int Button1_Dark_Small = 2132017686;

    public static int Button1_Dark_Small_NoWidthLimit = 2132017687;

    public static int Button1_Light = 2132017695;

    public static int Button1_Light_Large = 2132017696;

    public static int Button1_Light_Large_NoWidthLimit = 2132017697;

    public static int Button1_Light_Large_NoWidthLimit_SmallElevation = 2132017698;

    public static int Button1_Light_Medium = 2132017700;

    public static int Button1_Light_Medium_NoWidthLimit = 2132017701;

    public static int Button1_Light_Small = 2132017702;

    public static int Button1_TV = 2132017704;

    public static int Button1_TV_Medium = 2132017705;

    public static int Button1_TV_SlateBackground = 2132017707;

    public static int Button1_TV_Small = 2132017708;

    public static int Button1_TV_xSmall = 2132017714;

    public static int Button2 = 2132017717;

    public static int Button2_Dark = 2132017718;

    public static int Button2_Dark_Large = 2132017719;

    public static int Button2_Dark_Large_NoWidthLimit = 2132017720;

    public static int Button2_Dark_Medium = 2132017722;

    public static int Button2_Dark_Small = 2132017723;

    public static int Button2_Light = 2132017726;

    public static int Button2_Light_Large = 2132017727;

    public static int Button2_Light_Large_NoWidthLimit = 2132017728;

    public static int Button2_Light_Medium = 2132017729;

    public static int Button2_Light_Small = 2132017730;

    public static int Button3 = 2132017731;

    public static int Button3_Dark = 2132017732;

    public static int Button3_Dark_Large = 2132017733;

    public static int Button3_Dark_Medium = 2132017735;

    public static int Button3_Dark_Small = 2132017736;

    public static int Button3_Light = 2132017737;

    public static int Button3_Light_Large = 2132017738;

    public static int Button3_Light_Medium = 2132017739;

    public static int Button3_Light_Small = 2132017740;

    public static int Button4 = 2132017741;

    public static int Button4_Light = 2132017742;

    public static int Button4_Light_Large = 2132017743;

    public static int Button4_Light_Medium = 2132017744;

    public static int Button4_Light_Small = 2132017745;

    public static int Button5 = 2132017746;

    public static int Button5_Light = 2132017747;

    public static int Button5_Light_Large = 2132017748;

    public static int Button5_Light_Large_NoWidthLimit = 2132017749;

    public static int Button5_Light_Large_NoWidthLimit_NoCaps = 2132017750;

    public static int Button5_Light_Medium = 2132017751;

    public static int Button5_Light_Small = 2132017752;

    public static int ButtonText_Large = 2132017753;

    public static int ButtonText_Medium = 2132017754;

    public static int ButtonText_Medium_NoCaps = 2132017755;

    public static int ButtonText_Medium_SocialLogin = 2132017756;

    public static int ButtonText_Small = 2132017757;

    public static int ButtonText_xSmall = 2132017758;

    public static int CardStyle = 2132017760;

    public static int DarkAppTheme = 2132017799;

    public static int DialogTheme_Dark = 2132017817;

    public static int DialogTheme_DatePicker = 2132017818;

    public static int DialogTheme_Fullscreen = 2132017819;

    public static int DialogTheme_Light = 2132017820;

    public static int FilterButtonStyle = 2132017890;

    public static int IconButton = 2132018102;

    public static int IconButton_Large = 2132018103;

    public static int IconButton_Large_CoreBoldGhost = 2132018104;

    public static int InstructorBubbleTextStyle = 2132018130;

    public static int LightAppTheme = 2132018283;

    public static int NumberPickerText = 2132018397;

    public static int RoundCheckbox = 2132018506;

    public static int SearchLayout = 2132018534;

    public static int SpinnerDatePickerStyle = 2132018580;

    public static int SwitchLight = 2132018587;

    public static int TimerArcStyle = 2132018864;
  }

  public static final class anim {
    public static int action_icon_in = 2130771980;

    public static int action_icon_out = 2130771981;
  }

  public static final class color {
    public static int activity_indicator_item_color = 2131099678;

    public static int card_background_color = 2131099773;

    public static int dark_mode_background = 2131099881;

    public static int divider_0 = 2131099929;

    public static int gray_2_30_to_slate_2_on_focus = 2131100027;

    public static int gray_2_40_to_gray2_on_selected = 2131100029;

    public static int gray_2_40_to_gray_2_on_activated = 2131100030;

    public static int gray_2_40_to_gray_2_on_focused = 2131100031;

    public static int gray_2_60_to_gray_2_on_focus = 2131100036;

    public static int gray_2_60_to_gray_2_on_selected = 2131100037;

    public static int gray_2_slate_2_on_activated = 2131100043;

    public static int gray_2_to_slate_1_on_activated = 2131100044;

    public static int gray_2_to_slate_2_on_focus = 2131100045;

    public static int gray_2_to_slate_3_on_focus = 2131100046;

    public static int gray_2_to_slate_3_on_selected = 2131100047;

    public static int gray_3_40_to_gray_2_on_focus_or_active = 2131100051;

    public static int gray_3_40_to_slate_1_on_focus_or_active = 2131100052;

    public static int gray_3_to_gray_1_on_activated = 2131100055;

    public static int gray_3_to_slate_1_on_focus_or_active = 2131100056;

    public static int gray_4_40_to_slate_3_on_focus = 2131100064;

    public static int gray_4_to_gray_4_20_on_press = 2131100067;

    public static int gray_5_10_to_gray_2_on_focus = 2131100069;

    public static int gray_5_24_to_gray_5_40_on_focus = 2131100071;

    public static int gray_5_60_to_gray_5_on_focus = 2131100077;

    public static int gray_5_slate_2_on_activated = 2131100079;

    public static int gray_5_to_gray_2_on_focus = 2131100080;

    public static int gray_5_to_gray_2_on_press = 2131100081;

    public static int gray_5_to_gray_2_on_selected = 2131100082;

    public static int gray_5_to_slate_1_on_focus = 2131100084;

    public static int gray_5_to_slate_2_on_focus = 2131100085;

    public static int gray_5_to_slate_3_on_focus = 2131100086;

    public static int instructor_button_text_color = 2131100133;

    public static int movement_progress_color = 2131100490;

    public static int movement_progress_track_color = 2131100491;

    public static int pale_blue_60_to_pale_blue_on_focus = 2131100590;

    public static int red_to_black_on_focus = 2131100624;

    public static int slate_1_to_gray_1_on_activated = 2131100657;

    public static int slate_1_to_white_on_activated = 2131100658;

    public static int slate_1_to_white_on_selected = 2131100659;

    public static int slate_2_40_to_slate_2_on_focused = 2131100666;

    public static int slate_2_gray_1_on_activated = 2131100676;

    public static int slate_3_to_slate_1_on_focus = 2131100689;

    public static int slate_3_to_slate_1_on_selected = 2131100690;

    public static int slate_3_to_slate_2_on_focus = 2131100691;

    public static int slate_3_to_slate_2_on_focus_togray_2_on_active = 2131100692;

    public static int slate_3_to_superred_on_checked = 2131100693;

    public static int slate_3_to_superred_on_selected = 2131100694;

    public static int slate_x_60_to_slate_x_on_focus = 2131100705;

    public static int super_red_to_gray_3_on_disabled = 2131100724;

    public static int superred_to_superred_darker_text_on_press = 2131100727;

    public static int tab_icon_selector_slate_1_to_super_red = 2131100737;

    public static int white_to_gray_5_on_disabled = 2131100784;
  }

  public static final class dimen {
    public static int facepile_margin_to_overlap = 2131165765;

    public static int filter_button_width = 2131165780;

    public static int giant = 2131165832;

    public static int giantSize = 2131165833;

    public static int giantSize_960dp = 2131165834;

    public static int giant_80dp = 2131165835;

    public static int huge = 2131165887;

    public static int hugeSize = 2131165888;

    public static int hugeSize_640dp = 2131165889;

    public static int huge_40dp = 2131165890;

    public static int large = 2131166007;

    public static int largeSize = 2131166008;

    public static int largeSize_360dp = 2131166009;

    public static int largeUiElementSize_96dp = 2131166010;

    public static int large_20dp = 2131166011;

    public static int medium = 2131166104;

    public static int mediumSize = 2131166105;

    public static int mediumSize_320dp = 2131166106;

    public static int mediumUiElementSize_64dp = 2131166107;

    public static int medium_16dp = 2131166108;

    public static int sidebar_width_collapsed = 2131166655;

    public static int sidebar_width_expanded = 2131166656;

    public static int small = 2131166688;

    public static int smallSize = 2131166689;

    public static int smallSize_280dp = 2131166690;

    public static int smallUiElementSize_48dp = 2131166691;

    public static int small_12dp = 2131166692;

    public static int small_14dp = 2131166693;

    public static int standard_modal_corner_radius = 2131166710;

    public static int standard_modal_height = 2131166711;

    public static int standard_modal_margin_vertical = 2131166712;

    public static int standard_modal_width = 2131166713;

    public static int tab_bar_group_icon_dimensions = 2131166718;

    public static int tab_bar_group_min_width = 2131166719;

    public static int text_input_edit_text_offset = 2131166733;

    public static int text_input_hint_offset = 2131166734;

    public static int timer_arc_half_circle_progress_bar_height = 2131166740;

    public static int timer_arc_half_circle_progress_bar_width = 2131166741;

    public static int timer_arc_time_text_vertical_offset = 2131166742;

    public static int timer_arc_top_label_max_width = 2131166743;

    public static int timer_arc_view_progress_bar_width = 2131166744;

    public static int tiny = 2131166745;

    public static int tiny_2dp = 2131166746;

    public static int xGiant = 2131166831;

    public static int xGiant_96dp = 2131166832;

    public static int xHuge = 2131166833;

    public static int xHugeSize = 2131166834;

    public static int xHugeSize_720dp = 2131166835;

    public static int xHuge_48dp = 2131166836;

    public static int xLarge = 2131166837;

    public static int xLargeSize = 2131166838;

    public static int xLargeSize_400dp = 2131166839;

    public static int xLarge_24dp = 2131166840;

    public static int xSmall = 2131166841;

    public static int xSmallSize = 2131166842;

    public static int xSmallSize_240dp = 2131166843;

    public static int xSmall_8dp = 2131166844;

    public static int xTiny = 2131166845;

    public static int xTiny_1dp = 2131166846;

    public static int xxGiant = 2131166847;

    public static int xxGiant_112dp = 2131166848;

    public static int xxHuge = 2131166849;

    public static int xxHugeSize = 2131166850;

    public static int xxHugeSize_800dp = 2131166851;

    public static int xxHuge_56dp = 2131166852;

    public static int xxLarge = 2131166853;

    public static int xxLargeSize = 2131166854;

    public static int xxLargeSize_480dp = 2131166855;

    public static int xxLarge_28dp = 2131166856;

    public static int xxSmall = 2131166857;

    public static int xxSmallSize = 2131166858;

    public static int xxSmallSize_200dp = 2131166859;

    public static int xxSmall_6dp = 2131166860;

    public static int xxxGiant = 2131166861;

    public static int xxxGiant_128dp = 2131166862;

    public static int xxxHuge = 2131166863;

    public static int xxxHugeSize = 2131166864;

    public static int xxxHugeSize_880dp = 2131166865;

    public static int xxxHuge_64dp = 2131166866;

    public static int xxxLarge = 2131166867;

    public static int xxxLargeSize = 2131166868;

    public static int xxxLargeSize_560dp = 2131166869;

    public static int xxxLarge_32dp = 2131166870;

    public static int xxxSmall = 2131166871;

    public static int xxxSmallSize = 2131166872;

    public static int xxxSmallSize_160dp = 2131166873;

    public static int xxxSmall_4dp = 2131166874;

    public static int xxxxGiant_140dp = 2131166875;

    public static int xxxxGiant_148dp = 2131166876;

    public static int xxxxGiant_154dp = 2131166877;

    public static int xxxxHuge_72dp = 2131166878;

    public static int xxxxLarge_36dp = 2131166879;

    public static int xxxxSmall = 2131166880;

    public static int xxxxSmall_3dp = 2131166881;

    public static int xxxxxGiant_192dp = 2131166882;
  }

  public static final class drawable {
    public static int action_completed_background = 2131231457;

    public static int activity_indicator = 2131231467;

    public static int background_circle_white_radius_2dp = 2131231483;

    public static int background_gray_1_radius_4p = 2131231487;

    public static int background_gray_1_radius_6p = 2131231488;

    public static int background_gray_1_radius_8dp = 2131231489;

    public static int background_slate_1_radius_4dp = 2131231499;

    public static int background_slate_1_radius_8dp = 2131231500;

    public static int background_slate_3_radius_8dp = 2131231501;

    public static int background_white_10p_radius_4p = 2131231506;

    public static int background_white_radius_12p = 2131231510;

    public static int background_white_radius_4p = 2131231511;

    public static int background_white_radius_8p = 2131231512;

    public static int black_10p_tap_overlay = 2131231524;

    public static int bookmark = 2131231531;

    public static int bookmark_activated = 2131231532;

    public static int bookmark_activated_pressed = 2131231533;

    public static int bookmark_unactivated = 2131231541;

    public static int bookmark_unactivated_pressed = 2131231542;

    public static int bottomsheet_rounded_corner_bg_dark = 2131231562;

    public static int bottomsheet_rounded_corner_bg_light = 2131231563;

    public static int button_background_gradient = 2131231597;

    public static int button_background_gradient_focus_selector = 2131231598;

    public static int button_background_gradient_selector = 2131231599;

    public static int button_background_outline = 2131231600;

    public static int button_background_solid = 2131231601;

    public static int button_background_tv = 2131231602;

    public static int button_date_picker_focused = 2131231605;

    public static int button_date_picker_unfocused = 2131231606;

    public static int button_foreground_overlay_dark = 2131231608;

    public static int button_foreground_overlay_light = 2131231609;

    public static int button_outlined_background = 2131231621;

    public static int button_ripple = 2131231624;

    public static int button_ripple_oval = 2131231625;

    public static int button_slate_3_selector = 2131231631;

    public static int button_stack_bookmark_filled = 2131231653;

    public static int button_stack_bookmark_unfilled = 2131231654;

    public static int card_background_slate5_radius_12p = 2131231658;

    public static int circle_border_core = 2131231734;

    public static int default_instructor_avatar = 2131231874;

    public static int expand_to_full_screen_player = 2131231990;

    public static int facepile_chip_background = 2131231993;

    public static int filter_applied_count_background = 2131232005;

    public static int filter_button = 2131232007;

    public static int gold_to_pale_yellow_on_focus_background = 2131232057;

    public static int gradient_black_to_slate_3_left_to_right = 2131232060;

    public static int gradient_black_to_transparent_bottom_to_top = 2131232061;

    public static int gradient_black_to_transparent_right_to_left = 2131232062;

    public static int gradient_black_to_transparent_top_to_bottom = 2131232063;

    public static int gradient_transparent_to_gray_1_top_to_bottom = 2131232076;

    public static int guest_pass = 2131232084;

    public static int half_circle_progress_bar = 2131232086;

    public static int half_circle_progress_bar_empty = 2131232087;

    public static int half_circle_progress_bar_filled = 2131232088;

    public static int hero_default_background = 2131232116;

    public static int hero_gradient = 2131232117;

    public static int ic_action_clear = 2131232133;

    public static int ic_action_completed_check = 2131232134;

    public static int ic_action_delete = 2131232135;

    public static int ic_action_delete_trashcan = 2131232136;

    public static int ic_action_search = 2131232137;

    public static int ic_chevron_back = 2131232206;

    public static int ic_chevron_back_gray4 = 2131232207;

    public static int ic_chevron_back_white = 2131232208;

    public static int ic_chevron_down = 2131232209;

    public static int ic_chevron_forward = 2131232210;

    public static int ic_chevron_forward_slate = 2131232212;

    public static int ic_chevron_right = 2131232213;

    public static int ic_circled_question_mark = 2131232216;

    public static int ic_close = 2131232222;

    public static int ic_close_light = 2131232224;

    public static int ic_completed_checkmark = 2131232230;

    public static int ic_dots_loader_background = 2131232248;

    public static int ic_filter = 2131232279;

    public static int ic_gym_icon_in_circle = 2131232331;

    public static int ic_icon_share = 2131232374;

    public static int ic_more_info = 2131233174;

    public static int ic_pause = 2131233343;

    public static int ic_play_focus_tint = 2131233355;

    public static int ic_post_workout_share = 2131233365;

    public static int ic_restart_timer_slate3 = 2131233395;

    public static int ic_rotatable_carat_new = 2131233397;

    public static int ic_search = 2131233403;

    public static int ic_swipe_button_green_arrow = 2131233429;

    public static int ic_swipe_button_green_checkmark = 2131233430;

    public static int ic_tag_slate = 2131233434;

    public static int ic_tags_blue_small = 2131233437;

    public static int ic_thumb_default = 2131233446;

    public static int ic_thumb_selected = 2131233447;

    public static int ic_top_nav_bookmarked = 2131233465;

    public static int ic_top_nav_calendar = 2131233466;

    public static int ic_top_nav_preload = 2131233467;

    public static int ic_top_nav_stacks = 2131233468;

    public static int ic_video_player_close = 2131233490;

    public static int ic_workout_pause_slate1 = 2131233511;

    public static int ic_workout_play_slate1 = 2131233513;

    public static int icon_button_background = 2131233526;

    public static int icon_circle_background = 2131233528;

    public static int icon_class_share = 2131233530;

    public static int instructor_bubble_background = 2131233582;

    public static int list_item_divider = 2131233620;

    public static int movement_video_player_thumb = 2131233677;

    public static int movements_player_progress_drawable = 2131233678;

    public static int play = 2131233772;

    public static int play_class_preview_background = 2131233773;

    public static int rotatable_carat_arrow = 2131233866;

    public static int round_checkbox_checked = 2131233867;

    public static int round_checkbox_unchecked = 2131233868;

    public static int search_layout_background = 2131233883;

    public static int search_text_input_background = 2131233884;

    public static int selector_checkbox_round = 2131233887;

    public static int selector_gray_button_text = 2131233888;

    public static int super_red_border = 2131233930;

    public static int swipe_button_track_activated = 2131233933;

    public static int swipe_button_track_deactivated = 2131233934;

    public static int swipe_button_track_in_progress = 2131233935;

    public static int tab_new_tag_background = 2131233937;

    public static int text_button_with_background = 2131233945;

    public static int text_input_background_rounded = 2131233946;

    public static int text_input_background_rounded_bottom = 2131233947;

    public static int text_input_background_rounded_top = 2131233948;

    public static int text_input_border = 2131233949;

    public static int text_input_error_border = 2131233950;

    public static int text_input_error_caret = 2131233951;

    public static int transparent_to_border_core = 2131233984;

    public static int transparent_to_super_red_border_on_selected = 2131233985;

    public static int ui_badge_circle_background = 2131233990;
  }

  public static final class id {
    public static int action_completed_animation_background = 2131427430;

    public static int action_completed_animation_badge = 2131427431;

    public static int action_completed_animation_imageView = 2131427432;

    public static int action_completed_animation_tag_layout = 2131427433;

    public static int action_completed_animation_tag_name = 2131427434;

    public static int action_completed_animation_tags_icon = 2131427435;

    public static int action_completed_animation_view_base = 2131427438;

    public static int action_completed_transition = 2131427439;

    public static int badge_view_badge = 2131427638;

    public static int badge_view_button = 2131427639;

    public static int bookmark_image = 2131427701;

    public static int button_day = 2131427779;

    public static int button_icon = 2131427780;

    public static int button_loading_indicator = 2131427781;

    public static int button_month = 2131427782;

    public static int button_root = 2131427787;

    public static int button_text = 2131427797;

    public static int button_year = 2131427798;

    public static int custom_tab_text = 2131428575;

    public static int day_picker = 2131428607;

    public static int delete = 2131428627;

    public static int end = 2131428911;

    public static int facepile_avatar_1 = 2131429023;

    public static int facepile_avatar_2 = 2131429024;

    public static int facepile_avatar_3 = 2131429025;

    public static int facepile_chip_image = 2131429026;

    public static int facepile_chip_root = 2131429027;

    public static int facepile_chip_textview = 2131429028;

    public static int filter_applied_text = 2131429100;

    public static int filter_icon = 2131429101;

    public static int filter_left_guideline = 2131429102;

    public static int filter_right_guideline = 2131429105;

    public static int filter_text = 2131429108;

    public static int fragment_container_view = 2131429210;

    public static int fragment_underlay_container_view = 2131429265;

    public static int horizontal_guideline = 2131429504;

    public static int icon_button_badge = 2131429511;

    public static int icon_button_image = 2131429512;

    public static int icon_button_loading_indicator = 2131429513;

    public static int instructor_avatar = 2131429650;

    public static int instructor_bubble = 2131429652;

    public static int instructor_name = 2131429653;

    public static int left_guideline_inner = 2131429828;

    public static int left_guideline_outer = 2131429829;

    public static int month_picker = 2131430123;

    public static int more_instructors_count = 2131430148;

    public static int right_guideline_inner = 2131431048;

    public static int right_guideline_outer = 2131431049;

    public static int search_icon = 2131431167;

    public static int search_layout_end_icon = 2131431169;

    public static int show_hide = 2131431281;

    public static int show_hide_text = 2131431282;

    public static int start = 2131431343;

    public static int swipe_button_activated_text_and_icon = 2131431466;

    public static int swipe_button_deactivated_text = 2131431467;

    public static int swipe_button_in_progress_overlay = 2131431468;

    public static int swipe_button_knob = 2131431469;

    public static int swipe_button_track = 2131431470;

    public static int tab_new_tag = 2131431485;

    public static int textInputContent = 2131431569;

    public static int text_button_text = 2131431589;

    public static int text_button_underline = 2131431590;

    public static int text_end_barrier = 2131431592;

    public static int text_input_delete = 2131431593;

    public static int text_input_edit_text = 2131431594;

    public static int text_input_error_border = 2131431596;

    public static int text_input_error_caret = 2131431597;

    public static int text_input_error_text = 2131431599;

    public static int text_input_hint = 2131431600;

    public static int text_input_show_hide_button = 2131431601;

    public static int timer_arc_bottom_label = 2131431669;

    public static int timer_arc_finished_text_view = 2131431670;

    public static int timer_arc_play_pause_button = 2131431671;

    public static int timer_arc_prestart_or_started_viewflipper = 2131431672;

    public static int timer_arc_prestart_view = 2131431673;

    public static int timer_arc_restart_button = 2131431674;

    public static int timer_arc_started_view = 2131431675;

    public static int timer_arc_time_or_finished_viewflipper = 2131431676;

    public static int timer_arc_time_text = 2131431677;

    public static int timer_arc_top_label = 2131431678;

    public static int timer_arc_top_label_and_time_text_view = 2131431679;

    public static int timer_arc_view = 2131431680;

    public static int vertical_guideline = 2131431838;

    public static int year_picker = 2131432014;
  }

  public static final class integer {
    public static int classes_list_column_count = 2131492880;

    public static int gone = 2131492897;

    public static int invisible = 2131492902;

    public static int max_instructor_bubbles = 2131492911;

    public static int press_animation_duration = 2131492934;

    public static int timer_arc_view_progress_bar_glow_alpha = 2131492952;

    public static int visible = 2131492953;
  }

  public static final class layout {
    public static int action_completed = 2131623964;

    public static int action_completed_base = 2131623965;

    public static int action_completed_tags = 2131623966;

    public static int bookmark = 2131623992;

    public static int button = 2131624216;

    public static int class_difficulty_level = 2131624278;

    public static int facepile_view = 2131624535;

    public static int filter_button = 2131624542;

    public static int icon_button = 2131625023;

    public static int item_instructor_bubble = 2131625060;

    public static int kinetic_chip = 2131625082;

    public static int kinetic_chip_tab = 2131625083;

    public static int kinetic_custom_new_tab = 2131625084;

    public static int legacy_custom_new_tab = 2131625097;

    public static int search_layout_end_icon = 2131625892;

    public static int search_text_input = 2131625894;

    public static int show_hide_button = 2131625908;

    public static int swipe_button = 2131625934;

    public static int tab_bar_group = 2131625936;

    public static int text_button = 2131625950;

    public static int text_input = 2131625951;

    public static int timer_arc = 2131625960;

    public static int view_badge = 2131625992;

    public static int view_datepicker = 2131626009;

    public static int view_instructor_bubble = 2131626057;
  }

  public static final class plurals {
    public static int other_instructors = 2131820637;
  }

  public static final class raw {
    public static int count_down_movement_five_seconds_left = 2131886082;

    public static int count_down_movement_start = 2131886083;

    public static int count_down_tick = 2131886084;

    public static int count_down_workout_start = 2131886085;

    public static int swipe_button_activated = 2131886584;

    public static int timer_complete = 2131886585;

    public static int timer_pause = 2131886586;

    public static int timer_play = 2131886587;
  }

  public static final class string {
    public static int a11y_back = 2131951616;

    public static int a11y_close = 2131951618;

    public static int a11y_pause = 2131951620;

    public static int a11y_play = 2131951626;

    public static int a11y_stop = 2131951635;

    public static int clear_search_content_description = 2131952059;

    public static int close_modal_content_description_close = 2131952063;

    public static int confirm_age_day_placeholder = 2131952162;

    public static int confirm_age_month_placeholder = 2131952164;

    public static int confirm_age_year_placeholder = 2131952168;

    public static int do_not_show_this_again = 2131952259;

    public static int dot_separator = 2131952263;

    public static int new_tag = 2131953730;

    public static int other_instructors_count = 2131953782;

    public static int show_hide_button_hide = 2131954248;

    public static int show_hide_button_show = 2131954249;

    public static int strings_with_dot_separator = 2131954317;

    public static int strings_with_hyphen_separator = 2131954318;

    public static int strings_with_space_separator = 2131954319;

    public static int swipe_button_text_disabled = 2131954359;

    public static int swipe_button_text_enabled = 2131954360;

    public static int text_input_close = 2131954388;

    public static int text_input_done = 2131954389;

    public static int text_input_next = 2131954390;
  }

  public static final class styleable {
    public static int[] ActivityIndicatorView = new int[]{2130969775};

    public static int ActivityIndicatorView_indicator_color = 0;

    public static int[] BadgeView = new int[]{16843033, 16843087, 2130968720,
        2130968721, 2130968722, 2130968723, 2130968724, 2130968725, 2130968726};

    public static int BadgeView_android_src = 0;

    public static int BadgeView_android_text = 1;

    public static int BadgeView_badge_backgroundTint = 2;

    public static int BadgeView_badge_image_padding = 3;

    public static int BadgeView_badge_textColor = 4;

    public static int BadgeView_badge_to_image_margin_bottom = 5;

    public static int BadgeView_badge_to_image_margin_left = 6;

    public static int BadgeView_badge_to_image_margin_right = 7;

    public static int BadgeView_badge_to_image_margin_top = 8;

    public static int[] Bookmark = new int[]{2130969740, 2130969750};

    public static int Bookmark_icon = 0;

    public static int Bookmark_icon_tint = 1;

    public static int[] Button = new int[]{16843087, 2130968695, 2130969740,
        2130969749, 2130969750};

    public static int Button_android_text = 0;

    public static int Button_auto_focus = 1;

    public static int Button_icon = 2;

    public static int Button_icon_end_margin = 3;

    public static int Button_icon_tint = 4;

    public static int[] CollectionFilterOption = new int[]{2130968695};

    public static int CollectionFilterOption_auto_focus = 0;

    public static int[] FacepileStyle = new int[]{2130968912, 2130968914};

    public static int FacepileStyle_chipTextPaddingHorizontal = 0;

    public static int FacepileStyle_chipTextViewStyle = 1;

    public static int[] FilterButton = new int[]{16842964, 16843087};

    public static int FilterButton_android_background = 0;

    public static int FilterButton_android_text = 1;

    public static int[] Focusable = new int[]{2130968695};

    public static int Focusable_auto_focus = 0;

    public static int[] IconButton = new int[]{2130969740, 2130969744, 2130969921,
        2130970740};

    public static int IconButton_icon = 0;

    public static int IconButton_iconSize = 1;

    public static int IconButton_loading = 2;

    public static int IconButton_tint = 3;

    public static int[] InstructorsBubbleList = new int[]{16842904};

    public static int InstructorsBubbleList_android_textColor = 0;

    public static int[] SearchLayout = new int[]{2130970434, 2130970439, 2130970790};

    public static int SearchLayout_search_delay = 0;

    public static int SearchLayout_searchable_text_length = 1;

    public static int SearchLayout_type_to_search = 2;

    public static int[] SearchTextInput = new int[]{2130968793, 2130970435,
        2130970436, 2130970437, 2130970438};

    public static int SearchTextInput_button_mode = 0;

    public static int SearchTextInput_search_icon = 1;

    public static int SearchTextInput_search_icon_tint = 2;

    public static int SearchTextInput_search_prompt = 3;

    public static int SearchTextInput_search_prompt_color = 4;

    public static int[] SegmentedProgressBar = new int[]{2130968576, 2130968577,
        2130968597};

    public static int SegmentedProgressBar_CompletedColor = 0;

    public static int SegmentedProgressBar_IncompleteColor = 1;

    public static int SegmentedProgressBar_SectionGapWidth = 2;

    public static int[] TextButton = new int[]{16842904, 16843087, 2130968695};

    public static int TextButton_android_text = 1;

    public static int TextButton_android_textColor = 0;

    public static int TextButton_auto_focus = 2;

    public static int[] TextButtonWithBackground = new int[]{2130968695};

    public static int TextButtonWithBackground_auto_focus = 0;

    public static int[] TextInput = new int[]{16843088, 16843364, 2130969520,
        2130969642, 2130969643, 2130969734, 2130969779, 2130970212, 2130970397};

    public static int TextInput_android_hint = 0;

    public static int TextInput_android_imeOptions = 1;

    public static int TextInput_description = 2;

    public static int TextInput_field_count = 3;

    public static int TextInput_field_number = 4;

    public static int TextInput_hint_error = 5;

    public static int TextInput_inputType = 6;

    public static int TextInput_next_label = 7;

    public static int TextInput_right_button_type = 8;

    private static int seed = 1;

    private static int state;

    static {
      int i = 1;
      // Opaque predicate: i1 is even, so the division below is never reached.
      int i1 = 1 + 37;
      state = i1 % 128;
      if ((i1 % 2 != 0 ? 0 : i) == 0) {
        try {
          int i2 = 98 / 0;
        } catch (Throwable e) {
          throw e;
        }
      }
    }
  }
}
