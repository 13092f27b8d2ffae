/*
 * Animates a pie chart from its last committed values toward a new Operator's five shares, plus a
 * leading slice that heads to 1 when those shares sum below 1 and to 0 otherwise. Each update
 * fixes a start time. animateTo then writes six interpolated entries into the chart's data set,
 * refreshes, and reposts itself every 33 ms until 600 ms pass. Only the final frame commits state
 * and progress for the next update.
 */
package o

import android.os.Handler
import android.view.animation.Interpolator
import com.github.mikephil.charting.charts.PieChart

class PieChartAnimator(
    owner: StandardTableColumn,
    private val clock: ConfigureEventBufferMessage,
    private val interpolator: Interpolator
) : ViewTermsFragment(owner) {
    private var state: Operator = Operator()
    /**
     * Start value of the leading slice, always 0 or 1 once an animation finishes.
     */
    private var progress: Float = 1f

    override fun update(p0: Operator) {
        val now = clock.now()
        val ballSeries = isIncomplete(p0)
        animateTo(if (ballSeries) 1f else 0f, now, p0)
    }

    private fun isIncomplete(p0: Operator): Boolean {
        val sum = p0.firstShare() + p0.secondShare() +
                p0.thirdShare() + p0.fourthShare() + p0.fifthShare()
        // Five shares of 0.2 sum to 1.0, which is not below 1, so the leading slice animates to 0.
        return sum < 1.0f
    }

    private fun animateTo(target: Float, startTime: Long, from: Operator) {
        // A cleared chart reference ends the animation without committing state or progress.
        val chart = chartRef().get() as PieChart? ?: return
        // The animation runs over 600 ms.
        val fraction = interpolator.getInterpolation(
            ((clock.now() - startTime) / 600.0f).coerceIn(0.0f, 1.0f)
        )

        val animatedEntries = listOf(
            lerp(progress, target, fraction),
            lerp(state.firstShare(), from.firstShare(), fraction),
            lerp(state.secondShare(), from.secondShare(), fraction),
            lerp(state.thirdShare(), from.thirdShare(), fraction),
            lerp(state.fourthShare(), from.fourthShare(), fraction),
            lerp(state.fifthShare(), from.fifthShare(), fraction)
        )
        (chart.HttpsURLConnectionExtension2().accessgetALLcp() as SliceDataSet)
            .setEntries(animatedEntries)
        refreshChart()
        if (fraction < 1.0f) {
            // Schedule the next frame until the animation has finished.
            Handler()
                .postDelayed(
                    { animateTo(target, startTime, from) },
                    33L
                )
        } else {
            state = from
            progress = target
        }
    }

    private fun lerp(start: Float, end: Float, fraction: Float): Address =
        Address(start + (end - start) * fraction)

    companion object
}
