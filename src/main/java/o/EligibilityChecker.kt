/*
 * Answers two injected queries: general eligibility, and whether the CANDY_CRICKETS shared toggle
 * is on.
 */
package o

import com.calmevan.wearos.common.featuretoggles.SharedToggles
import javax.inject.Inject

class EligibilityChecker @Inject constructor(
    private val userStateProvider: UserStateProvider,
    private val deviceCapabilities: DeviceCapabilities,
    private val featureToggleProvider: FeatureToggleProvider,
) {
    fun isEligible(): Boolean {
        // Eligible needs both an unrestricted user state and a supported device; when the state is
        // restricted, device support is not queried.
        return !UserStates.isRestricted(userStateProvider) && deviceCapabilities.isSupported()
    }

    fun isCandyCricketsEnabled(): Boolean {
        return featureToggleProvider.isEnabled(SharedToggles.CANDY_CRICKETS)
    }
}
