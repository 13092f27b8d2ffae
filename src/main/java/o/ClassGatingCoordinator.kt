/*
 * Decides whether a class may start: when the tiering info is not available and unlimited, it
 * shows the gating UI and returns that UI's boolean answer; otherwise it returns true without
 * showing anything.
 */
package o

import com.calmevan.membership.gating.model.ClassTieringInfo
import com.calmevan.membership.gating.model.isAvailableAndUnlimited
import com.calmevan.navigation.common.NavigationSource

class ClassGatingCoordinator(
    private val gatingUi: GatingUi
) {
    suspend fun showGatingUIIfApplicableForStartingClass(
        classTieringInfo: ClassTieringInfo?,
        navigationSource: NavigationSource?
    ): Boolean {
        logger.log("ClassGatingCoordinator.showGatingUIIfApplicableForStartingClass")

        // Starts as true so that classes needing no gating start without any UI; only the gated
        // branch can change it.
        var shouldStartClass = true
        if (!isAvailableAndUnlimited(classTieringInfo)) {
            shouldStartClass = gatingUi.showGatingUi(classTieringInfo, navigationSource)
        }

        logger.log("ClassGatingCoordinator.showGatingUIIfApplicableForStartingClass : returning shouldStartClass: $shouldStartClass")
        return shouldStartClass
    }
}
