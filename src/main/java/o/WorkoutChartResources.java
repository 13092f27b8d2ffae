/*
 * Holds integer handles grouped by kind (color, drawable, id, dimen, layout, string, styleable) in
 * the layout of an Android generated R class. Each nested class declares non-final static fields
 * and fills them in its own static initializer. The JVM runs that initializer once, on the first
 * access to any static field of that class, so a read through the class sees the assigned value.
 * The styleable class also pairs two int arrays with index fields that point into them.
 */
package o;

public final class WorkoutChartResources
{
    /**
     * Color handles. Because these fields are not final, code that references them reads the field
     * at run time instead of inlining a constant, so the values come from the initializer below.
     */
    public static final class color
    {
        public static int black_10p;
        public static int gray_2;
        public static int gray_4;
        public static int gray_5;
        public static int heart_rate_zone_1_bar;
        public static int heart_rate_zone_2_bar;
        public static int heart_rate_zone_3_bar;
        public static int heart_rate_zone_4_bar;
        public static int heart_rate_zone_5_bar;
        public static int off_white;
        public static int pace_gradient_max_color;
        public static int pace_gradient_min_color;
        public static int slate_1;
        public static int slate_3;
        public static int slate_4;
        
        static {
            // Assignments run in a different order from the declarations; each field still gets
            // its value before any outside code can read it.
            color.black_10p = 2131099701;
            color.gray_2 = 2131100053;
            color.gray_4 = 2131100086;
            color.gray_5 = 2131100097;
            color.off_white = 2131100635;
            color.slate_1 = 2131100726;
            color.slate_3 = 2131100754;
            color.slate_4 = 2131100772;
            color.pace_gradient_min_color = 2131100655;
            color.pace_gradient_max_color = 2131100654;
            // The five zone bar colors are numbered 1 to 5 and hold consecutive values in zone
            // order.
            color.heart_rate_zone_1_bar = 2131100120;
            color.heart_rate_zone_2_bar = 2131100121;
            color.heart_rate_zone_3_bar = 2131100122;
            color.heart_rate_zone_4_bar = 2131100123;
            color.heart_rate_zone_5_bar = 2131100124;
        }
    }
    
    /**
     * Drawable handles, including a floor segment pattern paired with a dark variant; set by the
     * initializer below on first access.
     */
    public static final class drawable
    {
        public static int avg_label_bg;
        public static int chart_bg;
        public static int floor_segment_pattern;
        public static int floor_segment_pattern_dark;
        public static int heartrate_zone_bar;
        public static int pace_split_bar;
        
        static {
            drawable.avg_label_bg = 2131231480;
            drawable.chart_bg = 2131231739;
            drawable.floor_segment_pattern = 2131232042;
            drawable.floor_segment_pattern_dark = 2131232043;
            drawable.heartrate_zone_bar = 2131232126;
            drawable.pace_split_bar = 2131233943;
        }
    }
    
    /**
     * View id handles. All 22 values are distinct, so each field maps to a different id.
     */
    public static final class id
    {
        public static int bar_guideline;
        public static int both;
        public static int bottom;
        public static int elev_guideline;
        public static int guideline;
        public static int heart_rate_zone_bar;
        public static int heart_rate_zone_bar_display_name;
        public static int heart_rate_zone_bar_range;
        public static int heart_rate_zone_bar_value;
        public static int none;
        public static int pace_split_bar;
        public static int pace_split_bar_space;
        public static int pace_split_distance;
        public static int pace_split_elev;
        public static int pace_split_time;
        public static int time_guideline;
        public static int top;
        public static int zone_entry_1;
        public static int zone_entry_2;
        public static int zone_entry_3;
        public static int zone_entry_4;
        public static int zone_entry_5;
        
