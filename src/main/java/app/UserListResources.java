/*
 * Holds resource identifiers for a user list's avatar size and for its header, selection row and
 * empty-selection layouts.
 */
package app;

public final class UserListResources {
    public final static class dimen {
        public static int user_list_avatar_size = 2131166784;
    }

    public final static class layout {
        public static int user_list_header = 2131625972;
        public static int user_selection_row = 2131625974;
        public static int invite_friends_member_selection_empty = 2131625036;
    }
}
