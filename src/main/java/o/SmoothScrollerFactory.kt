/*
 * Creates RecyclerView smooth scrollers that start aimed at a given adapter position and move at a
 * speed tied to screen density. The provider method delegates to createScroller, which builds an
 * inner TargetScroller that uses the factory's injected context.
 */
package o

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject

class SmoothScrollerFactory @Inject constructor(private val context: Context) : SmoothScrollerProvider {

    override fun createSmoothScroller(targetPosition: Int): RecyclerView.SmoothScroller {
        return this.createScroller(targetPosition)
    }

    fun createScroller(targetPosition: Int): TargetScroller {
        return TargetScroller(targetPosition)
    }

    inner class TargetScroller(targetPosition: Int) : LinearSmoothScroller(context) {
        init {
            this.setTargetPosition(targetPosition)
        }

        // Scroll speed scaled by the screen density
        public override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // This returns milliseconds per pixel: at 400 dpi it gives 0.25 ms, so denser screens
            // spend less time on each pixel.
            return (100.0f / displayMetrics.densityDpi)
        }
    }

    companion object
}