        static {
            id.both = 2131427690;
            id.guideline = 2131429348;
            id.bar_guideline = 2131427626;
            id.elev_guideline = 2131428852;
            id.time_guideline = 2131431785;
            // The five pace split ids run consecutively from pace_split_bar through
            // pace_split_time.
            id.pace_split_bar = 2131430576;
            id.pace_split_bar_space = 2131430577;
            id.pace_split_distance = 2131430578;
            id.pace_split_elev = 2131430579;
            id.pace_split_time = 2131430580;
            id.heart_rate_zone_bar = 2131429385;
            id.heart_rate_zone_bar_display_name = 2131429386;
            id.heart_rate_zone_bar_value = 2131429388;
            id.heart_rate_zone_bar_range = 2131429387;
            // zone_entry_1 to zone_entry_5 are consecutive too, one per zone, matching the five
            // zone bar colors.
            id.zone_entry_1 = 2131432150;
            id.zone_entry_2 = 2131432151;
            id.zone_entry_3 = 2131432152;
            id.zone_entry_4 = 2131432153;
            id.zone_entry_5 = 2131432154;
            id.top = 2131431851;
            id.bottom = 2131427691;
            id.none = 2131430400;
        }
    }
    
    /**
     * Dimension handles for radii, heights, widths, a start margin and guideline offsets of the
     * zone and split bars.
     */
    public static final class dimen
    {
        public static int avg_label_text_size;
        public static int dot_radius;
        public static int heart_rate_zone_bar_height;
        public static int heart_rate_zone_bar_max_width;
        public static int heart_rate_zone_bar_radius;
        public static int heart_rate_zone_bar_value_start_margin;
        public static int interval_width;
        public static int pace_split_bar_guideline;
        public static int pace_split_bar_height;
        public static int pace_split_bar_radius;
        public static int pace_split_elev_guideline;
        public static int pace_split_time_guideline;
        
        static {
            // dot_radius and interval_width stand apart, while the pace split and zone bar
            // dimensions each come in a consecutive run.
            dimen.dot_radius = 2131165721;
            dimen.interval_width = 2131165989;
            dimen.avg_label_text_size = 2131165325;
            dimen.pace_split_bar_guideline = 2131166440;
            dimen.pace_split_elev_guideline = 2131166443;
            dimen.pace_split_time_guideline = 2131166444;
            dimen.pace_split_bar_radius = 2131166442;
            dimen.pace_split_bar_height = 2131166441;
            dimen.heart_rate_zone_bar_height = 2131165861;
            dimen.heart_rate_zone_bar_radius = 2131165863;
            dimen.heart_rate_zone_bar_max_width = 2131165862;
            dimen.heart_rate_zone_bar_value_start_margin = 2131165864;
        }
    }
    
    /**
     * Two layout handles, one for a heart rate zone bar entry and one for a pace split bar entry.
     */
    public static final class layout
    {
        public static int heart_rate_zone_bar_entry;
        public static int pace_split_bar_entry;
        
        static {
            layout.heart_rate_zone_bar_entry = 2131625020;
            layout.pace_split_bar_entry = 2131625262;
        }
    }
    
    /**
     * String handles. The initializer assigns them in a different order from the declarations,
     * which has no effect since each statement names its field.
     */
    public static final class string
    {
        public static int avg;
        public static int heartrate_zone_bar_value;
        public static int heartrate_zone_missing_data_format;
        public static int pace_distance_marker;
        public static int pace_split_elevation;
        public static int shortDuration;
        public static int workout_detail_graph_chart_avg_label;
        public static int workout_detail_graph_chart_best_avg_value;
        public static int workout_detail_graph_chart_best_label;
        public static int workout_detail_graph_chart_in_target_label;
        public static int workout_detail_pace_split_elevation;
        public static int workout_detail_pace_splits;
        
