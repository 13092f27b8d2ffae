/*
 * Kotlin inline value class around one int of packed modifier bits. The static constructorImpl,
 * equalsImpl, hashCode and toStringImpl methods work on the raw int. The instance equals, hashCode
 * and toString methods forward packedValue to them, and box/unbox convert between the int and a
 * wrapper object.
 */
package o;

import kotlin.jvm.JvmInline;

@JvmInline
public final class PointerKeyboardModifiers {
    private final int packedValue;

    public static final PointerKeyboardModifiers box(int i) {
        return new PointerKeyboardModifiers(i);
    }

    /**
     * Returns its argument unchanged, because the unboxed form of this type is the int itself.
     */
    public static int constructorImpl(int i) {
        return i;
    }

    /**
     * Only a boxed PointerKeyboardModifiers with the same int is equal. A plain Integer holding
     * the same number is not.
     */
    public static boolean equalsImpl(int i, Object obj) {
        return (obj instanceof PointerKeyboardModifiers) && i == ((PointerKeyboardModifiers) obj).unbox();
    }

    public static int hashCode(int i) {
        return Integer.hashCode(i);
    }

    /**
     * For the value 5, this yields PointerKeyboardModifiers(packedValue=5).
     */
    public static String toStringImpl(int i) {
        return "PointerKeyboardModifiers(packedValue=" + i + ')';
    }

    private PointerKeyboardModifiers(int i) {
        this.packedValue = i;
    }

    public final int unbox() {
        return this.packedValue;
    }

    @Override
    public boolean equals(Object obj) {
        return equalsImpl(this.packedValue, obj);
    }

    @Override
    public int hashCode() {
        return hashCode(this.packedValue);
    }

    @Override
    public String toString() {
        return toStringImpl(this.packedValue);
    }
}
