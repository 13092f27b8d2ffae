package o;

public final class R {
    public static final class drawable {
        public static int checkmark_circle = 2131231745;
        public static int checkmark_circle_filled = 2131231746;
        public static int ic_edit_with_pop_up = 2131232298;
        public static int ic_tag_blue = 2131233572;
        public static int ic_tag_gray = 2131233575;
        public static int ic_toast_danger = 2131233606;
        public static int ic_toast_success = 2131233607;
        public static int ic_toast_warning = 2131233608;
        public static int preview_icon = 2131233984;
        public static int progress_spinner = 2131234005;
        public static int progress_spinner_bold = 2131234006;
        public static int tooltip_upward_facing_tip = 2131234177;
    }

    public static final class dimen {
        public static int user_cell_button_width = 2131166830;
    }

    public static final class string {
        public static int a11y_button_cancel = 2131951617;
        public static int a11y_error = 2131951622;
        public static int a11y_picker_decrease_description = 2131951626;
        public static int a11y_picker_description = 2131951627;
        public static int a11y_picker_increase_description = 2131951628;
        public static int a11y_picker_on_value_change = 2131951629;
        public static int a11y_picker_update_description = 2131951630;
        public static int a11y_state_currently_switched = 2131951634;
        public static int a11y_state_not_selected = 2131951635;
        public static int a11y_state_off = 2131951636;
        public static int a11y_state_on = 2131951637;
        public static int a11y_state_selected = 2131951638;
        public static int a11y_state_switch = 2131951639;
        public static int block = 2131951829;
        public static int block_desc = 2131951830;
        public static int block_member = 2131951832;
        public static int block_template = 2131951833;
        public static int calendar_next_month_content_description = 2131951863;
        public static int calendar_previous_month_content_description = 2131951864;
        public static int cancel = 2131951872;
        public static int friday_2_digit_abbr = 2131952632;
        public static int friday_abbr = 2131952633;
        public static int hide = 2131952855;
        public static int hide_all = 2131952856;
        public static int hide_tags = 2131952863;
        public static int hide_tags_huh = 2131952866;
        public static int kg = 2131953179;
        public static int kinetic_selection_field_options_expanded = 2131953180;
        public static int kinetic_selection_field_options_hidden = 2131953181;
        public static int lbs = 2131953208;
        public static int member_successfully_blocked = 2131953360;
        public static int monday_2_digit_abbr = 2131953722;
        public static int monday_abbr = 2131953723;
        public static int placeholder_secondary_text = 2131954049;
        public static int placeholder_title = 2131954050;
        public static int progress_percent_content_description = 2131954275;
        public static int qr_code_default_description = 2131954287;
        public static int saturday_2_digit_abbr = 2131954367;
        public static int saturday_abbr = 2131954368;
        public static int save = 2131954369;
        public static int search_field_icon_content_description = 2131954453;
        public static int search_field_placeholder_label = 2131954454;
        public static int show = 2131954506;
        public static int show_all = 2131954507;
        public static int sunday_2_digit_abbr = 2131954617;
        public static int sunday_abbr = 2131954618;
        public static int tag_failed_blocked = 2131954648;
        public static int tag_failed_load = 2131954649;
        public static int tag_successfully_blocked = 2131954651;
        public static int thursday_2_digit_abbr = 2131954674;
        public static int thursday_abbr = 2131954675;
        public static int tooltip_got_it = 2131954694;
        public static int tuesday_2_digit_abbr = 2131954708;
        public static int tuesday_abbr = 2131954709;
        public static int user_avatar_description = 2131954738;
        public static int user_button_follow = 2131954739;
        public static int user_button_following = 2131954740;
        public static int user_button_requested = 2131954741;
        public static int wednesday_2_digit_abbr = 2131954782;
        public static int wednesday_abbr = 2131954783;
    }
}
