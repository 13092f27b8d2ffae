/*
 * Converts an Android Rect's integer edges to floats and builds a DrawBehindElement from them, in
 * left, top, right, bottom order.
 */
@file:JvmName("FirstVerticalStyle")

package o

import android.graphics.Rect

internal fun toDrawBehindElement(rect: Rect): DrawBehindElement {
    val left = rect.left.toFloat()
    val top = rect.top.toFloat()
    val right = rect.right.toFloat()
    val bottom = rect.bottom.toFloat()
    return DrawBehindElement(left, top, right, bottom)
}
