/*
 * Hashes a float through its boxed Float, which gives its floatToIntBits value.
 */
package o;

public final class FloatHash extends HashBase {
    public static int hash(float f) {
        return Float.valueOf(f).hashCode();
    }
}
