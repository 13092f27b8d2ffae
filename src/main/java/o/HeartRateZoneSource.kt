package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Combines the value from [UserMetricProvider] with the user's zone and heart
 * rate zones into [HeartRateZoneState] updates.
 *
 * @param target [ZoneResolver] used to compute the zone for the current user.
 */
class HeartRateZoneSource @Injectable constructor(
    internal val target: ZoneResolver,
    private val metricProvider: UserMetricProvider,
    private val userRepository: UserRepository
) {

    /**
     * Emits [HeartRateZoneState] for the current user as it changes through time.
     */
    fun zoneFlow(): Flow<HeartRateZoneState> = combine(
        flow = metricProvider.userFlow(),
        // The user flow is obtained through the repository's static dispatcher.
        flow2 = ZoneCountFlow(
            UserRepository.dispatch(
                arrayOf<Any?>(userRepository),
                188032836,
                -188032832,
                System.identityHashCode(userRepository)
            ) as Flow<Any?>,
            this
        ),
        flow3 = UserZoneFlow(
            UserRepository.dispatch(
                arrayOf<Any?>(userRepository),
                188032836,
                -188032832,
                System.identityHashCode(userRepository)
            ) as Flow<Any?>
        )
    ) { zone, count, ids -> HeartRateZoneState(count, zone, ids) }
}
