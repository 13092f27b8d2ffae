/*
 * Holds integer identifiers for the invite-friends screens, grouped into nested classes by kind in
 * the Android R-class pattern: plural forms, strings, drawables and view ids. Callers read these
 * fields and pass them to platform lookups such as getString or findViewById, because nothing here
 * resolves them. The class has no methods and no other state, so only the choice of nested class
 * and field matters to a caller.
 */
package app;

/**
 * Final and made only of static nested classes, so it cannot be subclassed and works as a
 * namespace.
 */
public final class InviteFriendsR
{
  /**
   * Plural entries take a quantity at lookup, so button and talkback text can change with a count.
   */
  public static final class plurals
  {
    public static int invite_friends_button_submit = 2131820592;
    public static int invite_friends_talkback_continue_from_member_select = 2131820593;
    public static int invite_friends_talkback_send_invites = 2131820594;
  }
  
  /**
   * Invitation entries cross three inviter roles (host, inviter, self) with five class kinds
   * (encore, live, occasion, premiere, scheduled), so a caller must pick one field for each role
   * and kind pair.
   */
  public static final class string
  {
    public static int encore_class = 2131952416;
    public static int invite_friends_button_continue = 2131953093;
    public static int invite_friends_creation_error = 2131953094;
    public static int invite_friends_date_and_time_header = 2131953095;
    public static int invite_friends_member_selection_header = 2131953099;
    public static int invite_friends_occasion_header = 2131953101;
    public static int invite_friends_page_count = 2131953102;
    public static int invite_friends_send_invites = 2131953103;
    public static int invite_friends_talkback_back_to_class_details = 2131953104;
    public static int invite_friends_talkback_back_to_date_select = 2131953105;
    public static int invite_friends_talkback_back_to_member_select = 2131953106;
    public static int invite_friends_talkback_continue_from_date_select = 2131953109;
    public static int invite_friends_talkback_continue_from_member_select_disabled = 2131953110;
    public static int invite_friends_talkback_continue_generic = 2131953111;
    public static int invite_member_count = 2131953118;
    public static int invited_by_host_encore = 2131953120;
    public static int invited_by_host_live = 2131953121;
    public static int invited_by_host_occasion = 2131953122;
    public static int invited_by_host_premiere = 2131953123;
    public static int invited_by_host_scheduled = 2131953124;
    public static int invited_by_inviter_encore = 2131953125;
    public static int invited_by_inviter_live = 2131953126;
    public static int invited_by_inviter_occasion = 2131953127;
    public static int invited_by_inviter_premiere = 2131953128;
    public static int invited_by_inviter_scheduled = 2131953129;
    public static int invited_by_self_encore = 2131953130;
    public static int invited_by_self_live = 2131953131;
    public static int invited_by_self_occasion = 2131953132;
    public static int invited_by_self_premiere = 2131953133;
    public static int invited_by_self_scheduled = 2131953134;
    public static int invited_cancelled_by_host = 2131953135;
    public static int live_class = 2131953273;
    public static int scheduled_class = 2131954405;
    public static int scheduled_class_from_air_date = 2131954423;
    public static int invite_friends_user_limit_exceeded = 2131952040;
  }
  
  /**
   * Drawables come in alternatives for the caller to choose between: a plain and a _v2 count
   * background, and continue, disabled and submit forward icons.
   */
  public static final class drawable
  {
    public static int invite_count_bg_without_border = 2131233753;
    public static int invite_count_bg_without_border_v2 = 2131233754;
    public static int invite_friends_forward_continue = 2131233755;
    public static int invite_friends_forward_disabled = 2131233756;
    public static int invite_friends_forward_submit = 2131233757;
  }
  
  /**
   * View ids name elements of the date-and-time, member-selection and occasion layouts;
   * date_time_original_air_Date keeps its mixed case, so references must spell it exactly.
   */
  public static final class id
  {
    public static int date_time_class_subtitle = 2131428585;
    public static int date_time_class_title = 2131428586;
    public static int date_time_difficulty = 2131428588;
    public static int date_time_instructor_image = 2131428589;
    public static int date_time_original_air_Date = 2131428591;
    public static int invite_count_bg = 2131429666;
    public static int invite_count_label = 2131429667;
    public static int invite_friends_action_view = 2131429668;
    public static int invite_friends_back_button = 2131429670;
    public static int invite_friends_empty_state_view = 2131429672;
    public static int invite_friends_footer = 2131429673;
    public static int invite_friends_forward_button = 2131429674;
    public static int invite_friends_header_text = 2131429677;
    public static int invite_friends_member_count = 2131429679;
    public static int invite_friends_member_count_wrapper = 2131429680;
    public static int invite_friends_member_selection_recycler = 2131429681;
    public static int invite_friends_page_count = 2131429682;
    public static int occasion_background = 2131430450;
    public static int occasion_icon = 2131430452;
    public static int occasion_recycler = 2131430453;
    public static int occasion_title = 2131430454;
    public static int user_selection_error_layout = 2131431947;
  }
}
