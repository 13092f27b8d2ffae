/*
 * Draws a form score breakdown made of an average line and one row per error segment, each row
 * with a label, a percentage and a coloured bar. bindDetail clears and rebuilds the rows. It gives
 * every row a callback that reports its bar's start and end X. That callback places the average
 * line at the overall score's position along that span.
 */
package app

import android.widget.LinearLayout
import androidx.core.view.doOnLayout
import com.calmevan.profile.post.workout.summary.formscore.breakdown.FormBreakdownAverageLineView
import com.calmevan.profile.post.workout.summary.formscore.breakdown.row.FormBreakdownRowView
import com.raltabex.dto.workoutdetail.metrics.CaesarMetrics
import javax.inject.Inject

class FormBreakdownView @Inject constructor(
    private val stringResolver: StringResolver
) : BaseFormScoreView() {

    private val rowsContainer: LinearLayout by delegatedViewFinder.bindView(R.id.container, LinearLayout::class)
    private val avgLine: FormBreakdownAverageLineView by delegatedViewFinder.bindView(R.id.avg_line, FormBreakdownAverageLineView::class)

    fun bindDetail(detail: CaesarMetrics.Detail) {
        // A missing score shows as 0 on the line, but the callback below then leaves the marker
        // where it is.
        avgLine.binder().bind(detail.score?.toInt() ?: 0)
        buildRows(detail.score?.toInt() ?: 0, detail.segments) { startX, endX ->
            detail.score?.let { updateMarker(it.toInt(), startX, endX) }
        }
    }

    private fun buildRows(
        score: Int,
        segments: List<CaesarMetrics.ErrorSegment>,
        onRowsUpdated: (Int, Int) -> Unit
    ) {
        // Clearing first makes a repeated bind replace the rows instead of adding to them.
        rowsContainer.removeAllViews()
        // Segment types with no known label get an empty name rather than being dropped, so the
        // names stay aligned with the segments.
        val typedNames = segments.map { segment -> 
            segment.labelRes()?.let { stringResolver.getString(it) } ?: "" 
        }
        val longestTypedName = typedNames.maxBy { it.length }
        
        val formattedPercentages = segments.map { segment -> 
            stringResolver.format(R.string.percent_value, segment.percentOfGood.toInt()) 
        }
        val longestPercentage = formattedPercentages.maxBy { it.length }

        val rows = segments.mapIndexed { _, segment ->
            val name = segment.labelRes()?.let { stringResolver.getString(it) } ?: ""
            // toInt drops any fraction, so a value of 72.9 is shown and compared as 72.
            val percentOfGood = segment.percentOfGood.toInt()
            // Bars below the overall score get the lighter colour. For example, with a score of
            // 80, a 65 segment is light blue and an 80 segment is full blue.
            BreakdownRow(
                name = name,
                longestNameString = longestTypedName,
                percentOfGood = percentOfGood,
                percentageText = stringResolver.format(R.string.percent_value, segment.percentOfGood.toInt()),
                longestPercentageText = longestPercentage,
                progressColor = if (percentOfGood < score) R.color.graph_light_blue else R.color.graph_blue,
                trackColor = R.color.gray_1
            )
        }

        rows.forEach { row ->
            val rowView = FormBreakdownRowView(rowsContainer.context)
            // The shared callback is how a row's bar bounds reach updateMarker.
            rowView.binder().bind(row, onRowsUpdated)
            rowsContainer.addView(rowView)
        }
    }

    // Centres the average line at the score's percentage of the span between startX and endX
    private fun updateMarker(percentOfGood: Int, startX: Int, endX: Int) {
        val span = endX - startX
        avgLine.doOnLayout {
            it.x = startX + percentOfGood / 100f * span - it.width / 2f
        }
    }

    private fun CaesarMetrics.ErrorSegment.labelRes(): Int? {
        // The match on type is exact and case-sensitive.
        return when (type) {
            "finish" -> R.string.form_score_breakdown_finish
            "recovery" -> R.string.form_score_breakdown_recovery
            "catch" -> R.string.form_score_breakdown_catch
            "drive" -> R.string.form_score_breakdown_drive
            else -> null
        }
    }
}
