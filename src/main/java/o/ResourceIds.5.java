package o;

public final class ResourceIds {

    public static final class Backgrounds {
        public static int encore_background                 = 2131231927;
        public static int live_background                   = 2131233787;
    }

    public static final class Views {
        public static int divider                           = 2131428789;

        public static int live_class_thumbnail_background = 2131429887;
        public static int live_class_thumbnail_class_label = 2131429888;
        public static int live_class_thumbnail_date = 2131429889;
        public static int live_class_thumbnail_difficulty = 2131429890;
        public static int live_class_thumbnail_gating_label = 2131429891;
        public static int live_class_thumbnail_instructor_icon = 2131429892;
        public static int live_class_thumbnail_status_button = 2131429893;
        public static int live_class_thumbnail_status_label = 2131429894;
        public static int live_class_thumbnail_subtitle = 2131429895;
        public static int live_class_thumbnail_timer = 2131429896;
        public static int live_class_thumbnail_timer_label = 2131429897;
        public static int live_class_thumbnail_title = 2131429898;
    }
    
    public static final class Drawables {
        public static int thumbnail = 2131625979;
    }
}
