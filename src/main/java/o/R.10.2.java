package o;

public final class R {

    public static final class id {
        public static int feed_item_stat_strive_score_ring = 2131429049;
        public static int feed_item_stat_strive_score_title = 2131429050;
        public static int feed_item_stat_strive_score_title_barrier = 2131429051;
        public static int feed_item_stat_strive_score_value = 2131429052;
        public static int feed_item_stat_title = 2131429053;
        public static int feed_item_stat_title_barrier = 2131429054;
        public static int feed_item_stat_unit = 2131429055;
        public static int feed_item_stat_value = 2131429056;
        public static int feed_item_stats_row_root = 2131429057;
    }

    public static final class layout {
        public static int view_stat = 2131626139;
        public static int view_stat_strive_score = 2131626140;
        public static int view_stats_row = 2131626142;
    }

    public static final class plurals {
        public static int feed_time_stamp_day = 2131820573;
        public static int feed_time_stamp_hour = 2131820574;
        public static int feed_time_stamp_minute = 2131820575;
        public static int feed_time_stamp_second = 2131820576;
    }

    public static final class string {
        public static int activity_feed_bpm = 2131951676;
        public static int activity_feed_cal = 2131951677;
        public static int activity_feed_highfive_label = 2131951692;
        public static int activity_feed_highfive_label_hundreds = 2131951693;
        public static int activity_feed_highfive_label_millions = 2131951694;
        public static int activity_feed_highfive_label_thousands = 2131951695;
        public static int activity_feed_item_stat_avg_heart_rate = 2131951701;
        public static int activity_feed_item_stat_avg_pace = 2131951702;
        public static int activity_feed_item_stat_avg_speed = 2131951703;
        public static int activity_feed_item_stat_avg_stroke_rate = 2131951704;
        public static int activity_feed_item_stat_calories = 2131951705;
        public static int activity_feed_item_stat_distance = 2131951706;
        public static int activity_feed_item_stat_duration = 2131951707;
        public static int activity_feed_item_stat_output = 2131951708;
        public static int activity_feed_item_stat_strive_score = 2131951709;
        public static int activity_feed_kj = 2131951710;
        public static int activity_feed_km = 2131951711;
        public static int activity_feed_meter = 2131951712;
        public static int activity_feed_min_per_500m = 2131951713;
        public static int activity_feed_spm = 2131951723;
        public static int activity_feed_time_format_h_m_s = 2131951725;
        public static int activity_feed_time_format_m_s = 2131951726;
    }
}
