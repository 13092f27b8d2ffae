/*
 * Fills a form-score section from one metrics detail. The score goes as a whole number into a text
 * view, and the full detail goes to a breakdown view. The score (or 0 when missing) also goes to a
 * pie chart. Each view is found lazily by id through the delegated view finder and read through
 * its private getter.
 */
package o

import android.widget.TextView
import com.calmevan.error_pie_chart.ErrorPieChart
import com.calmevan.profile.post.workout.summary.formscore.breakdown.FormBreakdownView
import com.raltabex.dto.workoutdetail.metrics.CaesarMetrics

class FormScoreSection @Injectable constructor() : ViewFinderBase() {
    companion object {
        private var counter = 1
        private var lastCounter = 0
        @JvmField
        val slotCount = 8

        init {
            val p0 = counter + 29
            lastCounter = p0 % 128
            if (p0 % 2 != 0) {
                val i1 = 47 / 0
            }
        }
    }
    /**
     * Resolved by id on first access, like the other two view properties.
     */
    private val formScoreValue: TextView by getDelegatedViewFinder().findView(
        R.id.form_score_value,
        TextView::class
    )

    private fun getFormScoreValue2(): TextView {
        val i = 2 % 2
        val p1 = lastCounter + 15
        counter = p1 % 128
        val value = formScoreValue
        val p3 = lastCounter + 45
        counter = p3 % 128
        if (p3 % 2 == 0) throw NullPointerException()
        return value
    }

    private val formBreakdownView: FormBreakdownView by getDelegatedViewFinder().findView(
        R.id.form_score_breakdown,
        FormBreakdownView::class
    )

    private fun getFormBreakdownView2(): FormBreakdownView {
        val p0 = 2 % 2
        val p2 = lastCounter + 103
        counter = p2 % 128
        p2 % 2
        val value = formBreakdownView
        val p4 = counter + 99
        lastCounter = p4 % 128
        p4 % 2
        return value
    }

    private val avgChart: ErrorPieChart by getDelegatedViewFinder().findView(
        R.id.avg_chart,
        ErrorPieChart::class
    )

    private fun getAvgChart2(): ErrorPieChart {
        val p0 = 2 % 2
        val p2 = lastCounter + 1
        counter = p2 % 128
        p2 % 2
        val value = avgChart
        val p4 = counter + 113
        lastCounter = p4 % 128
        val p5 = p4 % 2
        return if (p5 == 0) {
            value
        } else {
            throw NullPointerException()
        }
    }

    /**
     * A floating-point score is truncated by toInt, so 87.9 shows as "87" and draws the chart with
     * 87.
     */
    fun bindFormScore(detail: CaesarMetrics.Detail) {
        val i = 2 % 2
        val p1 = counter + 111
        lastCounter = p1 % 128
        if (p1 % 2 == 0) {
            val value = getFormScoreValue2()
            val score = detail.score
            // A null score sets null text, which leaves the TextView empty.
            value.text = score?.toInt()?.toString()
            // The breakdown view receives the whole detail, not just the score.
            getFormBreakdownView2().setFormScoreData(detail)
            val value2 = getAvgChart2()
            val score2 = detail.score
            // A missing score becomes 0 for the chart, so the chart still renders.
            val i2 = if (score2 != null) {
                val p2 = counter + 101
                lastCounter = p2 % 128
                p2 % 2
                val converted = score2.toInt()
                val p3 = lastCounter + 37
                counter = p3 % 128
                p3 % 2
                converted
            } else 0
            // Passes the integer score with two color resources, graph_blue and graph_grey.
            value2.setupPieChart(i2, R.color.graph_blue, R.color.graph_grey)
            return
        }
        getFormScoreValue2()
        detail.score
        throw NullPointerException()
    }
}
