/*
 * Overscroll edge effect that can be released early once a small pull has built up. Each pull,
 * release and absorb callback resets the running total, so accumulatePull only counts movement
 * since the last framework event.
 */
package o

import android.content.Context
import android.widget.EdgeEffect

internal class AttributionPluginDefaultImpls(context: Context) : EdgeEffect(context) {
    private var pullDistance = 0f
    private val maxPull: Float = DensityFactory.from(context).
            convert(Dp.of(1))


    override fun onPull(deltaDistance: Float, displacement: Float) {
        pullDistance = 0f
        super.onPull(deltaDistance, displacement)
    }

    override fun onPull(deltaDistance: Float) {
        pullDistance = 0f
        super.onPull(deltaDistance)
    }

    override fun onRelease() {
        pullDistance = 0f
        super.onRelease()
    }

    override fun onAbsorb(velocity: Int) {
        pullDistance = 0f
        super.onAbsorb(velocity)
    }

    // Sums deltas since the last pull, release or absorb and releases the effect once the sum exceeds maxPull
    fun accumulatePull(delta: Float) {
        pullDistance += delta
        // The absolute value lets pulls in either direction count, and onRelease sets the total
        // back to zero.
        if (Math.abs(pullDistance) > maxPull) {
            onRelease()
        }
    }
}
