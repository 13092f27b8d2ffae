/*
 * Maps Lab values to and from XYZ scaled by WhitePoints.referenceXyz, and clamps L to 0..100 and a
 * and b to -128..128 in both directions. toXyz and fromXyz overwrite the caller's three-element
 * array and return it. toXy and toZ compute the same X, Y and Z from separate floats, and toXy
 * packs X and Y into one Long. xyzaToColor repeats the fromXyz math but passes the Lab values and
 * alpha to ColorValues.color. Each direction cubes or takes a cube root above a threshold and uses
 * a linear segment below it.
 */
package common

import kotlin.math.pow

/**
 * CIE Lab color space, converted to and from XYZ relative to the reference white.
 */
class LabColorSpace(
    name: String,
    id: Int,
) : AbstractColorSpace(name, ColorModelType.lab(), id) {

    /**
     * The Lab input in v is lost, so callers that still need it must pass a copy; for example,
     * L=100 gives fy=1, so Y equals referenceXyz[1].
     */
    override fun toXyz(v: FloatArray): FloatArray {
        v[0] = v[0].coerceIn(0.0f, 100.0f)
        v[1] = v[1].coerceIn(-128.0f, 128.0f)
        v[2] = v[2].coerceIn(-128.0f, 128.0f)
        val fy = (v[0] + 16.0f) / 116.0f
        val fx = v[1] * 0.002f + fy
        val fz = fy - v[2] * 0.005f
        // For L=0, fy is about 0.13793, which is under the threshold, so the linear branch gives Y
        // of about 0.
        val y = if (fy > 0.20689656f) fy * fy * fy else (fy - 0.13793103f) * 0.12841855f
        val z = if (fz > 0.20689656f) fz * fz * fz else (fz - 0.13793103f) * 0.12841855f
        v[0] = (if (fx > 0.20689656f) fx * fx * fx else (fx - 0.13793103f) * 0.12841855f) *
            WhitePoints.referenceXyz[0]
        v[1] = y * WhitePoints.referenceXyz[1]
        v[2] = z * WhitePoints.referenceXyz[2]
        return v
    }

    /**
     * v2 is ignored because b only enters fz, and toZ computes Z separately.
     */
    override fun toXy(v0: Float, v1: Float, v2: Float): Long {
        val l = v0.coerceIn(0.0f, 100.0f)
        val a = v1.coerceIn(-128.0f, 128.0f)
        val fy = (l + 16.0f) / 116.0f
        val fx = a * 0.002f + fy
        val x = if (fx > 0.20689656f) fx * fx * fx else (fx - 0.13793103f) * 0.12841855f
        val y = if (fy > 0.20689656f) fy * fy * fy else (fy - 0.13793103f) * 0.12841855f
        val whiteX = WhitePoints.referenceXyz[0]
        // The low half is masked after toLong because a negative Int bit pattern would sign-extend
        // and overwrite the high 32 bits.
        val whiteY = WhitePoints.referenceXyz[1]
        // x goes into the high and y into the low 32 bits
        return ((x * whiteX).toRawBits().toLong() shl 32) or
            ((y * whiteY).toRawBits().toLong() and 0xffffffffL)
    }

    override fun toZ(v0: Float, v1: Float, v2: Float): Float {
        val fz = (v0.coerceIn(0.0f, 100.0f) + 16.0f) / 116.0f - v2.coerceIn(-128.0f, 128.0f) * 0.005f
        return (if (fz > 0.20689656f) fz * fz * fz else 0.12841855f * (fz - 0.13793103f)) *
            WhitePoints.referenceXyz[2]
    }

    override fun xyzaToColor(
        x: Float,
        y: Float,
        z: Float,
        a: Float,
        colorSpace: AbstractColorSpace
    ): Long {
        // XYZ equal to the reference white gives ratios of 1, so fx=fy=fz=1, which yields L=100
        // and a=b=0.
        val xr = x / WhitePoints.referenceXyz[0]
        val yr = y / WhitePoints.referenceXyz[1]
        val zr = z / WhitePoints.referenceXyz[2]
        val fx = if (xr > 0.008856452f) xr.pow(0.33333334f) else xr * 7.787037f + 0.13793103f
        val fy = if (yr > 0.008856452f) yr.pow(0.33333334f) else yr * 7.787037f + 0.13793103f
        val fz = if (zr > 0.008856452f) zr.pow(0.33333334f) else zr * 7.787037f + 0.13793103f
        return ColorValues.color(
            (116.0f * fy - 16.0f).coerceIn(0.0f, 100.0f),
            ((fx - fy) * 500.0f).coerceIn(-128.0f, 128.0f),
            ((fy - fz) * 200.0f).coerceIn(-128.0f, 128.0f),
            a,
            colorSpace
        )
    }

    /**
     * Uses the same math as xyzaToColor, but writes the clamped results back into v.
     */
    override fun fromXyz(v: FloatArray): FloatArray {
        val xr = v[0] / WhitePoints.referenceXyz[0]
        val yr = v[1] / WhitePoints.referenceXyz[1]
        val zr = v[2] / WhitePoints.referenceXyz[2]
        val fx = if (xr > 0.008856452f) xr.pow(0.33333334f) else xr * 7.787037f + 0.13793103f
        val fy = if (yr > 0.008856452f) yr.pow(0.33333334f) else yr * 7.787037f + 0.13793103f
        val fz = if (zr > 0.008856452f) zr.pow(0.33333334f) else zr * 7.787037f + 0.13793103f
        v[0] = (116.0f * fy - 16.0f).coerceIn(0.0f, 100.0f)
        v[1] = ((fx - fy) * 500.0f).coerceIn(-128.0f, 128.0f)
        v[2] = ((fy - fz) * 200.0f).coerceIn(-128.0f, 128.0f)
        return v
    }

    /**
     * Any index other than 0 is treated as a or b.
     */
    override fun minValue(component: Int): Float {
        return if (component == 0) 0.0f else -128.0f
    }

    override fun maxValue(component: Int): Float {
        return if (component == 0) 100.0f else 128.0f
    }

    companion object
}
