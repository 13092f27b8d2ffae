/*
 * A LinearSmoothScroller aimed at a fixed position, with speed set by a caller scale and the
 * target snapped to the start vertically.
 */
package o

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

public class ScaledSmoothScroller(context: Context, private val scale: Float, position: Int) : LinearSmoothScroller(context) {
    init {
        setTargetPosition(position)
    }

    public override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // Time per pixel, so a scale of 25 at 420 dpi gives about 0.06 ms.
        val speedPerPixel: Float = scale / displayMetrics.densityDpi
        return speedPerPixel
    }

    public override fun getVerticalSnapPreference(): Int {
        return -1
    }
}
