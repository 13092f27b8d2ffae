/*
 * Factory keyed "schedule_description" whose createView builds a new ScheduleDescription for the
 * given Context on each call.
 */
package app

import android.content.Context
import android.view.View

import com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule.epoxy.ScheduleDescription

class ScheduleDescriptionViewFactory : KeyedViewFactory<View>("schedule_description") {

    override fun createView(context: Context): ScheduleDescription {
        return createScheduleDescription(context)
    }

    fun createScheduleDescription(context: Context): ScheduleDescription {
        return ScheduleDescription(context)
    }
}
