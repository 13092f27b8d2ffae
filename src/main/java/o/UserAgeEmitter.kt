package o

import com.raltabex.dto.User
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the [ZoneCalculator] count of each collected user to [collector].
 */
class UserAgeEmitter<T>(
    private val collector: FlowCollector<Int>,
    private val zonesHolder: ZoneSyncController,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast throws for anything that is not a User. UserAgeFlow only passes users.
        val user = value as User
        collector.emit(
            value = zonesHolder.zoneCalculator.count(user)
        )
    }
}
