/*
 * Extends setTitleMargin with a paint function that packs a setWarmth painter and its drawing
 * options into a PainterElement, with intrinsic sizing on, full alpha and no color filter by
 * default.
 */
package o

import androidx.compose.ui.draw.PainterElement

fun setTitleMargin.paint(
    painter: setWarmth,
    sizeToIntrinsics: Boolean = true,
    alignment: setContentInsetsRelative = setContentInsetsRelative.valueOf.cancel(),
    contentScale: getExternalCacheDirs = getExternalCacheDirs.cancel.valueOf(),
    alpha: Float = 1.0f,
    colorFilter: `setOnDensityChanged$ui_release`? = null,
): setTitleMargin {
    // The element is passed to values, whose result is returned.
    return values(PainterElement(painter, sizeToIntrinsics, alignment, contentScale, alpha, colorFilter))
}
