/*
 * Holds integer resource identifiers for a modal screen: two view ids and one layout.
 */
package o;

public final class ModalResources {

    public static final class id {
        public static int modal_background = 2131430094;
        public static int modal_content = 2131430104;
    }

    public static final class layout {
        public static int modal_activity = 2131625155;
    }
}
