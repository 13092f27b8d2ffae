package o;

public final class R {

    public static final class dimen {
        public static int hero_play_class_preview_tooltip_margin_top = 2131165870;
    }

    public static final class id {
        public static int class_preview_gradient = 2131428175;
        public static int exo_play_pause = 2131428973;
        public static int play_class_preview_icon = 2131430710;
        public static int play_class_preview_label = 2131430711;
        public static int play_class_preview_tooltip_arrow = 2131430712;
        public static int play_class_preview_tooltip_container = 2131430713;
        public static int play_class_preview_tooltip_description = 2131430714;
        public static int preview_view = 2131430857;
    }

    public static final class layout {
        public static int class_preview_control_view = 2131624290;
        public static int class_preview_exo_layout = 2131624291;
        public static int class_preview_player = 2131624292;
        public static int play_class_preview = 2131625272;
        public static int play_class_preview_tooltip = 2131625273;
        public static int play_class_preview_tooltip_body = 2131625274;
    }
}
