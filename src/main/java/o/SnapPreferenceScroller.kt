package o

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Only horizontal snapping is changed; vertical keeps the base class default.
 */
class SnapPreferenceScroller(context: Context) : LinearSmoothScroller(context) {
    // -1 snaps the target view to the start.
    override fun getHorizontalSnapPreference(): Int {
        return -1
    }
}
