/*
 * Holds integer identifiers for the circuits workout screens' colors, dimensions, view ids,
 * layouts and strings, with one nested class per kind, looked up by field name. Every field is
 * public static int but not final, so any code can reassign it at run time. None is a compile-time
 * constant, so none can serve as a switch case label or an annotation value. Within each nested
 * class the values rise with the fields' alphabetical order.
 */
package app;

public final class CircuitsR {
    /**
     * The two colors differ by exactly 1 (0x7f0600b8 and 0x7f0600b9), one for the base name and
     * one for its dimmed variant.
     */
    public static final class Colors {
        public static int circuits_inclass_heartrate_tile_background = 0x7f0600b8;
        public static int circuits_inclass_heartrate_tile_background_dimmed = 0x7f0600b9;
    }

    /**
     * Only two dimensions are declared, so code that refers to any other dimension name here will
     * not compile.
     */
    public static final class Dimens {
        public static int edit_block_spacing = 0x7f07021a;
        public static int instructor_notes_tooltip_offset = 0x7f07031f;
    }

    /**
     * Ids run in consecutive blocks. The 25 inclass_circuits fields take 0x7f0b08ac through
     * 0x7f0b08c4 with no gaps, the five instructor_notes fields take 0x7f0b090f to 0x7f0b0913, and
     * the eleven modal_circuits fields take 0x7f0b0add to 0x7f0b0ae7.
     */
    public static final class Ids {
        public static int cancel_button = 0x7f0b01d9;
        public static int circuits_done_button = 0x7f0b02bb;
        public static int circuits_instructor_notes_avatar = 0x7f0b02bc;
        public static int circuits_workout_coordinator_layout = 0x7f0b02c5;
        public static int circuits_workout_movement_detail_previous_rounds = 0x7f0b02e5;
        public static int circuits_workout_movement_detail_rounds_tab = 0x7f0b02e6;
        public static int circuits_workout_movement_detail_today_rounds = 0x7f0b02e7;
        public static int confirm_button = 0x7f0b045e;
        public static int epoxy_model_group_child_container = 0x7f0b0635;
        public static int inclass_circuits_heart_rate_and_strive_score_view = 0x7f0b08ac;
        public static int inclass_circuits_heart_rate_disconnected_collapsed_view = 0x7f0b08ad;
        public static int inclass_circuits_heart_rate_disconnected_expanded_view = 0x7f0b08ae;
        public static int inclass_circuits_heart_rate_view = 0x7f0b08af;
        public static int inclass_circuits_heartrate_container = 0x7f0b08b0;
        public static int inclass_circuits_heartrate_disconnected_collapsed_cta = 0x7f0b08b1;
        public static int inclass_circuits_heartrate_disconnected_collapsed_label = 0x7f0b08b2;
        public static int inclass_circuits_heartrate_disconnected_expanded_collapse_cta = 0x7f0b08b3;
        public static int inclass_circuits_heartrate_disconnected_expanded_connect_cta = 0x7f0b08b4;
        public static int inclass_circuits_heartrate_disconnected_expanded_label = 0x7f0b08b5;
        public static int inclass_circuits_heartrate_disconnected_heart_rate_zones_container = 0x7f0b08b6;
        public static int inclass_circuits_no_heart_rate_zone_view = 0x7f0b08b7;
        public static int inclass_circuits_workout_count_down_animation_view = 0x7f0b08b8;
        public static int inclass_circuits_workout_instructor_notes = 0x7f0b08b9;
        public static int inclass_circuits_workout_movement_groups_list = 0x7f0b08ba;
        public static int inclass_circuits_workout_movement_groups_progress_bar = 0x7f0b08bb;
        public static int inclass_circuits_workout_movement_groups_progress_text = 0x7f0b08bc;
        public static int inclass_circuits_workout_movement_groups_summary_container = 0x7f0b08bd;
        public static int inclass_circuits_workout_play_pause_button = 0x7f0b08be;
        public static int inclass_circuits_workout_player_group = 0x7f0b08bf;
        public static int inclass_circuits_workout_stop_button = 0x7f0b08c0;
        public static int inclass_circuits_workout_timer = 0x7f0b08c1;
        public static int inclass_circuits_workout_timer_buttons_container = 0x7f0b08c2;
        public static int inclass_circuits_workout_title = 0x7f0b08c3;
        public static int inclass_circuits_workout_workout_header_container = 0x7f0b08c4;
        public static int instructor_notes_byline = 0x7f0b090f;
        public static int instructor_notes_content = 0x7f0b0910;
        public static int instructor_notes_modal_separator = 0x7f0b0911;
        public static int instructor_notes_modal_title = 0x7f0b0912;
        public static int instructor_notes_scrollview = 0x7f0b0913;
        public static int modal_circuits_movement_detail_header = 0x7f0b0add;
        public static int modal_circuits_movement_detail_player_view = 0x7f0b0ade;
        public static int modal_circuits_movement_detail_subtitle = 0x7f0b0adf;
        public static int modal_circuits_movement_detail_tags = 0x7f0b0ae0;
        public static int modal_circuits_movement_detail_timer = 0x7f0b0ae1;
        public static int modal_circuits_movement_detail_title = 0x7f0b0ae2;
        public static int modal_circuits_movement_group_detail_header = 0x7f0b0ae3;
        public static int modal_circuits_movement_group_detail_movements_list = 0x7f0b0ae4;
        public static int modal_circuits_movement_group_detail_subtitle = 0x7f0b0ae5;
        public static int modal_circuits_movement_group_detail_timer = 0x7f0b0ae6;
        public static int modal_circuits_movement_group_detail_title = 0x7f0b0ae7;
        /**
         * The modal_edit ids 0x7f0b0aed to 0x7f0b0aef follow the modal_circuits ids after five
         * unused values (0x7f0b0ae8 to 0x7f0b0aec), so ids are not contiguous across name
         * prefixes.
         */
        public static int modal_edit_block_subtitle = 0x7f0b0aed;
        public static int modal_edit_block_title = 0x7f0b0aee;
        public static int modal_edit_set_complete_icon = 0x7f0b0aef;
        /**
         * tooltip_arrow sits far above the other ids at 0x7f0b11a7, and it is the only id whose
         * name starts with tooltip.
         */
        public static int tooltip_arrow = 0x7f0b11a7;
    }

