/*
 * Comparison key that returns a scheduled class's id, which the sorter uses to break ties.
 */
package o

import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel

internal object IdKey : (ScheduledClassDomainModel) -> Comparable<*>? {
    override fun invoke(model: ScheduledClassDomainModel) = model.id
}
