package o;

public final class R {
  public static final class drawable {
    public static int chevron_not_now = 2131231747;
    public static int img_notification_double = 2131233722;
    public static int img_notification_saved = 2131233723;
    public static int img_notification_streak = 2131233724;
    public static int push_notification_center_image = 2131234007;
  }

  public static final class id {
    public static int center_image = 2131427844;
    public static int not_now = 2131430403;
    public static int notification_permissions_action_button = 2131430416;
    public static int notification_permissions_dismiss = 2131430417;
    public static int notification_permissions_request_image = 2131430418;
    public static int notification_permissions_subtitle = 2131430419;
    public static int notification_permissions_title = 2131430420;

    public static int permissions_request_desc = 2131430693;
    public static int permissions_request_title = 2131430694;

    public static int request_permission = 2131431089;
  }

  public static final class layout {
    public static int fragment_notifications_permissions_request = 2131624665;
    public static int fragment_permissions_request = 2131624674;
  }

  public static final class string {
    public static int enable_notifications = 2131952415;
    public static int not_now_post_notifications = 2131953932;
    public static int permission_request_notification_cta = 2131954040;
    public static int permission_request_notification_cta_followup = 2131954041;

    public static int permission_request_notification_first_title = 2131954042;
    public static int permission_request_notification_followup_title = 2131954043;
    public static int permission_request_notification_quit_class_subtitle = 2131954044;
    public static int permission_request_notification_quit_class_title = 2131954045;
    public static int permission_request_notification_subtitle = 2131954046;

    public static int request_for_permission_push_notification_desc = 2131954342;
    public static int request_for_permission_push_notification_title = 2131954343;
  }
}
