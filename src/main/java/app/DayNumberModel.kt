/*
 * Wraps one ScheduledDay as a list item. Its id is the day's hash code as a string, and its
 * DayNumber view receives the day after the base class bind.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule.epoxy.DayNumber

class DayNumberModel(
    private val scheduled: ScheduledDay
) : BaseItemModel(scheduled.hashCode().toString()) {
    override val contents: Array<ScheduledDay> = arrayOf(scheduled)

    override fun bind(p0: Any?) {
        bind(p0 as DayNumber)
    }

    override fun buildView(context: Context): View {
        return createView(context)
    }

    fun createView(context: Context): DayNumber {
        return DayNumber(context)
    }

    fun bind(view: DayNumber) {
        super.bind(view)
        view.setScheduledDay(this.scheduled)
    }
}
