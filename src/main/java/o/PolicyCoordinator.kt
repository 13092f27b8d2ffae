package o

import com.calmevan.common.dto.CompanionDevice
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Forwards tracked offsets to a [PolicySink] and, on each refresh request,
 * either enables the policy on the sink or reports through a [PolicyReporter],
 * depending on [PolicyMode] and the current value of [locationEnabled].
 */
public class PolicyCoordinator @InjectConstructor constructor(
    repository: PolicyRepository,
    private val sink: PolicySink,
    private val tracker: PolicyTracker,
    private val settings: SettingsSource,
    private val reporter: PolicyReporter,
    private val dispatchers: DispatcherProvider,
    private val mode: PolicyMode,
) {
    /**
     * One slot with DROP_OLDEST makes tryEmit always succeed, so a burst of requests during a
     * refresh collapses into one pending refresh. With replay 0, requests made before
     * startCollecting subscribes are lost.
     */
    private val refresh = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    private val heartRatePrivacy = repository.observePolicy(EMPTY_PATH)

    public val locationEnabled: Flow<Boolean> = settings.locationFlow()

    public val deviceState: StateFlow<CompanionDevice?> = settings.deviceState()

    public suspend fun startCollecting() {
        // Both collectors are launched in this scope, so this call does not return until they
        // complete or the caller is cancelled.
        withContext(dispatchers.coroutineContext()) {
            tracker.observe()
                .filterNotNull()
                .onEach { offset ->
                    sink.onStart(offset.startValue())
                    sink.onEnd(offset.endValue())
                }
                .launchIn(this)

            refresh
                .onEach {
                    // Only the first value of the location flow is read per refresh; an empty flow
                    // counts as disabled and leads to a report.
                    val enabled = locationEnabled.firstOrNull() ?: false
                    applyPolicy(enabled)
                }
                .launchIn(this)
        }
    }

    /**
     * Combines the location flag, [overridePolicy], the sink's two flags and the
     * heart-rate privacy flag. Location and heart-rate privacy must both be set;
     * in [PolicyMode.Active] the sink's primary flag must be clear, otherwise
     * both [overridePolicy] and the sink's secondary flag must be clear.
     */
    public fun combinePolicy(overridePolicy: Flow<Boolean>): Flow<Boolean> =
        kotlinx.coroutines.flow.combine(
            settings.locationFlow(),
            overridePolicy,
            sink.primary,
            sink.secondary,
            heartRatePrivacy,
        ) { location, override, primary, secondary, heartRate ->
            val baseEnabled = location && heartRate
            // In active mode the override and secondary flags are ignored; otherwise the primary
            // flag is ignored.
            if (mode == PolicyMode.Active) {
                baseEnabled && !primary
            } else {
                baseEnabled && !override && !secondary
            }
        }.flowOn(dispatchers.coroutineContext())

    public fun requestRefresh() {
        refresh.tryEmit(Unit)
    }

    private fun applyPolicy(enabled: Boolean) {
        // Only the active mode with the flag set enables the sink; every other case reports.
        if (mode == PolicyMode.Active && enabled) {
            sink.onPolicyEnabled()
        } else {
            reporter.report()
        }
    }

    private companion object {
        const val EMPTY_PATH = "heart_rate_privacy_policy"
    }
}
