/*
 * Holds integer resource identifiers for a class preview feature, grouped by resource type into
 * nested classes: one dimension, eight view ids and six layouts. The fields are static but not
 * final, so callers read them at run time rather than having them inlined as compile-time
 * constants.
 */
package o;

public final class ClassPreviewResources {

    public static final class dimen {
        public static int hero_play_class_preview_tooltip_margin_top = 2131165862;
    }

    public static final class id {
        public static int class_preview_gradient = 2131428189;
        public static int exo_pause = 2131428977;
        public static int play_class_preview_icon = 2131430659;
        public static int play_class_preview_label = 2131430660;
        public static int play_class_preview_tooltip_arrow = 2131430661;
        public static int play_class_preview_tooltip_container = 2131430662;
        public static int play_class_preview_tooltip_description = 2131430663;
        public static int preview_view = 2131430806;
    }

    /**
     * play_class_preview and its two tooltip layouts have consecutive numbers, from 2131625257 to
     * 2131625259.
     */
    public static final class layout {
        public static int class_preview_control_view = 2131624295;
        public static int class_preview_exo_layout = 2131624296;
        public static int class_preview_player = 2131624297;
        public static int play_class_preview = 2131625257;
        public static int play_class_preview_tooltip = 2131625258;
        public static int play_class_preview_tooltip_body = 2131625259;
    }
}
