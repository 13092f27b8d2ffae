/*
 * Table of Android resource identifiers, grouped by resource type into nested classes named dimen,
 * drawable, id, layout, string and style. Each field maps a resource name to the int that resource
 * lookups, view lookups and layout inflation take. The fields are static but not final, so they
 * are not compile-time constants, and code reads their current values at runtime instead of
 * inlining them. The same name can appear in two classes with different values:
 * live_class_thumbnail_background is 2131233788 as a drawable and 2131429887 as a view id. The
 * value ranges of the classes do not overlap.
 */
package app;

public final class ScheduleResources {

    /**
     * Dimension ids, all between 2131165647 and 2131166623. The int is only a key; a pixel size
     * comes from passing it to a Resources dimension getter.
     */
    public static final class dimen {
        public static int date_time_picker_colon_offset = 2131165647;
        public static int date_time_picker_divider_margin_24_hours = 2131165650;
        public static int date_time_picker_height = 2131165651;
        public static int date_time_picker_width = 2131165652;
        public static int live_class_thumbnail_timer_margin_bottom = 2131166047;
        public static int live_class_thumbnail_width = 2131166048;
        public static int remove_scheduled_class_horizontal_padding = 2131166610;
        /**
         * The schedule_class_details entries hold the carrot offset and the x and y offsets of
         * several tooltips, numbered consecutively from 2131166618 to 2131166623.
         */
        public static int schedule_class_details_carrot_offset = 2131166618;
        public static int schedule_class_details_date_time_picker_tooltip_vertical_x_offset = 2131166619;
        public static int schedule_class_details_edit_tooltip_x_offset = 2131166620;
        public static int schedule_class_details_edit_tooltip_y_offset = 2131166621;
        public static int schedule_class_details_tooltip_x_offset = 2131166622;
        public static int schedule_class_details_tooltip_y_offset = 2131166623;
    }

    /**
     * Drawable ids, from 2131231786 to 2131234176. These are the values given to an image or
     * background setter to choose a shape or icon.
     */
    public static final class drawable {
        /**
         * The seven class_status_button drawables are consecutive, 2131231786 to 2131231792, and
         * cover add, added, join and press-state variants.
         */
        public static int class_status_button_add_large = 2131231786;
        public static int class_status_button_add_white_fill = 2131231787;
        public static int class_status_button_added_large = 2131231788;
        public static int class_status_button_added_large_white = 2131231789;
        public static int class_status_button_join_large = 2131231790;
        public static int class_status_button_press_state = 2131231791;
        public static int class_status_button_press_state_large = 2131231792;
        public static int counted_in_background = 2131231882;
        public static int date_time_picker_background = 2131231891;
        public static int date_time_picker_header_background = 2131231892;
        public static int edit_scheduled_class_tooltip_background = 2131231918;
        public static int ic_add_button_small = 2131232155;
        public static int ic_added_button_small = 2131232157;
        public static int ic_carrot_date_time_tooltip = 2131232223;
        public static int ic_join_now_small = 2131232458;
        public static int ic_join_now_tier_upgrade_small = 2131232459;
        public static int ic_play_button = 2131233487;
        public static int ic_slim_plus = 2131233557;
        public static int instructor_avatar_background = 2131233732;
        public static int join_class_button_background = 2131233771;
        public static int live_class_thumbnail_background = 2131233788;
        public static int picker_background = 2131233951;
        public static int record_label_background = 2131234053;
        public static int record_label_badge_background = 2131234054;
        public static int scheduled_class_encore_bg = 2131234074;
        public static int scheduled_class_live_premiere_bg = 2131234075;
        public static int tooltip_arrow_gray = 2131234169;
        public static int tooltip_arrow_white = 2131234172;
        public static int tooltip_shadow_background = 2131234176;
    }

    /**
     * View ids, from 2131427699 to 2131431859, used to find views inside inflated layouts. A
     * lookup finds a view only if the inflated layout declares that id.
     */
    public static final class id {
        public static int class_status_image = 2131428180;
        public static int class_status_loading_indicator = 2131428181;
        public static int date_picker = 2131428579;
        public static int date_time_picker_container = 2131428594;
        public static int date_time_picker_description = 2131428595;
        public static int date_time_picker_tooltip_arrow = 2131428596;
        public static int divider_line = 2131428800;
        public static int join_class_button = 2131429697;
        public static int live_class_thumbnail_background = 2131429887;
        public static int live_class_thumbnail_class_label = 2131429888;
        public static int live_class_thumbnail_date = 2131429889;
        public static int live_class_thumbnail_difficulty = 2131429890;
        public static int live_class_thumbnail_status_button = 2131429893;
        public static int live_class_thumbnail_subtitle = 2131429895;
        public static int live_class_thumbnail_timer = 2131429896;
        public static int live_class_thumbnail_title = 2131429898;
        public static int period_timer_picker = 2131430686;
        public static int record_label_badge = 2131431047;
        public static int record_label_text = 2131431048;
        public static int tooltip_container = 2131431848;
        /**
         * The last five ids break the ascending order of the list above. bottomSpace, at
         * 2131427699, is the smallest value in the class, so list order says nothing about value
         * order.
         */
        public static int bottomSpace = 2131427699;
        public static int date_time_picker_button = 2131428597;
        public static int dayNumber = 2131427774;
        public static int description = 2131428636;
        public static int topSpace = 2131431859;
    }

