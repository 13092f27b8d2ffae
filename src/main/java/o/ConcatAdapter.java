/*
 * Holds one getOffsetInteger, obtained from Chip once when the class loads, and returns that same
 * instance on every call.
 */
package o;

public final class ConcatAdapter {
    private static final getOffsetInteger instance = ((getOffsetInteger) Chip.findIgnoreUnknownProperties());

    public static final getOffsetInteger getInstance() {
        return instance;
    }
}
