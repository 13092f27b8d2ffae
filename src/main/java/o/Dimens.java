/*
 * Holds Android dimension resource ids as static int fields inside a nested class, so code can
 * refer to each dimension by field name rather than by number.
 */
package o;

/**
 * Only the nested class carries data; the outer class declares no members of its own.
 */
public final class Dimens {

  // Dimension resource ids.
  public static final class Dimen {


    /**
     * The two browser action menu ids are consecutive values.
     */
    public static int browser_actions_context_menu_max_width = 2131165379;

    public static int browser_actions_context_menu_min_padding = 2131165380;

    /**
     * The seven compat ids run consecutively, rising by one in the order the fields are declared.
     */
    public static int compat_button_inset_horizontal_material = 2131165599;

    public static int compat_button_inset_vertical_material = 2131165600;

    public static int compat_button_padding_horizontal_material = 2131165601;

    public static int compat_button_padding_vertical_material = 2131165602;

    public static int compat_control_corner_material = 2131165603;

    public static int compat_notification_large_icon_max_height = 2131165604;

    public static int compat_notification_large_icon_max_width = 2131165605;

    /**
     * The notification ids likewise rise by one per field, from this field through the top pad for
     * large text.
     */
    public static int notification_action_icon_size = 2131166354;

    public static int notification_action_text_size = 2131166355;

    public static int notification_big_circle_margin = 2131166356;

    public static int notification_content_margin_start = 2131166357;

    public static int notification_large_icon_height = 2131166358;

    public static int notification_large_icon_width = 2131166359;

    public static int notification_main_column_padding_top = 2131166360;

    public static int notification_media_narrow_margin = 2131166361;

    public static int notification_right_icon_size = 2131166362;

    public static int notification_right_side_padding_top = 2131166363;

    public static int notification_small_icon_background_padding = 2131166364;

    public static int notification_small_icon_size_as_large = 2131166365;

    public static int notification_subtext_size = 2131166366;

    public static int notification_top_pad = 2131166367;

    public static int notification_top_pad_large_text = 2131166368;
  }
}
