package o;

/**
 * These fields are non-final statics, so they cannot serve as switch case labels, and any code can
 * reassign them.
 */
public final class ResourceIds {

    /**
     * Each field holds an int ID; code should refer to the name, not copy the number.
     */
    public static final class drawable {
        public static int ic_check = 2131232228;
        public static int ic_counted_in_members = 2131232274;
        public static int ic_dark_check = 2131232276;
        public static int ic_invite_friends = 2131232451;
        public static int ic_invite_user_already_selected_check = 2131232454;
        public static int ic_invite_user_selected_check = 2131232455;
        public static int ic_invite_user_unselected = 2131232456;
        public static int ic_invite_user_unselected_white = 2131232457;
        public static int ic_light_check = 2131233270;
        public static int ic_trash = 2131233613;
        public static int invite_user_background_already_selected = 2131233761;
        public static int invite_user_background_selected = 2131233762;
        public static int invite_user_background_selector = 2131233763;
        public static int invite_user_check_selector = 2131233764;
        public static int invite_user_selected_background = 2131233765;
        public static int super_red_circle = 2131234127;
        public static int user_list_pending_background = 2131234196;
        public static int user_list_remove_icon = 2131234197;
    }

    public static final class id {
        public static int gray = 2131429316;
        public static int remove_follower = 2131431073;
        public static int remove_follower_view = 2131431074;
        public static int riders_in_class_row_root = 2131431113;
        public static int user_list_already_invited = 2131431936;
        public static int user_list_divider = 2131431937;
        public static int user_list_header_title = 2131431938;
        public static int user_list_row_current_button_touch_area = 2131431939;
        public static int user_list_row_follow_button = 2131431940;
        public static int user_list_row_location = 2131431941;
        public static int user_list_row_profile = 2131431942;
        public static int user_list_row_remove_confirmation = 2131431943;
        public static int user_list_row_selection_button = 2131431944;
        public static int user_list_row_user_name = 2131431945;
        public static int user_select_accessibility_overlay = 2131431946;
        public static int user_selection_selected_state = 2131431948;
        public static int user_selection_selected_state_background = 2131431949;
        public static int user_selection_unselected_state = 2131431950;
        public static int white = 2131432082;
    }

    public static final class layout {
        public static int user_selection_button = 2131625994;
    }

    public static final class plurals {
        public static int workout_plural = 2131820708;
    }

    public static final class string {
        public static int accept_follow_click_hint = 2131951670;
        public static int find_members_empty = 2131952552;
        public static int follow_user_click_hint = 2131952577;
        public static int invite_friends_already_invited = 2131953092;
        public static int invite_friends_member_selection_empty_header = 2131953096;
        public static int invite_friends_member_selection_empty_text = 2131953097;
        public static int invite_friends_member_selection_error = 2131953098;
        public static int invite_friends_member_selection_try_again = 2131953100;
        public static int invite_friends_talkback_check = 2131953107;
        public static int invite_friends_talkback_checked = 2131953108;
        public static int invite_friends_talkback_member_select_row = 2131953112;
        public static int invite_friends_talkback_member_select_row_already_invited = 2131953113;
        public static int invite_friends_talkback_uncheck = 2131953114;
        public static int invite_friends_talkback_unchecked = 2131953115;
        public static int others = 2131953969;
        public static int pending_follow_requests = 2131954030;
        public static int unfollow_user_click_hint = 2131954711;
        public static int upcoming_live_classes_discipline_spacer = 2131954734;
        public static int user_list_remove = 2131954742;
        public static int user_list_remove_follower_prompt = 2131954743;
    }

    /**
     * Index fields point into the int arrays of the same class.
     */
    public static final class styleable {
        private static int flowState;
        /**
         * Left at its default 0, which indexes the only entry of UserSelectionView.
         */
        public static int UserSelectionView_defaultBackground;
        public static int[] UserSelectionView;
        private static int flowCounter;

        static {
            flowCounter = 1;
            // Holds exactly one attribute, so 0 is the only valid index into it. Adding entries
            // means checking every index field against the new order.
            UserSelectionView = new int[]{2130969593};
            // Ends with flowCounter at 19; flowState is never assigned and stays 0.
            flowCounter = 19 % 128;
            // 19 % 2 is 1, so the throw is skipped and the array assignment above stands.
            if (19 % 2 == 0) {
                throw null;
            }
        }
    }
}
