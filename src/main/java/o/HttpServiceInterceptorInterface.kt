/*
 * Renders a strive-score feed stat into a ring chart and a text value. render converts the stat to
 * RenderProps, then calls attach with the chart, setRenderProps and draw on the injected ring view
 * in that order. It finally writes the formatted score into the text view. Both views are looked
 * up by resource id through delegatedViewFinder.
 */
package o

import com.github.mikephil.charting.charts.PieChart
import android.widget.TextView

internal class StriveScoreStatBinder @Injectable constructor(
    private val view: StriveScoreRingView,
    private val formatter: StatFormatter
) : FeedStatBinder() {

    private
    val striveScoreRing by delegatedViewFinder.bindView(R.id.feed_item_stat_strive_score_ring, PieChart::class)

    private
    val striveScoreValue by delegatedViewFinder.bindView(R.id.feed_item_stat_strive_score_value, TextView::class)

    fun render(stats: FeedItemStat.StriveScore) {
        val renderProps = stats.toRenderProps(
        )
        view.attach(striveScoreRing, 65f
        )
        view.setRenderProps(
            renderProps)
        view.draw(
        )
        // The displayed score is resolved through the generated static dispatcher
        striveScoreValue.setText(
            formatter.format(
            FeedItemStat.StriveScore.dispatch(
                arrayOf<Any?>(stats), 992402157, -992402157,
                System.identityHashCode(stats)) as Double, 1))
    }

    private
    /**
     * Copies the kilojoules, minutes, miles and calories accessor values and the striveScore
     * property into one RenderProps.
     */
    fun FeedItemStat.StriveScore.toRenderProps():
        RenderProps {
        return RenderProps(
                kilojoules = kilojoules(),
            minutes = minutes(),
            miles = miles(),
            calories = calories(),
            strivesScore = striveScore
        )
    }

    companion object
}