        static {
            string.avg = 2131951814;
            string.workout_detail_graph_chart_avg_label = 2131954817;
            string.workout_detail_graph_chart_best_avg_value = 2131954818;
            string.workout_detail_graph_chart_best_label = 2131954819;
            string.pace_distance_marker = 2131953987;
            string.pace_split_elevation = 2131953988;
            string.shortDuration = 2131954505;
            string.workout_detail_graph_chart_in_target_label = 2131954820;
            string.heartrate_zone_bar_value = 2131952739;
            string.heartrate_zone_missing_data_format = 2131952740;
            string.workout_detail_pace_splits = 2131954822;
            string.workout_detail_pace_split_elevation = 2131954821;
        }
    }
    
    /**
     * Two attribute arrays with index fields into them. Each PerformanceChart2_ field is a
     * position from 0 to 8 in the nine-entry PerformanceChart2 array, and each PerformanceChart_
     * field is a position from 0 to 16 in the seventeen-entry PerformanceChart array.
     */
    public static final class styleable
    {
        public static int[] PerformanceChart;
        public static int[] PerformanceChart2;
        /**
         * Has no initializer, so it holds the default 0 and names the first PerformanceChart2
         * entry; the rest run from 1 to 8.
         */
        public static int PerformanceChart2_chartBackground;
        public static int PerformanceChart2_dataBottomMargin = 1;
        public static int PerformanceChart2_dataBottomPadding = 2;
        public static int PerformanceChart2_dataTopPadding = 3;
        public static int PerformanceChart2_drawMinMaxOutside = 4;
        public static int PerformanceChart2_enableMinMaxOverlay = 5;
        public static int PerformanceChart2_intervalWidth = 6;
        public static int PerformanceChart2_pointRadius = 7;
        public static int PerformanceChart2_ticLabelSize = 8;
        /**
         * Also defaults to 0, the first PerformanceChart entry. Inserting a value into an array
         * means shifting every index after it, so that each field still names its own entry.
         */
        public static int PerformanceChart_avgLabelTextColor;
        public static int PerformanceChart_avgLabelTextStyle = 1;
        public static int PerformanceChart_graphBottomCornerRadius = 2;
        public static int PerformanceChart_graphLineWidth = 3;
        public static int PerformanceChart_graphTopCornerRadius = 4;
        public static int PerformanceChart_gridBackgroundColor = 5;
        public static int PerformanceChart_limitLineDashGap = 6;
        public static int PerformanceChart_limitLineDashLength = 7;
        public static int PerformanceChart_limitLineWidth = 8;
        public static int PerformanceChart_minMaxLabelXOffset = 9;
        public static int PerformanceChart_minMaxLabelYOffset = 10;
        public static int PerformanceChart_xAxisGridLineColor = 11;
        public static int PerformanceChart_xAxisGridLineHeight = 12;
        public static int PerformanceChart_xAxisLabelTextColor = 13;
        public static int PerformanceChart_xAxisLabelTextStyle = 14;
        public static int PerformanceChart_yAxisMinMaxLabelTextColor = 15;
        public static int PerformanceChart_yAxisMinMaxLabelTextStyle = 16;
        // Counters only feed the branch checks in the initializer.
        private static int counter;
        private static int nextCounter;
        
        static {
            counter = 0;
            nextCounter = 1;
            // Both arrays list their values in ascending order, and the index fields follow array
            // position; for example, PerformanceChart2_pointRadius is 7, naming the eighth value.
            PerformanceChart2 = new int[] { 2130968870, 2130969583, 2130969584, 2130969586, 2130969630, 2130969657, 2130969852, 2130970398, 2130970838 };
            PerformanceChart = new int[] { 2130968701, 2130968702, 2130969772, 2130969773, 2130969774, 2130969775, 2130969982, 2130969983, 2130969984, 2130970219, 2130970220, 2130970939, 2130970940, 2130970941, 2130970942, 2130970943, 2130970944 };
            // Stores 41 % 128, which is 41; since 41 % 2 is 1, the throw below is skipped and
            // class initialization completes with both arrays set.
            WorkoutChartResources.styleable.nextCounter = 41 % 128;
            if (41 % 2 == 0) {
                throw null;
            }
        }
    }
}
