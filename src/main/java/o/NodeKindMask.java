/*
 * Wraps an int bit mask as a Kotlin inline value class. Each instance method passes the raw int to
 * a static Impl helper, so the boxed and unboxed forms give the same equality, hash and text.
 */
package o;

@kotlin.jvm.JvmInline
public final class NodeKindMask<T> {
    private int mask;

    public final int getMask() {
        return mask;
    }

    @Override
    public String toString() {
        return NodeKindMask.toStringImpl(mask);
    }

    @Override
    public int hashCode() {
        return NodeKindMask.hashCodeImpl(mask);
    }

    @Override
    public boolean equals(Object other) {
        return NodeKindMask.equalsImpl(mask, other);
    }

    public static String toStringImpl(int value) {
        // For example, mask 5 prints as NodeKind(mask=5).
        return "NodeKind(mask=" + value + ')';
    }

    public static boolean equalsImpl(int value, Object other) {
        if(!(other instanceof NodeKindMask)) {
            return false;
        }

        // Only another NodeKindMask with the same mask matches, whatever its type argument; an
        // Integer holding 5 does not equal a mask of 5.
        return value == ((NodeKindMask<?>)other).getMask();
    }

    /**
     * The boxed value is the int itself, with no range or bit checks.
     */
    public static <T> int constructorImpl(int mask) {
        return mask;
    }

    public static int hashCodeImpl(int value) {
        return value;
    }
}
