package o;

public final class R {

  /**
   * Dimension values.
   */
  public static final class dimen {

    public static int scheduled_class_image_size = 2131166655;

    public static int class_status_button_corner_radius = 2131165521;
  }

  /**
   * Drawable values.
   */
  public static final class drawable {

    public static int ic_status_accepted = 2131233565;

    public static int ic_status_unkonwn = 2131233566;

    public static int premiere_education_background = 2131233981;

    public static int button_solid_light_grey_default = 2131231653;

    public static int button_solid_light_grey_selector = 2131231655;

    public static int button_solid_light_grey_pressed = 2131231654;
  }

  /**
   * Id values.
   */
  public static final class id {

    public static int premiere_education = 2131430853;

    public static int premiere_education_copy = 2131430854;

    public static int premiere_education_dismiss_button = 2131430855;

    public static int premiere_education_header = 2131430856;

    public static int group_class_cancelled = 2131429317;

    public static int group_class_cancelled_img = 2131429318;

    public static int group_class_cancelled_text = 2131429319;

    public static int group_class_header_container = 2131429320;

    public static int group_class_header_inviter_img = 2131429325;

    public static int group_class_header_info_left_text = 2131429323;

    public static int group_class_header_info_center_text = 2131429322;

    public static int group_class_header_info_right_text = 2131429324;

    public static int group_class_header_occasion_container = 2131429326;

    public static int group_class_header_occasion_img = 2131429327;

    public static int scheduled_class_details_toolbar = 2131431211;

    public static int scheduled_class_details_toolbar_title = 2131431212;

    public static int scheduled_class_details_image = 2131431196;

    public static int scheduled_class_details_title = 2131431210;

    public static int scheduled_class_details_subtitle = 2131431208;

    public static int scheduled_class_details_counted_in_container = 2131431191;

    public static int scheduled_class_details_members_counted_in_container = 2131431200;

    public static int scheduled_class_details_members_counted_in = 2131431199;

    public static int scheduled_class_details_status_button = 2131431207;

    public static int scheduled_class_details_bottom_container = 2131431185;

    public static int scheduled_class_details_button_container = 2131431186;

    public static int scheduled_class_details_start_now_button = 2131431205;

    public static int scheduled_class_details_view_class_button = 2131431213;

    public static int scheduled_class_details_view_schedule_button = 2131431214;

    public static int scheduled_class_details_timer = 2131431209;

    public static int scheduled_class_details_edit_button = 2131431193;

    public static int scheduled_class_details_start_time = 2131431206;

    public static int scheduled_class_details_has_ended = 2131431194;

    public static int scheduled_class_details_class_type = 2131431189;

    public static int scheduled_class_details_class_original_air_Date = 2131431188;

    public static int scheduled_class_details_class_type_details = 2131431190;

    public static int scheduled_class_details_difficulty_label = 2131431192;
  }

  /**
   * Plurals values.
   */
  public static final class plurals {

    public static int details_invited_users_count = 2131820570;

    public static int schedule_class_members_counted_in = 2131820666;

    public static int schedule_class_you_and_members_counted_in = 2131820667;
  }

  /**
   * String values.
   */
  public static final class string {

    public static int scheduled_class_header_scheduled = 2131954427;

    public static int scheduled_class_header_live = 2131954425;

    public static int scheduled_class_header_encore = 2131954424;

    public static int scheduled_class_header_premiere = 2131954426;

    public static int scheduled_class_from_air_date = 2131954423;

    public static int scheduled_class_details_scheduled_to_start = 2131954415;

    public static int scheduled_class_details_starting_in = 2131954419;

    public static int scheduled_class_details_start_now = 2131954417;

    public static int scheduled_class_details_live_has_ended = 2131954411;

    public static int scheduled_class_details_premiere_has_ended = 2131954412;

    public static int scheduled_class_details_scheduled_has_ended = 2131954414;

    public static int scheduled_class_details_encore_has_ended = 2131954409;

    public static int scheduled_class_details_view_your_schedule = 2131954422;

    public static int scheduled_class_details_scheduled_for = 2131954413;

    public static int scheduled_class_details_elapsed = 2131954408;

    public static int scheduled_class_details_view_class = 2131954420;

    public static int scheduled_class_you_are_counted_in = 2131954442;

    public static int scheduled_class_premiere_education_header = 2131954430;

    public static int scheduled_class_premiere_education_copy = 2131954429;

    public static int scheduled_class_premiere_education_button = 2131954428;

    public static int schedule_class_zero_members_counted_in = 2131954378;
  }
}
