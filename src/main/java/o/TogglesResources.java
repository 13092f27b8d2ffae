/*
 * Holds integer resource identifiers for a toggles dialog: seven view ids and three layouts, read
 * through static, non-final fields.
 */
package o;

public final class TogglesResources {

    public static final class id {
        public static int cancel_toggles_button = 2131427814;
        public static int feature_name = 2131429034;
        public static int reset_toggles_button = 2131431023;
        public static int save_toggles_button = 2131431088;
        public static int toggle_button = 2131431701;
        public static int toggle_edit_text = 2131431703;
        public static int toggle_recycler = 2131431704;
    }

    /**
     * item_toggle_boolean and item_toggle_integer are separate layouts with adjacent numbers,
     * 2131625079 and 2131625080.
     */
    public static final class layout {
        public static int dialog_toggles = 2131624502;
        public static int item_toggle_boolean = 2131625079;
        public static int item_toggle_integer = 2131625080;
    }
}
