/*
 * Contract that maps a list of scheduled classes to a selected list of them.
 */
package o

import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel

interface ScheduledClassSelector {

    fun select(models: List<ScheduledClassDomainModel>): List<ScheduledClassDomainModel>

    companion object
}
