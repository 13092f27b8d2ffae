/*
 * Builds derived state flows from the manager's connection value and enabled flag, login status,
 * heart rate zones and the user's stats count. Each flow combines two sources, so nothing emits
 * until both have emitted once.
 */
package app

import com.calmevan.evvotra.core.EvvoTraManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged

class DeviceStateFlows(
    private val manager: EvvoTraManager,
    private val zones: ZoneDataSource,
    private val loginResult: LoginState,
    private val userSession: UserSession,
    private val schema: UserStats
) {
    // Emits whenever the manager is disabled or its value drops to zero.
    val updates: Flow<Unit> = combineTransform(
        manager.connectionState,
        manager.read()
    ) { connectionState, enabledStreams ->
        if (!enabledStreams || connectionState == 0.0) {
            // Values below zero fall into neither this branch nor activeConnectionState's, so they
            // produce no signal.
            emit(Unit)
        }
    }

    val isReady: Flow<Boolean> = combine(
        loginResult.isLoggedIn(),
        zones.heartRateZones()
    ) { isLoggedIn, heartRateZones -> isLoggedIn && HeartRateZoneUtils.hasZones(heartRateZones) }

    /**
     * A count change from 2 to 3 keeps true, so distinctUntilChanged emits nothing new; isReady
     * can repeat values.
     */
    val isConnected: Flow<Boolean> = combine(
        loginResult.isLoggedIn(),
        userSession.currentUser()
    ) { isLoggedIn, user -> isLoggedIn && schema.countFor(user) > 0 }.distinctUntilChanged()

    // Emits the positive values while the manager is enabled.
    fun activeConnectionState(noConnectionTimeoutInMillis: Long): Flow<Double> = combineTransform(
        FlowTimeouts.withTimeout(manager.connectionState, noConnectionTimeoutInMillis),
        manager.read()
    ) { connectionState, enabledStreams ->
        if (enabledStreams && connectionState > 0.0) {
            // For example, 0.5 with streams enabled passes, while 0.0 is dropped here and
            // signalled by updates instead.
            emit(connectionState)
        }
    }
}
