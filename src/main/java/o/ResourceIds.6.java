package o;

public final class ResourceIds {

    /**
     * Android string resource ids: a full and an _abbr entry for each weekday, plus two streak
     * content descriptions. These fields are not final, so they can be reassigned.
     */
    public static final class Strings {
        public static int friday = 2131952631;
        public static int friday_abbr = 2131952633;
        public static int monday = 2131953721;
        public static int monday_abbr = 2131953723;
        public static int saturday = 2131954366;
        public static int saturday_abbr = 2131954368;
        public static int streaks_content_description = 2131954581;
        public static int streaks_empty_content_description = 2131954582;
        public static int sunday = 2131954616;
        public static int sunday_abbr = 2131954618;
        public static int thursday = 2131954673;
        public static int thursday_abbr = 2131954675;
        public static int tuesday = 2131954707;
        public static int tuesday_abbr = 2131954709;
        public static int wednesday = 2131954781;
        public static int wednesday_abbr = 2131954783;
    }
}
