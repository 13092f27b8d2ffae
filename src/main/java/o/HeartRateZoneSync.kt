/*
 * Sends each user's heart-rate zones and maximum heart rate to callbacks.updateHeartRateZones
 * whenever the user flow emits. Collection starts as soon as the object is constructed and runs in
 * lifecycleScope. Because flowOn sits after onEach, it moves the upstream, including the onEach
 * work, onto the provided dispatcher.
 */
package o

import com.calmevan.wearos.common.data.DEFAULT_HEART_RATE_ZONES
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class HeartRateZoneSync @InjectConstructor constructor(
    userRepository: ActivityLauncher,
    lifecycleScope: ApplicationScope,
    dispatchers: DispatcherProvider,
    private val callbacks: WatchMessageCallbacks
) {
    init {
        userRepository.userFlow()
            .onEach {
                // An empty zone list falls back to DEFAULT_HEART_RATE_ZONES, and any non-empty
                // list passes through unchanged.
                val zones = it.heartRateZones.takeIf(List<Int>::isNotEmpty) ?: DEFAULT_HEART_RATE_ZONES
                // Fall back to a fixed maximum when no positive custom value is set.
                val maxHR = it.customizedMaxHeartRate?.takeIf { bpm -> bpm > 0 } ?: 196
                callbacks.updateHeartRateZones(it.username, zones, maxHR)
            }
            .flowOn(dispatchers.dispatcher())
            .launchIn(lifecycleScope)
    }
}
