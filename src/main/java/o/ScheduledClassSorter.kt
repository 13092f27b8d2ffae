/*
 * Chooses up to three scheduled classes: it prepares the list with ScheduledClassLists, orders it
 * by start time with id breaking ties, and keeps the first three.
 */
package o

import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel

class ScheduledClassSorter @Inject constructor() : ScheduledClassSelector {

    companion object {
        private const val MAX_NUM_CLASSES_SUPPORTED = 3
    }

    override fun select(models: List<ScheduledClassDomainModel>): List<ScheduledClassDomainModel> {
        return ScheduledClassLists.prepare(models)
            .sortedWith(compareBy(StartTimeKey, IdKey))
            .take(MAX_NUM_CLASSES_SUPPORTED)
    }
}
