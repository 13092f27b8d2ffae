/*
 * Converts a Long color and an Int blend-mode code into an Android BlendModeColorFilter and back,
 * with ColorConversions and BlendModeConversions translating each field.
 */
package app

import android.graphics.BlendModeColorFilter

internal object BlendModeColorFilterFactory {
    fun createBlendColorFilter(color: Long, blendMode: Int): BlendModeColorFilter {
        // prepare() is called before any conversion or construction.
        ColorFilterApi.prepare()
        val const = ColorConversions.toArgb(color)
        val mode = BlendModeConversions.toAndroidBlendMode(blendMode)
        return ColorFilterApi.newBlendModeColorFilter(const, mode)
    }

    fun extractBlendParams(filter: BlendModeColorFilter): BlendColorFilter {
        val color = ColorConversions.fromArgb(filter.color)
        val blendMode = BlendModeConversions.fromAndroidBlendMode(filter.mode)
        return BlendColorFilter(color, blendMode, filter)
    }
}
