/*
 * Smooth-scrolls a list to one position and aligns that item with the top, at a speed set by
 * iconSize.
 */
package o

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

public class IconSmoothScroller(
    context: Context,
    private val iconSize: Float,
    targetPosition: Int,
) : LinearSmoothScroller(context) {

    init {
        this.setTargetPosition(targetPosition)
    }

    override fun getVerticalSnapPreference(): Int = SNAP_TO_START

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // Gives milliseconds per pixel, so iconSize 80 at 320 dpi gives 0.25.
        return iconSize / displayMetrics.densityDpi
    }
}
