/*
 * Turns repository and device-manager flows into one state flow per settings section. Each method
 * builds new upstream flows on every call, so nothing is cached or shared between callers. Most
 * sources are reduced to presence booleans or stripped of nulls before they are combined, and
 * `combine` waits until every source has emitted once.
 */
package app

import com.calmevan.evvotra.core.EvvoTraManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * Builds the settings states from the account, device, plan, policy and discipline sources.
 */
class SettingsStateProvider @Inject constructor(
    private val accountRepository: AccountRepository,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val activityLauncher: ActivityLauncher,
    private val settingsRepository: SettingsRepository,
    private val plansRepository: PlansRepository,
    private val policyRepository: PolicyRepository,
    private val evvoTraManager: EvvoTraManager,
    private val disciplineRepository: DisciplineRepository,
    )
{
    fun accountState(): Flow<SettingsState.Account>
    {
        return accountRepository.account()
            .map { SettingsState.Account(it) }
    }

    fun deviceInfoState(): Flow<SettingsState.DeviceInfo>
    {
        return deviceInfoRepository.deviceInfo()
            .map { SettingsState.DeviceInfo(it) }
    }

    fun featureState(): Flow<SettingsState.Feature>
    {
        // True whenever the filtered launcher result is non-null, so only presence matters, not
        // the result itself.
        val resultFlow = filterResults(activityLauncher.results())
            .map { it != null }
        val settingsFlow = settingsRepository.settings()

        // Emits again whenever either side changes. The final `distinctUntilChanged` drops
        // repeats, such as a result flow re-emitting true while settings presence stays true.
        return combine(
                resultFlow,
                settingsFlow.map { it != null }.distinctUntilChanged()
            ) { hasResult, hasSettings -> SettingsState.Feature(hasResult, hasSettings) }
            .distinctUntilChanged()
    }

    fun plansState(): Flow<SettingsState.Plans>
    {
        // `filterNotNull` holds back the first `Plans` until both rules and SKUs are non-null. A
        // later null is skipped, so the last non-null value stays in use.
        val planRules =
            plansRepository.planRules().filterNotNull()
                .distinctUntilChanged()
        val supportedSkuViewData =
            plansRepository.supportedSkus().filterNotNull().distinctUntilChanged()
        return combine(planRules, supportedSkuViewData, SettingsState::Plans)

    }

    fun heartRateState(): Flow<SettingsState.HeartRate>
    {
        val policyFlow =
            policyRepository.isAccepted("heart_rate_privacy_policy")
                .distinctUntilChanged()
        val connectedDevices =
            evvoTraManager.hasDevices()
                .distinctUntilChanged()
        val disciplineFlow = disciplineRepository.discipline()
        // Discipline presence is not deduplicated, so each new discipline value triggers an
        // emission even when its presence is unchanged.
        return combine(
            policyFlow,
            connectedDevices,
            disciplineFlow.map { it != null },
            SettingsState::HeartRate
        )
    }

    fun devicesState(): Flow<SettingsState.Devices>
    {
        val deviceListFlow =
            disciplineRepository.discipline().map { it != null }
        val connectedDevicesFlow =
            evvoTraManager.isConnected().distinctUntilChanged()
        val connectionAvailableFlow = disciplineRepository.discipline()
        // The first and third arguments both reflect discipline presence, and each comes from its
        // own collection of `discipline()`.
        return combine(
            deviceListFlow,
            connectedDevicesFlow,
            connectionAvailableFlow.map { it != null },
            SettingsState::Devices
        )
    }

}
