/*
 * Wraps each user emitted upstream in LoadResult.Success and forwards it to the downstream
 * collector.
 */
package o

import com.raltabex.dto.User
import kotlinx.coroutines.flow.FlowCollector

class UserWrappingCollector(
    private val collector: FlowCollector<LoadResult.Success<User>>
) : FlowCollector<User> {
    override suspend fun emit(value: User) {
        collector.emit(LoadResult.Success(value))
    }
}
