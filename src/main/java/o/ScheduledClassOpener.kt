/*
 * Opens a scheduled class through the class launcher, wrapping the launch in the action guard
 * under a key from the key provider. On-demand or session classes take a different launch call
 * from all other class types.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.api.isOnDemandOrSession
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel
import com.raltabex.protecteddto.membership.gating.ContentAvailability

class ScheduledClassOpener @Injectable constructor(
    private val classLauncher: ClassLauncher,
    private val actionGuard: ActionGuard,
    private val guardKeyProvider: GuardKeyProvider
) : ScheduledClassHandler {
    override fun openScheduledClass(
        classResponse: ScheduledClassDomainModel,
        context: ScheduleContext,
        navigationSource: NavigationSource
    ) {
        actionGuard.runGuarded(guardKeyProvider.provideKey()) {
            if (classResponse.type.isOnDemandOrSession()) {
                // A missing on-demand token becomes an empty string, and the last argument is true
                // only when the content availability equals GATED.
                classLauncher.launchClass(
                    classResponse.classId,
                    classResponse.onDemandJoinToken ?: "",
                    navigationSource,
                    classResponse.contentAvailability == ContentAvailability.GATED
                )
            } else {
                classLauncher.launchClass(
                    classResponse.classId,
                    classResponse.joinToken,
                    navigationSource
                )
            }
            // Unit is returned explicitly as the guarded block's result.
            Unit
        }
    }
}
