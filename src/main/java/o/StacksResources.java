/*
 * Holds integer resource identifiers for a stacks feature, grouped by resource type into nested
 * classes: 15 drawables, 43 view ids, 13 layouts, 2 plural entries and 18 strings. Callers read
 * the static fields to load images, find views, inflate layouts and fetch text. The fields are
 * static but not final, so each read happens at run time instead of being inlined as a
 * compile-time constant. A field name identifies a resource only together with its nested class,
 * since the same name can appear in two groups with different numbers.
 */
package o;

public final class StacksResources {

    /**
     * Values rise in the same order as the field names, and the last eight are consecutive, from
     * stack_button_gradient at 2131233910 to start_icon_background at 2131233917.
     */
    public static final class drawable {
        public static int ic_baseline_check_24 = 2131232157;
        public static int ic_cancel = 2131232188;
        public static int ic_drag_stack = 2131232250;
        public static int ic_empty_stack = 2131232261;
        public static int ic_modify_stack = 2131233166;
        public static int ic_not_playable = 2131233333;
        public static int ic_remove = 2131233393;
        public static int stack_button_gradient = 2131233910;
        public static int stack_icon = 2131233911;
        public static int stack_item_background = 2131233912;
        public static int stacks_divider = 2131233913;
        public static int stacks_portal_background = 2131233914;
        public static int stacks_stepped_shadow = 2131233915;
        public static int stacks_tv_banner_background = 2131233916;
        public static int start_icon_background = 2131233917;
    }

    /**
     * Generic names such as title, subtitle and thumbnail are separate fields from class_title,
     * class_subtitle and class_thumbnail, with different numbers: title is 2131431683, while
     * class_title is 2131428209.
     */
    public static final class id {
        public static int app_bar_layout = 2131427540;
        public static int barrier3 = 2131427644;
        public static int cancel_button = 2131427809;
        public static int class_difficulty = 2131428131;
        public static int class_subtitle = 2131428196;
        public static int class_thumbnail = 2131428197;
        public static int class_title = 2131428209;
        public static int classes_and_time_text = 2131428215;
        public static int content_root = 2131428500;
        public static int date = 2131428579;
        public static int delete_icon = 2131428630;
        public static int difficulty = 2131428761;
        public static int done_button = 2131428808;
        public static int edit_button = 2131428831;
        public static int empty_stack_browse_button = 2131428909;
        public static int end_barrier = 2131428913;
        public static int hero_card = 2131429418;
        public static int hero_image = 2131429428;
        public static int remove_all_button = 2131430984;
        public static int remove_all_footer = 2131430985;
        public static int remove_all_prompt_button = 2131430986;
        public static int remove_all_prompt_text = 2131430987;
        public static int remove_button = 2131430988;
        public static int reorder_button = 2131430999;
        public static int secondary_toolbar = 2131431190;
        /**
         * shadow_step_1 and shadow_step_2 have consecutive numbers, 2131431250 and 2131431251.
         */
        public static int shadow_step_1 = 2131431250;
        public static int shadow_step_2 = 2131431251;
        public static int stacks_container = 2131431337;
        public static int stacks_error_container = 2131431338;
        public static int stacks_icon = 2131431339;
        public static int stacks_loading_indicator = 2131431340;
        public static int stacks_recycler = 2131431341;
        public static int start_button = 2131431347;
        public static int subtitle = 2131431416;
        public static int text_link = 2131431603;
        public static int thumbnail = 2131431617;
        public static int thumbnail_wrapper = 2131431618;
        public static int title = 2131431683;
        public static int toolbar = 2131431707;
        public static int top_container = 2131431725;
        public static int unplayable_indicator = 2131431775;
        public static int unplayable_overlay = 2131431776;
        public static int up_next_text = 2131431778;
    }

    /**
     * fragment_stacks and fragment_stacks_legacy have adjacent numbers, 2131624698 and 2131624699,
     * yet are distinct layouts. stacks_start_button here is 2131625920, while
     * string.stacks_start_button is 2131954297, so the nested class must be named.
     */
    public static final class layout {
        public static int current_stack_page = 2131624449;
        public static int fragment_stacks = 2131624698;
        public static int fragment_stacks_legacy = 2131624699;
        public static int item_empty_stack = 2131625049;
        public static int item_hero_stack = 2131625054;
        /**
         * Named like string.stacks_cancel but a different resource: 2131625918 here against
         * 2131954282 there.
         */
        public static int stacks_cancel_button = 2131625918;
        public static int stacks_layout = 2131625919;
        public static int stacks_start_button = 2131625920;
        public static int stacks_unplayable = 2131625921;
        public static int view_remove_all_footer = 2131626130;
        public static int view_stack_item = 2131626136;
        public static int view_stacks_portal = 2131626137;
        public static int view_stacks_tv_banner = 2131626138;
    }

    /**
     * Holds only two entries; the hour form of the stack summary duration is here, while its
     * minute form, stack_summary_duration_min, is in string.
     */
    public static final class plurals {
        public static int number_of_classes_in_stack = 2131820635;
        public static int stack_summary_duration_hr = 2131820660;
    }

    /**
     * Eighteen entries numbered consecutively from 2131954281 to 2131954298, in the same order as
     * the names.
     */
    public static final class string {
        public static int stack_summary_duration_min = 2131954281;
        public static int stacks_cancel = 2131954282;
        public static int stacks_done_button = 2131954283;
        public static int stacks_empty_stack_button_text = 2131954284;
        public static int stacks_empty_stack_message = 2131954285;
        public static int stacks_empty_stack_title = 2131954286;
        public static int stacks_error_body_text = 2131954287;
        public static int stacks_error_button_text = 2131954288;
        public static int stacks_link_text = 2131954289;
        public static int stacks_modify_button = 2131954290;
        public static int stacks_not_playable = 2131954291;
        public static int stacks_portal_up_next = 2131954292;
        public static int stacks_remove_all = 2131954293;
        public static int stacks_remove_all_question = 2131954294;
        public static int stacks_remove_button = 2131954295;
        public static int stacks_stacked_classes = 2131954296;
        public static int stacks_start_button = 2131954297;
        public static int stacks_start_class = 2131954298;
    }
}
