/*
 * Runs heart-rate zone tracking for the current user while a heart rate monitor is connected and
 * no user-started scan is active, and stops it otherwise. The init block collects a user flow, the
 * connection flow and the scan flow together in the launcher's scope. Each combined emission
 * either restarts tracking through loadUser or cancels the running job. The combined property
 * separately reports whether the feature is enabled and the user has neighbours.
 */
package heartrate

import com.raltabex.dto.User
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject as InjectConstructor

class HeartRateZoneTracker @InjectConstructor constructor(
    private val userSource: UserSource,
    private val launcher: CoroutineLauncher,
    private val heartRateSource: HeartRateMonitorListener,
    private val signals: HeartRateSignals,
    private val neighbourCounter: NeighbourCounter,
    private val initializer: HeartRateInitializer,
    private val monitorState: HeartRateMonitorState,
    private val feature: HeartRateFeature
) {

    /**
     * Holds the current tracking coroutine. loadUser replaces it, and the init block cancels it on
     * disconnect or scan.
     */
    private var job: Job? = null

    /**
     * The user flow is filtered by birthday, so user updates that keep the same birthday do not
     * restart tracking. Connection or scan changes still re-emit.
     */
    init {
        initializer.initialize()
        (UserSource.userFlow(
            arrayOf<Any?>(userSource),
            188032836,
            -188032832,
            System.identityHashCode(userSource)
        ) as Flow<User>).distinctUntilChangedBy { user ->
            user.birthday
        }.let { flow ->
            combine(
                flow,
                monitorState.connectedToHrm(),
                monitorState.scanningForHrmViaUser()
            ) { user, isConnectedToHrm, isScanningForHrmViaUser ->
                Triple(user, isConnectedToHrm, isScanningForHrmViaUser)
            }
        }.onEach { (user, isConnectedToHrm, isScanningForHrmViaUser) ->
            // Track only while connected and not scanning; otherwise stop any running tracking.
            if (isConnectedToHrm && isScanningForHrmViaUser.not()) {
                loadUser(user)
            } else {
                job?.cancel()
            }
        }.launchIn(launcher.scope())
    }

    /**
     * Emits true only when feature.enabled() is true and the neighbour count is above zero. For
     * example, enabled with 0 neighbours gives false.
     */
    val combined = combine(
        feature.enabled(), (UserSource.userFlow(
            arrayOf<Any?>(userSource),
            188032836,
            -188032832,
            System.identityHashCode(userSource)
        ) as Flow<User>).map { user ->
            neighbourCounter.countNeighbours(user)
        }) { alpha_beta: Boolean, numNeighbors: Int ->
        (alpha_beta) && numNeighbors > 0
    }

    private fun loadUser(user: User) {
        val numNeighbors = neighbourCounter.countNeighbours(user)
        val zones = user.heartRateZones
        // Cancelling before the checks means a user with no neighbours or empty zones ends with no
        // tracking.
        job?.cancel()
        if (numNeighbors > 0) {
            if (zones.isNotEmpty()) {
                job = launcher.launch {
                    this.listen {
                        streams {
                            // Each sample passes its cycle count to onSample along with the zones
                            // captured at launch. New zones apply only after loadUser runs again.
                            this.stream(signals.samples(1000))
                                .onValue { _, cyclesCompletedAtTimestamp ->
                                    heartRateSource
                                        .onSample(zones, cyclesCompletedAtTimestamp)
                                }
                            this.stream(signals.disconnects())
                                .onEvent(heartRateSource::heartRateMonitorDisconnected)
                        }
                    }
                }
            }
        }
    }

    companion object
}
