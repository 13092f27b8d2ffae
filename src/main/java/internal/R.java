package internal;

public final class R {

    public static final class string {
        public static int a11y_button_cancel = 2131951617;
        public static int a11y_error = 2131951619;
        public static int a11y_picker_decrease_description = 2131951621;
        public static int a11y_picker_description = 2131951622;
        public static int a11y_picker_increase_description = 2131951623;
        public static int a11y_picker_on_value_change = 2131951624;
        public static int a11y_picker_update_description = 2131951625;
        public static int a11y_state_currently_switched = 2131951629;
        public static int a11y_state_not_selected = 2131951630;
        public static int a11y_state_off = 2131951631;
        public static int a11y_state_on = 2131951632;
        public static int a11y_state_selected = 2131951633;
        public static int a11y_state_switch = 2131951634;
        public static int placeholder_secondary_text = 2131953829;
        public static int placeholder_title = 2131953830;
        public static int qr_code_default_description = 2131954042;
        public static int tooltip_got_it = 2131954406;
        public static int user_avatar_description = 2131954444;
        public static int user_button_follow = 2131954445;
        public static int user_button_following = 2131954446;
        public static int user_button_requested = 2131954447;
    }

    public static final class drawable {
        public static int ic_edit_with_pop_up = 2131232256;
        public static int ic_tag_blue = 2131233431;
        public static int preview_icon = 2131233789;
        public static int progress_spinner = 2131233810;
        public static int progress_spinner_bold = 2131233811;
        public static int tooltip_upward_facing_tip = 2131233980;
    }

    public static final class dimen {
        public static int user_cell_button_width = 2131166782;
    }
}
