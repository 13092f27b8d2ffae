package app;

public final class ComplexMath {
    // Square root of a real number as a complex number (real part, imaginary part).
    public static final ComplexNumber splitSqrt(double d) {
        if (d < 0.0d) {
            return new ComplexNumber(0.0d, Math.sqrt(Math.abs(d)));
        }
        return new ComplexNumber(Math.sqrt(d), 0.0d);
    }
}
