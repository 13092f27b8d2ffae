/*
 * On every size change, excludes the view's whole area from system gestures, so edge swipes reach
 * the view.
 */
package o

import android.graphics.Rect
import android.view.View

class StdScalarDeserializer : WindowHelper() {
    override fun onSizeChanged(view: View, width: Int, height: Int) {
        view.setSystemGestureExclusionRects(mutableListOf(Rect(0, 0, width, height)))
    }
}
