/*
 * Sets up the overview calendar's recycler view as a grid fed by the injected adapter holder;
 * setDays passes a month's days into that holder.
 */
package o

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

public class OverviewCalendarBinder @Injected constructor
(private val adapterHolder : DataAdapterHolder<List<CalendarDay>>) : ViewBinder()
{
	private val recyclerView : RecyclerView by views().bind(
			CalendarResources.Ids.overview_calendar_recycler, RecyclerView::class)
	
	override fun onBind(scope : BindScope)
	{
		recyclerView.run {
			// Seven columns, so each row holds seven consecutive days.
			layoutManager = GridLayoutManager(context, 7)
			adapter = adapterHolder.getAdapter()
			itemAnimator = null
			// Both focus flags are off, so the grid itself never takes focus.
			isFocusable = false
			isFocusableInTouchMode = false
		}
	}
	
	fun setDays(monthData : List<CalendarDay>)
	{
		adapterHolder.setData(monthData)
	}
}
