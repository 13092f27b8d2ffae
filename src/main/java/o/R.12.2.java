package o;

public final class R
{
  public static final class anim
  {
    public static int fast_out_extra_slow_in = 2130772000;

    public static int fragment_close_exit = 2130772001;

    public static int fragment_open_enter = 2130772003;

    public static int modal_dim_in = 2130772018;

    public static int modal_dim_out = 2130772019;

    public static int slide_in_from_bottom = 2130772031;

    public static int slide_in_from_left = 2130772032;

    public static int slide_in_from_right = 2130772033;

    public static int slide_in_from_right_full_alpha = 2130772034;

    public static int slide_in_from_top = 2130772035;

    public static int slide_out_to_bottom = 2130772036;

    public static int slide_out_to_left = 2130772037;

    public static int slide_out_to_right = 2130772038;

    public static int slide_out_to_right_full_alpha = 2130772039;

    public static int stay = 2130772042;
  }

  public static final class attr
  {
    public static int action_completed_background = 2130968646;

    public static int action_completed_text = 2130968647;

    public static int arcStrokeWidth = 2130968680;

    public static int backgroundColor = 2130968704;

    public static int cancelText = 2130968804;

    public static int chipCornerRadius = 2130968889;

    public static int chipHeight = 2130968892;

    public static int chipHorizontalPadding = 2130968893;

    public static int chipTextColor = 2130968910;

    public static int chipTextFont = 2130968911;

    public static int chipTextSize = 2130968913;

    public static int confirmText = 2130969430;

    public static int cornerRadius = 2130969464;

    public static int cornersRounded = 2130969470;

    public static int customStrokeWidth = 2130969493;

    public static int customtint = 2130969494;

    public static int endColor = 2130969579;

    public static int fontLegacy = 2130969671;

    public static int imagedrawable = 2130969761;

    public static int isRoundRect = 2130969786;

    public static int promptText = 2130970360;

    public static int promptTextStyle = 2130970361;

    public static int size = 2130970504;

    public static int startColor = 2130970544;

    public static int strokeColor = 2130970561;
  }

  public static final class color
  {
    public static int chip_background = 2131099803;

    public static int chip_text_color = 2131099804;

    public static int darkened_background = 2131099883;

    public static int secondary_color_states = 2131100634;

    public static int slate_inactive_focusable = 2131100700;

    public static int slate_selectable = 2131100702;
  }

  public static final class dimen
  {
    public static int avatar_following_icon_offset_22 = 2131165314;

    public static int avatar_following_icon_offset_32 = 2131165315;

    public static int avatar_following_icon_size_22 = 2131165316;

    public static int avatar_following_icon_size_32 = 2131165317;

    public static int avatar_size_22 = 2131165320;

    public static int avatar_size_32 = 2131165321;

    public static int button_border_width = 2131165381;

    public static int capsule_corner_radius = 2131165383;

    public static int chip_height = 2131165449;

    public static int chip_horizontal_padding = 2131165450;

    public static int chip_radius = 2131165451;

    public static int chip_spacing = 2131165452;

    public static int chip_text_size = 2131165453;

    public static int default_progress_stroke_size = 2131165647;

    public static int modal_fragment_drag_handle_container_size = 2131166126;

    public static int modal_fragment_drag_handle_height = 2131166127;

    public static int modal_fragment_drag_handle_width = 2131166128;

    public static int remove_confirmation_button_min_width = 2131166565;

    public static int remove_confirmation_button_spacing_22 = 2131166566;

    public static int remove_confirmation_button_spacing_32 = 2131166567;

    public static int remove_confirmation_content_margin_side_22 = 2131166568;

    public static int remove_confirmation_content_margin_side_32 = 2131166569;

    public static int remove_confirmation_loading_size_22 = 2131166570;

    public static int remove_confirmation_loading_size_32 = 2131166571;

    public static int remove_confirmation_prompt_max_width_22 = 2131166572;

    public static int remove_confirmation_prompt_max_width_32 = 2131166573;

    public static int schedule_class_image_margin_top_bottom = 2131166588;

    public static int schedule_class_image_size = 2131166589;

