/*
 * Decides whether a class may start from its tiering info. Tiering that is available and unlimited
 * passes straight through. Any other case suspends on the injected handler's gating UI and returns
 * its Boolean as the answer. Both the call and the result are logged.
 */
package app

import com.calmevan.membership.gating.model.ClassTieringInfo
import com.calmevan.membership.gating.model.isAvailableAndUnlimited
import com.calmevan.navigation.common.NavigationSource
import javax.inject.Inject as Injectable
import o.DebugLogger as DebugLog

class ClassGatingCoordinator @Injectable constructor(
    private val adapter: GatingUiHandler,
) {
    suspend fun showGatingUIIfApplicableForStartingClass(tieringInfo: ClassTieringInfo, startClassSource: NavigationSource): Boolean {
        DebugLog.log("ClassGatingCoordinator.showGatingUIIfApplicableForStartingClass")
        // The unlimited case short-circuits, so the handler is never called and no UI is shown for
        // it.
        val shouldStartClass = if (tieringInfo.isAvailableAndUnlimited()) true else {
            adapter.showGatingUi(tieringInfo, startClassSource)
        }
        DebugLog.log("ClassGatingCoordinator.showGatingUIIfApplicableForStartingClass : returning shouldStartClass: $shouldStartClass")
        return shouldStartClass
    }
}
