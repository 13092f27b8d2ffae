/*
 * Holds integer resource IDs for the feature-toggle dialog's views and layouts, grouped into Id
 * and Layout classes as Android R classes are.
 */
package o;

public final class ToggleResources {
  public static final class Id {
    /**
     * The fields are public and non-final, so they are not compile-time constants and can be
     * reassigned at runtime.
     */
    public static int cancel_toggles_button = 2131427806;

    public static int feature_local_label = 2131429029;

    public static int feature_local_value = 2131429030;

    public static int feature_name = 2131429031;

    public static int feature_server_label = 2131429032;

    public static int feature_server_value = 2131429033;

    public static int reset_toggles_button = 2131431104;

    public static int save_toggles_button = 2131431169;

    public static int toggle_button = 2131431836;

    public static int toggle_edit_text = 2131431838;

    public static int toggle_recycler = 2131431839;

    public static int toggle_search_view = 2131431840;
  }

  public static final class Layout {
    public static int dialog_toggles = 2131624498;

    public static int item_toggle_boolean = 2131625087;

    public static int item_toggle_integer = 2131625088;
  }
}
