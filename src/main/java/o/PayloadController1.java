/*
 * Re-exports Android resource identifiers from R as non-final static int fields, grouped in nested
 * id and layout classes that mirror R's nesting; each value is copied from R when its nested class
 * is initialized.
 */
package o;

public final class PayloadController1 {

    public static final class id {

        public static int membership_dedicated_upgrade_fragment_container = R.id.membership_dedicated_upgrade_fragment_container;
        public static int membership_dedicated_upgrade_overlay_container = R.id.membership_dedicated_upgrade_overlay_container;
        public static int membership_modal_parent_overlay_container = R.id.membership_modal_parent_overlay_container;
    }

    public static final class layout {

        public static int fragment_membership_dedicated_upgrade = R.layout.fragment_membership_dedicated_upgrade;
        public static int fragment_membership_modal_parent = R.layout.fragment_membership_modal_parent;
    }
}
