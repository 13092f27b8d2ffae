/*
 * Holds one immutable int, read through the package-private static getValue.
 */
package o;

public final class IntValue {
    private final int value;

    static int getValue(IntValue holder) {
        return holder.value;
    }

    public IntValue(int value) {
        this.value = value;
    }
}
