/*
 * Handles an instructor pick by sending two tracking events for the scheduled class. The class
 * tracker gets the chosen instructor and ride, and the schedule tracker gets the mapped model.
 */
package o

import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel
import com.raltabex.dto.IndividualInstructor
import com.raltabex.dto.Ride

internal class InstructorAction(
    private val ratio: ScheduledClassDetailsViewModel,
    private val model: ScheduledClassDomainModel,
    private val introspector: ScheduleContext,
    private val ride: Ride,
    private val item: ScheduleItem,
) : (IndividualInstructor, IndividualInstructor) -> Unit {

    /**
     * Only the second instructor argument is tracked, and the first is ignored.
     */
    override fun invoke(first: IndividualInstructor, instructor: IndividualInstructor) {
        ratio.classTracker.track(model, introspector, ratio.trackingContext().source(), instructor, ride)
        ratio.scheduleTracker.track(item, introspector, ratio.trackingContext().source(), ratio.modelMapper.map(model)
        )
    }
}