    public static int schedule_class_status_button_height = 2131166590;

    public static int schedule_class_status_button_icon_size = 2131166591;

    public static int schedule_class_status_button_width = 2131166592;

    public static int schedule_class_status_loading_size = 2131166593;

    public static int schedule_date_selector_arrow_container_width = 2131166595;

    public static int schedule_date_selector_arrow_size = 2131166596;

    public static int schedule_date_selector_height = 2131166597;

    public static int schedule_date_selector_item_height = 2131166598;

    public static int schedule_filter_button_height = 2131166600;

    public static int schedule_filter_button_width = 2131166601;

    public static int schedule_header_toggle_height = 2131166602;

    public static int scheduled_ride_reserve_class_stroke_width = 2131166622;

    public static int tooltip_view_corner_radius = 2131166760;
  }

  public static final class drawable
  {
    public static int button_black_selector = 2131231603;

    public static int button_dark_overlay = 2131231604;

    public static int button_gradient_blue_default = 2131231611;

    public static int button_gradient_blue_pressed = 2131231612;

    public static int button_gradient_blue_selector = 2131231613;

    public static int button_gray_selector = 2131231616;

    public static int button_grey_outline_default = 2131231617;

    public static int button_grey_outline_pressed = 2131231618;

    public static int button_outline_grey_selector = 2131231619;

    public static int button_outline_red_selector = 2131231620;

    public static int button_red_outline_default = 2131231622;

    public static int button_red_outline_pressed = 2131231623;

    public static int button_secondary_fill = 2131231626;

    public static int button_secondary_follow = 2131231627;

    public static int button_secondary_following = 2131231628;

    public static int button_secondary_hollow_slate_1 = 2131231629;

    public static int button_secondary_requested = 2131231630;

    public static int button_small_white_fill_22 = 2131231634;

    public static int button_small_white_hollow_22 = 2131231635;

    public static int button_solid_black_default = 2131231636;

    public static int button_solid_black_pressed = 2131231637;

    public static int button_solid_grey_default = 2131231638;

    public static int button_solid_grey_pressed = 2131231639;

    public static int button_solid_grey_selector = 2131231640;

    public static int button_solid_grey_unavailable = 2131231641;

    public static int button_solid_red_default = 2131231645;

    public static int button_solid_red_pressed = 2131231646;

    public static int button_solid_red_selector = 2131231647;

    public static int button_solid_transparent_default = 2131231648;

    public static int button_solid_white_default = 2131231649;

    public static int button_solid_white_pressed = 2131231650;

    public static int button_transparent_selector = 2131231657;

    public static int class_difficulty_tag_large = 2131231755;

    public static int class_difficulty_tag_small = 2131231756;

    public static int default_user_profile = 2131231875;

    public static int draggable_background = 2131231889;

    public static int draggable_background_dark = 2131231890;

    public static int find_facebook_friends_icon = 2131232019;

    public static int find_members = 2131232022;

    public static int follow_check_icon = 2131232026;

    public static int following_plus_icon = 2131232027;

    public static int ic_spinner = 2131233419;

    public static int icon_following = 2131233536;

    public static int icon_invite_accepted = 2131233542;

    public static int icon_invite_pending = 2131233543;

    public static int icon_plus = 2131233561;

    public static int list_bg_selector = 2131233619;

    public static int progress_bar = 2131233806;

    public static int ripple_background = 2131233865;

    public static int settings_switch_custom_selector = 2131233893;

    public static int settings_switch_custom_track = 2131233894;

    public static int tooltip_arrow_down = 2131233970;

    public static int tooltip_arrow_up = 2131233973;

    public static int tooltip_background = 2131233976;

    public static int tooltip_white_arrow_down = 2131233981;

    public static int tooltip_white_arrow_up = 2131233982;

    public static int users_counted_in_pressed_bg = 2131234002;
  }

  public static final class id
  {
    public static int PelotareSans0wt = 2131427335;

    public static int PelotareSans100wt = 2131427336;

    public static int PelotareSans200wt = 2131427337;

    public static int PelotareSans300wt = 2131427338;

