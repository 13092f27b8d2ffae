package common

import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

/**
 * Color helper of the carousel progress bar: the same color with its alpha channel set.
 */
object ColorAlpha {
    /**
     * Returns [color] with its alpha replaced by [alpha] (0..255); red, green and blue stay.
     */
    @ColorInt
    fun applyAlpha(@ColorInt color: Int, alpha: Int): Int = ColorUtils.setAlphaComponent(color, alpha)
}
