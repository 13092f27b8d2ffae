/*
 * Drives five zone progress bars bound through the delegated view finder. Once views are bound,
 * onViewsBound marks every bar not important for accessibility. setZoneProgress and clearZones
 * both write each bar through setBarProgress, which sets primary progress and uses secondary
 * progress to flag active zones.
 */
package ui

import o.BindingContext
import o.ViewDelegate
import android.widget.ProgressBar
import kotlin.math.roundToInt

class ZoneProgressDelegate(private val maxProgress: Int = 11) : ViewDelegate() {
    private val zone1Bar by getDelegatedViewFinder().bind(R.id.zone_1, ProgressBar::class)
    private val zone2Bar by getDelegatedViewFinder().bind(R.id.zone_2, ProgressBar::class)
    private val zone3Bar by getDelegatedViewFinder().bind(R.id.zone_3, ProgressBar::class)
    private val zone4Bar by getDelegatedViewFinder().bind(R.id.zone_4, ProgressBar::class)
    private val zone5Bar by getDelegatedViewFinder().bind(R.id.zone_5, ProgressBar::class)
    /**
     * A new array is built on each read, and callers dereference every entry with !!, so all five
     * views must be bound.
     */
    val bars: Array<ProgressBar?> get() = arrayOf<ProgressBar?>(zone1Bar, zone2Bar, zone3Bar, zone4Bar, zone5Bar)

    override fun onViewsBound(themeChanger: BindingContext) {
        val bars = bars
        val length = bars.size

        var i = 0
        while (true) {
            if (i < length) {
                // 2 = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                bars[i]!!.importantForAccessibility = 2
                ++i
                continue
            }

            return
        }
    }

    fun setZoneProgress(range: Int, leftoverProgress: Double) {
        var index = 0

        for (zone in this.bars) {
            val bar = zone!!
            val active: Boolean
            // Zones numbered up to range are active, and zone number range gets the leftover
            // fraction: range 3 and leftover 0.4 give 100, 100, 40, 0, 0.
            if (index + 1 <= range) {
                active = true
            } else {
                active = false
            }

            val progress: Int
            if (index + 1 == range) {
                // Leftover 0.05 rounds to 5, which lies in 0..11 and is drawn as 11.
                progress = (100 * leftoverProgress).roundToInt()
            } else if (active) {
                progress = 100
            } else {
                progress = 0
            }

            setBarProgress(bar, active, progress)
            ++index
        }
    }

    fun clearZones() {
        val bars = this.bars
        val count = bars.size

        for (index in 0 until count) {
            setBarProgress(bars[index]!!, false, 0)
        }
    }

    private fun setBarProgress(bar: ProgressBar, active: Boolean, progress: Int) {
        // An active zone whose progress lies in 0..maxProgress is shown at maxProgress.
        bar.progress = when {
            (!active || progress !in 0..maxProgress) -> progress
            else -> maxProgress
        }
        // Secondary progress is full only for active zones, so clearZones empties both layers.
        bar.secondaryProgress = if (active) 100 else 0
    }

    companion object
}