    public static int PelotareSans400wt = 2131427339;

    public static int PelotareSans500wt = 2131427340;

    public static int PelotareSans600wt = 2131427341;

    public static int PelotareSansItalic300wt = 2131427342;

    public static int PelotareTab300wt = 2131427343;

    public static int PelotareTab400wt = 2131427344;

    public static int action_completed_animation_background = 2131427430;

    public static int action_completed_animation_title = 2131427436;

    public static int action_completed_animation_view = 2131427437;

    public static int avatar_view_drawee = 2131427624;

    public static int avatar_view_icon = 2131427625;

    public static int bottom_system_bar_background = 2131427742;

    public static int class_difficulty_level = 2131428134;

    public static int class_difficulty_level_text = 2131428135;

    public static int difficulty_label_container = 2131428762;

    public static int foldable_hinge_guideline = 2131429171;

    public static int follow_button_icon = 2131429172;

    public static int follow_button_progress_bar = 2131429173;

    public static int follow_button_text = 2131429174;

    public static int large = 2131429777;

    public static int modal_content = 2131430104;

    public static int modal_dim_layer = 2131430105;

    public static int modal_drag_view = 2131430106;

    public static int modal_drag_view_container = 2131430107;

    public static int modal_parent_constraint_layout = 2131430112;

    public static int remove_confirmation_cancel_textview = 2131430989;

    public static int remove_confirmation_confirm_loading = 2131430990;

    public static int remove_confirmation_confirm_textview = 2131430991;

    public static int remove_confirmation_prompt_textview = 2131430992;

    public static int small = 2131431305;

    public static int top_system_bar_background = 2131431736;
  }

  public static final class layout
  {
    public static int draggable_indicator_view = 2131624506;

    public static int draggable_indicator_view_dark = 2131624507;

    public static int follow_button = 2131624551;

    public static int modal_fragment_bottom_sheet_wrapper = 2131625162;

    public static int modal_fragment_wrapper = 2131625164;

    public static int view_remove_confirmation = 2131626131;
  }

  public static final class plurals
  {
    public static int followers_plural = 2131820577;
  }

  public static final class string
  {
    public static int approve = 2131951781;

    public static int background_dismiss_content_description = 2131951802;

    public static int cancel = 2131951838;

    public static int difficulty_advanced = 2131952243;

    public static int difficulty_beginner = 2131952244;

    public static int difficulty_intermediate = 2131952246;

    public static int empty_string = 2131952351;

    public static int find_facebook_friends = 2131952476;

    public static int follow = 2131952500;

    public static int followers = 2131952502;

    public static int following = 2131952503;

    public static int following_profile_label = 2131952504;

    public static int ok = 2131953766;

    public static int profile_find_members = 2131953966;

    public static int profile_find_members_2_line = 2131953967;

    public static int requested = 2131954092;
  }

  public static final class style
  {
    public static int ModalFragmentDialogTheme = 2132018306;

    public static int raltabex_progress_bar = 2132019143;
  }

  public static final class styleable
  {
    public static int ActionCompleted_action_completed_background;

    public static int ActionCompleted_action_completed_text = 1;

    public static int[] ActionCompleted;

    public static int ChipGroup_checkedChip;

    public static int ChipGroup_chipCornerRadius = 1;

    public static int ChipGroup_chipHeight = 2;

    public static int ChipGroup_chipHorizontalPadding = 3;

    public static int ChipGroup_chipSpacing = 4;

    public static int ChipGroup_chipSpacingHorizontal = 5;

    public static int ChipGroup_chipSpacingVertical = 6;

    public static int ChipGroup_chipTextColor = 7;

    public static int ChipGroup_chipTextFont = 8;

    public static int ChipGroup_chipTextSize = 9;

    public static int ChipGroup_selectionRequired = 10;

    public static int ChipGroup_singleLine = 11;

    public static int ChipGroup_singleSelection = 12;

    public static int[] ChipGroup;

    public static int ClassDifficultyView_android_shadowColor = 1;

    public static int ClassDifficultyView_android_shadowRadius = 2;

    public static int ClassDifficultyView_android_textColor;

