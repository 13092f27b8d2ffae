/*
 * Holds a real and an imaginary double, with equality and hashing based on both values; the static
 * access methods read and overwrite the private fields directly.
 */
package o;

public final class ComplexDouble {
    private double _real;
    private double _imaginary;

    public static final double access$getImaginary$p(ComplexDouble complexDouble) {
        return complexDouble._imaginary;
    }

    public static final double access$getReal$p(ComplexDouble complexDouble) {
        return complexDouble._real;
    }

    /**
     * Writing through these setters after construction changes equals and hashCode results, so an
     * instance used as a map key must not be changed this way.
     */
    public static final void access$setImaginary$p(ComplexDouble complexDouble, double value) {
        complexDouble._imaginary = value;
    }

    public static final void access$setReal$p(ComplexDouble complexDouble, double value) {
        complexDouble._real = value;
    }

    public ComplexDouble(double real, double imaginary) {
        this._real = real;
        this._imaginary = imaginary;
    }

    public final double getReal() {
        return this._real;
    }

    public final double getImaginary() {
        return this._imaginary;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComplexDouble)) {
            return false;
        }
        ComplexDouble complexDouble = (ComplexDouble) obj;
        // Double.compare rather than == makes NaN equal to NaN and tells 0.0 from -0.0, which
        // keeps equals consistent with Double.hashCode.
        if (Double.compare(this._real, complexDouble._real) != 0) {
            return false;
        }
        return Double.compare(this._imaginary, complexDouble._imaginary) == 0;
    }

    @Override
    public int hashCode() {
        // Example: (1.0, 0.0) gives Double.hashCode(1.0) * 31 + Double.hashCode(0.0), and the
        // second term is 0.
        return (Double.hashCode(this._real) * 31) + Double.hashCode(this._imaginary);
    }

    @Override
    public String toString() {
        return "ComplexDouble(_real=" + this._real + ", _imaginary=" + this._imaginary + ")";
    }
}
