/*
 * Holds named int constants grouped into nested classes by kind: color, dimen, drawable, id,
 * layout, string, style and styleable. Other code reads them by field name, and nothing here
 * computes with the values except in the styleable group, where two index constants pick entries
 * from a two-element array. Every field is public static and not final, so the values are read at
 * run time rather than inlined, and any code that assigns one changes it for all readers.
 */
package o;

public final class MetadataMatcher {
  public static final class color {
    public static int portals_background_color = 2131100597;

        public static int legacy_browse_category_color_selector = 2131100432;
  }

  /**
   * Dimension constants; the browse_category_ entries cover the bar's padding and spacing and the
   * item and icon sizes, and the class_language_ entries cover the empty-classes view.
   */
  public static final class dimen {
    public static int browse_category_bar_padding = 2131165338;

        public static int class_language_empty_classes_title_margin_bottom = 2131165505;

        public static int browse_category_bar_start_spacing = 2131165339;

        public static int browse_category_item_width = 2131165343;

        public static int class_language_empty_classes_description_size = 2131165504;

        public static int browse_category_bar_item_spacing = 2131165337;

        public static int class_language_empty_classes_description_margin_bottom = 2131165503;

        public static int browse_category_item_height = 2131165342;

        public static int browse_category_icon_width = 2131165341;

        public static int browse_category_icon_height = 2131165340;
  }

  /**
   * Drawable constants; the three browse_category_arrow_ fields name the focused, unfocused and
   * selector variants of one arrow.
   */
  public static final class drawable {
    public static int browse_category_icon = 2131231569;

        public static int bar_left_overlay_gradient = 2131231518;

        public static int browse_category_arrow_focused = 2131231565;

        public static int ic_all = 2131232148;

        public static int browse_category_arrow_selector = 2131231566;

        public static int browse_category_free = 2131231568;

        public static int ic_preload_light = 2131233372;

        public static int browse_category_item_bg = 2131231570;

        public static int browse_category_arrow_unfocused = 2131231567;

        public static int ic_bookmark = 2131232179;

        public static int bar_right_overlay_gradient = 2131231519;

        public static int ic_close = 2131232222;
  }

  /**
   * View id constants; the fields prefixed empty_card_ and empty_classes_ name the parts of two
   * empty-state views, and the browse_category_ fields name the category bar's children.
   */
  public static final class id {
    public static int empty_classes_description = 2131428887;

        public static int empty_card_bottom_note = 2131428882;

        public static int browse_category_right_gradient = 2131427757;

        public static int empty_card_icon = 2131428884;

        public static int empty_card_description = 2131428883;

        public static int empty_card_title = 2131428885;

        public static int empty_classes_title = 2131428888;

        public static int browse_category_recyclerview = 2131427756;

        public static int browse_category_icon = 2131427754;

        public static int empty_classes_button = 2131428886;

        public static int selected_browse_category = 2131431231;

        public static int browse_category_left_gradient = 2131427755;

        public static int all_bookmarked_and_preloaded_header_text = 2131427523;
  }

  /**
   * Layout constants; the browse category has two item layouts, browse_category_item and
   * kinetic_browse_category_item.
   */
  public static final class layout {
    public static int kinetic_browse_category_item = 2131625081;

        public static int all_bookmarked_and_preload_empty_card = 2131623979;

        public static int browse_category_bar = 2131624206;

        public static int class_language_empty_classes = 2131624282;

        public static int all_bookmarkedand_preload_header_item = 2131623980;

        public static int browse_category_item = 2131624207;
  }

  /**
   * String constants; the fields follow no sort order, so look them up by name rather than by
   * position.
   */
  public static final class string {
    public static int bookmarked_classes = 2131951819;

        public static int classes_list_filter_name_plus = 2131952057;

        public static int join_class_button_join_class = 2131953051;

        public static int empty_due_to_filters_button = 2131952346;

        public static int no_preloaded_class_error_title = 2131953746;

        public static int error_button_try_again = 2131952377;

        public static int no_bookmarked_class_error_description = 2131953733;

        public static int join_class_button_counted_in = 2131953050;

        public static int no_preloaded_class_error_description = 2131953745;

        public static int classes_filter = 2131952056;

        public static int browse_list_error = 2131951828;

        public static int bookmarked = 2131951818;

        public static int start_trial_cta_join_now = 2131954301;

        public static int no_preloaded_class_error_bottom_note = 2131953744;

        public static int no_results_due_to_language_subtext = 2131953747;

        public static int empty_class_language_title = 2131952345;

        public static int start_trial_cta_start_trial = 2131954302;

        public static int class_browse_error_button_text = 2131952007;

        public static int no_results_due_to_subtitle_subtext = 2131953748;

        public static int recommended_classes_not_set = 2131954063;

        public static int empty_class_language_button = 2131952343;

        public static int browse_category_all = 2131951823;

        public static int empty_schedule_classes = 2131952350;

        public static int portal_item_ratio = 2131953845;

        public static int start_trial_title = 2131954306;

        public static int no_bookmarked_class_error_title = 2131953734;

        public static int set_preferences = 2131954233;

        public static int preloaded = 2131953930;

        public static int preloaded_classes = 2131953931;

        public static int start_trial_description = 2131954303;

        public static int recommended_classes = 2131954062;

        public static int empty_due_to_filters_title = 2131952347;

        public static int empty_class_language_description = 2131952344;

        public static int preloaded_header_placeholder = 2131953932;
  }

  public static final class style {
    public static int bookmarked_header_classes = 2131820548;
  }

  /**
   * Holds index constants and the array they index: BrowseCategoryBar_innerSpacing is 0 and
   * BrowseCategoryBar_outerSpacing is 1, so BrowseCategoryBar[BrowseCategoryBar_outerSpacing]
   * yields 2130970270. Reordering the array without updating both indices would swap what each
   * name returns.
   */
  public static final class styleable {
    public static int BrowseCategoryBar_innerSpacing = 0;

        public static int BrowseCategoryBar_outerSpacing = 1;

    /**
     * sequence and position are private to this nested class and separate from the counters of the
     * same names in other classes.
     */
    private static int sequence = 1;

    public static int[] BrowseCategoryBar = new int[]{2130969778, 2130970270};

    private static int position;

    static {
      // Runs once, when styleable is first initialized. sequence is still 1, so next is 110 and
      // position becomes 110; because 110 is even, the branch below is skipped.
      int next = sequence + 109;
      position = next % 128;
      if (next % 2 != 0) {
        ((Object) null).hashCode();
      }
    }
  }
}
