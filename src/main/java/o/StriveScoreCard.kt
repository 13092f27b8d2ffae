/*
 * Fills a workout card with a strive score ring chart and the score value. bind hands the ring
 * view and the workout's five zone scores to the chart helper, then renders, and writes the
 * formatted score. setStriveScoreColor sets the title and value text color for the light or dark
 * theme.
 */
package o

import android.widget.TextView
import com.github.mikephil.charting.charts.PieChart
import com.calmevan.useractivityfeed.common.dto.CommonWorkoutData
import com.calmevan.useractivityfeed.common.stats.StatsRowView

/**
 * A UX component for showing strive score card and chart.
 */
class StriveScoreCard @Injectable constructor(
    private val chartDataProvider: StreamProcessor,
    private val numberFormatter: NumberFormatter,
    private val colorProvider: ResourceProvider
) : ViewComponent() {

    private val striveScoreRing: PieChart by viewBinder().bindView(FeedR.id.feed_item_stat_strive_score_ring, PieChart::class)
    private val striveScoreTitle: TextView by viewBinder().bindView(FeedR.id.feed_item_stat_strive_score_title, TextView::class)
    private val striveScoreValue: TextView by viewBinder().bindView(FeedR.id.feed_item_stat_strive_score_value, TextView::class)

    fun bind(workout: CommonWorkoutData) {
        // A workout without a strive score throws here, before any view is touched.
        val striveScore = workout.striveScore ?: throw IllegalStateException("Value should not be null")

        chartDataProvider.setChart(striveScoreRing, 65f)
        chartDataProvider.setZoneScores(workout.zoneScores)
        // Render comes after the chart and zone scores are set, so the ring draws this workout's
        // data.
        chartDataProvider.render()

        striveScoreValue.text = numberFormatter.format(striveScore, 1)
    }

    fun setStriveScoreColor(theme: StatsRowView.Theme) {
        val colorResId = if (theme == StatsRowView.Theme.Light) {
            DesignR.color.slate_3
        } else DesignR.color.white

        // The cast throws ClassCastException if the injected provider is not an
        // AndroidResourceProvider.
        val barColor = (colorProvider as AndroidResourceProvider).getColor(colorResId)
        striveScoreTitle.setTextColor(barColor)
        striveScoreValue.setTextColor(barColor)
    }

    /**
     * Any missing zone score becomes 0f, so the ring always gets five values.
     */
    private val CommonWorkoutData.zoneScores: ZoneScores
        get() = ZoneScores(zone1Score?.toFloat()
            ?: 0f, zone2Score?.toFloat()
            ?: 0f, zone3Score?.toFloat()
            ?: 0f, zone4Score?.toFloat()
            ?: 0f, zone5Score?.toFloat()
            ?: 0f)
}
