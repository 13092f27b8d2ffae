/*
 * Converts a ColorSpaceName into an android.graphics.ColorSpace: recognized constants return the
 * platform's named instance, and a ColorSpaceState becomes an RGB space built through
 * TransferParamsBuilder. That RGB space uses a parametric transfer function when the state has
 * parameters, and otherwise uses the state's own gamma curves. Any other name falls back to sRGB.
 */
package o

import android.graphics.ColorSpace
import java.util.function.DoubleUnaryOperator

/**
 * Maps o ColorSpaceName (and ColorSpaceState) to android.graphics.ColorSpace.
 */
object ColorSpaceMapper {

    @JvmStatic
    fun toColorSpace(source: ColorSpaceName): ColorSpace {
        // Branches are checked from top to bottom, so a value equal to one of the named constants
        // takes that branch before the ColorSpaceState type check is reached.
        return when (source) {
            ColorSpaceNames.srgb -> ColorSpace.get(ColorSpace.Named.SRGB)
            ColorSpaceNames.aces -> ColorSpace.get(ColorSpace.Named.ACES)
            ColorSpaceNames.acescg -> ColorSpace.get(ColorSpace.Named.ACESCG)
            ColorSpaceNames.adobeRgb -> ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
            ColorSpaceNames.bt2020 -> ColorSpace.get(ColorSpace.Named.BT2020)
            ColorSpaceNames.bt709 -> ColorSpace.get(ColorSpace.Named.BT709)
            ColorSpaceNames.cieLab -> ColorSpace.get(ColorSpace.Named.CIE_LAB)
            ColorSpaceNames.cieXyz -> ColorSpace.get(ColorSpace.Named.CIE_XYZ)
            ColorSpaceNames.dciP3 -> ColorSpace.get(ColorSpace.Named.DCI_P3)
            ColorSpaceNames.displayP3 -> ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
            ColorSpaceNames.extendedSrgb -> ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
            ColorSpaceNames.linearExtendedSrgb -> ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
            ColorSpaceNames.linearSrgb -> ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
            ColorSpaceNames.ntsc1953 -> ColorSpace.get(ColorSpace.Named.NTSC_1953)
            ColorSpaceNames.proPhotoRgb -> ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
            ColorSpaceNames.smpteC -> ColorSpace.get(ColorSpace.Named.SMPTE_C)
            is ColorSpaceState -> {
                val curve = source.curveData()
                val primaries = curve.primaries()
                val params = source.parameters()

                // The parameters decide the route: non-null values become a transfer-parameter
                // object built from gamma and a through f, with prepare() called first.
                val transferParams = if (params != null) {
                    TransferParamsBuilder.prepare()
                    TransferParamsBuilder.buildParameters(
                        params.gamma,
                        params.a,
                        params.b,
                        params.c,
                        params.d,
                        params.e,
                        params.f
                    )
                } else null

                // A non-null transferParams means parameters existed, so buildRgb combines it with
                // the state's name, white point and the primaries from its curve data.
                if (transferParams != null) {
                    TransferParamsBuilder.prepareRgb()
                    TransferParamsBuilder.buildRgb(
                        source.name(),
                        source.whitePoint(),
                        primaries,
                        transferParams
                    )
                } else {
                    // Without parameters, the state's gamma and inverse gamma functions are
                    // wrapped as DoubleUnaryOperator, and source.xAt(0) and source.yAt(0) are
                    // passed as the final two arguments.
                    TransferParamsBuilder.prepareRgb()
                    val gammaCurve = source.gammaCurve()
                    val inverseGammaCurve = source.inverseGammaCurve()
                    TransferParamsBuilder.buildRgbWithCurves(
                        source.name(),
                        source.whitePoint(),
                        primaries,
                        DoubleUnaryOperator { gammaCurve(it) },
                        DoubleUnaryOperator { inverseGammaCurve(it) },
                        source.xAt(0),
                        source.yAt(0)
                    )
                }
            }
            else -> ColorSpace.get(ColorSpace.Named.SRGB)
        }
    }
}
