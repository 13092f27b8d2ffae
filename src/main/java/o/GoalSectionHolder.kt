/*
 * Fills a goals section view with a date-range header and a recycler that has one model per goal.
 * The range comes only from the first goal, and every model shares the same click callback.
 */
package o

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.calmevan.goals.dto.Goal
import kotlin.collections.first

class GoalSectionHolder @Injectable constructor(
    private val stringResolver: StringResolver,
    private val dateFormatter: DateFormatter
) : BaseHolder() {
    private val dateText: TextView by viewBinder().bindView(R.id.date_text, TextView::class)
    private val headerSection: LinearLayout by viewBinder().bindView(R.id.header_section, LinearLayout::class)
    private val goalRecycler: EpoxyRecyclerView by viewBinder().bindView(R.id.goal_recycler, EpoxyRecyclerView::class)

    fun bind(goals: List<Goal>, onClick: (Goal) -> Unit) {
        // An empty list does nothing, so the date text and recycler models keep whatever an
        // earlier bind set.
        if (goals.isNotEmpty()) {
            // The start and end dates are formatted separately, then joined by the
            // hyphen-separator string resource.
            val startDate = dateFormatter.format(goals.first().startDate.toDateTime())
            val endDate = dateFormatter.format(goals.first().endDate.toDateTime())
            dateText.text = stringResolver.getString(CommonR.string.strings_with_hyphen_separator, startDate, endDate)

            goalRecycler.setModels(goals.map { GoalEpoxyModel(it, onClick) })
        }
    }

    /**
     * The header click is wired separately from bind, so it can be set once no matter how often
     * goals are rebound.
     */
    fun setOnHeaderClickListener(listener: View.OnClickListener) {
        headerSection.setOnClickListener(listener)
    }
}
