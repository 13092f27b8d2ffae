/*
 * Extends the platform edge effect so that small deltas passed to accumulate release the effect
 * once their running sum passes a threshold. The threshold is computed once from the context's
 * density. Every pull, release or absorb resets the running sum to zero, so only deltas since the
 * last such call count.
 */
package app

import android.content.Context
import android.widget.EdgeEffect
import kotlin.math.abs

internal class OverscrollEdgeEffect(context: Context) : EdgeEffect(context) {

    private var pullDistance = 0f
    private val threshold = DensityFactory.of(context).toPx(DpUnit.of(1))

    override fun onPull(deltaDistance: Float, displacement: Float) {
        // Resetting on each pull means accumulate measures only what comes after the latest pull.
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

    // Releases the effect once the distance gathered since the last reset exceeds the threshold.
    fun accumulate(delta: Float) {
        pullDistance += delta
        // The check uses abs, so deltas of opposite sign cancel. With a threshold of 2, deltas of
        // 1.5 and 1.5 reach 3 and release, while 1.5 and -1.5 leave 0. onRelease also zeroes the
        // sum.
        if (abs(pullDistance) > threshold) onRelease()
    }
}
