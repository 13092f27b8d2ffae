/*
 * Function object that filters a list of scheduled classes through the controller's class-list
 * filter; invoke and filter return the same result.
 */
package o

import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel

internal class ScheduleFilter(
    private val controller: ScheduleController,
) : (List<ScheduledClassDomainModel>) -> List<ScheduledClassDomainModel> {

    override fun invoke(list: List<ScheduledClassDomainModel>): List<ScheduledClassDomainModel> {
        return filter(list)
    }

    /**
     * The filter is fetched from the controller again on every call rather than held in a field.
     */
    fun filter(value: List<ScheduledClassDomainModel>): List<ScheduledClassDomainModel> {
        return  ScheduleController.classListFilter(controller).filterClasses(value)
    }
}