    public static int ClassDifficultyView_size = 3;

    public static int[] ClassDifficultyView;

    public static int ProgressSweepingArc_backgroundColor;

    public static int ProgressSweepingArc_customStrokeWidth = 1;

    public static int ProgressSweepingArc_endColor = 2;

    public static int ProgressSweepingArc_startColor = 3;

    public static int[] ProgressSweepingArc;

    public static int ProgressTrackerView_arcStrokeWidth;

    public static int ProgressTrackerView_backgroundColor = 1;

    public static int ProgressTrackerView_isRoundRect = 2;

    public static int ProgressTrackerView_strokeColor = 3;

    public static int[] ProgressTrackerView;

    public static int RemoveConfirmationView_cancelText;

    public static int RemoveConfirmationView_confirmText = 1;

    public static int RemoveConfirmationView_promptText = 2;

    public static int RemoveConfirmationView_promptTextStyle = 3;

    public static int[] RemoveConfirmationView;

    public static int RoundedCornerConstraintLayout_cornerRadius;

    public static int RoundedCornerConstraintLayout_cornersRounded = 1;

    public static int[] RoundedCornerConstraintLayout;

    public static int TintableAppCompatImageView_customtint;

    public static int TintableAppCompatImageView_imagedrawable = 1;

    public static int[] TintableAppCompatImageView;
    private static int counter;
    private static int state = 1;

    static {
      int[] arrayOfInt2 = new int[2];
      arrayOfInt2[0] = 2130968646;
      arrayOfInt2[1] = 2130968647;
      ActionCompleted = arrayOfInt2;

      int[] arrayOfInt4 = new int[13];
      arrayOfInt4[0] = 2130968880;
      arrayOfInt4[1] = 2130968889;
      arrayOfInt4[2] = 2130968892;
      arrayOfInt4[3] = 2130968893;
      arrayOfInt4[4] = 2130968901;
      arrayOfInt4[5] = 2130968902;
      arrayOfInt4[6] = 2130968903;
      arrayOfInt4[7] = 2130968910;
      arrayOfInt4[8] = 2130968911;
      arrayOfInt4[9] = 2130968913;
      arrayOfInt4[10] = 2130970449;
      arrayOfInt4[11] = 2130970501;
      arrayOfInt4[12] = 2130970503;
      ChipGroup = arrayOfInt4;

      int[] arrayOfInt6 = new int[4];
      arrayOfInt6[0] = 16842904;
      arrayOfInt6[1] = 16843105;
      arrayOfInt6[2] = 16843108;
      arrayOfInt6[3] = 2130970504;
      ClassDifficultyView = arrayOfInt6;

      int[] arrayOfInt8 = new int[4];
      arrayOfInt8[0] = 2130968704;
      arrayOfInt8[1] = 2130969493;
      arrayOfInt8[2] = 2130969579;
      arrayOfInt8[3] = 2130970544;
      ProgressSweepingArc = arrayOfInt8;

      int[] arrayOfInt10 = new int[4];
      arrayOfInt10[0] = 2130968680;
      arrayOfInt10[1] = 2130968704;
      arrayOfInt10[2] = 2130969786;
      arrayOfInt10[3] = 2130970561;
      ProgressTrackerView = arrayOfInt10;

      int[] arrayOfInt12 = new int[4];
      arrayOfInt12[0] = 2130968804;
      arrayOfInt12[1] = 2130969430;
      arrayOfInt12[2] = 2130970360;
      arrayOfInt12[3] = 2130970361;
      RemoveConfirmationView = arrayOfInt12;

      int[] arrayOfInt14 = new int[2];
      arrayOfInt14[0] = 2130969464;
      arrayOfInt14[1] = 2130969470;
      RoundedCornerConstraintLayout = arrayOfInt14;

      int[] arrayOfInt16 = new int[2];
      arrayOfInt16[0] = 2130969494;
      arrayOfInt16[1] = 2130969761;
      TintableAppCompatImageView = arrayOfInt16;

      int i = counter + 83;
      state = i % 128;
      if (i % 2 == 0)
      {
        ((Object)null).hashCode();
      }
    }
  }
}
