/*
 * Fills a form-score section from one workout metrics detail: the score as text, a breakdown view
 * and a pie chart. Views are bound by resource id through delegates made by the base class's
 * viewBinder() and read through private getters. bindFormScore is the single entry point that
 * pushes a CaesarMetrics.Detail into all three views.
 */
package app

import android.widget.TextView
import o.BaseViewDelegate as FormScoreBinder
import com.calmevan.error_pie_chart.ErrorPieChart
import com.calmevan.profile.post.workout.summary.formscore.breakdown.FormBreakdownView
import com.raltabex.dto.workoutdetail.metrics.CaesarMetrics

/**
 * Takes no constructor arguments; all views come from the inherited binder.
 */
class FormScoreHolder @InjectConstructor constructor() : FormScoreBinder() {
    companion object {
        // Parity counters updated on each access; the guarded branches throw.
        private var counterA = 0
        private var counterB = 1

        init {
            val i = counterA + 73
            counterB = i % 128
            if (i % 2 == 0) {
                18 / 0
            }
        }
    }

    // Bound view delegates, read through the getters below.
    private val formScoreValueDelegate = viewBinder().bindView(R.id.form_score_value, TextView::class)
    private val formBreakdownViewDelegate = viewBinder().bindView(R.id.form_score_breakdown, FormBreakdownView::class)
    private val avgChartDelegate = viewBinder().bindView(R.id.avg_chart, ErrorPieChart::class)

    private val formScoreValue: TextView
        get() {
            val i: Int = counterB + 107
            counterA = i % 128
            // The property reference is the key Kotlin's delegate convention hands to getValue.
            val value = formScoreValueDelegate.getValue(this, FormScoreHolder::formScoreValue)
            val i3: Int = counterB + 57
            counterA = i3 % 128
            val obj: Any? = null
            if (i3 % 2 != 0) {
                obj!!.hashCode()
            }
            return value
        }

    private val formBreakdownView: FormBreakdownView
        get() {
            val i: Int = counterA + 59
            counterB = i % 128
            val value = if (i % 2 == 0) {
                formBreakdownViewDelegate.getValue(this, FormScoreHolder::formScoreValue)
            } else {
                formBreakdownViewDelegate.getValue(this, FormScoreHolder::formBreakdownView)
            }
            val i2: Int = counterB + 81
            counterA = i2 % 128
            val obj: Any? = null
            if (i2 % 2 != 0) {
                obj!!.hashCode()
            }
            return value
        }

    private val avgChart: ErrorPieChart
        get() {
            val i: Int = counterB + 17
            counterA = i % 128
            val index = i % 2
            val value = avgChartDelegate.getValue(this, FormScoreHolder::avgChart)
            val i2: Int = counterB + 1
            counterA = i2 % 128
            if (i2 % 2 != 0) {
                57 / 0
            }
            return value
        }

    fun bindFormScore(formScoreDetail: CaesarMetrics.Detail) {
        val i: Int = counterA + 93
        counterB = i % 128
        val index = i % 2
        // When score is null the safe calls stop early and setText receives null, which a TextView
        // shows as empty text.
        formScoreValue.setText(formScoreDetail.score?.toInt()?.toString())

        // The breakdown view gets the whole detail and picks the fields it needs itself.
        formBreakdownView.setFormScoreData(formScoreDetail)

        val chart = avgChart
        val score = formScoreDetail.score
        // The chart value falls back to 0 when there is no score; otherwise it is score.toInt().
        // If score is a floating type, 87.9 becomes 87.
        var entity: Int = if (score != null) {
            val i2: Int = counterA + 17
            counterB = i2 % 128
            if (i2 % 2 == 0) {
                val value = score.toInt()
                val obj: Any? = null
                obj!!.hashCode()
                value
            } else score.toInt()
        } else {
            val index3 = counterB + 27
            counterA = index3 % 128
            val index2 = index3 % 2
            0
        }

        // The integer score goes to the chart together with two color resources, in the order
        // setupPieChart takes them.
        chart.setupPieChart(entity,
            R.color.graph_blue,
            R.color.graph_grey)
    }
}
