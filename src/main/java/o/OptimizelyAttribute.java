/*
 * Represents a polynomial whose coefficients are elements of the finite field in field, stored
 * highest degree first. It supports addition, multiplication, scaling by a monomial, long division
 * and a printable form. The constructor drops leading zeros, so the zero polynomial is exactly
 * {0}; isZero and degree depend on this, because they read only the first slot and the length.
 * Element arithmetic comes from FieldMath, and every binary operation rejects an operand built on
 * a different field.
 */
package o;

final class OptimizelyAttribute {
    private final FieldMath field;
    private final int[] coefficients;

    /**
     * Throws on an empty array. {0, 0, 5, 1} becomes {5, 1} with degree 1, and an all-zero array
     * such as {0, 0, 0} becomes {0}. An array of length one, or one whose first entry is nonzero,
     * is stored as given rather than copied, so the caller must not change it afterwards.
     */
    OptimizelyAttribute(FieldMath field2, int[] coefficients2) {
        if (coefficients2.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field2;
        int coefficientsLength = coefficients2.length;
        if (coefficientsLength <= 1 || coefficients2[0] != 0) {
            this.coefficients = coefficients2;
            return;
        }
        // Strip leading zero coefficients
        int firstNonZero = 1;
        while (firstNonZero < coefficientsLength && coefficients2[firstNonZero] == 0) {
            firstNonZero++;
        }
        if (firstNonZero == coefficientsLength) {
            this.coefficients = new int[]{0};
            return;
        }
        int[] iArr = new int[(coefficientsLength - firstNonZero)];
        this.coefficients = iArr;
        System.arraycopy(coefficients2, firstNonZero, iArr, 0, iArr.length);
    }

    int degree() {
        return this.coefficients.length - 1;
    }

    boolean isZero() {
        return this.coefficients[0] == 0;
    }

    /**
     * Indexes from the end, so coefficient(0) is the constant term; for {5, 1}, coefficient(1) is
     * 5 and coefficient(0) is 1. A degree above degree(), or a negative one, throws
     * ArrayIndexOutOfBoundsException.
     */
    int coefficient(int degree) {
        int[] iArr = this.coefficients;
        return iArr[(iArr.length - 1) - degree];
    }

    /**
     * When either operand is zero, the other one is returned as it is, so the result may share its
     * array with an input.
     */
    OptimizelyAttribute add(OptimizelyAttribute other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        } else if (isZero()) {
            return other;
        } else {
            if (other.isZero()) {
                return this;
            }
            int[] smallerCoefficients = this.coefficients;
            int[] largerCoefficients = other.coefficients;
            if (smallerCoefficients.length > largerCoefficients.length) {
                int[] temp = smallerCoefficients;
                smallerCoefficients = largerCoefficients;
                largerCoefficients = temp;
            }
            int[] sumDiff = new int[largerCoefficients.length];
            // Aligns the constant terms: with lengths 3 and 5, lengthDiff is 2, the larger array's
            // top two coefficients are copied unchanged, and slots 2 to 4 combine smaller[0..2]
            // with larger[2..4].
            int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
            System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
            for (int i = lengthDiff; i < largerCoefficients.length; i++) {
                sumDiff[i] = FieldMath.addOrSubtract(smallerCoefficients[i - lengthDiff], largerCoefficients[i]);
            }
            return new OptimizelyAttribute(this.field, sumDiff);
        }
    }

    /**
     * Schoolbook product: coefficient i of this and coefficient j of other add into slot i + j, so
     * lengths 2 and 3 give a length-4 result, of degree 1 + 2 = 3.
     */
    OptimizelyAttribute multiply(OptimizelyAttribute other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        } else if (isZero() || other.isZero()) {
            return new OptimizelyAttribute(this.field, new int[]{0});
        } else {
            int[] aCoefficients = this.coefficients;
            int aLength = aCoefficients.length;
            int[] bCoefficients = other.coefficients;
            int bLength = bCoefficients.length;
            int[] product = new int[((aLength + bLength) - 1)];
            for (int i = 0; i < aLength; i++) {
                int aCoeff = aCoefficients[i];
                for (int j = 0; j < bLength; j++) {
                    product[i + j] = FieldMath.addOrSubtract(product[i + j], this.field.multiply(aCoeff, bCoefficients[j]));
                }
            }
            return new OptimizelyAttribute(this.field, product);
        }
    }

    /**
     * Scales every coefficient and leaves degree trailing slots at Java's default 0, which shifts
     * the polynomial up by x^degree; {p, q} with degree 2 gives {p·c, q·c, 0, 0}. A negative
     * degree throws.
     */
    OptimizelyAttribute multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        } else if (coefficient == 0) {
            return new OptimizelyAttribute(this.field, new int[]{0});
        } else {
            int size = this.coefficients.length;
            int[] product = new int[(degree + size)];
            for (int i = 0; i < size; i++) {
                product[i] = this.field.multiply(this.coefficients[i], coefficient);
            }
            return new OptimizelyAttribute(this.field, product);
        }
    }

    // Returns {quotient, remainder}
    OptimizelyAttribute[] divide(OptimizelyAttribute other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        } else if (other.isZero()) {
            throw new IllegalArgumentException("Divide by 0");
        } else {
            OptimizelyAttribute quotient = new OptimizelyAttribute(this.field, new int[]{0});
            OptimizelyAttribute remainder = this;
            // The divisor's leading coefficient is inverted once and reused. Each loop step scales
            // the divisor so that its top term lines up with the remainder's, then adds it,
            // relying on add to cancel that top term.
            int denominatorLeadingTerm = other.coefficient(other.degree());
            int inverseDenominatorLeadingTermcoefficientied = this.field.inverse(denominatorLeadingTerm);
            // Zero has degree 0, so without the zero test a zero remainder would still pass the
            // degree test against a constant divisor.
            while (remainder.degree() >= other.degree() && !remainder.isZero()) {
                int degreeDifference = remainder.degree() - other.degree();
                int scale = this.field.multiply(remainder.coefficient(remainder.degree()), inverseDenominatorLeadingTermcoefficientied);
                OptimizelyAttribute term = other.multiplyByMonomial(degreeDifference, scale);
                OptimizelyAttribute iterationQuotient = this.field.multiplyByMonomial(degreeDifference, scale);
                quotient = quotient.add(iterationQuotient);
                remainder = remainder.add(term);
            }
            return new OptimizelyAttribute[]{quotient, remainder};
        }
    }

    @Override
    public String toString() {
        // Walks from the highest degree down and prints each nonzero coefficient as a power of a
        // through field.log; a coefficient of 1 is left out except on the constant term. With
        // coefficient 1 at degree 2 and, at degree 0, a coefficient whose log is 1, the output is
        // x^2 + a.
        if (isZero()) {
            return "0";
        }
        StringBuilder result = new StringBuilder((degree() * 8));
        for (int degree = degree(); degree >= 0; degree--) {
            int coefficient = coefficient(degree);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    if (degree == degree()) {
                        result.append("-");
                    } else {
                        result.append(" - ");
                    }
                    coefficient = -coefficient;
                } else if (result.length() > 0) {
                    result.append(" + ");
                }
                if (degree == 0 || coefficient != 1) {
                    int alphaPower = this.field.log(coefficient);
                    if (alphaPower == 0) {
                        result.append('1');
                    } else if (alphaPower == 1) {
                        result.append('a');
                    } else {
                        result.append("a^");
                        result.append(alphaPower);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }

    /**
     * Returns the internal array itself, so callers must treat it as read-only.
     */
    int[] getCoefficients() {
        return this.coefficients;
    }
}
