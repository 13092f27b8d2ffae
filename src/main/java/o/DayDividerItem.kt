/*
 * Defines two list items that build schedule views: a day divider that gets its alternate style on
 * bind when the flag is true, and a schedule description item with a fixed content description and
 * no extra binding.
 */
package o

import android.content.Context

import com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule.epoxy.DayDivider
import com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule.epoxy.ScheduleDescription

class DayDividerItem(contentDescription: String, private val flag: Boolean) :
    ViewItem<DayDivider>(contentDescription) {

    override fun createView(context: Context): DayDivider {
        return DayDivider(context)
    }

    override fun bind(view: DayDivider) {
        // The base bind runs first, so the alternate style is applied after anything the base
        // class sets.
        super.bind(view)
        if (flag) {
            view.applyAlternateStyle()
        }
    }

    class ScheduleDescriptionItem : ViewItem<ScheduleDescription>("schedule_description") {

        override fun createView(context: Context): ScheduleDescription {
            return ScheduleDescription(context)
        }
    }
}
