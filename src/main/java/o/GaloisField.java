/*
 * Arithmetic over binary finite fields GF(2^m), where an int's bits are a polynomial's
 * coefficients. The constructor fills an exponent table by repeated doubling reduced by the
 * primitive polynomial, then a log table that inverts it. multiply, inverse, exp and log work by
 * table lookup, while add is XOR. Fixed instances cover sizes 16 to 4096, and zero and monomial
 * produce GaloisFieldPolynomial values bound to this field.
 */
package o;

public final class GaloisField {
    public static final GaloisField FIELD_1033;
    public static final GaloisField FIELD_19;
    public static final GaloisField FIELD_285;
    public static final GaloisField FIELD_301;
    public static final GaloisField FIELD_301_ALIAS;
    public static final GaloisField FIELD_4201;
    public static final GaloisField FIELD_67;
    public static final GaloisField FIELD_67_ALIAS;
    private final int[] expTable;
    /**
     * Only stored and returned by getFirstPower; FIELD_285 uses 0 and every other static instance
     * 1.
     */
    private final int firstPower;
    private final int[] logTable;
    private final GaloisFieldPolynomial oneElement;
    private final int primitivePolynomial;
    private final int size;
    private final GaloisFieldPolynomial zeroElement;

    static int add(int a, int b) {
        // In characteristic 2 addition and subtraction coincide, so XOR serves both.
        return a ^ b;
    }

    static {
        GaloisField field4201 = new GaloisField(4201, 4096, 1);
        FIELD_4201 = field4201;
        GaloisField field1033 = new GaloisField(1033, 1024, 1);
        FIELD_1033 = field1033;
        GaloisField field67 = new GaloisField(67, 64, 1);
        FIELD_67 = field67;
        FIELD_67_ALIAS = field67;
        GaloisField field19 = new GaloisField(19, 16, 1);
        FIELD_19 = field19;
        // Same size as FIELD_301 but a different polynomial and firstPower, so the two are
        // distinct fields and their tables are not interchangeable.
        FIELD_285 = new GaloisField(285, 256, 0);
        GaloisField field301 = new GaloisField(301, 256, 1);
        FIELD_301 = field301;
        FIELD_301_ALIAS = field301;
    }

    public GaloisField(int primitivePolynomial, int size, int firstPower) {
        this.primitivePolynomial = primitivePolynomial;
        this.size = size;
        this.firstPower = firstPower;
        this.expTable = new int[size];
        this.logTable = new int[size];
        // Fills the exponent table by repeated doubling reduced by the primitive polynomial.
        int x = 1;
        int i = 0;
        while (i < size) {
            this.expTable[i] = x;
            x <<= 1;
            if (x >= size) {
                // Example in FIELD_19 (size 16): x at 8 shifts to 16, 16 XOR 19 is 3, masked by 15
                // stays 3, so expTable[4] is 3.
                x = (x ^ primitivePolynomial) & (size - 1);
            }
            i++;
        }
        // Index size-1 is skipped; for a primitive polynomial its entry repeats expTable[0]=1, and
        // logTable[1] keeps 0.
        for (int j = 0; j < size - 1; j++) {
            this.logTable[this.expTable[j]] = j;
        }
        GaloisFieldPolynomial zero = new GaloisFieldPolynomial(this, new int[]{0});
        this.zeroElement = zero;
        this.oneElement = new GaloisFieldPolynomial(this, new int[]{1});
    }

    GaloisFieldPolynomial zero() {
        return this.zeroElement;
    }

    GaloisFieldPolynomial monomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new java.lang.IllegalArgumentException();
        } else if (coefficient == 0) {
            return this.zeroElement;
        } else {
            // Only slot 0 is set in an array of degree+1 slots, so slot 0 holds the highest-degree
            // term: monomial(2, 5) gives {5, 0, 0}.
            int[] coefficients = new int[(degree + 1)];
            coefficients[0] = coefficient;
            return new GaloisFieldPolynomial(this, coefficients);
        }
    }

    /**
     * No range check; a must lie in 0 to size-1.
     */
    int exp(int a) {
        return this.expTable[a];
    }

    int log(int a) {
        if (a != 0) {
            return this.logTable[a];
        }
        throw new java.lang.IllegalArgumentException();
    }

    int inverse(int a) {
        if (a != 0) {
            // Since alpha^(size-1) is 1, the inverse of alpha^k is alpha^(size-1-k); in FIELD_19,
            // inverse(2) is expTable[14].
            return this.expTable[(this.size - this.logTable[a]) - 1];
        }
        throw new java.lang.ArithmeticException();
    }

    int multiply(int a, int b) {
        if (a != 0 && b != 0) {
            int[] expTable = this.expTable;
            int[] logTable = this.logTable;
            // Logs add modulo size-1, the order of the multiplicative group; in FIELD_19,
            // multiply(8, 2) is expTable[(3+1)%15], which is 3.
            return expTable[(logTable[a] + logTable[b]) % (this.size - 1)];
        }
        return 0;
    }

    public int getFirstPower() {
        return this.firstPower;
    }

    @Override
    public java.lang.String toString() {
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        sb.append("GF(0x");
        sb.append(java.lang.Integer.toHexString(this.primitivePolynomial));
        sb.append(",");
        sb.append(this.size);
        sb.append(")");
        return sb.toString();
    }
}
