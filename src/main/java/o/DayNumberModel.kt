/*
 * Wraps one scheduled day as a list model whose id is the day's hash code as text and whose head
 * array holds only that day; binding hands the day to a DayNumber view.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule.epoxy.DayNumber

public class DayNumberModel(
    private val scheduledDay: ScheduledDay
) : ModelBase(scheduledDay.hashCode().toString()) {

    private val scheduledDays: Array<ScheduledDay> = arrayOf(scheduledDay)

    override fun updateHead(): Array<out Any?> = scheduledDaysArray()

    override fun createView(context: Context): View = context.createDayNumber()

    override fun bind(view: Any) {
        (view as DayNumber).bindDayNumber()
    }

    public fun DayNumber.bindDayNumber() {
        // Calls the base bind, not this class's override, which would loop back here.
        super.bind(this)
        setScheduledDay(scheduledDay)
    }

    public fun Context.createDayNumber(): DayNumber = DayNumber(this)

    protected fun scheduledDaysArray(): Array<ScheduledDay> = scheduledDays
}
