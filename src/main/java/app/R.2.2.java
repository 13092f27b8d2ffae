package app;

public final class R {
    public static final class drawable {
        public static int check_box_background = 2131231727;
        public static int check_box_background_active = 2131231728;
        public static int check_box_inactive = 2131231729;
        public static int edit_box_check = 2131231891;
        public static int ic_check = 2131232193;
        public static int ic_circle = 2131232214;
        public static int ic_circle_checkmark = 2131232215;
        public static int ic_edit_preload = 2131232254;
        public static int ic_finished_animated = 2131232291;
        public static int ic_oval_grey_outline = 2131233339;
        public static int ic_oval_light = 2131233340;
        public static int ic_preload_close = 2131233370;
        public static int ic_preload_large = 2131233371;
        public static int ic_preload_trash_disabled = 2131233373;
        public static int ic_preload_trash_enabled = 2131233374;
        public static int ic_rectangle = 2131233392;
    }

    public static final class id {
        public static int delete_preload_button = 2131428631;
        public static int delete_preload_cancel_button = 2131428632;
        public static int delete_preload_confirmation_title = 2131428633;
        public static int preload_button_icon = 2131430778;
        public static int preload_button_progress_bar = 2131430779;
        public static int preload_button_rectangle_icon = 2131430780;
        public static int preload_check_box = 2131430781;
        public static int preload_check_box_wrapper = 2131430782;
        public static int preload_class_thumbnail = 2131430783;
        public static int preload_class_thumbnail_edit_box = 2131430784;
        public static int preload_confirmation_button = 2131430785;
        public static int preload_confirmation_description = 2131430786;
        public static int preload_confirmation_subtitle = 2131430787;
        public static int preload_confirmation_title = 2131430788;
        public static int preload_do_not_show_again = 2131430789;
        public static int preload_modal_alert_text = 2131430790;
        public static int preload_modal_content_view = 2131430791;
        public static int preload_select_all_item_edit_box = 2131430792;
        public static int preload_select_all_item_text = 2131430793;
    }

    public static final class layout {
        public static int delete_preload_confirmation_modal = 2131624457;
        public static int preload_button = 2131625285;
        public static int preload_confirmation_modal = 2131625286;
        public static int preload_select_all_item_view = 2131625287;
        public static int preloaded_class_thumbnail = 2131625288;
    }

    public static final class plurals {
        public static int preload_classes_selected = 2131820640;
        public static int preload_modal_title_delete_classes = 2131820641;
    }

    public static final class string {
        public static int cancel = 2131951838;
        public static int cancel_preload = 2131951839;
        public static int continue_download = 2131952172;
        public static int delete_preload = 2131952240;
        public static int preload = 2131953912;
        public static int preload_class = 2131953914;
        public static int preload_delete = 2131953915;
        public static int preload_delete_all = 2131953916;
        public static int preload_description = 2131953917;
        public static int preload_modal_title_cancel = 2131953920;
        public static int preload_modal_title_delete = 2131953921;
        public static int preload_modal_title_delete_all_classes = 2131953922;
        public static int preload_select_all = 2131953925;
        public static int preload_space_availability = 2131953926;
        public static int preload_this_preload_will_use_cellular_data = 2131953927;
        public static int preload_this_preload_will_use_wifi = 2131953928;
    }
}
