/*
 * Holds integer identifiers for notification colors, icons, view ids, layouts and strings, grouped
 * into nested classes by kind so callers write R.kind.name. Every class here has only static
 * members and a private constructor.
 */
package com.calmevan.notifications;

public final class R {
  /**
   * The private constructor stops R from being instantiated, so it serves only as a namespace.
   */
  private R() {
  }

  public static final class color {
    /**
     * These fields are static but not final, so they are not compile-time constants. Java cannot
     * inline them or use them as switch case labels.
     */
    public static int notification_text_color = 2131100567;

    private color() {
    }
  }

  public static final class drawable {
    public static int ic_location_notification = 2131233150;

    public static int ic_pause_notification = 2131233344;

    public static int ic_play_notification = 2131233357;

    public static int ic_preload = 2131233369;

    public static int ic_stat_name = 2131233425;

    private drawable() {
    }
  }

  public static final class id {
    public static int notification_large_button = 2131430387;

    public static int notification_large_content = 2131430388;

    public static int notification_large_title = 2131430389;

    public static int notification_small_content = 2131430394;

    private id() {
    }
  }

  public static final class layout {
    public static int notification_large = 2131625228;

    public static int notification_small = 2131625231;

    private layout() {
    }
  }

  public static final class string {
    /**
     * There are two time formats: this one includes hours, and the next one has only minutes and
     * seconds.
     */
    public static int notification_helper_time_format_hours_minutes_seconds = 2131953756;

    public static int notification_helper_time_format_minutes_seconds = 2131953757;

    public static int preload_cancel_preload = 2131953913;

    public static int preload_downloading_class_with_name = 2131953918;

    public static int preload_preparing_preload = 2131953924;

    public static int workout_in_progress_notification_channel_name = 2131954586;

    public static int workout_in_progress_notification_text = 2131954587;

    public static int workout_in_progress_notification_time_title = 2131954588;

    public static int workout_in_progress_notification_title = 2131954589;

    private string() {
    }
  }
}
