package o;

public final class R {

    public static final class id {
        public static int modal_message = 2131430111;
        public static int modal_primary_button = 2131430113;
        public static int modal_secondary_button = 2131430115;
        public static int modal_title = 2131430116;
        public static int parent_cardview = 2131430598;
    }

    public static final class layout {
        public static int fragment_alert_modal = 2131624559;
    }
}
