/*
 * Declares one navigation operation, which takes a scheduled class together with extras and the
 * navigation source.
 */
package app

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel

interface ScheduledClassNavigator {
    fun navigate(scheduledClass: ScheduledClassDomainModel, extras: NavigationExtras, source: NavigationSource)
}
