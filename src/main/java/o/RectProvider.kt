/*
 * Supplies a new empty Rect on each call, so callers never share one.
 */
package o

import android.graphics.Rect

class RectProvider @Injected constructor() {
    fun getRect(): Rect = Rect()
}
