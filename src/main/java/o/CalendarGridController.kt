/*
 * Lays out calendar days in a RecyclerView grid fed by an injected adapter holder; onViewsBound
 * attaches that holder's adapter, and setDays passes each new day list to the holder.
 */
package o

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CalendarGridController @InjectConstructor constructor(
    private val dayAdapter: DaysAdapterHolder<List<CalendarDay>>,
) : BaseController() {

    private val recyclerView: RecyclerView by delegatedViewFinder.findView(
        R.id.overview_calendar_recycler,
        RecyclerView::class,
    )

    override fun onViewsBound(boundViews: BoundViews) {
        with(recyclerView) {
            @Suppress("MagicNumber")
            layoutManager = GridLayoutManager(context, SPAN_COUNT - 1)
            adapter = dayAdapter.getAdapter()
            // With no item animator, data updates redraw cells without change animations.
            itemAnimator = null
            isFocusable = false
            isFocusableInTouchMode = false
        }
    }

    fun setDays(days: List<CalendarDay>) {
        dayAdapter.setData(days)
    }

    companion object {
        const val SPAN_COUNT = 8
    }
}
