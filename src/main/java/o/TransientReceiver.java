/*
 * Holds one static int constant inside a nested holder class.
 */
package o;

public final class TransientReceiver {

    public static final class callback {
        public static int invalid_list_item = 2131625044;
    }
}
