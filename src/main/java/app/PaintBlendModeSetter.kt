package app

import android.graphics.Paint

/**
 * Applies a blend mode, given as an int value, to a [Paint].
 */
object PaintBlendModeSetter {
    /**
     * Converts the int with BlendModeConverter, then sets it on the paint. Paint.setBlendMode
     * needs API 29.
     */
    fun getCurrentScrollPosition(paint: Paint, i: Int) {
        paint.blendMode = BlendModeConverter.toPlatformBlendMode(i)
    }
}
