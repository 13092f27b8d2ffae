package o

import com.raltabex.dto.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each user of [usersSource] to its [ZoneCalculator] count.
 *
 * @see UserAgeEmitter
 */
class UserAgeFlow(
    private val usersSource: Flow<User>,
    private val zonesHolder: ZoneSyncController
) : Flow<Int> {

    /**
     * Each collection collects usersSource again and emits one count per user. Unlike the
     * controller's stream, it does not skip users whose birthday is unchanged.
     */
    override suspend fun collect(
        collector: FlowCollector<Int>,
    ) = usersSource.collect(
        UserAgeEmitter<User>(
            collector = collector,
            zonesHolder = zonesHolder,
        )
    )
}
