package o;

public final class R {

    public static final class id {
        public static int explicit_warning_button = 2131429003;
        public static int explicit_warning_check_box = 2131429004;
        public static int explicit_warning_container = 2131429005;
        public static int explicit_warning_dont_show = 2131429006;
        public static int explicit_warning_dont_show_container = 2131429007;
        public static int explicit_warning_tag = 2131429008;
        public static int explicit_warning_title = 2131429009;
    }

    public static final class layout {
        public static int explicit_live_warning_modal = 2131624534;
    }

    public static final class drawable {
        public static int explicit_tag_bg = 2131231991;
        public static int explicit_warning_checkbox = 2131231992;
        public static int ic_checkbox_checked = 2131232194;
        public static int ic_checkbox_checked_focused_tv = 2131232195;
        public static int ic_checkbox_checked_tv = 2131232196;
        public static int ic_checkbox_unchecked = 2131232198;
        public static int ic_checkbox_unchecked_focused_tv = 2131232199;
        public static int ic_checkbox_unchecked_tv = 2131232200;
        public static int ic_explicit = 2131232275;
        public static int ic_very_explicit = 2131233489;
    }

    public static final class string {
        public static int action_dismiss = 2131951674;
        public static int explicit = 2131952448;
        public static int explicit_warning_title = 2131952449;
        public static int join_anyway_content_desc = 2131953046;
        public static int join_anyways = 2131953047;
        public static int very_explicit = 2131954453;
        public static int very_explicit_warning_title = 2131954454;
    }
}
