/*
 * Immutable pair of an int and a float whose equality and hash cover both fields.
 */
package o;

public final class IntFloatPair {
    public final int intValue;
    public final float floatValue;

    public IntFloatPair(int intValue2, float floatValue2) {
        intValue = intValue2;
        floatValue = floatValue2;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {return true;}
        if (o == null || getClass() != o.getClass()) {return false;}
        IntFloatPair intFloatPair = (IntFloatPair) o;
        if (intValue != intFloatPair.intValue) {return false;}
        // Float.compare counts NaN as equal to NaN and 0.0f as unequal to -0.0f, which matches the
        // floatToIntBits hash.
        if (Float.compare(intFloatPair.floatValue, floatValue) == 0) {return true;}
        return false;
    }

    @Override
    public int hashCode() {
        // For (1, 0.0f) this gives 528 * 31 + 0 = 16368.
        return (((intValue + 527) * 31) + Float.floatToIntBits(floatValue));
    }
}
