/*
 * Builds RecyclerView smooth scrollers that move a list to a given adapter position.
 * createSmoothScroller hands off to createScroller, which wraps the position in a
 * PositionScroller. That inner class stores the target when it is built and sets its scroll speed
 * from the screen density, using the factory's context. The companion counters belong to the
 * class, not to an instance, so every factory and scroller shares them and rewrites them on each
 * call.
 */
package app

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class DefaultSmoothScrollerFactory @InjectConstructor constructor(private val context: Context) : SmoothScrollerFactory {
    companion object {
        private var tickA = 0
        private var tickB = 1
        // Counters used by PositionScroller.
        private var scrollTickA = 1
        private var scrollTickB = 0

        init {
            val nextTickB = tickA + 31
            tickB = nextTickB % 128
        }
    }

    override fun createSmoothScroller(i: Int): RecyclerView.SmoothScroller {
        val check = 2 % 2
        val tickBCopy = tickB
        val nextTickA = tickBCopy + 71
        tickA = nextTickA % 128
        val conditional = nextTickA % 2
        // The scroller is built before the counter check that follows, so a new PositionScroller
        // is created on every call.
        val scroller: RecyclerView.SmoothScroller = createScroller(i)
        if (conditional != 0) {
            throw NullPointerException()
        }
        val nextTickA2 = tickA + 61
        tickB = nextTickA2 % 128
        if (nextTickA2 % 2 == 0) {
            val unused = 40 / 0
        }
        return scroller
    }

    /**
     * Returns the concrete PositionScroller type rather than the SmoothScroller interface type.
     */
    fun createScroller(position: Int): PositionScroller {
        val checkCode = 2 % 2
        val properties = PositionScroller(position)
        val nextTickA = tickB + 15
        tickA = nextTickA % 128
        if (nextTickA % 2 != 0) {
            throw NullPointerException()
        }
        return properties
    }

    /**
     * Declared inner so that the LinearSmoothScroller constructor can take the outer factory's
     * context.
     */
    inner class PositionScroller(position: Int) : LinearSmoothScroller(context) {
        init {
            // RecyclerView reads targetPosition when the scroll starts, so it is set here, once,
            // at construction.
            targetPosition = position
        }

        public override fun calculateSpeedPerPixel(metrics: DisplayMetrics): Float {
            val check = 2 % 2
            val nextScrollTickA = scrollTickB + 73
            scrollTickA = nextScrollTickA % 128
            // Gives milliseconds per pixel. At 160 dpi each pixel takes 0.625 ms and at 480 dpi
            // about 0.21 ms, so the speed in inches stays the same on every screen. This is four
            // times slower than LinearSmoothScroller's default of 25f per densityDpi.
            val speed = 100f / metrics.densityDpi
            val nextScrollTickACopy = scrollTickB + 117
            scrollTickA = nextScrollTickACopy % 128
            return speed
        }
    }
}
