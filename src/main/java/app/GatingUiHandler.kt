package app

import com.calmevan.membership.gating.model.ClassTieringInfo
import com.calmevan.navigation.common.NavigationSource

/**
 * The gating UI that [ClassGatingCoordinator] shows before a class that is not available and unlimited
 * starts; its answer says whether the class may start.
 */
interface GatingUiHandler {
    suspend fun showGatingUi(tieringInfo: ClassTieringInfo, startClassSource: NavigationSource): Boolean
}
