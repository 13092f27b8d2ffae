/*
 * Holds one static layout resource id inside a nested layout class.
 */
package o;

public final class LayoutResources {

    public static final class layout {
        public static int scheduling_modal = 2131625890;
    }
}
