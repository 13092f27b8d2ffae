/*
 * Holds nine shared CubicBezier presets, each built from two floats, and a three-element
 * whitePoint array.
 */
package o

/**
 * Pairs of (x, y) coordinates, and one XYZ triple.
 */
object EasingPresets {
    @JvmField
    val curve1 = CubicBezier(0.44757f, 0.40745f)

    @JvmField
    val curve2 = CubicBezier(0.34842f, 0.35161f)

    val curve3 = CubicBezier(0.31006f, 0.31616f)

    val curve4 = CubicBezier(0.34567f, 0.3585f)

    @JvmField
    val curve5 = CubicBezier(0.33242f, 0.34743f)

    val curve6 = CubicBezier(0.32168f, 0.33767f)

    val curve7 = CubicBezier(0.31271f, 0.32902f)

    @JvmField
    val curve8 = CubicBezier(0.29902f, 0.31485f)

    @JvmField
    val curve9 = CubicBezier(0.33333f, 0.33333f)

    val whitePoint = floatArrayOf(0.964212f, 1.0f, 0.825188f)
}