    /**
     * Layout ids, from 2131624449 to 2131625907. These are the values passed to a layout inflater
     * or a content-view setter to build a view hierarchy.
     */
    public static final class layout {
        public static int date_time_picker = 2131624449;
        public static int date_time_picker_content = 2131624450;
        public static int date_time_picker_tooltip = 2131624451;
        /**
         * The six edit_scheduled_class layouts are consecutive, 2131624504 to 2131624509, and
         * include bottom sheet, modal, tooltip and in-details variants.
         */
        public static int edit_scheduled_class = 2131624504;
        public static int edit_scheduled_class_bottom_sheet = 2131624505;
        public static int edit_scheduled_class_bottom_sheet_details = 2131624506;
        public static int edit_scheduled_class_in_details = 2131624507;
        public static int edit_scheduled_class_modal = 2131624508;
        public static int edit_scheduled_class_tooltip = 2131624509;
        public static int fragment_date_time_picker = 2131624591;
        public static int live_class_thumbnail = 2131625124;
        public static int modal_date_time_picker = 2131625173;
        public static int modal_remove_class = 2131625179;
        public static int record_label = 2131625418;
        public static int scheduled_class_status_button_large = 2131625906;
        public static int scheduled_class_status_button_small = 2131625907;
    }

    /**
     * String ids, from 2131951777 to 2131954441. The text itself comes from passing one of them to
     * a Context or Resources getString call.
     */
    public static final class string {
        public static int add_to_calendar_event_title = 2131951777;
        public static int date_time_picker_description = 2131952269;
        public static int date_time_picker_separator = 2131952271;
        public static int edit_scheduled_class_remove_button_text = 2131952368;
        public static int edit_scheduled_class_title = 2131952369;
        public static int join_class_button_count_me_in = 2131953151;
        public static int live_class_thumbnail_card_ratio = 2131953274;
        public static int live_class_thumbnail_record_label_text_encore = 2131953275;
        public static int live_class_thumbnail_record_label_text_live = 2131953276;
        public static int pending_invite_accept = 2131954031;
        public static int remove_scheduled_class_cancel_button = 2131954329;
        public static int remove_scheduled_class_remove_button = 2131954330;
        /**
         * Fourteen consecutive discipline-name strings, 2131954379 to 2131954392, one per
         * discipline from bike_bootcamp to yoga.
         */
        public static int schedule_common_fitness_discipline_name_bike_bootcamp = 2131954379;
        public static int schedule_common_fitness_discipline_name_cardio = 2131954380;
        public static int schedule_common_fitness_discipline_name_cycling = 2131954381;
        public static int schedule_common_fitness_discipline_name_floor = 2131954382;
        public static int schedule_common_fitness_discipline_name_meditation = 2131954383;
        public static int schedule_common_fitness_discipline_name_outdoor = 2131954384;
        public static int schedule_common_fitness_discipline_name_row_bootcamp = 2131954385;
        public static int schedule_common_fitness_discipline_name_rowing = 2131954386;
        public static int schedule_common_fitness_discipline_name_running = 2131954387;
        public static int schedule_common_fitness_discipline_name_strength = 2131954388;
        public static int schedule_common_fitness_discipline_name_stretching = 2131954389;
        public static int schedule_common_fitness_discipline_name_tread_bootcamp = 2131954390;
        public static int schedule_common_fitness_discipline_name_walking = 2131954391;
        public static int schedule_common_fitness_discipline_name_yoga = 2131954392;
        /**
         * The trial prompt strings come in free_trial and no_offer pairs for the cta text and the
         * subtitle, and both pairs share one title.
         */
        public static int schedule_trial_prompt_cta_text_free_trial = 2131954399;
        public static int schedule_trial_prompt_cta_text_no_offer = 2131954400;
        public static int schedule_trial_prompt_subtitle_free_trial = 2131954401;
        public static int schedule_trial_prompt_subtitle_no_offer = 2131954402;
        public static int schedule_trial_prompt_title = 2131954403;
        public static int scheduled_class_added_toast_text = 2131954406;
        public static int scheduled_class_removed_toast_text = 2131954431;
        public static int scheduled_class_rescheduled_toast_text = 2131954433;
        public static int scheduled_class_rescheduling_error_toast_text = 2131954434;
        public static int scheduled_class_status_add_to_calendar = 2131954437;
        public static int scheduled_class_status_start_class = 2131954441;
        /**
         * As in the id class, the list ends with four entries below the values before them. For
         * example, program_recommended_schedule_recover is 2131952502, so the entries are not kept
         * in numeric order.
         */
        public static int program_recommended_schedule_day = 2131954260;
        public static int program_recommended_schedule_recover = 2131952502;
        public static int scheduled_class_reschedule = 2131952604;
        public static int scheduled_class_status_add = 2131952607;
    }

    /**
     * Style ids, from 2132017802 to 2132018317. These are the values given to a theme, view style
     * or window animation setting; the names cover a dialog animation, edit and remove buttons,
     * and the live thumbnail status button.
     */
    public static final class style {
        public static int DialogAnimation = 2132017802;
        public static int EditScheduledClassPrimaryButton = 2132017827;
        public static int EditScheduledClassSecondaryButton = 2132017828;
        public static int EditScheduledClassTextButton = 2132017829;
        public static int RemoveScheduledClassRemoveButton = 2132018295;
        public static int ScheduledClassStatusButtonLiveThumbnail = 2132018317;
    }
}
