/*
 * Holds integer resource identifiers for membership strings in a nested class named string,
 * following the Android R-class layout.
 */
package o;

public final class MembershipResources {
    /**
     * The fields are public static but not final, so their values can be reassigned at runtime.
     */
    public static final class string {
        public static int membership_free_class_details_free_class_label = 2131953465;
        public static int membership_free_freemium_content_free = 2131953468;
        public static int membership_free_freemium_content_free_classes = 2131953469;
        public static int membership_free_hero_free_class = 2131953470;
        public static int membership_free_hero_free_class_limited_time = 2131953471;
        public static int membership_free_homescreen_free_classes_row_header = 2131953472;
        public static int membership_free_homescreen_free_classes_row_sub_header = 2131953473;
    }
}
