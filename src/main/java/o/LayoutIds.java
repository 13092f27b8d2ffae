/*
 * Holds the integer identifier named scheduling_modal. The field is static but not final.
 */
package o;

public final class LayoutIds {
    public static final class Ids {
        public static int scheduling_modal = 2131625909;
    }
}
