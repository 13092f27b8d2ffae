/*
 * Groups named integer constants into four nested holders and computes or looks up nothing, so it
 * only stores values for other code to read. All fields are public, static and non-final, so any
 * caller can reassign them and readers see the last value written. The cancel holder is the odd
 * one out: it adds an int array, an index field and private counters set in a static initializer.
 */
package o;

public final class SchedulingResources {

    /**
     * One int each for names of pickers, overlays, buttons, dividers and fragment containers; code
     * that compares these values cannot tell apart two names that share a value.
     */
    public static final class values {
        public static int date_time_picker = 2131428596;
        public static int date_time_picker_button = 2131428597;
        public static int dark = 2131428577;
        public static int date_picker = 2131428582;
        public static int date_picker_overlay = 2131428584;
        public static int divider = 2131428796;
        public static int light = 2131429860;
        public static int scheduling_modal_bg = 2131431136;
        public static int scheduling_modal_fragment_container = 2131431137;
        public static int edit_scheduled_class_title = 2131428844;
        public static int edit_scheduled_class_cancel_button = 2131428841;
        public static int edit_scheduled_class_remove_button = 2131428842;
        public static int edit_scheduled_class_reschedule_button = 2131428843;
        public static int invite_friends_fragment_container = 2131429683;
        public static int hour_picker = 2131429506;
        public static int hour_picker_overlay = 2131429507;
        public static int min_picker = 2131430087;
        public static int min_picker_overlay = 2131430088;
        public static int period_picker_overlay = 2131430643;
        public static int period_timer_picker = 2131430644;
        public static int remove_scheduled_class_cancel_button = 2131430996;
        public static int remove_scheduled_class_copy = 2131430997;
        public static int remove_scheduled_class_remove_button = 2131430998;
    }



    /**
     * Holds just two int constants, kept apart from the other groups.
     */
    public static final class valueOf {
        public static int invited_users_less_than_100_content_desc = 2131820593;
        public static int timer_label_days = 2131820665;
    }



    /**
     * Unlike the other holders, this one runs code when the class is first initialized.
     */
    public static final class cancel {
        /**
         * One-element array; reading it at index
         * ScheduleClassStatusButton_scheduleClassStatusButtonTheme, which defaults to 0, gives its
         * only entry.
         */
        public static int[] ScheduleClassStatusButton = {2130970420};
        /**
         * Has no initializer, so it stays 0 unless other code assigns it.
         */
        public static int ScheduleClassStatusButton_scheduleClassStatusButtonTheme;
        /**
         * counter is written only by the static block below; lastState is neither read nor written
         * here.
         */
        private static int counter;
        private static int lastState;

        static {
            counter = 1;
            // With these literals i is 113, so counter ends as 113 % 128 = 113, and because 113 is
            // odd the guarded branch is not taken when the class initializes.
            int i = 0 + 113;
            counter = i % 128;
            if (i % 2 == 0) {
                int i1 = 65 / 0;
            }
        }
    }



    /**
     * The largest group: int constants named for picker action text, talkback descriptions, class
     * status labels, invite-count wording and timer labels. Only the names link them to any use;
     * the code gives them no behavior.
     */
    public static final class cancelAll {
        public static int date_picker_action_string = 2131952217;
        public static int date_picker_talkback_description = 2131952218;
        public static int date_time_picker_am = 2131952219;
        public static int date_time_picker_pm = 2131952221;
        public static int date_time_picker_today = 2131952223;
        public static int hour_min_and_period_picker_talkback_description = 2131952807;
        public static int hour_picker_action_string = 2131952809;
        public static int period_picker_to_am_action_string = 2131953827;
        public static int scheduled_class_status_join = 2131954181;
        public static int invites_less_than_100_prepended_plus = 2131953039;
        public static int schedule_class_type_live = 2131954118;
        public static int period_picker_to_pm_action_string = 2131953828;
        public static int invite_friends_user_limit_exceeded = 2131953016;
        public static int schedule_class_type_encore = 2131954117;
        public static int invited_users_content_desc_prefix = 2131953035;
        public static int invited_users_greater_than_or_equal_to_100_content_desc = 2131953036;
        public static int invites_greater_than_or_equal_to_100_with_plus = 2131953037;
        public static int min_picker_action_string = 2131953550;
        public static int schedule_class_type_premiere = 2131954119;
        public static int remove_invite_copy = 2131954079;
        public static int remove_scheduled_class_title = 2131954082;
        public static int scheduled_class_status_add = 2131954177;
        public static int invites_greater_than_or_equal_to_100_without_plus = 2131953038;
        public static int scheduled_class_status_add_short = 2131954178;
        public static int scheduled_class_browse_category_all = 2131954149;
        public static int invites_less_than_100_without_plus = 2131953040;
        public static int scheduled_class_reschedule = 2131954174;
        public static int scheduled_class_status_added = 2131954180;
        public static int scheduled_class_status_start = 2131954182;
        public static int timer_label_class_has_ended = 2131954394;
        public static int timer_label_elapsed = 2131954395;
        public static int timer_label_elapsed_with_timer = 2131954396;
        public static int timer_label_hours = 2131954397;
        public static int timer_label_hours_minutes_seconds = 2131954398;
        public static int timer_label_minutes_seconds = 2131954399;
        public static int timer_label_starting_soon = 2131954400;
        public static int timer_label_till_start = 2131954401;
        public static int timer_label_till_start_with_timer = 2131954402;
    }
}