    /**
     * Layout values fall in separate ranges. The circuits_ names are spread over 0x7f0e0136 to
     * 0x7f0e0142, fragment_circuits_workout sits alone at 0x7f0e027b, the modal_ names take
     * 0x7f0e04d2 to 0x7f0e04d7, and the view_hrm names take 0x7f0e0859 and 0x7f0e085a.
     */
    public static final class Layouts {
        public static int circuits_movement_detail_content = 0x7f0e0136;
        public static int circuits_movement_group_detail_content = 0x7f0e0137;
        public static int circuits_tooltip_instructor_notes = 0x7f0e013a;
        public static int circuits_workout_group_movement_card_bg = 0x7f0e013f;
        public static int circuits_workout_header_content = 0x7f0e0140;
        public static int circuits_workout_instructor_notes = 0x7f0e0141;
        public static int circuits_workout_instructor_notes_content = 0x7f0e0142;
        public static int fragment_circuits_workout = 0x7f0e027b;
        public static int modal_circuits_movement_detail = 0x7f0e04d2;
        public static int modal_circuits_movement_group_detail = 0x7f0e04d3;
        public static int modal_edit_block = 0x7f0e04d6;
        public static int modal_edit_block_content = 0x7f0e04d7;
        public static int view_hrm_disconnected_collapsed = 0x7f0e0859;
        public static int view_hrm_disconnected_expanded = 0x7f0e085a;
    }

    /**
     * The four circuits_edit_block strings take the consecutive values 0x7f13016a to 0x7f13016d,
     * and the seven inclass_circuits strings take 0x7f130546 to 0x7f13054c.
     */
    public static final class Strings {
        public static int circuits_edit_block_cancel = 0x7f13016a;
        public static int circuits_edit_block_completed_at = 0x7f13016b;
        public static int circuits_edit_block_confirm = 0x7f13016c;
        public static int circuits_edit_block_title = 0x7f13016d;
        public static int inclass_circuits_heartrate_string = 0x7f130546;
        public static int inclass_circuits_leave_connection_error = 0x7f130547;
        public static int inclass_circuits_movement_groups_notification_title = 0x7f130548;
        public static int inclass_circuits_movement_groups_progress = 0x7f130549;
        public static int inclass_circuits_play_movement_video_error = 0x7f13054a;
        public static int inclass_circuits_workout_end_error = 0x7f13054b;
        public static int inclass_circuits_workout_launch_error = 0x7f13054c;
        public static int instructor_notes_tooltip = 0x7f1305a8;
        /**
         * Holds the same value as string.leave_circuits_workout_progress_card, written there in
         * decimal as 2131953217. The two fields are separate, so reassigning one leaves the other
         * unchanged.
         */
        public static int leave_circuits_workout_progress_card = 0x7f130641;
    }

    /**
     * The lower-case string class is distinct from Strings because Java names are case-sensitive.
     * Its values are written in decimal; for example, 2131952019 equals 0x7f130193, which falls
     * inside the Strings range.
     */
    public static final class string {
        public static int circuits_movement_round_previous = 2131952019;
        public static int circuits_movement_round_today = 2131952023;
        public static int leave_circuits_workout_progress_card = 2131953217;
    }
}
