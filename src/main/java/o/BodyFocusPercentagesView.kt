/*
 * Fills a LinearLayout with one row per body-area share, largest percentage first, with at most
 * five rows plus one combined row for the rest. Each bindPercentages call clears and rebuilds the
 * list, and createRow inflates and fills a single row, optionally under a smaller style theme.
 */
package o

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class BodyFocusPercentagesView @InjectConstructor constructor(private val resolver: StringResolver) : ViewSection() {

    private val bodyFocusPercentages: LinearLayout by viewFinder().bindView(BodyFocusR.id.body_focus_percentages_list, LinearLayout::class)

    fun bindPercentages(items: List<BodyFocusShare>, useThemeWrapper: Boolean) {
        // Clearing first keeps repeated binds from stacking new rows under the old ones.
        bodyFocusPercentages.removeAllViews()
        val sorted = items.sortedWith(BodyFocusShareComparator())
        sorted.take(MAX_DISPLAYED_GROUPS).forEach { item ->
            bodyFocusPercentages.addView(
                createRow(
                    LabelFormatter.format(resolver.getString(BodyAreaNames.labelRes(item.bodyArea()))),
                    item.level(),
                    item.percentage(),
                    useThemeWrapper
                )
            )
        }
        // With seven shares, the top five get their own rows and the last two (say 10 and 5) are
        // summed into one row showing 15. That row has a null level, so no bars image is set.
        val other = sorted.size
        if (other > MAX_DISPLAYED_GROUPS) {
            val totalActivityPercentage = sorted
                .subList(MAX_DISPLAYED_GROUPS, other)
                .map { percentageItem -> percentageItem.percentage() }
                .fold(0) { totalPercentages, currentPercentage -> totalPercentages + currentPercentage }
            bodyFocusPercentages.addView(
                createRow(
                    resolver.getString(BodyFocusR.string.body_activity_other),
                    null,
                    totalActivityPercentage,
                    useThemeWrapper
                )
            )
        }
        // Only the last row, either the fifth share or the combined row, has its divider hidden.
        // The count check skips this when the list is empty.
        if (bodyFocusPercentages.childCount > 0) {
            val lastChild = bodyFocusPercentages.getChildAt(bodyFocusPercentages.childCount - 1)
            ViewVisibility.hide(lastChild.findViewById(BodyFocusR.id.divider))
        }
    }

    private fun createRow(
        label: String,
        level: Int?,
        percent: Int,
        useThemeWrapper: Boolean
    ): View {
        // With the flag set, the inflater is cloned under a ContextThemeWrapper, so the row takes
        // its attributes from BodyActivitySmallStyle.
        val layoutInflater = if (!useThemeWrapper) {
            LayoutInflater.from(containerView().context)
        } else {
            LayoutInflater.from(containerView().context)
                .cloneInContext(
                    ContextThemeWrapper(
                        containerView().context,
                        BodyFocusR.style.BodyActivitySmallStyle
                    )
                )
        }
        // Passing the list as parent with attachToRoot false gives the row the list's layout
        // params; the caller adds it itself.
        return layoutInflater.inflate(
            BodyFocusR.layout.body_activity_row,
            bodyFocusPercentages,
            false
        ).apply {
            findViewById<TextView>(BodyFocusR.id.body_area).text = label
            findViewById<TextView>(BodyFocusR.id.percent).text =
                resolver.formatString(BodyFocusR.string.muscle_group_percentage, percent)
            // Level is 1-based, so level 1 selects the first FocusBars entry.
            level?.let {
                findViewById<ImageView>(BodyFocusR.id.bars).setImageResource(
                    FocusBars.values()[it - 1].imageRes()
                )
            }
        }
    }

    companion object {
        private const val MAX_DISPLAYED_GROUPS = 5
    }
}
