package o;

public final class R {
    public static final class drawable {
        public static int ic_toast_danger = 0x7f080b46;
        public static int ic_toast_success = 0x7f080b47;
        public static int ic_toast_warning = 0x7f080b48;
        public static int icon_message_toast_background = 0x7f080b9f;
        public static int icon_message_toast_background_dark = 0x7f080ba0;
        public static int icon_message_toast_error = 0x7f080ba1;
        public static int icon_message_toast_info = 0x7f080ba2;
        public static int icon_message_toast_removed_track = 0x7f080ba3;
        public static int yellow_toast_background = 0x7f080db4;
    }

    public static final class id {
        public static int error_toast_container = 0x7f0b0646;
        public static int error_toast_dismiss_button = 0x7f0b0647;
        public static int error_toast_message = 0x7f0b0648;
        public static int icon = 0x7f0b087e;
        public static int icon_message_toast_container = 0x7f0b0884;
        public static int list_error_icon = 0x7f0b09f9;
        public static int list_error_item_button = 0x7f0b09fa;
        public static int list_error_item_text = 0x7f0b09fb;
        public static int list_error_item_title = 0x7f0b09fc;
        public static int message = 0x7f0b0abf;
        public static int message_modal_body = 0x7f0b0ac0;
        public static int message_modal_button = 0x7f0b0ac1;
        public static int message_modal_footer_text = 0x7f0b0ac2;
        public static int message_modal_title = 0x7f0b0ac3;
        public static int toast_message = 0x7f0b119a;
        public static int trailing_barrier = 0x7f0b11cf;
        public static int trailing_button = 0x7f0b11d0;
        public static int trailing_label = 0x7f0b11d2;
        public static int yellow_toast_text = 0x7f0b12c5;
    }

    public static final class layout {
        public static int error_toast = 0x7f0e0245;
        public static int icon_message_toast = 0x7f0e044a;
        public static int kinetic_toast_auto = 0x7f0e048c;
        public static int kinetic_toast_fill = 0x7f0e048d;
        public static int list_error_item = 0x7f0e04a3;
        public static int message_modal = 0x7f0e04c0;
        public static int yellow_toast = 0x7f0e08f5;
    }

    public static final class string {
        public static int something_went_wrong = 0x7f130b65;
        public static int try_again = 0x7f130c12;
    }

    public static final class style {
        public static int ListErrorItemButtonStyle = 0x7f1403cb;
        public static int ListErrorItemStyle = 0x7f1403cc;
        public static int ListErrorItemStyle_Dark = 0x7f1403cd;
        public static int ListErrorItemTextStyle = 0x7f1403ce;
    }
}
