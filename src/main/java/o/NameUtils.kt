/*
 * Feeds the permission status and the recommendation, equipment and async state sources through
 * the resolver to get one gating state, then lets subclasses mix that state with a map provider
 * and the current device to pick what to show. The device lives in a state flow that only
 * updateDevice writes. Every derived flow is cold and recomputes whenever any of its inputs emits.
 */
package o

import android.os.Build
import com.calmevan.common.dto.CompanionDevice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Combines the permission status and the state sources into a gating state, and maps that state
 * to the content to show.
 */
abstract class NameUtils(
        private val adapter: KotshiPolarisTagJsonAdapter,
        private val equipmentState: EquipmentStateSource,
        private val recommendation: RecommendationSource,
        private val asyncSource: AsyncSource,
        private val bounds: GatingResolver
) {
    /**
     * Starts as null until updateDevice is called, so gatedMap can pass a null device to
     * resolveContent.
     */
    private val deviceState = MutableStateFlow<CompanionDevice?>(null)
    @JvmField
    val device: StateFlow<CompanionDevice?> = deviceState.asStateFlow()

    // Before API 31 the status is always Granted.
    private val iconSizeFlow: Flow<PermissionStatus> = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> equipmentState.permissionStatus()
        else -> MutableStateFlow(PermissionStatus.Granted)
    }

    val iconSizes: Flow<PermissionStatus>
        get() = iconSizeFlow

    /**
     * combine emits nothing until all four sources have emitted at least once. After that, a
     * change in any one source re-runs resolveGating. Note that permission comes first here but is
     * passed last to the resolver.
     */
    private val gatingFlow: Flow<GatingState> =
        combine(
                iconSizeFlow,
                recommendation.recommendationState(),
                equipmentState.equipmentState(),
                asyncSource.asyncState()
        ) { permission, recommendationState, equipment, asyncState ->
            bounds.resolveGating(adapter, recommendationState, equipment, asyncState, permission)
        }

    val gating: Flow<GatingState>
        get() = gatingFlow

    fun updateDevice(device: CompanionDevice?) {
        // A StateFlow skips a value equal to the current one, so setting the same device again
        // triggers no recomputation downstream.
        deviceState.value = device
    }

    /**
     * Four named gating states become fixed gated content, and ADD_FITNESS_EQUIPMENT_CONTENT
     * carries its isCancelable flag across. Any other state falls through to resolveContent.
     * distinctUntilChanged drops repeats: if the device changes while gating stays
     * MEMBERSHIP_TAB_CONTENT, nothing new is emitted.
     */
    protected fun gatedMap(
            mapProvider: Flow<MapProvider>,
            constructor: TypeConstructor
    ): Flow<GatedContent> =
            combine(
                            mapProvider,
                            gatingFlow,
                            device
                    ) { engagementInfo, gating, device ->
                        when (gating) {
                            GatingState.MEMBERSHIP_TAB_CONTENT -> GatedContent.Gated.MEMBERSHIP_TAB_CONTENT
                            GatingState.FSP_TAB_CONTENT -> GatedContent.Gated.FSP_TAB_CONTENT
                            is GatingState.ADD_FITNESS_EQUIPMENT_CONTENT ->
                                GatedContent.Gated.ADD_FITNESS_EQUIPMENT_CONTENT(
                                        gating.isCancelable
                                )
                            GatingState.ADD_CYCLING -> GatedContent.Gated.ADD_CYCLING
                            else -> bounds.resolveContent(engagementInfo, device, constructor)
                        }
                    }
                    .distinctUntilChanged()
}
