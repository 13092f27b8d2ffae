/*
 * Shows a workout's effort-point summary: animates a pie-chart ring sized to the heart-rate zone
 * total, and writes the score as whole and decimal text.
 */
package ui

import android.widget.TextView
import com.github.mikephil.charting.charts.PieChart
import com.raltabex.dto.effortpoints.WorkoutSummaryEffortPointData
import javax.inject.Inject as Injectable
import o.BaseViewHolder

class StriveScoreViewHolder @Injectable constructor(
    private val processor: ChartAnimator,
    private val formatter: EffortFormatter
) : BaseViewHolder() {

    companion object;

    /**
     * Each view is looked up by id through a delegate when it is first used.
     */
    private val striveScoreRing by viewFinder().find(R.id.strive_score_ring, PieChart::class)
    private val striveScore by viewFinder().find(R.id.strive_score, TextView::class)
    private val striveScoreDecimal by viewFinder().find(R.id.strive_score_decimal, TextView::class)

    fun bind(data: WorkoutSummaryEffortPointData) {
        // The ring is handed to the animator first, then the total is set, and start() runs last.
        processor.animate(striveScoreRing, 65f)
        processor.setTotal(Zones.total(data.heartRateZoneDurations))
        processor.start()
        striveScore.text = formatter.format(data.totalEffortPoints)
        striveScoreDecimal.text = formatter.decimal(data.totalEffortPoints)
    }
}
