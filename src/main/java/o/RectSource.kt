package o

import android.graphics.Rect

/** Supplies the Rect that KeyboardOpenListener has the window's visible frame written into. */
fun interface RectSource {
    fun get(): Rect
}
