/*
 * Connects colour spaces and shifts RGB spaces to a new white point, using 3x3 float matrices
 * stored column by column and transfer curves made of two pieces. `combine` returns a predefined
 * connector for certain identical space pairs, an RGB-specific connector when both models are RGB,
 * and a generic connector otherwise. `transform` builds a delta from `computeDeltaMatrix`, which
 * chains `applyInPlace`, `invert`, `multiplyDiagonal` and `multiply`. Each curve function uses a
 * power segment at or above a threshold and a linear segment below it, and the signed variants
 * mirror negative inputs.
 */
package app

import kotlin.math.pow

// Picks a connector from this space to [stack], preferring the predefined connectors where they apply.
fun ColorSpace.combine(
    stack: ColorSpace = StandardColorSpaces.dispatch(
        arrayOf<Any>(StandardColorSpaces), 496604168, -496604165,
        System.identityHashCode(StandardColorSpaces)
    ) as RgbColorSpace,
    behaviors: Int = ConversionIntent.Companion.defaultIntent()
): ColorConnector {
    // The shortcut connectors match only on instance identity, not on equality. The pairs that
    // involve `secondarySpace` also need the default intent; otherwise control falls through to
    // the general cases.
    if (this === StandardColorSpaces.dispatch(
            arrayOf<Any>(StandardColorSpaces), 496604168, -496604165,
            System.identityHashCode(StandardColorSpaces)
        ) as RgbColorSpace
    ) {
        if (stack === StandardColorSpaces.dispatch(
                arrayOf<Any>(StandardColorSpaces), 496604168, -496604165,
                System.identityHashCode(StandardColorSpaces)
            ) as RgbColorSpace
        ) {
            return ColorConnector.Companion.defaultIdentity()
        } else if (stack === StandardColorSpaces.secondarySpace &&
            ConversionIntent.areEqual(behaviors, ConversionIntent.Companion.defaultIntent())
        ) {
            return ColorConnector.Companion.toSecondary()
        }
    } else if (this === StandardColorSpaces.secondarySpace) {
        if (stack === StandardColorSpaces.dispatch(
                arrayOf<Any>(StandardColorSpaces), 496604168, -496604165,
                System.identityHashCode(StandardColorSpaces)
            ) as RgbColorSpace
        ) {
            if (ConversionIntent.areEqual(behaviors, ConversionIntent.Companion.defaultIntent())) {
                return ColorConnector.Companion.fromSecondary()
            }
        }
    }

    // Identical instances that missed the shortcuts get an identity connector before any model
    // check.
    if (this === stack) {
        return ColorConnector.Companion.identity(this)
    }

    // Both models must be RGB so that the casts succeed; a mixed pair gets the generic connector.
    if (SpaceModel.areEqual(this.model(), SpaceModel.Companion.rgb()) &&
        SpaceModel.areEqual(stack.model(), SpaceModel.Companion.rgb())
    ) {
        return ColorConnector.RgbConnector((this as RgbColorSpace), (stack as RgbColorSpace), behaviors);
    }

    return ColorConnector(this, stack, behaviors)
}

fun ColorSpace.transform(
    target: WhitePoint,
    value: Adaptation = Adaptation.Companion.defaultAdaptation()
): ColorSpace {
    // Only RGB spaces are adapted; any other model is returned as it is.
    if (SpaceModel.areEqual(this.model(), SpaceModel.Companion.rgb())) {
        val velocityPoint = this as RgbColorSpace
        // White points within 1e-3 on both x and y count as equal, so no matrices are built.
        if (samePoint(velocityPoint.whitePoint, target)) {
            return this
        }
        // `computeDeltaMatrix` overwrites both arrays it is given, so whatever `toXyz()` returns
        // is changed in place.
        val mapping = computeDeltaMatrix(value.matrix(), velocityPoint.whitePoint.toXyz(), target.toXyz())
        val velocityMatrix = velocityPoint.transformMatrix()
        // The delta is applied after the space's own matrix, so colours go to XYZ first and are
        // then moved from the old white point to the target.
        val targetMatrix = multiply(mapping, velocityMatrix)
        return RgbColorSpace(velocityPoint, targetMatrix, target)
    }

    return this
}

