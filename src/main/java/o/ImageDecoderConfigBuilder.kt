/*
 * Groups fixed integer resource ids by kind, in the manner of an Android R class, so code can
 * refer to dimensions, views, layouts, plurals and strings by name. Each field is a JvmField var,
 * so Java callers read it as a plain static field and nothing in the type stops reassignment. A
 * wrong value would make a lookup return another resource or fail.
 */
package o

// Resource ids used by the classes list screens.
object ImageDecoderConfigBuilder {
    /**
     * Dimension ids for the list's outer padding on each side and for the spacing between items.
     */
    object dimen {
        @JvmField var classes_list_bottom_padding = 2131165517

        @JvmField var classes_list_end_padding = 2131165518

        @JvmField var classes_list_item_bottom_spacing = 2131165519

        @JvmField var classes_list_item_spacing = 2131165520

        @JvmField var classes_list_start_padding = 2131165521

        @JvmField var classes_list_top_padding = 2131165522
    }

    /**
     * View ids for the browse category bar, the filter controls, the overlay, the recycler views
     * and the toolbar parts of the bookmarked and preloaded screens.
     */
    object id {
        @JvmField var classes_browse_category_bar = 2131428216

        @JvmField var classes_filter_button = 2131428221

        @JvmField var classes_filter_name_guideline = 2131428222

        @JvmField var classes_overlay = 2131428227

        @JvmField var classes_recyclerview = 2131428228

        /**
         * Five consecutive ids for filter label slots; overflow_filter_text below is a separate
         * id.
         */
        @JvmField var filter_text_1 = 2131429109

        @JvmField var filter_text_2 = 2131429110

        @JvmField var filter_text_3 = 2131429111

        @JvmField var filter_text_4 = 2131429112

        @JvmField var filter_text_5 = 2131429113

        @JvmField var fragment_all_bookmarked_fragment_container = 2131429195

        @JvmField var fragment_all_bookmarked_items_title = 2131429196

        @JvmField var fragment_all_bookmarked_items_toolbar = 2131429197

        @JvmField var fragment_all_bookmarked_items_type_bar = 2131429198

        @JvmField var fragment_all_bookmarked_recyclerview = 2131429199

        @JvmField var fragment_preloaded_classes_recycler = 2131429251

        @JvmField var fragment_preloaded_classes_title = 2131429252

        @JvmField var fragment_preloaded_classes_toolbar = 2131429253

        @JvmField var fragment_preloaded_classes_toolbar_icon = 2131429254

        @JvmField var overflow_filter_text = 2131430490

        @JvmField var selected_browse_category_membership_view = 2131431232
    }

    /**
     * Layout ids; fragment_all_bookmarked_recyclerview here is a layout id and differs from the
     * view id of the same name.
     */
    object layout {
        @JvmField var fragment_all_bookmarked_items = 2131624560

        @JvmField var fragment_all_bookmarked_recyclerview = 2131624561

        @JvmField var fragment_classes = 2131624578

        @JvmField var fragment_preloaded_classes = 2131624674
    }

    /**
     * Plural string id, resolved with a quantity so the header wording follows the count.
     */
    object plurals {
        @JvmField var bookmarked_header_gym_plans = 2131820549
    }

    /**
     * String ids for filter labels, empty and error states, and trial or join offers with and
     * without prices.
     */
    object string {
        @JvmField var all_bookmarked_item_type_classes = 2131951769

        @JvmField var all_bookmarked_item_type_gym = 2131951770

        @JvmField var classes_filter = 2131952056

        @JvmField var classes_list_filter_name_plus = 2131952057

        @JvmField var empty_due_to_filters_button = 2131952346

        @JvmField var empty_due_to_filters_title = 2131952347

        @JvmField var error_button_try_again = 2131952377

        @JvmField var join_now_no_prices_description = 2131953052

        @JvmField var no_bookmarked_gym_error_description = 2131953735

        @JvmField var no_bookmarked_gym_error_title = 2131953736

        @JvmField var no_results_due_to_language_subtext = 2131953747

        @JvmField var no_results_due_to_subtitle_subtext = 2131953748

        @JvmField var start_trial_cta_join_now = 2131954301

        @JvmField var start_trial_cta_start_trial = 2131954302

        @JvmField var start_trial_description = 2131954303

        @JvmField var start_trial_no_prices_description = 2131954304

        @JvmField var start_trial_no_prices_title = 2131954305

        @JvmField var start_trial_title = 2131954306
    }
}
