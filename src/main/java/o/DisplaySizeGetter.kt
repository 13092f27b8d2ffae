package o

import android.graphics.Point
import android.view.Display

/** Reads the real size of a display (including system decorations) into a Point. */
object DisplaySizeGetter {
    @Suppress("DEPRECATION")
    fun fillRealSize(display: Display, outSize: Point) {
        display.getRealSize(outSize)
    }
}
