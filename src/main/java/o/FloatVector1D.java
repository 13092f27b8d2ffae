/*
 * Vector of a single float that only uses index 0: setValue ignores other indices and get returns
 * 0 for them. newVector supplies a fresh zero-valued instance, and reset clears the value in
 * place.
 */
package o;

public final class FloatVector1D extends VectorBase {
    private final int size = 1;
    private float value;

    public FloatVector1D(float v) {
        super(null);
        this.value = v;
    }

    @Override
    public final VectorBase newVector() {
        return (VectorBase) create();
    }

    public FloatVector1D create() {
        return new FloatVector1D(0.0f);
    }

    @Override
    public final String toString() {
        return "AnimationVector1D: value = " + this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof FloatVector1D)) {
            return false;
        }
        // Two vectors are equal when their stored floats compare equal with ==, and hashCode is
        // derived from the bits of that same float.
        if (((FloatVector1D) other).value == this.value) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.value);
    }

    @Override
    public final void setValue(int index, float v) {
        if (index == 0) {
            this.value = v;
        }
    }

    @Override
    public final void reset() {
        this.value = 0.0f;
    }

    public final float getValue() {
        return this.value;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final float get(int index) {
        return index == 0 ? this.value : 0.0f;
    }
}
