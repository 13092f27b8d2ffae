/*
 * Inline value class wrapping one int. The static Impl methods hold the equality, hash and text
 * logic for the unboxed int. The instance methods pass packedValue to them.
 */
package o;

@kotlin.jvm.JvmInline
public final class FitFileCommonFitFileDataType {
    private int packedValue;

    public final int getPackedValue() {
        return this.packedValue;
    }

    @Override
    public boolean equals(Object obj) {
        return equalsImpl(this.packedValue, obj);
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.packedValue);
    }

    @Override
    public String toString() {
        return packedToString(this.packedValue);
    }

    /**
     * Example: packed value 5 prints as PointerButtons(packedValue=5).
     */
    public static String packedToString(int packedValue) {
        return "PointerButtons(packedValue=" + packedValue + ')';
    }

    /**
     * Only another boxed instance with the same int is equal; an Integer holding that value is
     * not.
     */
    public static boolean equalsImpl(int packedValue, Object obj) {
        if (!(obj instanceof FitFileCommonFitFileDataType)) {
            return false;
        }
        if (packedValue == ((FitFileCommonFitFileDataType) obj).getPackedValue()) {
            return true;
        }
        return false;
    }

    /**
     * No validation is done, so any int is accepted.
     */
    public static int constructorImpl(int packedValue) {
        return packedValue;
    }

    public static int hashCodeImpl(int packedValue) {
        return packedValue;
    }
}
