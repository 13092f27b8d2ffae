/*
 * Smooth scroller that aligns the target's start edge horizontally, whatever the scroll direction.
 */
package o

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class NoSnapSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
}
