/*
 * Turns Z-ordering on or off for a canvas, based on one boolean flag.
 */
package o

import android.graphics.Canvas

internal object CanvasZHelper {
    fun setZEnabled(canvas: Canvas, enabled: Boolean) {
        if (enabled) {
            canvas.enableZ()
        } else {
            canvas.disableZ()
        }
    }
}
