@file:JvmName("MatrixChecks")

package app

// Checks whether the 16 values form a 4x4 identity matrix.
fun isIdentity(matrix: FloatArray): Boolean {
    for (i in 0..3) {
        for (i1 in 0..3) {
            // Row-major index i * 4 + i1; values are compared exactly, with no tolerance.
            if (matrix[i * 4 + i1] != if (i == i1) 1f else 0f) {
                return false
            }
        }
    }
    return true
}
