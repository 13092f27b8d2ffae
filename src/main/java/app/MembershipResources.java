/*
 * Holds static int values for seven membership strings about free classes and freemium content,
 * grouped in a nested Strings class; the fields are not final, so any code can reassign them.
 */
package app;

public final class MembershipResources {
  public static final class Strings {
    public static int membership_free_class_details_free_class_label =
        2131953330;

    public static int membership_free_freemium_content_free =
        2131953333;

    public static int membership_free_freemium_content_free_classes =
        2131953334;

    public static int membership_free_hero_free_class =
        2131953335;

    public static int membership_free_hero_free_class_limited_time =
        2131953336;

    public static int membership_free_homescreen_free_classes_row_header =
        2131953337;

    public static int membership_free_homescreen_free_classes_row_sub_header =
        2131953338;
  }
}
