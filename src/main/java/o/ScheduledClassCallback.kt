/*
 * Callback for opening a scheduled class, given its domain model, serialization features and
 * navigation source.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel

interface ScheduledClassCallback {
    fun openScheduledClass(
        scheduledClass: ScheduledClassDomainModel,
        serializationFeatures: SerializationFeatures,
        navigationSource: NavigationSource
    )
}
