/*
 * Holds integer drawable resource identifiers for body-region activity icons, grouped in a nested
 * class named drawable.
 */
package o;

public final class ViewOnClickListenerExternalSyntheticLambda0 {

    /**
     * Each field is a mutable static int, and the values run consecutively from 2131232174 to
     * 2131232190 in the order listed, one per body area. Callers read an icon by field name, so
     * the listed order matters only for the numbering.
     */
    public static final class drawable {
        public static int ic_body_activity_biceps = 2131232174;
        public static int ic_body_activity_body = 2131232175;
        public static int ic_body_activity_calves = 2131232176;
        public static int ic_body_activity_chest = 2131232177;
        public static int ic_body_activity_core = 2131232178;
        public static int ic_body_activity_forearms = 2131232179;
        public static int ic_body_activity_glutes = 2131232180;
        public static int ic_body_activity_hamstrings = 2131232181;
        public static int ic_body_activity_hips = 2131232182;
        public static int ic_body_activity_lats = 2131232183;
        public static int ic_body_activity_lowback = 2131232184;
        public static int ic_body_activity_midback = 2131232185;
        public static int ic_body_activity_obliques = 2131232186;
        public static int ic_body_activity_quads = 2131232187;
        public static int ic_body_activity_shoulders = 2131232188;
        public static int ic_body_activity_traps = 2131232189;
        public static int ic_body_activity_triceps = 2131232190;
    }
}
