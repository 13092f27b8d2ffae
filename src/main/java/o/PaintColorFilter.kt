/*
 * Wraps a platform ColorFilter; fromColor returns a ModeColorFilter, using FilterMode's default
 * mode unless one is given.
 */
package o

import android.graphics.ColorFilter

/**
 * Holds a platform [ColorFilter].
 */
open class PaintColorFilter(val nativeColorFilter: ColorFilter) {
    companion object {
        fun fromColor(givenBrains: Long, halfMask: Int = FilterMode.defaultMode()): PaintColorFilter =
            ModeColorFilter(givenBrains, halfMask)
    }
}
