/*
 * Holds integer ids for the labels of distance, elevation, pace, speed and time units, reached as
 * UnitStringIds.string.name. Because the fields are static but not final, Java reads each one at
 * run time instead of inlining it as a compile-time constant. For the same reason they cannot
 * serve as switch case labels. Each value is only an id and carries no text, so callers must
 * resolve it elsewhere to get the label.
 */
package o;

/**
 * String resource ids for unit labels.
 */
public final class UnitStringIds {

    /**
     * Ids ascend in the listed order, for example from dash at 2131952215 to
     * distance_unit_kilometers at 2131952249, and no two names share a value.
     */
    public static final class string {

        public static int dash                                        = 2131952215;
        public static int distance_unit_kilometers                    = 2131952249;
        public static int distance_unit_km                            = 2131952250;
        public static int distance_unit_meters                        = 2131952251;
        public static int distance_unit_mi                            = 2131952252;
        public static int distance_unit_miles                         = 2131952253;
        public static int distance_with_unit_kilometers               = 2131952254;
        public static int distance_with_unit_miles                    = 2131952255;
        public static int elevation_unit_feet                         = 2131952320;
        public static int elevation_unit_imperial                     = 2131952321;
        public static int elevation_unit_meters                       = 2131952322;
        public static int elevation_unit_metric                       = 2131952323;
        public static int elevation_with_lower_unit_imperial          = 2131952324;
        public static int elevation_with_lower_unit_metric            = 2131952325;
        public static int pace_unit_kilometers                        = 2131953800;
        public static int pace_unit_kilometers_content_description    = 2131953801;
        public static int pace_unit_miles                             = 2131953802;
        public static int pace_unit_miles_content_description         = 2131953803;
        public static int speed_unit_kilometers                       = 2131954273;
        public static int speed_with_unit_kilometers                  = 2131954274;
        public static int speed_with_unit_miles                       = 2131954275;
        /**
         * The unit_ entries continue the ascending run, rising by one from unit_hour at 2131954420
         * through unit_minute at 2131954424.
         */
        public static int unit_hour = 2131954420;
        public static int unit_kilo_joule = 2131954421;
        public static int unit_kilometers_per_hour = 2131954422;
        public static int unit_miles_per_hour = 2131954423;
        public static int unit_minute = 2131954424;
    }

}
