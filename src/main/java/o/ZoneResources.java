/*
 * Groups five public, non-final static int values, one per zone, in the nested Zone class. Any
 * code can reassign them.
 */
package o;

public final class ZoneResources {

    public static final class Zone {
        public static int zone_1 = 2131432145;
        public static int zone_2 = 2131432146;
        public static int zone_3 = 2131432147;
        public static int zone_4 = 2131432148;
        public static int zone_5 = 2131432149;
    }
}
