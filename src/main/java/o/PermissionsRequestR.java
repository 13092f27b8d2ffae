/*
 * Holds integer resource identifiers for a permissions request screen, grouped into nested classes
 * by resource kind: drawable, view id, layout and string.
 */
package o;

public final class PermissionsRequestR {
    public static final class drawable {
        /**
         * These fields are public static but not final, so any code can reassign them.
         */
        public static int push_notification_center_image = 2131233812;
    }

    public static final class id {
        public static int center_image = 2131427871;
        public static int not_now = 2131430379;
        public static int permissions_request_desc = 2131430648;
        public static int permissions_request_title = 2131430649;
        public static int request_permission = 2131431008;
    }

    public static final class layout {
        public static int fragment_permissions_request = 2131624670;
    }

    public static final class string {
        public static int enable_notifications = 2131952352;
        public static int not_now_post_notifications = 2131953753;
        public static int request_for_permission_push_notification_desc = 2131954090;
        public static int request_for_permission_push_notification_title = 2131954091;
    }
}
