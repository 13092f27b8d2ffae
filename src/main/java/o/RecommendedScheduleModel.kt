/*
 * Describes one list item backed by a RecommendedSchedule view. createView builds that view, and
 * bind hands it the title click callback and the week list. getHead exposes the weeks as an array.
 * The id passed to BaseItemModel is always the fixed string recommendedSchedule.
 */
package o

import android.content.Context
import android.view.View

import com.calmevan.trainingprograms.digital.unjoined.epoxy.schedule.RecommendedSchedule

class RecommendedScheduleModel(
    private val weeks: List<ScheduleWeek>,
    private val onTitleClick: () -> Unit,
) : BaseItemModel<RecommendedSchedule>("recommendedSchedule") {
    /**
     * This array is built once, at construction. If a mutable list is passed in and changed later,
     * the change shows up in bind but not in this array.
     */
    private val weekArray: Array<ScheduleWeek> = weeks.toTypedArray()

    /**
     * A new RecommendedSchedule is constructed on each call. Nothing is cached between calls.
     */
    override fun createView(context: Context): View {
        val i = 2 % 2
        val i2 = stateA + 33
        stateB = i2 % 128
        val i3 = i2 % 2
        val view: View = createSchedule(context)
        if (i3 == 0) {
            throw NullPointerException()
        }
        return view
    }

    fun createSchedule(context: Context): RecommendedSchedule {
        val i = 2 % 2
        val recommendedSchedule = RecommendedSchedule(context)
        val i2 = stateB + 29
        stateA = i2 % 128
        val i3 = i2 % 2
        return recommendedSchedule
    }

    /**
     * Returns the stored array itself, not a copy, so a caller that modifies it changes what later
     * calls see.
     */
    override fun getHead(): Array<out Any?> {
        val i = 2 % 2
        val i2 = stateA + 109
        stateB = i2 % 128
        val i3 = i2 % 2
        val itemArray = itemArray()
        val i4 = stateB + 123
        stateA = i4 % 128
        if (i4 % 2 != 0) {
            val i5 = 40 / 0
        }
        return itemArray
    }

    /**
     * super.bind runs first, so the base class's binding happens before the title listener and the
     * weeks are set on the view.
     */
    override fun bind(view: RecommendedSchedule) {
        val i = 2 % 2
        val i2 = stateB + 77
        stateA = i2 % 128
        val i3 = i2 % 2
        super.bind(view)
        view.setTitleClickListener(onTitleClick)
        // This receives the original list, not weekArray.
        view.setWeeks(weeks)
        if (i3 != 0) {
            val i4 = 23 / 0
        }
    }

    /**
     * Protected accessor for weekArray, used by getHead.
     */
    protected fun itemArray(): Array<ScheduleWeek> {
        val i = 2 % 2
        val i2 = stateB + 77
        stateA = i2 % 128
        val i3 = i2 % 2
        val weeks = this.weekArray
        val i4 = stateA + 99
        stateB = i4 % 128
        if (i4 % 2 == 0) {
            throw NullPointerException()
        }
        return weeks
    }

    private companion object {
        // Rolling counters that drive the opaque branch checks.
        var stateA = 0
        var stateB = 1
    }
}
