/*
 * A flow adapter that, on each collection, runs its source through ProfileFilterCollector, so
 * collectors see only non-loading user resources.
 */
package o

import com.raltabex.dto.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProfileFilterFlow(private val source: Flow<Resource<User, Throwable>>) : Flow<Resource<User, Throwable>> {
    override suspend fun collect(collector: FlowCollector<Resource<User, Throwable>>) {
        source.collect(ProfileFilterCollector(collector))
    }
}
