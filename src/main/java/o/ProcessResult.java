/*
 * Kotlin inline value class around an int of result bits. hasFirstFlag and hasSecondFlag test bits
 * 0 and 1 of a raw value. The instance equals, hashCode and toString methods forward the value to
 * the static helpers.
 */
package o;

import kotlin.jvm.JvmInline;

@JvmInline
public final class ProcessResult {
    private int value;

    public static int constructorImpl(int i) {
        return i;
    }

    /**
     * For the value 3, both flag tests return true. For 2, only hasSecondFlag does, and for 0,
     * neither does.
     */
    public static final boolean hasFirstFlag(int i) {
        return (i & 1) != 0;
    }

    /**
     * Only a boxed ProcessResult with the same int is equal. A plain Integer holding the same
     * number is not.
     */
    public static boolean equalsImpl(int i, Object obj) {
        return (obj instanceof ProcessResult) && i == ((ProcessResult) obj).unbox();
    }

    public static int hashCode(int i) {
        return Integer.hashCode(i);
    }

    public static final boolean hasSecondFlag(int i) {
        return (i & 2) != 0;
    }

    public static String toStringImpl(int i) {
        return "ProcessResult(value=" + i + ')';
    }

    public final int unbox() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return equalsImpl(this.value, obj);
    }

    @Override
    public int hashCode() {
        return hashCode(this.value);
    }

    @Override
    public String toString() {
        return toStringImpl(this.value);
    }
}
