/*
 * Holds a mutable pair of doubles, real and imaginary, compared by value. The static access
 * methods read and write the private fields of a given instance, and the instance getters only
 * read them. equals and hashCode both go through Double's bit-based helpers, so instances that
 * compare equal also hash equal.
 */
package app;

public final class ComplexDouble {
    private double imaginary;
    private double real;

    public ComplexDouble(double _real, double _imaginary) {
        this.real = _real;
        this.imaginary = _imaginary;
    }

    public static final double accessGetImaginary(ComplexDouble complexDouble) {
        return complexDouble.imaginary;
    }

    /**
     * Both setters change fields that hashCode reads, so an instance changed while it is a key in
     * a hash map or set can no longer be found there.
     */
    public static final void accessSetReal(ComplexDouble complexDouble, double real) {
        complexDouble.real = real;
    }

    public static final double accessGetReal(ComplexDouble complexDouble) {
        return complexDouble.real;
    }

    public static final void accessSetImaginary(ComplexDouble complexDouble, double imaginary) {
        complexDouble.imaginary = imaginary;
    }

    @Override
    public String toString() {
        return "ComplexDouble(_real=" + this.real + ", _imaginary=" + this.imaginary + ")";
    }

    @Override
    public int hashCode() {
        // Worked as 31 times the real hash plus the imaginary hash, so swapping the parts usually
        // gives a different hash.
        return (Double.hashCode(this.real) * 31) + Double.hashCode(this.imaginary);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComplexDouble)) {
            return false;
        }
        ComplexDouble complexDouble = (ComplexDouble) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which == does not.
        if (Double.compare(this.real, complexDouble.real) != 0 || Double.compare(this.imaginary, complexDouble.imaginary) != 0) {
            return false;
        }
        return true;
    }

    public final double getReal() {
        return this.real;
    }

    public final double getImaginary() {
        return this.imaginary;
    }
}
