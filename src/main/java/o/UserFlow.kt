/*
 * Adapts a user flow into a flow of successful load results, wrapping each user.
 */
package o

import com.raltabex.dto.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserFlow(private val source: Flow<User>) : Flow<LoadResult.Success<User>> {
    override suspend fun collect(collector: FlowCollector<LoadResult.Success<User>>) {
        // Each collect call collects source again.
        source.collect(UserWrappingCollector(collector))
    }
}
