/*
 * Declares one operation mapping a list of scheduled classes to another list.
 */
package o

import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel

interface ScheduledClassFilter {
    fun filterClasses(
        classes: List<ScheduledClassDomainModel>,
    ): List<ScheduledClassDomainModel>

    companion object
}
