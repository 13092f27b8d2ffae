/*
 * Groups fixed integer identifiers by kind in nested classes: drawables, view ids, dimensions,
 * layouts, strings, one integer, and a styleable attribute array with its index fields. Every
 * field is public, static and non-final, so other code reads these values directly and could also
 * reassign them. Nothing in the file ties the numbers together; each name simply maps to one
 * constant.
 */
package app;

public final class BrowseResources {
    /**
     * Drawable identifiers for the category bar gradients, arrows, icons and item background, plus
     * a few general icons; each name maps to a distinct value.
     */
    public static final class drawable {
        public static int bar_left_overlay_gradient = 2131231521;
        public static int bar_right_overlay_gradient = 2131231522;
        public static int browse_category_arrow_focused = 2131231566;
        public static int browse_category_arrow_selector = 2131231567;
        public static int browse_category_arrow_unfocused = 2131231568;
        public static int browse_category_free = 2131231569;
        public static int browse_category_icon = 2131231570;
        public static int browse_category_item_bg = 2131231571;
        public static int ic_all = 2131232159;
        public static int ic_bookmark = 2131232193;
        public static int ic_close = 2131232257;
        public static int ic_preload_light = 2131233505;
    }

    /**
     * View identifiers for the category bar, its recycler and gradients, the selected category, a
     * header text and the empty-card and empty-classes views.
     */
    public static final class id {
        public static int all_bookmarked_and_preloaded_header_text = 2131427512;
        public static int browse_category_icon = 2131427742;
        public static int browse_category_left_gradient = 2131427743;
        public static int browse_category_recyclerview = 2131427744;
        public static int browse_category_right_gradient = 2131427745;
        public static int empty_card_bottom_note = 2131428874;
        public static int empty_card_description = 2131428875;
        public static int empty_card_icon = 2131428876;
        public static int empty_card_title = 2131428877;
        public static int empty_classes_button = 2131428878;
        public static int empty_classes_description = 2131428879;
        public static int empty_classes_title = 2131428880;
        public static int selected_browse_category = 2131431314;
    }

    /**
     * Dimension identifiers for the category bar spacing, padding and item and icon sizes, and for
     * the empty-classes text margins and size.
     */
    public static final class dimen {
        public static int browse_category_bar_item_spacing = 2131165344;
        public static int browse_category_bar_padding = 2131165345;
        public static int browse_category_bar_start_spacing = 2131165346;
        public static int browse_category_icon_height = 2131165347;
        public static int browse_category_icon_width = 2131165348;
        public static int browse_category_item_height = 2131165349;
        public static int browse_category_item_width = 2131165350;
        public static int class_language_empty_classes_description_margin_bottom = 2131165511;
        public static int class_language_empty_classes_description_size = 2131165512;
        public static int class_language_empty_classes_title_margin_bottom = 2131165513;
    }

    /**
     * Layout identifiers, one each for the empty card, the header item, the category bar, a bar
     * item and the empty-classes screen.
     */
    public static final class layout {
        public static int all_bookmarked_and_preload_empty_card = 2131623974;
        public static int all_bookmarkedand_preload_header_item = 2131623975;
        public static int browse_category_bar = 2131624200;
        public static int browse_category_item = 2131624201;
        public static int class_language_empty_classes = 2131624278;
    }

    /**
     * String identifiers for category labels, error and retry texts, empty-state titles and
     * descriptions, join buttons and trial prompts.
     */
    public static final class string {
        public static int bookmarked = 2131951840;
        public static int bookmarked_classes = 2131951841;
        public static int browse_category_all = 2131951847;
        public static int browse_list_error = 2131951852;
        public static int class_browse_error_button_text = 2131952055;
        public static int classes_filter = 2131952105;
        public static int classes_list_filter_name_plus = 2131952106;
        public static int empty_class_language_button = 2131952405;
        public static int empty_class_language_description = 2131952406;
        public static int empty_class_language_title = 2131952407;
        public static int empty_due_to_filters_button = 2131952408;
        public static int empty_due_to_filters_title = 2131952409;
        public static int empty_schedule_classes = 2131952412;
        public static int error_button_try_again = 2131952440;
        public static int join_class_button_counted_in = 2131953152;
        public static int join_class_button_join_class = 2131953153;
        public static int no_bookmarked_class_error_description = 2131953911;
        public static int no_bookmarked_class_error_title = 2131953912;
        public static int no_preloaded_class_error_bottom_note = 2131953922;
        public static int no_preloaded_class_error_description = 2131953923;
        public static int no_preloaded_class_error_title = 2131953924;
        public static int no_results_due_to_language_subtext = 2131953926;
        public static int no_results_due_to_subtitle_subtext = 2131953927;
        public static int portal_item_ratio = 2131954066;
        public static int preloaded = 2131954155;
        public static int preloaded_classes = 2131954156;
        public static int preloaded_header_placeholder = 2131954157;
        public static int recommended_classes = 2131954311;
        public static int recommended_classes_not_set = 2131954312;
        public static int set_preferences = 2131954491;
        public static int start_trial_cta_join_now = 2131954567;
        public static int start_trial_cta_start_trial = 2131954568;
        public static int start_trial_description = 2131954569;
        public static int start_trial_title = 2131954572;
    }

    /**
     * The only integer resource identifier in this set.
     */
    public static final class integer {
        public static int bookmarked_header_classes = 2131820548;
    }

    /**
     * The array holds two attribute identifiers, and innerSpacing (default 0) and outerSpacing (1)
     * match its two positions.
     */
    public static final class styleable {
        public static int BrowseCategoryBar_innerSpacing;
        public static int BrowseCategoryBar_outerSpacing = 1;
        public static int[] BrowseCategoryBar = {2130969848, 2130970354};
        private static int sampleCounter = 1;
        private static int sampleOffset;

        static {
            // The sum is 4, so sampleOffset becomes 4 % 128 = 4.
            int sum = 1 + 3;
            sampleOffset = sum % 128;
            int check = sum % 2;
        }
    }
}