internal fun inverseCurve(
    ratio: Double,
    c1: Double,
    c2: Double,
    c3: Double,
    c4: Double,
    c5: Double
): Double {
    // Undoes `forwardCurve`, where `c3 * c4` is the linear segment's output at the input break
    // `c4`. With c1=1, c2=0, c3=2, c4=0.5, c5=2: an input of 4 is at or above 1 and gives
    // 4^(1/2)=2, while an input of 0.5 is below 1 and gives 0.25.
    return if (ratio >= c3 * c4) (ratio.pow(1.0 / c5) - c2) / c1 else ratio / c3
}

internal fun forwardCurve(
    value: Double,
    c1: Double,
    c2: Double,
    c3: Double,
    c4: Double,
    c5: Double
): Double {
    // With the same parameters, 2 gives (1·2+0)^2=4 and 0.25 gives 0.25·2=0.5. `pow` with a
    // negative base and a fractional exponent returns NaN, so the signed wrappers pass magnitudes.
    return if (value >= c4) (c1 * value + c2).pow(c5) else value * c3
}

internal fun inverseCurveOffset(
    value: Double,
    c1: Double,
    c2: Double,
    c3: Double,
    c4: Double,
    c5: Double,
    c6: Double,
    c7: Double
): Double {
    // Like `inverseCurve`, except that `c5` is subtracted before the root on the power branch and
    // `c6` before dividing by `c3` on the linear branch; `c7` is the exponent.
    return if (value >= c3 * c4) ((value - c5).pow(1.0 / c7) - c2) / c1 else (value - c6) / c3
}

internal fun forwardCurveOffset(
    value: Double,
    c1: Double,
    c2: Double,
    c3: Double,
    c4: Double,
    c5: Double,
    c6: Double,
    c7: Double
): Double {
    // Adds `c5` after the power segment and `c6` after the linear one.
    return if (value >= c4) (c1 * value + c2).pow(c7) + c5 else c3 * value + c6
}

internal fun inverseCurveSigned(
    ratio: Double,
    c1: Double,
    c2: Double,
    c3: Double,
    c4: Double,
    c5: Double
): Double {
    // Evaluates the magnitude and restores the sign, so with the parameters above, -4 maps to -2.
    return Math.copySign(inverseCurve(if (ratio < 0.0) -ratio else ratio, c1, c2, c3, c4, c5), ratio)
}

internal fun forwardCurveSigned(
    value: Double,
    c1: Double,
    c2: Double,
    c3: Double,
    c4: Double,
    c5: Double
): Double {
    return Math.copySign(forwardCurve(if (value < 0.0) -value else value, c1, c2, c3, c4, c5), value)
}

internal fun samePoint(a: WhitePoint, b: WhitePoint): Boolean {
    if (a === b) {
        return true
    }

    // Only the x and y coordinates are compared, each within 1e-3.
    return Math.abs(a.x() - b.x()) < 1e-3f &&
            Math.abs(a.y() - b.y()) < 1e-3f
}

internal fun sameMatrix(a: FloatArray, b: FloatArray): Boolean {
    if (a === b) {
        return true
    }

    // Loops over `a`'s indices, so `b` needs at least as many entries; a pair counts as differing
    // only when its gap exceeds 1e-3.
    for (i in a.indices) {
        if (a[i] == b[i]) {
            continue
        }

        if (Math.abs(a[i] - b[i]) > 1e-3f) {
            return false
        }
    }

    return true
}

// Matrices are 3x3 and stored column by column.
fun invert(m: FloatArray): FloatArray {
    // Letters follow rows: `a c e` is row 0, `b d f` is row 1 and `g h i` is row 2.
    val a = m[0]
    val c = m[3]
    val e = m[6]
    val b = m[1]
    val d = m[4]
    val f = m[7]
    val g = m[2]
    val h = m[5]
    val i = m[8]

    // `m1` to `m3` are cofactors of row 0, and `det` expands along that row; a zero determinant
    // yields infinite or NaN entries.
    val m1 = (d * i) - (f * h)
    val m2 = (f * g) - (b * i)
    val m3 = (b * h) - (d * g)
    val det = a * m1 + c * m2 + e * m3

    // The adjugate divided by the determinant is written column by column, so `result[3]` is row 0
    // of column 1.
    val result = FloatArray(m.size)
    result[0] = m1 / det
    result[1] = m2 / det
    result[2] = m3 / det
    result[3] = ((e * h) - (c * i)) / det
    result[4] = ((a * i) - (e * g)) / det
    result[5] = ((c * g) - (a * h)) / det
    result[6] = ((c * f) - (e * d)) / det
    result[7] = ((e * b) - (a * f)) / det
    result[8] = ((a * d) - (c * b)) / det

    return result;
}

