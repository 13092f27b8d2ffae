/*
 * Switches a canvas's Z drawing on or off from one boolean flag.
 */
package app

import android.graphics.Canvas

internal object CanvasZOrderHelper {
    fun setZEnabled(canvas: Canvas, enableZ: Boolean) {
        if (enableZ)
            canvas.enableZ()
        else
            canvas.disableZ()
    }
}
