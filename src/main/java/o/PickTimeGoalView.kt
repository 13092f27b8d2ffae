/*
 * Shows a two-part time picker for a goal. buildView inflates the pick_time_goal_view layout, and
 * bind fills its hours and minutes TimeSelectionView children with the values fixed at
 * construction. Clicks on either picker go through static dispatchers, which run the matching
 * caller-supplied callback. The selected hours and minutes, not the callbacks, form the parts that
 * identityParts reports.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.goals.selectgoal.timepicker.TimeSelectionView

/**
 * The selection is immutable here. Clicking a picker only invokes its callback, so a changed time
 * can only appear through a new instance built with the new values.
 */
class PickTimeGoalView(
    private val selectedHours: Int,
    private val selectedMinutes: Int,
    private val onHoursClick: () -> Unit,
    private val onMinutesClick: () -> Unit
) : BaseComponentView("pick-time-view") {
    /**
     * The array is built once with hours first, so 1 h 30 min gives [1, 30].
     */
    private val timeValues = arrayOf(selectedHours, selectedMinutes)

    /**
     * Returns the [hours, minutes] array from timeParts. Two instances with the same selection
     * give equal contents whatever callbacks they hold.
     */
    override fun identityParts(): Array<out Any> {
        val i = secondaryCounter + 61
        primaryCounter = i % 128
        val parts = timeParts
        val i2 = secondaryCounter + 83
        primaryCounter = i2 % 128
        if (i2 % 2 != 0) {
            return parts
        }
        val obj: Any? = null
        obj!!.hashCode()
        return parts
    }

    /**
     * Entry point from the base type. The item must be a View, or the cast throws
     * ClassCastException before anything is bound.
     */
    override fun bind(item: Any?) {
        val i = secondaryCounter + 81
        primaryCounter = i % 128
        bind(item as View)
        val i2 = secondaryCounter + 123
        primaryCounter = i2 % 128
        if (i2 % 2 == 0) {
            val obj: Any? = null
            obj!!.hashCode()
        }
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    protected val timeParts: Array<Int>
        get() {
            val i = primaryCounter + 115
            secondaryCounter = i % 128
            val values = this.timeValues
            val i2 = primaryCounter + 95
            secondaryCounter = i2 % 128
            if (i2 % 2 != 0) {
                val obj: Any? = null
                obj!!.hashCode()
                return values
            }
            return values
        }

    /**
     * Inflates with no parent, so the returned view is detached and the layout root's params wait
     * until a parent attaches it.
     */
    override fun buildView(context: Context): View {
        val i = primaryCounter + 89
        secondaryCounter = i % 128
        val view: View = View.inflate(context, R.layout.pick_time_goal_view, null)
        if (i % 2 != 0) {
            val obj: Any? = null
            obj!!.hashCode()
        }
        val i2 = secondaryCounter + 107
        primaryCounter = i2 % 128
        if (i2 % 2 == 0) {
            val obj: Any? = null
            obj!!.hashCode()
        }
        return view
    }

    /**
     * Runs the base binding first, then hours, then minutes. Both pickers must exist in this view
     * under their IDs, or the calls on the missing view fail.
     */
    fun bind(view: View) {
        val i = primaryCounter + 69
        secondaryCounter = i % 128
        super.bind(view)
        bindHours(view)
        bindMinutes(view)
        val i2 = primaryCounter + 55
        secondaryCounter = i2 % 128
    }

    private fun bindHours(view: View) {
        // The listener captures this model, so a click reaches this instance's onHoursClick. The
        // unit is set to hours and the picker shows selectedHours.
        val hrs = view.findViewById<TimeSelectionView>(R.id.time_value_selection_hours)
        hrs.setOnClickListener { dispatchHoursClick(this, it) }
        hrs.setTimeUnit(GoalTimeUnit.HOURS)
        hrs.setTime(this.selectedHours)
        val i = primaryCounter + 61
        secondaryCounter = i % 128
        if (i % 2 != 0) {
            val obj: Any? = null
            obj!!.hashCode()
        }
    }

    private fun bindMinutes(view: View) {
        // Mirrors bindHours with the minutes unit, selectedMinutes and onMinutesClick.
        val minutes = view.findViewById<TimeSelectionView>(R.id.time_value_selection_minutes)
        minutes.setOnClickListener { dispatchMinutesClick(this, it) }
        minutes.setTimeUnit(GoalTimeUnit.MINUTES)
        minutes.setTime(this.selectedMinutes)
        val i = secondaryCounter + 121
        primaryCounter = i % 128
        if (i % 2 == 0) {
            val fault = 36 / 0
        }
    }

    companion object {
        // Counters feeding opaque branch predicates; some branches fault on purpose.
        private var primaryCounter = 1
        private var secondaryCounter = 0

        @JvmStatic
        fun dispatchHoursClick(model: PickTimeGoalView, view: View) {
            val i = primaryCounter + 115
            secondaryCounter = i % 128
            val isOdd = i % 2 != 0
            onHoursClicked(model, view)
            if (isOdd) {
                val fault = 47 / 0
            }
            val i2 = primaryCounter + 121
            secondaryCounter = i2 % 128
        }

        @JvmStatic
        fun dispatchMinutesClick(model: PickTimeGoalView, view: View) {
            val i = primaryCounter + 79
            secondaryCounter = i % 128
            val obj: Any? = null
            if (i % 2 != 0) {
                onMinutesClicked(model, view)
                obj!!.hashCode()
                return
            }
            onMinutesClicked(model, view)
        }

        @JvmStatic
        private fun onHoursClicked(model: PickTimeGoalView, view: View) {
            val i = primaryCounter + 113
            secondaryCounter = i % 128
            model.onHoursClick.invoke()
            val i2 = primaryCounter + 57
            secondaryCounter = i2 % 128
        }

        @JvmStatic
        private fun onMinutesClicked(model: PickTimeGoalView, view: View) {
            val i = secondaryCounter + 27
            primaryCounter = i % 128
            if (i % 2 != 0) {
                model.onMinutesClick.invoke()
            } else {
                model.onMinutesClick.invoke()
                val obj: Any? = null
                obj!!.hashCode()
            }
        }
    }
}
