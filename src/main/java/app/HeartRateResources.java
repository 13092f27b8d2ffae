/*
 * Holds static int values for the heart rate ring's inactive color and five zone colors, grouped
 * in a nested Colors class.
 */
package app;

public final class HeartRateResources {
  public static final class Colors {
    public static int heart_rate_ring_inactive = 2131100090;

    public static int heart_rate_zone_1 = 2131100091;

    public static int heart_rate_zone_2 = 2131100094;

    public static int heart_rate_zone_3 = 2131100097;

    public static int heart_rate_zone_4 = 2131100100;

    public static int heart_rate_zone_5 = 2131100103;
  }
}
