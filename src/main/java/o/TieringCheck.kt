/*
 * Calls onTieringCheckPassed only when tiering info is present and the tiering service reports
 * entitlement; null info or a refusal does nothing.
 */
package o

import com.calmevan.membership.gating.model.ClassTieringInfo
import com.calmevan.navigation.common.NavigationSource

internal suspend fun HandleClassClickStrategist.performTieringCheck(
    tiering: ClassTieringInfo?
) {
    tiering?.let {
        val userHasEntitlementsForClass = getTieringService().checkClassTiering(tiering = it, source = NavigationSource.Schedule)
        if (userHasEntitlementsForClass) {
            onTieringCheckPassed()
        }
    }
}
