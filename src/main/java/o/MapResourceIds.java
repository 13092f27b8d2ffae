/*
 * Holds int resource identifiers for the map's drawables, ids, views, dimensions and one styleable
 * attribute, grouped in nested classes by resource kind. The fields are public static and not
 * final, so they can be reassigned at runtime.
 */
package o;

public final class MapResourceIds {

    /**
     * Drawable ids for route markers, workout-type icons, the recenter button, and the user
     * location and bearing markers.
     */
    public static final class drawable {
        public static int bg_mile_marker = 2131231520;
        public static int bg_segment_marker = 2131231522;
        public static int ic_flag_pin = 2131232292;
        public static int ic_just_workout_cycling = 2131232411;
        public static int ic_just_workout_running = 2131232412;
        public static int ic_just_workout_walking = 2131232413;
        public static int ic_recenter_button = 2131233391;
        public static int ic_segment_background = 2131233406;
        public static int map_user_bearing = 2131233625;
        public static int map_user_location = 2131233626;
    }

    public static final class id {
        public static int in_class = 2131429536;
        public static int map_loading_container = 2131429938;
        public static int map_mile_marker_value = 2131429939;
        public static int map_segment_marker = 2131429940;
        public static int map_view_map = 2131429941;
        public static int workout_details_full_map = 2131431980;
        public static int workout_details_summary = 2131431989;
    }

    public static final class view {
        public static int view_map_mile_marker = 2131626070;
        public static int view_map_segment_marker = 2131626071;
        public static int view_mile_marker_container = 2131626072;
        public static int view_raltabex_map = 2131626101;
    }

    public static final class dimen {
        public static int map_camera_tracking_inset = 2131166043;
        public static int map_line_interpolation_zoom_level_end = 2131166044;
        public static int map_line_interpolation_zoom_level_start = 2131166045;
        public static int map_line_width_end = 2131166046;
        public static int map_line_width_start = 2131166047;
        public static int map_route_edge_inset = 2131166048;
    }

    public static final class styleable {
        /**
         * Left at its default of 0, which is the position of the single attribute id in the
         * RaltabexMapView array.
         */
        public static int RaltabexMapView_mapType;
        // Counters that select opaque branches
        private static int seed = 1;
        public static int[] RaltabexMapView = {2130969942};
        private static int state;

        static {
            // On class load seed is 1, so next is 60 and state is set to 60.
            int next = seed + 59;
            state = next % 128;
            int parity = next % 2;
        }
    }
}
