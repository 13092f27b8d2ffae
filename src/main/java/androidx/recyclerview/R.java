package androidx.recyclerview;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static int fastScrollEnabled = 2130969637;
    public static int fastScrollHorizontalThumbDrawable = 2130969638;
    public static int fastScrollHorizontalTrackDrawable = 2130969639;
    public static int fastScrollVerticalThumbDrawable = 2130969640;
    public static int fastScrollVerticalTrackDrawable = 2130969641;
    public static int layoutManager = 2130969826;
    public static int recyclerViewStyle = 2130970383;
    public static int reverseLayout = 2130970395;
    public static int spanCount = 2130970516;
    public static int stackFromEnd = 2130970542;
  }

  public static final class dimen {
    private dimen() {}

    public static int fastscroll_default_thickness = 2131165766;
    public static int fastscroll_margin = 2131165767;
    public static int fastscroll_minimum_range = 2131165768;
    public static int item_touch_helper_max_drag_scroll_per_frame = 2131165995;
    public static int item_touch_helper_swipe_escape_max_velocity = 2131165996;
    public static int item_touch_helper_swipe_escape_velocity = 2131165997;
  }

  public static final class id {
    private id() {}

    public static int item_touch_helper_previous_elevation = 2131429704;
  }

  public static final class styleable {
    private styleable() {}

    public static int RecyclerView_android_clipToPadding = 1;
    public static int RecyclerView_android_descendantFocusability = 2;
    public static int RecyclerView_android_orientation = 0;
    public static int RecyclerView_fastScrollEnabled = 3;
    public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
    public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
    public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
    public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
    public static int RecyclerView_layoutManager = 8;
    public static int RecyclerView_reverseLayout = 9;
    public static int RecyclerView_spanCount = 10;
    public static int RecyclerView_stackFromEnd = 11;

    public static int[] RecyclerView = {
      16842948,
      16842987,
      16842993,
      2130969637,
      2130969638,
      2130969639,
      2130969640,
      2130969641,
      2130969826,
      2130970395,
      2130970516,
      2130970542
    };
  }
}
