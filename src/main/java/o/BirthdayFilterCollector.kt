/*
 * Turns each emitted user into a Boolean that says whether a birthday is present.
 */
package o

import com.raltabex.dto.User
import kotlinx.coroutines.flow.FlowCollector

class BirthdayFilterCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<User> {

    override suspend fun emit(value: User) {
        // A null birthday yields false; any non-null value yields true.
        val hasExplicitBirthdayInfo = value.birthday != null

        collector.emit(hasExplicitBirthdayInfo)
    }
}
