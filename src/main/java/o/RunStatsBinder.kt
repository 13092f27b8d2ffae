/*
 * Fills a run-statistics view from a RunStats value. bind picks one text style and colour from the
 * best-split flag and applies them with each value string through setStat. It formats the form
 * score as a percent through the injected resource provider. The same score feeds the pie chart,
 * and the nullable pace direction picks the arrow image and the flag for its visibility call.
 */
package o

import android.widget.ImageView
import android.widget.TextView
import com.calmevan.error_pie_chart.ErrorPieChart

class RunStatsBinder @InjectConstructor constructor(
    private val host: ResourceProvider
) : BaseViewBinder() {

    private val meterValue: TextView by viewFinder().find(R.id.meter_value, TextView::class)
    private val totalTimeValue: TextView by viewFinder().find(R.id.total_time_value, TextView::class)
    private val paceValue: TextView by viewFinder().find(R.id.pace_value, TextView::class)
    private val formScoreValue: TextView by viewFinder().find(R.id.form_score_value, TextView::class)
    private val formScoreChart: ErrorPieChart by viewFinder().find(R.id.form_score_pie_chart, ErrorPieChart::class)
    private val bestSplitIcon: ImageView by viewFinder().find(R.id.best_split_icon, ImageView::class)
    private val paceArrowIcon: ImageView by viewFinder().find(R.id.pace_arrow_icon, ImageView::class)

    /**
     * All four value fields share the style and colour picked here, so a best split restyles every
     * value, not just the meter.
     */
    fun bind(stats: RunStats) {
        val meterValueTextAppearance = if (stats.isBestSplit()) {
            DesignR.style.H7_Mobile_B
        } else {
            DesignR.style.H7_Mobile
        }

        val meterValueTextColor = if (stats.isBestSplit()) {
            DesignR.color.slate_3
        } else {
            DesignR.color.slate_1
        }

        setStat(
            meterValue,
            stats.meter(),
            meterValueTextAppearance,
            meterValueTextColor
        )
        setStat(
            totalTimeValue,
            stats.totalTime(),
            meterValueTextAppearance,
            meterValueTextColor
        )
        setStat(
            paceValue,
            stats.pace(),
            meterValueTextAppearance,
            meterValueTextColor
        )
        setStat(
            formScoreValue,
            host.getString(
                DesignR.string.percent_value,
                stats.formScore()
            ),
            meterValueTextAppearance,
            meterValueTextColor
        )

        formScoreChart.setupPieChart(stats.formScore(), R.color.graph_blue, R.color.graph_grey)
        bestSplitIcon.visibilityByFlag(stats.isBestSplit())

        // A null paceUp means no direction is known; only non-null values set this flag true.
        paceArrowIcon.visibilityByFlag(stats.paceUp() != null)
        paceArrowIcon.setImageResource(
            if (true == stats.paceUp()) {
                R.drawable.ic_up_arrow
            } else {
                R.drawable.ic_down_arrow
            }
        )
    }

    /**
     * Writes one value, resolves the colour resource id to a colour through host, and then applies
     * the style resource id.
     */
    private fun setStat(
        textView: TextView,
        value: String,
        valueTextAppearance: Int,
        valueTextColor: Int
    ) {
        textView.text = value
        textView.setTextColor((host as ResourceProviderImpl).getColor(valueTextColor))
        textView.updateTextAppearance(valueTextAppearance)
    }
}
