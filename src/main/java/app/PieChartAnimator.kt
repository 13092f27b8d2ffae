/*
 * Animates a pie chart between value sets. animateTo records a start time and picks a target
 * fraction. animate then blends six floats from the last committed state toward the target on each
 * frame and hands them to the chart's renderer. The stored values and fraction change only when a
 * transition completes.
 */
package app

import android.os.Handler
import android.view.animation.Interpolator

import com.github.mikephil.charting.charts.PieChart

class PieChartAnimator(
    host: AnimationHost,
    private val timeSource: TimeSource,
    private val interpolator: Interpolator,
) : ChartAnimatorBase(host) {

    /**
     * This is the origin of every transition, and it is replaced by the target only once a
     * transition finishes.
     */
    private var currentValues = PieValues()
    private var currentFraction = 1f

    override fun animateTo(values: PieValues) {
        val startTime = timeSource.now()
        // The target fraction is 1 when the five values sum below 1 (for example 0.2 + 0.3 = 0.5
        // gives 1), and 0 otherwise.
        val fraction = if (isFinished(values)) 1f else 0f
        animate(fraction, startTime, values)
    }

    // Draws one frame of a 600 ms transition towards the target and reschedules itself every 33 ms until done.
    private fun animate(targetFraction: Float, startTime: Long, target: PieValues) {
        // If the chart reference has been cleared, the frame chain ends here without committing
        // the target.
        val chart: PieChart = chartRef().get() ?: return
        // Progress is elapsed time over 600 ms, clamped: 300 ms gives 0.5 and 900 ms gives 1.
        val progress = ((timeSource.now() - startTime) / 600f).coerceIn(0f..1f)
        val interpolation = interpolator.getInterpolation(progress)
        val blend = blend(currentFraction, targetFraction, interpolation)
        val blend2 = blend(currentValues.first, target.first, interpolation)
        val blend3 = blend(currentValues.seventeenth, target.seventeenth, interpolation)
        val blend4 = blend(currentValues.thirteenth, target.thirteenth, interpolation)
        val blend5 = blend(currentValues.eleventh, target.eleventh, interpolation)
        val blendedVal5 = blend(currentValues.fifth, target.fifth, interpolation)
        val renderer = chart.isConnected().INotificationSideChannel()!! as PieAnimatedRenderer
        renderer.updateAnimation(listOf(blend, blend2, blend3, blend4, blend5, blendedVal5))
        invalidate()
        // The chain stops only when the interpolated value reaches 1, not when the raw progress
        // does.
        if (interpolation < 1f) {
            Handler().postDelayed({ animate(targetFraction, startTime, target) }, 33L)
        } else {
            currentValues = target
            currentFraction = targetFraction
        }
    }

    private fun isFinished(values: PieValues): Boolean =
        values.first + values.seventeenth + values.thirteenth + values.eleventh + values.fifth < 1f

    /**
     * This is a linear blend: from 2 to 4 at 0.25 gives 2.5.
     */
    private fun blend(from: Float, to: Float, fraction: Float): AnimatedFloat = AnimatedFloat(from + (to - from) * fraction)

    companion object
}