fun multiply(a: FloatArray, b: FloatArray): FloatArray {
    val a00 = a[0]
    val a01 = a[3]
    val a02 = a[6]
    val a10 = a[1]
    val a11 = a[4]
    val a12 = a[7]
    val a20 = a[2]
    val a21 = a[5]
    val a22 = a[8]
    val b00 = b[0]
    val b01 = b[3]
    val b02 = b[6]
    val b10 = b[1]
    val b11 = b[4]
    val b12 = b[7]
    val b20 = b[2]
    val b21 = b[5]
    val b22 = b[8]

    // Each entry is a row of `a` dotted with a column of `b`, emitted column by column.
    return floatArrayOf(
        a00 * b00 + a01 * b10 + a02 * b20,
        a10 * b00 + a11 * b10 + a12 * b20,
        a20 * b00 + a21 * b10 + a22 * b20,
        a00 * b01 + a01 * b11 + a02 * b21,
        a10 * b01 + a11 * b11 + a12 * b21,
        a20 * b01 + a21 * b11 + a22 * b21,
        a00 * b02 + a01 * b12 + a02 * b22,
        a10 * b02 + a11 * b12 + a12 * b22,
        a20 * b02 + a21 * b12 + a22 * b22
    )
}

fun applyInPlace(m: FloatArray, v: FloatArray): FloatArray {
    // The components are copied first because `v[0]` is replaced before the y and z rows are
    // computed.
    val vx = v[0]
    val vy = v[1]
    val vz = v[2]

    v[0] = row0Dot(m, vx, vy, vz)
    v[1] = row1Dot(m, vx, vy, vz)
    v[2] = row2Dot(m, vx, vy, vz)

    return v;
}

fun row0Dot(m: FloatArray, vx: Float, vy: Float, vz: Float): Float {
    return m[0] * vx + m[3] * vy + m[6] * vz
}

fun row1Dot(m: FloatArray, vx: Float, vy: Float, vz: Float): Float {
    return m[1] * vx + m[4] * vy + m[7] * vz
}

fun row2Dot(m: FloatArray, vx: Float, vy: Float, vz: Float): Float {
    return m[2] * vx + m[5] * vy + m[8] * vz
}

fun multiplyDiagonal(d: FloatArray, m: FloatArray): FloatArray {
    val d0 = d[0]
    val d1 = d[1]
    val d2 = d[2]

    // Computes diag(d)·m: in each column, the first, second and third entries are scaled by `d0`,
    // `d1` and `d2`.
    return floatArrayOf(
        m[0] * d0, m[1] * d1, m[2] * d2,
        m[3] * d0, m[4] * d1, m[5] * d2,
        m[6] * d0, m[7] * d1, m[8] * d2,
    )
}

// Note: p0 and p1 are overwritten with their images under m.
fun computeDeltaMatrix(m: FloatArray, p0: FloatArray, p1: FloatArray): FloatArray {
    // Returns m⁻¹·diag(p1/p0)·m, scaling each axis in m's space. With m as the identity,
    // p0=(1,1,1) and p1=(2,1,0.5), the scale is (2,1,0.5) and the result is that diagonal. A zero
    // component of the mapped p0 gives an infinite scale.
    val mappedP0 = applyInPlace(m, p0)
    val mappedP1 = applyInPlace(m, p1)
    val scale = floatArrayOf(
        mappedP1[0] / mappedP0[0],
        mappedP1[1] / mappedP0[1],
        mappedP1[2] / mappedP0[2],
    )

    val mInverse = invert(m)
    return multiply(mInverse, multiplyDiagonal(scale, m))
}
