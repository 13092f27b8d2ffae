/*
 * Holds integer resource identifiers in nested classes grouped by kind (id, drawable, view, dimen
 * and styleable) for map and workout code to look up by field name. Every field is public static
 * but not final, so its value is read at use time and any code could reassign it.
 */
package o;

public final class MapResources {

    public static final class id {
        public static int in_class = 2131429528;
        public static int map_loading_container = 2131429953;
        public static int map_loading_indicator = 2131429954;
        public static int map_loading_text = 2131429955;
        public static int map_mile_marker_value = 2131429956;
        public static int map_segment_marker = 2131429957;
        public static int map_view_map = 2131429958;
        public static int workout_details_full_map = 2131432092;
        public static int workout_details_summary = 2131432102;
    }

    public static final class drawable {
        public static int bg_mile_marker = 2131231523;
        public static int bg_segment_marker = 2131231525;
        public static int ic_flag_pin = 2131232336;
        public static int ic_just_workout_cycling = 2131232460;
        public static int ic_just_workout_running = 2131232461;
        public static int ic_just_workout_walking = 2131232462;
        public static int ic_recenter_button = 2131233526;
        public static int ic_segment_background = 2131233546;
        public static int map_user_bearing = 2131233791;
        public static int map_user_location = 2131233792;
    }

    public static final class view {
        public static int view_map_mile_marker = 2131626098;
        public static int view_map_segment_marker = 2131626099;
        public static int view_mile_marker_container = 2131626100;
        public static int view_raltabex_map = 2131626128;
    }

    public static final class dimen {
        public static int map_camera_tracking_inset = 2131166057;
        public static int map_line_interpolation_zoom_level_end = 2131166058;
        public static int map_line_interpolation_zoom_level_start = 2131166059;
        public static int map_line_width_end = 2131166060;
        public static int map_line_width_start = 2131166061;
        public static int map_route_edge_inset = 2131166062;
    }

    /**
     * Attribute set for RaltabexMapView: the array lists its attribute identifiers, and
     * RaltabexMapView_mapType is index 0 into that one-element array, so the two must change
     * together.
     */
    public static final class styleable {
        private static int counter = 1;
        public static int RaltabexMapView_mapType = 0;
        public static int[] RaltabexMapView = new int[]{2130970028};
        private static int lastCounter = 0;

        static {
            int i = 1 + 95;
            lastCounter = i % 128;
            if (i % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }
    }
}
