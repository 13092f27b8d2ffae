/*
 * Inverts a 4x4 float matrix stored as a 16-element array. It first forms twelve 2x2 determinants,
 * six from elements 0 to 7 and six from elements 8 to 15. It combines them into the determinant
 * and reuses them to build each adjugate entry, scaled by the reciprocal of the determinant.
 */
package o;

public final class Matrix4Inverter {
    /**
     * Returns false, leaving inverseMatrix untouched, only when the determinant is exactly zero;
     * near-singular input still succeeds with very large entries. Both arrays need at least 16
     * elements. Every input is copied into locals first, so the same array may be passed as both.
     * Row-major and column-major layouts both work, because inverting a transpose gives the
     * transposed inverse.
     */
    public static final boolean invert(float[] inputMatrix, float[] inverseMatrix) {
        float a0 = inputMatrix[0];
        float a1 = inputMatrix[1];
        float a2 = inputMatrix[2];
        float a3 = inputMatrix[3];
        float a4 = inputMatrix[4];
        float a5 = inputMatrix[5];
        float a6 = inputMatrix[6];
        float a7 = inputMatrix[7];
        float a8 = inputMatrix[8];
        float a9 = inputMatrix[9];
        float a10 = inputMatrix[10];
        float a11 = inputMatrix[11];
        float a12 = inputMatrix[12];
        float a13 = inputMatrix[13];
        float a14 = inputMatrix[14];
        float a15 = inputMatrix[15];
        float b00 = (a0 * a5) - (a1 * a4);
        float b01 = (a0 * a6) - (a2 * a4);
        float b02 = (a0 * a7) - (a3 * a4);
        float b03 = (a1 * a6) - (a2 * a5);
        float b04 = (a1 * a7) - (a3 * a5);
        float b05 = (a2 * a7) - (a3 * a6);
        float b06 = (a8 * a13) - (a9 * a12);
        float b07 = (a8 * a14) - (a10 * a12);
        float b08 = (a8 * a15) - (a11 * a12);
        float b09 = (a9 * a14) - (a10 * a13);
        float b10 = (a9 * a15) - (a11 * a13);
        float b11 = (a10 * a15) - (a11 * a14);
        // Example: for the identity, b00 and b11 are 1 and the rest are 0, so det is 1, and entry
        // 0 becomes a5 times b11, which is 1.
        float det = (((((b00 * b11) - (b01 * b10)) + (b02 * b09)) + (b03 * b08)) - (b04 * b07)) + (b05 * b06);
        if (det == 0.0f) {
            return false;
        }
        float invdet = 1.0f / det;
        inverseMatrix[0] = ((((a5 * b11) - (a6 * b10)) + (a7 * b09)) * invdet);
        inverseMatrix[1] = (((((-a1) * b11) + (a2 * b10)) - (a3 * b09)) * invdet);
        inverseMatrix[2] = ((((a13 * b05) - (a14 * b04)) + (a15 * b03)) * invdet);
        inverseMatrix[3] = (((((-a9) * b05) + (a10 * b04)) - (a11 * b03)) * invdet);
        inverseMatrix[4] = (((((-a4) * b11) + (a6 * b08)) - (a7 * b07)) * invdet);
        inverseMatrix[5] = ((((a0 * b11) - (a2 * b08)) + (a3 * b07)) * invdet);
        inverseMatrix[6] = (((((-a12) * b05) + (a14 * b02)) - (a15 * b01)) * invdet);
        inverseMatrix[7] = ((((a8 * b05) - (a10 * b02)) + (a11 * b01)) * invdet);
        inverseMatrix[8] = ((((a4 * b10) - (a5 * b08)) + (a7 * b06)) * invdet);
        inverseMatrix[9] = (((-a0) * b10) + (a1 * b08) + ((-a3) * b06)) * invdet;
        inverseMatrix[10] = ((((a12 * b04) - (a13 * b02)) + (a15 * b00)) * invdet);
        inverseMatrix[11] = (((-a8) * b04) + (b02 * a9) + ((-a11) * b00)) * invdet;
        inverseMatrix[12] = ((((-a4) * b09) + (a5 * b07) + ((-a6) * b06)) * invdet);
        inverseMatrix[13] = ((((a0 * b09) - (a1 * b07)) + (a2 * b06)) * invdet);
        inverseMatrix[14] = ((((-a12) * b03) + (a13 * b01) + ((-a14) * b00)) * invdet);
        inverseMatrix[15] = ((((a8 * b03) - (a9 * b01)) + (a10 * b00)) * invdet);
        return true;
    }
}
