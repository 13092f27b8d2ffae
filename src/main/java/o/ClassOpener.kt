/*
 * Checks a scheduled class with the view model's access checker and, only if allowed, asks the
 * view model's navigator to open it by id and join token.
 */
package o

import com.calmevan.membership.gating.model.toTieringInfo
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel

internal class ClassOpener constructor(
    private val viewModel: ScheduleViewModel,
    private val scheduledClass: ScheduledClassDomainModel
) {
    // Opens the class only when the tiering check allows it.
    suspend fun run() {
        // The check uses the Browse source, while the open call below passes OnDemandLibrary.
        if (viewModel.accessChecker.isAllowed(
                scheduledClass.toTieringInfo(),
                NavigationSource.Browse
            )
        ) {
            viewModel.navigator.openClass(
                scheduledClass.classId,
                scheduledClass.joinToken,
                NavigationSource.OnDemandLibrary
            )
        }
    }
}
