/*
 * Groups three static int constants into two nested holder classes, view and callback.
 */
package o;

public final class TreadShortcutsBodyCompanion {

    public static final class view {
        public static int modal_activity = 2131625168;
    }

    public static final class callback {
        public static int modal_background = 2131430108;
        public static int modal_content = 2131430121;
    }
}
