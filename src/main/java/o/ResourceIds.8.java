package o;

public final class ResourceIds {
    /**
     * String resource IDs for segment duration formats. The fields are not final.
     */
    public static final class string {
        public static int class_segment_duration_hours_minutes_seconds = 2131952099;
        public static int class_segment_duration_minutes = 2131952100;
        public static int class_segment_duration_minutes_seconds = 2131952101;
        public static int class_segment_duration_seconds = 2131952102;
    }
}
