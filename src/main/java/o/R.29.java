package o;

public final class R {

    public static final class id {
        public static int modal_message = 2131430128;
        public static int modal_primary_button = 2131430130;
        public static int modal_secondary_button = 2131430132;
        public static int modal_title = 2131430133;
        public static int parent_cardview = 2131430635;
    }

    public static final class layout {
        public static int fragment_alert_modal = 2131624558;
    }
}
