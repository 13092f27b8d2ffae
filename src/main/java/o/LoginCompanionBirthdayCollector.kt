/*
 * For each upstream User, forwards whether its birthday is non-null; any other value fails the
 * cast.
 */
package o

import com.raltabex.dto.User
import kotlinx.coroutines.flow.FlowCollector

class LoginCompanionBirthdayCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        collector.emit((value as User).birthday != null)
    }
}
