/*
 * At construction, obtains a Flow of users and starts collecting it in the injected app scope,
 * with the flow and the per-user update running on the provided dispatcher's context. For every
 * emitted user it writes zones and a maximum heart rate, keyed by username, into zonesStore, for
 * as long as that scope stays active.
 */
package app

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import com.raltabex.dto.User
import com.calmevan.wearos.common.data.DEFAULT_HEART_RATE_ZONES

/**
 * Forwards the user's heart rate zones and maximum heart rate to [HeartRateZonesStore] each time the user is emitted.
 */
class UserHeartRateZonesObserver @InjectConstructor constructor(
    userSource: UserSource,
    scope: AppScope,
    dispatchers: DispatcherProvider,
    private val zonesStore: HeartRateZonesStore,
) {

    init {
        val users = UserSource.dispatch(
            arrayOf<Any?>(userSource), -1996554584, 1996554585,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, userSource) as Int
        ) as Flow<User>
        users
            .onEach { user ->
                val heartRateZones = user.heartRateZones.takeIf { it.isNotEmpty() } ?: DEFAULT_HEART_RATE_ZONES
                val maxHeartRate = user.customizedMaxHeartRate?.takeIf { it > 0 } ?: 196
                zonesStore.updateZones(user.username, heartRateZones, maxHeartRate)
            }
            .flowOn(dispatchers.dispatcher() as CoroutineContext)
            .launchIn(scope as CoroutineScope)
    }
}
