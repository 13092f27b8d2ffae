/*
 * Holds integer identifiers for invite-flow resources, grouped into nested classes by kind:
 * dimensions, view ids, layouts and strings. Callers read the constants directly, and nothing here
 * computes them.
 */
package o;

public final class InviteResources {

    /**
     * Size constants for the invite buttons, the invite count badge, the date-time picker spacing
     * and the modal margins.
     */
    public static final class dimen {
        /**
         * These fields are static but not final, so any code in the program may reassign them, and
         * readers see whatever value was last stored.
         */
        public static int invite_button_bottom_margin = 2131165983;
        public static int invite_button_gone_top_margin = 2131165984;
        public static int invite_button_width = 2131165986;
        public static int invite_count_height = 2131165987;
        public static int invite_count_max_width = 2131165988;
        public static int invite_count_min_width = 2131165989;
        public static int invite_date_time_picker_margin_vertical = 2131165990;
        public static int invite_modal_horizontal_margin = 2131165993;
    }

    /**
     * Identifiers for views in the invite screens, including the occasion list, its background and
     * error layout, and the user-selection error layout.
     */
    public static final class id {
        public static int date_time_instructor_image_container = 2131428594;
        public static int divider = 2131428796;
        public static int invite_friends_activity_indicator = 2131429677;
        public static int invite_friends_header = 2131429684;
        public static int invite_friends_header_text = 2131429685;
        public static int invite_friends_root = 2131429691;
        public static int occasion_activity_indicator = 2131430420;
        public static int occasion_background = 2131430421;
        public static int occasion_error_layout = 2131430422;
        public static int occasion_recycler = 2131430424;
        public static int user_selection_error_layout = 2131431816;
    }

    /**
     * Layout identifiers for the invite screens: one for each selection step, plus the count badge
     * and an occasion item.
     */
    public static final class layout {
        public static int invite_count = 2131625032;
        public static int invite_friends = 2131625033;
        public static int invite_friends_date_time_selection = 2131625034;
        public static int invite_friends_member_selection = 2131625035;
        public static int invite_friends_occasion_selection = 2131625037;
        public static int occasion_model = 2131625245;
    }

    /**
     * Text identifiers for step titles, the back and continue labels, occasion errors and the
     * invite-sent confirmation.
     */
    public static final class string {
        public static int action_completed_invite_sent = 2131951673;
        public static int back = 2131951800;
        public static int continue_text = 2131952173;
        public static int date_time_selection = 2131952224;
        public static int member_selection = 2131953228;
        public static int occasion_error_button_text = 2131953761;
        public static int occasion_error_message = 2131953762;
        public static int occasion_selection = 2131953763;
    }
}
