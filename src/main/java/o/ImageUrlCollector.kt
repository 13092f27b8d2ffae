/*
 * Forwards each value's imageUrl downstream; a value that is not a User fails the cast with
 * ClassCastException.
 */
package o

import com.raltabex.dto.User
import kotlinx.coroutines.flow.FlowCollector

class ImageUrlCollector<T>(
    private val collector: FlowCollector<String>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val user = value as User
        collector.emit(user.imageUrl)
    }
}
