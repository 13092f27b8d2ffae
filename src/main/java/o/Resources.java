/*
 * Maps names to int values, grouped by kind into nested classes for strings, layouts, ids,
 * drawables and dimensions, so other code can refer to an entry by name instead of by its number.
 * Every field is public, static and not final, so none is a compile-time constant: they cannot be
 * used as switch case labels, each read returns the current value, and any code can reassign one.
 */
package o;

public final class Resources {

  /**
   * Text entries, one int per name; all values in this class are distinct.
   */
  public static final class Strings {

    public static int browse_classes_tab_classes = 2131951824;
    public static int browse_classes_tab_collections = 2131951825;
    public static int browse_classes_tab_programs = 2131951826;
    public static int browse_classes_tab_schedule = 2131951827;
    public static int browse_tab_new_tag_label = 2131951829;
    public static int browse_workouts_search = 2131951830;
    public static int browse_workouts_tab_gym = 2131951831;
    public static int browse_workouts_title = 2131951832;
    public static int workouts_filter = 2131954594;
  }

  /**
   * browse_workouts_view_pager also appears in Id with a different value, so a caller must choose
   * the nested class that matches the kind of lookup it makes.
   */
  public static final class Layout {

    public static int browse_classes = 2131624208;
    public static int browse_classes_navigator = 2131624209;
    public static int browse_workouts = 2131624211;
    public static int browse_workouts_toolbar = 2131624212;
    public static int browse_workouts_view_pager = 2131624213;
    public static int schedule_tab_bar_group = 2131625883;
  }

  /**
   * Within this class every value is distinct, so two names never give the same number.
   */
  public static final class Id {

    public static int app_bar_layout = 2131427540;
    public static int browse_classes_tab_layout = 2131427759;
    public static int browse_classes_view_pager = 2131427760;
    public static int browse_workouts_pager = 2131427761;
    public static int browse_workouts_tab_app_bar = 2131427762;
    public static int browse_workouts_tab_layout = 2131427763;
    public static int browse_workouts_view_pager = 2131427764;
    public static int classes_navigator_fragment_container_view = 2131428224;
    public static int schedule_tab_toolbar = 2131431102;
    public static int search_bar = 2131431153;
    public static int tab_bar_invite_count = 2131431482;
    public static int top_nav_bar_workouts = 2131431729;
    public static int workouts_filter_button = 2131432004;
  }

  public static final class Drawable {
    public static int icon_classes = 2131233531;
    public static int icon_collections = 2131233532;
    public static int icon_programs = 2131233563;
    public static int icon_schedule = 2131233566;
    public static int tab_new_tag_background = 2131233937;
  }

  /**
   * Size entries; as in the other nested classes, each field holds one distinct int.
   */
  public static final class Dimen {

    public static int browse_classes_tab_bar_group_padding = 2131165345;
    public static int browse_classes_tab_bar_vertical_padding = 2131165346;
    public static int browse_workouts_gradient_height =  2131165372;
    public static int browse_workouts_horizontal_margin = 2131165373;
    public static int browse_workouts_search_bar_end_margin = 2131165374;
    public static int browse_workouts_search_bar_start_margin = 2131165375;
    public static int browse_workouts_tabs_height = 2131165376;
    public static int browse_workouts_tabs_start_margin = 2131165377;
    public static int browse_workouts_toolbar_height = 2131165378;
  }
}
