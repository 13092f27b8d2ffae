/*
 * Fills a LinearLayout with one inflated row per body area, ordered by the value each summary
 * returns from getSeconds, largest first. bindSummaries clears the list, sorts, and binds up to
 * five rows with a label, a formatted value and a bar icon. Any remaining summaries are folded
 * into one extra row without bars. createRow inflates each row, optionally through a themed
 * inflater. Finally the last row's divider is hidden so the list ends without a trailing line.
 */
package o

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.math.min

class BodyFocusSection @InjectConstructor constructor(private val resolver: StringResolver) : SectionBase() {
    private val bodyFocusPercentages: LinearLayout by getDelegatedViewFinder().findView(R.id.body_focus_percentages_list, LinearLayout::class)
    fun bindSummaries(summaries: List<BodyAreaSummary>, alternativeStyle: Boolean) {
        // Clearing first makes a repeated bind replace the old rows instead of appending to them.
        bodyFocusPercentages.removeAllViews()
        val sortedSummaries = summaries.sortedWith(PercentDescendingComparator())
        // With 3 summaries this is 3; with 8 it is 5, and the remaining 3 go to the summary row
        // below.
        val groupCount = min(ACTIVITY_TYPES_COUNT, sortedSummaries.size)
        for (summary in sortedSummaries.take(groupCount)) {
            val category = resolver.getString(BodyAreaLabels.toCategoryId(summary.getCategory()))
                .toDisplayString()
            val barLevel = summary.getIconLevel()
            val rowView = createRow(category, barLevel, summary.getSeconds(), alternativeStyle)
            bodyFocusPercentages.addView(rowView)
        }
        // The extra row gets the summed getSeconds values of the leftover summaries and a null bar
        // level, so createRow skips the bar icon.
        if (sortedSummaries.size > ACTIVITY_TYPES_COUNT) {
            val otherSummaries = sortedSummaries.subList(ACTIVITY_TYPES_COUNT, sortedSummaries.size)
            var otherTotal = 0
            for (summary in otherSummaries) {
                otherTotal += summary.getSeconds()
            }
            val otherLabel = resolver.getString(R.string.body_activity_other)
            val otherRowView = createRow(otherLabel, null, otherTotal, alternativeStyle)
            bodyFocusPercentages.addView(otherRowView)
        }
        // Guards an empty summary list, where there is no last child to read.
        if (bodyFocusPercentages.childCount > 0) {
            val lastChild = bodyFocusPercentages.getChildAt(bodyFocusPercentages.childCount - 1)
            ViewVisibility.hideView(lastChild.findViewById<View>(R.id.divider))
        }
    }

    private fun createRow(bodyArea: String, barLevel: Int?, percent: Int, alternativeStyle: Boolean): View {
        // The alternative style clones the inflater around a ContextThemeWrapper, so the row picks
        // up BodyActivitySmallStyle attributes.
        val contextInflater = if (alternativeStyle) {
            val alternativeStyleContext = ContextThemeWrapper(
                root.context,
                R.style.BodyActivitySmallStyle
            )
            LayoutInflater.from(root.context).cloneInContext(alternativeStyleContext)
        } else
            LayoutInflater.from(root.context)
        // attachToRoot is false, so layout params come from the parent while the caller adds the
        // row itself.
        val row = contextInflater.inflate(R.layout.body_activity_row, bodyFocusPercentages, false)
        row.findViewById<TextView>(R.id.body_area).text = bodyArea
        val percentFormat = R.string.muscle_group_percentage
        // Formatted percentage label, resolved through the indirect call table
        row.findViewById<TextView>(R.id.percent).text = StringsUtils.dispatch(
            arrayOf<Any>(resolver, percentFormat, arrayOf<Any>(percent)),
            1461423449,
            -1461423443,
            percentFormat
        ) as String
        if (barLevel != null) {
            val barsView = row.findViewById<ImageView>(R.id.bars)
            val bars = BarIcons.forLevel(barLevel)
            barsView.setImageDrawable(bars.createDrawable(barsView.context, resolver as StringsUtils))
        }
        return row
    }

    companion object {
        // At most this many body areas get their own row; the rest are summed into "other"
        private const val ACTIVITY_TYPES_COUNT = 5
    }
}
