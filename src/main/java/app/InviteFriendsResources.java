/*
 * Holds integer resource identifiers for views, layouts, dimensions and strings whose names
 * concern inviting friends and occasions, grouped by Android resource kind in nested classes. Code
 * reads a field such as InviteFriendsResources.layout.invite_friends to get the identifier it
 * passes to the matching Android lookup.
 */
package app;

public final class InviteFriendsResources {

    /**
     * These fields are static but not final, so they are not compile-time constants: callers read
     * the current value at run time, and any code may reassign one.
     */
    public static final class id {
        /**
         * Within each group, the values rise in step with the alphabetical order of the field
         * names.
         */
        public static int date_time_instructor_image_container = 2131428590;
        public static int divider = 2131428789;
        public static int invite_friends_activity_indicator = 2131429669;
        public static int invite_friends_header = 2131429676;
        public static int invite_friends_header_text = 2131429677;
        public static int invite_friends_root = 2131429683;
        public static int occasion_activity_indicator = 2131430449;
        public static int occasion_background = 2131430450;
        public static int occasion_error_layout = 2131430451;
        public static int occasion_recycler = 2131430453;
        public static int user_selection_error_layout = 2131431947;
    }

    public static final class layout {
        public static int invite_count = 2131625045;
        public static int invite_friends = 2131625046;
        public static int invite_friends_date_time_selection = 2131625047;
        public static int invite_friends_member_selection = 2131625048;
        public static int invite_friends_occasion_selection = 2131625050;
        public static int occasion_model = 2131625258;
    }

    /**
     * Each dimen id names a dimension resource; the size itself comes from the Resources lookup,
     * not from this number.
     */
    public static final class dimen {
        public static int invite_button_bottom_margin = 2131165990;
        public static int invite_button_gone_top_margin = 2131165991;
        public static int invite_button_width = 2131165993;
        public static int invite_count_height = 2131165994;
        public static int invite_count_max_width = 2131165995;
        public static int invite_count_min_width = 2131165996;
        public static int invite_date_time_picker_margin_vertical = 2131165997;
        public static int invite_modal_horizontal_margin = 2131166000;
    }

    public static final class string {
        public static int action_completed_invite_sent = 2131951680;
        public static int back = 2131951815;
        public static int continue_text = 2131952220;
        public static int date_time_selection = 2131952273;
        public static int member_selection = 2131953359;
        public static int occasion_error_button_text = 2131953940;
        public static int occasion_error_message = 2131953941;
        public static int occasion_selection = 2131953942;
    }
}
