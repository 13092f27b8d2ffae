/*
 * Wraps a downstream collector of user resources and forwards every value except Resource.Loading,
 * so loading states never reach it.
 */
package o

import com.raltabex.dto.User
import kotlinx.coroutines.flow.FlowCollector

class ProfileFilterCollector(private val collector: FlowCollector<Resource<User, Throwable>>) : FlowCollector<Resource<User, Throwable>> {
    override suspend fun emit(value: Resource<User, Throwable>) {
        if (value !is Resource.Loading) {
            collector.emit(value)
        }
    }
}
