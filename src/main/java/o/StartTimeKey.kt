/*
 * Comparison key that gives a class's start time, the sorter's primary ordering.
 */
package o

import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel

internal object StartTimeKey : (ScheduledClassDomainModel) -> Comparable<*>? {
    override fun invoke(model: ScheduledClassDomainModel) = model.startTime
}
