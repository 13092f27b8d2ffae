/*
 * Renders an hours picker and a minutes picker from one inflated layout. Each picker shows its
 * value and forwards taps to its own callback. diffValues offers only the hours and minutes pair
 * to the base class, not the callbacks.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.goals.selectgoal.timepicker.TimeSelectionView

class PickTimeViewModel(
        private val hours: Int,
        private val minutes: Int,
        private val hoursCallback: () -> Unit,
        private val minutesCallback: () -> Unit
) : EpoxyViewModel("pick-time-view") {

    /**
     * Built once at construction, so 2 hours 30 minutes gives [2, 30].
     */
    private val values: Array<Int> = arrayOf(hours,minutes)

    override fun diffValues(): Array<*>? = timeValues()

    protected fun timeValues(): Array<Int> = values

    override fun createView(context: Context): View {
        return View.inflate(context, R.layout.pick_time_goal_view, null)
    }

    override fun bind(view: View) {
        bindViews(view)
    }

    fun bindViews(view: View) {
        // The base binding runs first, before the two pickers are set up.
        super.bind(view)
        bindHoursView(view)
        bindMinutesView(view)
    }

    private fun bindHoursView(view: View) {
        view.findViewById<TimeSelectionView>(R.id.time_value_selection_hours).apply {
            setOnClickListener { hoursCallback() }
            timeUnit = TimeSelectionUnit.HOURS
            time = hours
        }
    }

    private fun bindMinutesView(view: View) {
        view.findViewById<TimeSelectionView>(R.id.time_value_selection_minutes).apply {
            setOnClickListener { minutesCallback() }
            timeUnit = TimeSelectionUnit.MINUTES
            time = minutes
        }
    }
}
