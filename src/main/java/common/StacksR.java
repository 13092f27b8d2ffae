/*
 * Groups int fields by kind in nested classes named like the Android R class: drawable, id,
 * layout, plurals and string. Code reads each one as StacksR.kind.name, for example
 * StacksR.layout.fragment_stacks. Every field is public static and not final, so it is not a
 * compile-time constant: javac does not fold it into callers, it can be reassigned at run time,
 * and it cannot be used as a case label in a switch.
 */
package common;

public final class StacksR {
    /**
     * Holds thirteen drawable fields, listed in name order, with values that rise in that same
     * order.
     */
    public static final class drawable {
        /**
         * Because the field is not final, an assignment anywhere changes the value every later
         * reader sees; nothing in this class prevents that.
         */
        public static int ic_cancel = 2131232219;
        public static int ic_drag_stack = 2131232288;
        public static int ic_empty_stack = 2131232303;
        public static int ic_modify_stack = 2131233297;
        public static int ic_not_playable = 2131233466;
        public static int ic_remove = 2131233532;
        public static int stack_button_gradient = 2131234107;
        public static int stack_icon = 2131234108;
        public static int stack_item_background = 2131234109;
        public static int stacks_divider = 2131234110;
        public static int stacks_portal_background = 2131234111;
        public static int stacks_stepped_shadow = 2131234112;
        public static int stacks_tv_banner_background = 2131234113;
    }

    /**
     * Holds forty-three id fields in name order. Generic names such as title, subtitle and
     * thumbnail sit beside prefixed ones such as class_title and class_thumbnail, and each is its
     * own field with its own value.
     */
    public static final class id {
        public static int app_bar_layout = 2131427527;
        public static int barrier3 = 2131427628;
        public static int cancel_button = 2131427801;
        public static int class_difficulty = 2131428121;
        public static int class_subtitle = 2131428182;
        public static int class_thumbnail = 2131428183;
        public static int class_title = 2131428195;
        public static int classes_and_time_text = 2131428201;
        public static int content_root = 2131428485;
        public static int date = 2131428576;
        public static int delete_icon = 2131428627;
        public static int difficulty = 2131428751;
        public static int done_button = 2131428801;
        public static int edit_button = 2131428823;
        public static int empty_stack_browse_button = 2131428901;
        public static int end_barrier = 2131428906;
        public static int hero_card = 2131429407;
        public static int hero_image = 2131429417;
        public static int remove_all_button = 2131431064;
        public static int remove_all_footer = 2131431065;
        public static int remove_all_prompt_button = 2131431066;
        public static int remove_all_prompt_text = 2131431067;
        public static int remove_button = 2131431068;
        public static int reorder_button = 2131431079;
        public static int secondary_toolbar = 2131431270;
        public static int shadow_step_1 = 2131431331;
        public static int shadow_step_2 = 2131431332;
        public static int stacks_container = 2131431426;
        public static int stacks_error_container = 2131431427;
        public static int stacks_icon = 2131431428;
        public static int stacks_loading_indicator = 2131431429;
        public static int stacks_recycler = 2131431430;
        public static int start_button = 2131431436;
        public static int subtitle = 2131431504;
        public static int text_link = 2131431728;
        public static int thumbnail = 2131431743;
        public static int thumbnail_wrapper = 2131431744;
        public static int title = 2131431810;
        public static int toolbar = 2131431843;
        public static int top_container = 2131431861;
        public static int unplayable_indicator = 2131431911;
        public static int unplayable_overlay = 2131431912;
        public static int up_next_text = 2131431914;
    }

    /**
     * Holds thirteen layout fields, in name order with rising values, including both
     * fragment_stacks and fragment_stacks_legacy.
     */
    public static final class layout {
        public static int current_stack_page = 2131624445;
        public static int fragment_stacks = 2131624705;
        public static int fragment_stacks_legacy = 2131624706;
        public static int item_empty_stack = 2131625061;
        public static int item_hero_stack = 2131625066;
        public static int stacks_cancel_button = 2131625938;
        public static int stacks_layout = 2131625939;
        public static int stacks_start_button = 2131625940;
        public static int stacks_unplayable = 2131625941;
        public static int view_remove_all_footer = 2131626157;
        public static int view_stack_item = 2131626162;
        public static int view_stacks_portal = 2131626163;
        public static int view_stacks_tv_banner = 2131626164;
    }

    /**
     * stack_summary_duration_hr is here, while stack_summary_duration_min is in string, so code
     * that formats both units reads from two nested classes.
     */
    public static final class plurals {
        public static int number_of_classes_in_stack = 2131820645;
        public static int stack_summary_duration_hr = 2131820675;
    }

    /**
     * Holds eighteen string fields, in name order with rising values.
     */
    public static final class string {
        public static int stack_summary_duration_min = 2131954547;
        public static int stacks_cancel = 2131954548;
        public static int stacks_done_button = 2131954549;
        public static int stacks_empty_stack_button_text = 2131954550;
        public static int stacks_empty_stack_message = 2131954551;
        public static int stacks_empty_stack_title = 2131954552;
        public static int stacks_error_body_text = 2131954553;
        public static int stacks_error_button_text = 2131954554;
        public static int stacks_link_text = 2131954555;
        public static int stacks_modify_button = 2131954556;
        public static int stacks_not_playable = 2131954557;
        public static int stacks_portal_up_next = 2131954558;
        public static int stacks_remove_all = 2131954559;
        public static int stacks_remove_all_question = 2131954560;
        public static int stacks_remove_button = 2131954561;
        public static int stacks_stacked_classes = 2131954562;
        public static int stacks_start_button = 2131954563;
        public static int stacks_start_class = 2131954564;
    }
}
