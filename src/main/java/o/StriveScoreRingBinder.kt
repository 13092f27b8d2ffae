/*
 * Fills the strive score part of a workout summary. The ring chart shows heart rate zone durations
 * through PieChartRenderHelper, and two text views show the whole and decimal parts of the total
 * effort points through EffortPointsFormatter. All three views come from property delegates on the
 * delegated view finder, and ringChart, scoreText and decimalText return them to bind.
 */
package o

import android.widget.TextView
import com.github.mikephil.charting.charts.PieChart
import com.raltabex.dto.effortpoints.WorkoutSummaryEffortPointData

/**
 * Binds the strive score ring and the strive score text.
 */
class StriveScoreRingBinder @InjectConstructor constructor(
    private val renderHelper: PieChartRenderHelper,
    private val formatter: EffortPointsFormatter,
) : DelegatedViewHolder() {
    /**
     * Each view is resolved through the delegated view finder by its resource id and expected
     * class.
     */
    private val striveScoreRing: PieChart by getDelegatedViewFinder().findView(R.id.strive_score_ring, PieChart::class)
    private val striveScore: TextView by getDelegatedViewFinder().findView(R.id.strive_score, TextView::class)
    private val striveScoreDecimal: TextView by getDelegatedViewFinder().findView(R.id.strive_score_decimal, TextView::class)

    private fun ringChart(): PieChart {
        val i = 2 % 2
        val i1 = branchState + 71
        branchCounter = i1 % 128
        val value = striveScoreRing
        val i2 = branchCounter + 69
        branchState = i2 % 128
        if (i2 % 2 == 0) {
            val i3 = 49 / 0
        }
        return value
    }

    private fun scoreText(): TextView {
        val i = 2 % 2
        val i1 = branchState + 67
        branchCounter = i1 % 128
        val i2 = i1 % 2
        val value = striveScore
        val i3 = branchState + 15
        branchCounter = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    private fun decimalText(): TextView {
        val i = 2 % 2
        val i1 = branchCounter + 63
        branchState = i1 % 128
        val i2 = i1 % 2
        val value = striveScoreDecimal
        val i3 = branchCounter + 7
        branchState = i3 % 128
        val i4 = i3 % 2
        return value
    }

    fun bind(workoutSummaryEffortPointData: WorkoutSummaryEffortPointData) {
        val i = 2 % 2
        val i1 = branchState + 85
        branchCounter = i1 % 128
        val i2 = i1 % 2
        // The chart is set up with 65.0f before data is supplied, and render runs only after
        // setData has received the entries that HeartRateZoneEntries.from builds from the zone
        // durations.
        renderHelper.setUpChart(ringChart(), 65.0f)
        renderHelper.setData(HeartRateZoneEntries.from(workoutSummaryEffortPointData.heartRateZoneDurations))
        renderHelper.render()
        // Both texts come from the same totalEffortPoints value, which the formatter splits into
        // its whole part here and its decimal part on the next line.
        scoreText().text = formatter.formatWholePart(workoutSummaryEffortPointData.totalEffortPoints)
        decimalText().text = formatter.formatDecimalPart(workoutSummaryEffortPointData.totalEffortPoints)
        val i3 = branchCounter + 117
        branchState = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        const val iconSize = 8
        private var branchState = 1
        private var branchCounter = 0

        init {
            val i = branchState + 17
            branchCounter = i % 128
            val i1 = i % 2
        }
    }
}
