package o;

public final class R
{
  public static final class anim
  {
    public static int fade_in = 2130771998;
    public static int fade_out = 2130771999;
    public static int slide_down = 2130772029;
    public static int slide_down_fade_out = 2130772030;
    public static int slide_up = 2130772040;
    public static int slide_up_fade_in = 2130772041;
  }
  
  public static final class string
  {
    public static int hour_min_sec_format = 2131952808;
    public static int list_10_items_and = 2131953141;
    public static int list_10_items_or = 2131953142;
    public static int list_2_items_and = 2131953143;
    public static int list_2_items_or = 2131953144;
    public static int list_3_items_and = 2131953145;
    public static int list_3_items_or = 2131953146;
    public static int list_4_items_and = 2131953147;
    public static int list_4_items_or = 2131953148;
    public static int list_5_items_and = 2131953149;
    public static int list_5_items_or = 2131953150;
    public static int list_6_items_and = 2131953151;
    public static int list_6_items_or = 2131953152;
    public static int list_7_items_and = 2131953153;
    public static int list_7_items_or = 2131953154;
    public static int list_8_items_and = 2131953155;
    public static int list_8_items_or = 2131953156;
    public static int list_9_items_and = 2131953157;
    public static int list_9_items_or = 2131953158;
    public static int min_sec_format = 2131953551;
    public static int sec_format = 2131954201;
  }
  
  public static final class styleable
  {
    public static int[] SetAlphaOnRecyclerViewScrollBehavior = { 2130969518, 2130969586, 2130969781, 2130970099, 2130970135, 2130970396, 2130970425, 2130970551 };
    public static int SetAlphaOnRecyclerViewScrollBehavior_dependency_id = 0;
    public static int SetAlphaOnRecyclerViewScrollBehavior_end_percent = 1;
    public static int SetAlphaOnRecyclerViewScrollBehavior_interpolator = 2;
    public static int SetAlphaOnRecyclerViewScrollBehavior_max_alpha = 3;
    public static int SetAlphaOnRecyclerViewScrollBehavior_min_alpha = 4;
    public static int SetAlphaOnRecyclerViewScrollBehavior_reverse_interpolation = 5;
    public static int SetAlphaOnRecyclerViewScrollBehavior_scroll_axis = 6;
    public static int SetAlphaOnRecyclerViewScrollBehavior_start_percent = 7;
    // Counters updated at class load; not read elsewhere
    private static int seed;
    private static int cycle = 1;

    static
    {
      int i = seed + 47;
      cycle = i % 128;
      int parity = i % 2;
    }
  }
}
