/*
 * Holds integer resource identifiers as static fields in three nested groups, drawable
 * backgrounds, view ids and one layout, so other code can refer to them by field name rather than
 * by raw number.
 */
package o;

/**
 * The nested fields are public and static but not final, so the language allows any code to
 * reassign them, and readers see the current value.
 */
public final class LiveClassResources {
    public static final class drawable {

        public static int encore_background = 2131231906;

        public static int live_background = 2131233621;
    }

    /**
     * View identifiers, mostly for the parts of a thumbnail: title, subtitle, date, timer, labels,
     * status button and instructor icon.
     */
    public static final class id {

        public static int divider = 2131428796;

        public static int live_class_thumbnail_background = 2131429873;

        public static int live_class_thumbnail_class_label = 2131429874;

        public static int live_class_thumbnail_date = 2131429875;

        public static int live_class_thumbnail_difficulty = 2131429876;

        public static int live_class_thumbnail_gating_label = 2131429877;

        public static int live_class_thumbnail_instructor_icon = 2131429878;

        public static int live_class_thumbnail_status_button = 2131429879;

        public static int live_class_thumbnail_status_label = 2131429880;

        public static int live_class_thumbnail_subtitle = 2131429881;

        public static int live_class_thumbnail_timer = 2131429882;

        public static int live_class_thumbnail_timer_label = 2131429883;

        public static int live_class_thumbnail_title = 2131429884;
    }

    public static final class layout {

        public static int thumbnail = 2131625957;
    }
}
