/*
 * Android resource ID constants for the activity feed stat views, grouped by resource type into
 * nested id, layout, integer and string classes. The fields are public static but not final, so
 * they are not compile-time constants: callers read the current value at runtime, and it could be
 * reassigned.
 */
package o;

public final class EmissaryGrpcKtEmissaryCoroutineImplBasebindService1 {
    /**
     * View IDs for the stat row elements; being plain ints, they only identify resources and must
     * be resolved through a View or Resources to get anything.
     */
    public static final class id {
        public static int feed_item_stat_strive_score_ring = 2131429053;
        public static int feed_item_stat_strive_score_title = 2131429054;
        public static int feed_item_stat_strive_score_value = 2131429055;
        public static int feed_item_stat_title = 2131429056;
        public static int feed_item_stat_title_barrier = 2131429057;
        public static int feed_item_stat_unit = 2131429058;
        public static int feed_item_stat_value = 2131429059;
        public static int stat_label = 2131431444;
        public static int stat_value = 2131431446;
        public static int strive_score_ring = 2131431490;
    }

    /**
     * Layout resource IDs; they are used by inflating them, not by direct use of the number.
     */
    public static final class layout {
        public static int view_activity_stats_row = 2131626003;
        public static int view_stat = 2131626165;
        public static int view_stat_strive_score = 2131626166;
    }

    /**
     * Integer resource IDs; the value behind each one is read with Resources.getInteger, not taken
     * from the field itself.
     */
    public static final class integer {
        public static int feed_time_stamp_day = 2131820573;
        public static int feed_time_stamp_hour = 2131820574;
        public static int feed_time_stamp_minute = 2131820575;
        public static int feed_time_stamp_second = 2131820576;
    }

    /**
     * String resource IDs for feed labels, units and time formats, going by their names; the text
     * is looked up per locale through Resources.
     */
    public static final class string {
        public static int activity_feed_bpm = 2131951684;
        public static int activity_feed_cal = 2131951685;
        public static int activity_feed_highfive_label = 2131951700;
        public static int activity_feed_highfive_label_hundreds = 2131951701;
        public static int activity_feed_highfive_label_millions = 2131951702;
        public static int activity_feed_highfive_label_thousands = 2131951703;
        public static int activity_feed_item_stat_avg_heart_rate = 2131951709;
        public static int activity_feed_item_stat_avg_pace = 2131951710;
        public static int activity_feed_item_stat_avg_speed = 2131951711;
        public static int activity_feed_item_stat_avg_stroke_rate = 2131951712;
        public static int activity_feed_item_stat_calories = 2131951713;
        public static int activity_feed_item_stat_distance = 2131951714;
        public static int activity_feed_item_stat_duration = 2131951715;
        public static int activity_feed_item_stat_output = 2131951716;
        public static int activity_feed_item_stat_strive_score = 2131951717;
        public static int activity_feed_kj = 2131951718;
        public static int activity_feed_km = 2131951719;
        public static int activity_feed_meter = 2131951720;
        public static int activity_feed_min_per_500m = 2131951721;
        public static int activity_feed_spm = 2131951731;
        public static int activity_feed_time_format_h_m_s = 2131951733;
        public static int activity_feed_time_format_m_s = 2131951734;
    }
}
