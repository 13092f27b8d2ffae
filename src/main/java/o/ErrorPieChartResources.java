package o;

/**
 * Resource IDs for the error pie chart layout and the views inside it.
 */
public final class ErrorPieChartResources {

    public static final class id {
        public static int error_pie_score_view = 2131428936;
        public static int inner_circle = 2131429647;
    }

    public static final class layout {
        public static int error_pie_chart_layout = 2131624520;
    }
}
