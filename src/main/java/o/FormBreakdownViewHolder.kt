/*
 * Fills a container with one breakdown row per error segment and places an average-score marker
 * line over them. bind gives the line the score, rebuilds the rows, and hands every row a callback
 * that reports a horizontal range. That callback moves the line to the score's percentage along
 * the range. A null score binds as 0 and skips positioning.
 */
package o

import android.view.View
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import com.calmevan.profile.post.workout.summary.formscore.breakdown.FormBreakdownAverageLineView
import com.calmevan.profile.post.workout.summary.formscore.breakdown.row.FormBreakdownRowView
import com.raltabex.dto.workoutdetail.metrics.CaesarMetrics

class FormBreakdownViewHolder @Injectable constructor(private val strings: StringResources) : BaseViewHolder() {

    private val rowsContainer: LinearLayout by viewFinder().bind(R.id.container, LinearLayout::class)

    private val avgLine: FormBreakdownAverageLineView by viewFinder().bind(R.id.avg_line, FormBreakdownAverageLineView::class)

    fun bind(detail: CaesarMetrics.Detail) {
        avgLine.binder().bind(detail.score?.toInt() ?: 0)
        populateRows(detail.score?.toInt() ?: 0, detail.segments) { rowStart, rowEnd ->
            detail.score?.let { positionAverageLine(it.toInt(), rowStart, rowEnd) }
        }
    }

    // Centres the average line over the score's position within the row's horizontal range.
    private fun positionAverageLine(score: Int, start: Int, end: Int) {
        // The score is read as a percent of this width, for example start 10, end 210, score 75,
        // line width 20 gives 10 + 0.75 × 200 − 10 = 150.
        val rowWidth = end - start
        avgLine.apply {
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                x = start + score.toFloat() / 100 * rowWidth - width / 2f
            } else {
                // Until the line is laid out its width is not final, so positioning waits for the
                // next layout pass.
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int,
                                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        // The listener removes itself first, so it runs for one layout only.
                        view.removeOnLayoutChangeListener(this)
                        view.x = start + score.toFloat() / 100 * rowWidth - view.width / 2f
                    }
                })
            }
        }
    }

    private fun populateRows(score: Int, segments: List<CaesarMetrics.ErrorSegment>, onRange: (Int, Int) -> Unit) {
        // Clearing first keeps a rebind from stacking rows on top of old ones.
        rowsContainer.removeAllViews()

        // maxBy throws on an empty list, so segments must hold at least one entry.
        val longestTitle = segments.map(::labelFor).maxBy(String::length)
        val longestSubtitle = segments.map(::percentText).maxBy(String::length)
        // Segments scoring below the overall score get light blue, all others get blue.
        segments.map {
            FormBreakdownRowModel(
                title = labelFor(it),
                longestTitle = longestTitle,
                rowPercent = it.percentOfGood.toInt(),
                subtitle = percentText(it),
                longestSubtitle = longestSubtitle,
                progressColorResId = if (it.percentOfGood.toInt() < score) R.color.graph_light_blue else R.color.graph_blue,
                backgroundColorResId = CommonR.color.gray_1
            )
        }.forEach {
            // Every row shares one onRange callback, so any row reporting its range moves the same
            // line.
            FormBreakdownRowView(rowsContainer.context).apply { binder().bind(it, onRange) }.let(rowsContainer::addView)
        }
    }

    /**
     * Unknown segment types get an empty title.
     */
    private fun labelFor(segment: CaesarMetrics.ErrorSegment) =
        titleResId(segment)?.let { strings.getString(it) }.orEmpty()

    private fun percentText(segment: CaesarMetrics.ErrorSegment) =
        strings.getString(CommonR.string.percent_value, segment.percentOfGood.toInt())

    private fun titleResId(segment: CaesarMetrics.ErrorSegment) =
        when (segment.type) {
            "drive" -> R.string.form_score_breakdown_drive
            "catch" -> R.string.form_score_breakdown_catch
            "recovery" -> R.string.form_score_breakdown_recovery
            "finish" -> R.string.form_score_breakdown_finish
            else -> null
        }
}
