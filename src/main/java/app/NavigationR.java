/*
 * Holds static int constants that map navigation names to resource ids and attribute indexes.
 */
package app;

// Resource ids and styleable attribute tables of the navigation components.
public final class NavigationR {
  public static final class id {
    public static int fragment_underlay_container_view = 2131429265;
    public static int nav_controller_view_tag = 2131430346;
  }

  public static final class styleable {
    /**
     * Each ActivityNavigator_* value indexes the ActivityNavigator array below; android_name has
     * no initializer, so it is 0, the slot of android.R.attr.name.
     */
    public static int ActivityNavigator_action = 1;
    public static int ActivityNavigator_android_name;
    public static int ActivityNavigator_data = 2;
    public static int ActivityNavigator_dataPattern = 3;
    public static int ActivityNavigator_targetPackage = 4;
    /**
     * Both graph indexes default to 0, the only slot in NavHost and NavInclude respectively.
     */
    public static int NavHost_navGraph;
    public static int NavInclude_graph;
    /**
     * Attribute ids appear in the order the index constants above expect, so reordering them
     * shifts every lookup.
     */
    public static int[] ActivityNavigator = {
      android.R.attr.name,
      2130968609,
      2130969582,
      2130969585,
      2130970706
    };
    public static int[] NavHost = {
      2130970290
    };
    public static int[] NavInclude = {
      2130969771
    };
  }

  public static final class anim {
    public static int nav_default_enter_anim = 2130772023;
    public static int nav_default_exit_anim = 2130772024;
    public static int nav_default_pop_enter_anim = 2130772025;
    public static int nav_default_pop_exit_anim = 2130772026;
  }

  public static final class drawable {
    public static int bottom_navigation_icon_home = 2131231556;
  }

  public static final class string {
    public static int navigation_item_home = 2131953899;
  }
}
