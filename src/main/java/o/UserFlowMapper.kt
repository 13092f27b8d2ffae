/*
 * Presents a User flow as an Outcome.Success<User> flow; each collect re-collects the source
 * through a UserMappingCollector wrapped around the caller's collector.
 */
package o

import com.raltabex.dto.User

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserFlowMapper(private val flow: Flow<User>) : Flow<Outcome.Success<User>> {

    override suspend fun collect(collector: FlowCollector<Outcome.Success<User>>) {
        flow.collect(UserMappingCollector(collector))
    }
}
