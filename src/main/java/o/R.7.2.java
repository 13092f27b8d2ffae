package o;

public final class R {
    public static final class color {
        public static int gray_4 = 2131100057;
        public static int black_10p = 2131099701;
        public static int off_white = 2131100569;
        public static int gray_5 = 2131100068;
        public static int slate_4 = 2131100695;
        public static int slate_3 = 2131100677;
        public static int pace_gradient_min_color = 2131100585;
        public static int gray_2 = 2131100024;
        public static int pace_gradient_max_color = 2131100584;
        public static int heart_rate_zone_3_bar = 2131100099;
        public static int heart_rate_zone_5_bar = 2131100105;
        public static int heart_rate_zone_4_bar = 2131100102;
        public static int heart_rate_zone_1_background = 2131100092;
        public static int heart_rate_zone_4_background = 2131100101;
        public static int heart_rate_zone_3_background = 2131100098;
        public static int heart_rate_zone_2_background = 2131100095;
        public static int heart_rate_zone_5_background = 2131100104;
        public static int heart_rate_zone_1_bar = 2131100093;
        public static int slate_1 = 2131100649;
        public static int heart_rate_zone_2_bar = 2131100096;
    }

    public static final class dimen {
        public static int avg_label_text_size = 2131165324;
        public static int heart_rate_zone_bar_radius = 2131165855;
        public static int heart_rate_zone_bar_value_start_margin = 2131165856;
        public static int heart_rate_zone_bar_height = 2131165853;
        public static int heart_rate_zone_bar_max_width = 2131165854;
        public static int pace_split_bar_radius = 2131166412;
        public static int pace_split_time_guideline = 2131166414;
        public static int pace_split_elev_guideline = 2131166413;
        public static int pace_split_bar_guideline = 2131166410;
        public static int pace_split_bar_height = 2131166411;
        public static int dot_radius = 2131165708;
        public static int interval_width = 2131165982;
    }

    public static final class drawable {
        public static int chart_bg = 2131231726;
        public static int heartrate_zone_bar = 2131232111;
        public static int floor_segment_pattern_dark = 2131232025;
        public static int pace_split_bar = 2131233761;
        public static int avg_label_bg = 2131231482;
        public static int floor_segment_pattern = 2131232024;
    }

    public static final class id {
        public static int heart_rate_zone_bar_range = 2131429398;
        public static int heart_rate_zone_bar = 2131429396;
        public static int zone_entry_5 = 2131432036;
        public static int zone_entry_4 = 2131432035;
        public static int guideline = 2131429356;
        public static int zone_entry_3 = 2131432034;
        public static int zone_entry_2 = 2131432033;
        public static int both = 2131427703;
        public static int pace_split_bar_space = 2131430541;
        public static int none = 2131430376;
        public static int heart_rate_zone_bar_value = 2131429399;
        public static int heart_rate_zone_bar_display_name = 2131429397;
        public static int zone_entry_1 = 2131432032;
        public static int pace_split_distance = 2131430542;
        public static int time_guideline = 2131431658;
        public static int elev_guideline = 2131428860;
        public static int top = 2131431715;
        public static int pace_split_time = 2131430544;
        public static int pace_split_bar = 2131430540;
        public static int bottom = 2131427704;
        public static int pace_split_elev = 2131430543;
        public static int bar_guideline = 2131427642;
    }

    public static final class layout {
        public static int pace_split_bar_entry = 2131625250;
        public static int heart_rate_zone_bar_entry = 2131625010;
    }

    public static final class string {
        public static int avg = 2131951799;
        public static int heartrate_zone_bar_value = 2131952667;
        public static int heartrate_zone_missing_data_format = 2131952668;
        public static int pace_distance_marker = 2131953798;
        public static int pace_split_elevation = 2131953799;
        public static int shortDuration = 2131954247;
        public static int workout_detail_graph_chart_avg_label = 2131954511;
        public static int workout_detail_graph_chart_best_avg_value = 2131954512;
        public static int workout_detail_graph_chart_best_label = 2131954513;
        public static int workout_detail_graph_chart_in_target_label = 2131954514;
        public static int workout_detail_pace_split_elevation = 2131954515;
        public static int workout_detail_pace_splits = 2131954516;
    }

    public static final class styleable {
        public static int PerformanceChart_graphLineWidth = 3;
        public static int[] PerformanceChart2 = new int[]{2130968873, 2130969496, 2130969497, 2130969499, 2130969543, 2130969577, 2130969782, 2130970314, 2130970731};
        public static int PerformanceChart2_dataBottomPadding = 2;
        public static int PerformanceChart_xAxisLabelTextColor = 13;
        public static int PerformanceChart2_pointRadius = 7;
        public static int PerformanceChart_graphTopCornerRadius = 4;
        public static int PerformanceChart_xAxisGridLineColor = 11;
        public static int PerformanceChart_xAxisLabelTextStyle = 14;
        public static int PerformanceChart2_drawMinMaxOutside = 4;
        public static int PerformanceChart_limitLineDashLength = 7;
        public static int PerformanceChart_minMaxLabelXOffset = 9;
        public static int PerformanceChart2_chartBackground = 0;
        public static int PerformanceChart2_intervalWidth = 6;
        public static int PerformanceChart_gridBackgroundColor = 5;
        public static int PerformanceChart2_dataBottomMargin = 1;
        public static int PerformanceChart_graphBottomCornerRadius = 2;
        public static int PerformanceChart2_enableMinMaxOverlay = 5;
        public static int[] PerformanceChart = new int[]{2130968701, 2130968702, 2130969699, 2130969700, 2130969701, 2130969707, 2130969900, 2130969901, 2130969902, 2130970130, 2130970131, 2130970835, 2130970836, 2130970837, 2130970838, 2130970839, 2130970840};
        public static int PerformanceChart_avgLabelTextColor = 0;
        public static int PerformanceChart_avgLabelTextStyle = 1;
        public static int PerformanceChart2_dataTopPadding = 3;
        public static int PerformanceChart_xAxisGridLineHeight = 12;
        public static int PerformanceChart2_ticLabelSize = 8;
        public static int PerformanceChart_yAxisMinMaxLabelTextStyle = 16;
        public static int PerformanceChart_limitLineWidth = 8;
        public static int PerformanceChart_limitLineDashGap = 6;
        public static int PerformanceChart_yAxisMinMaxLabelTextColor = 15;
        public static int PerformanceChart_minMaxLabelYOffset = 10;
        // Counters driving the control-flow obfuscation branches.
        private static int flowState;
        private static int flowSeed = 1;

        static {
            int i = flowState + 51;
            flowSeed = i % 128;
            int i1 = i % 2;
        }
    }
}
