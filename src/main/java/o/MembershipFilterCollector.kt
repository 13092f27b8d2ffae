/*
 * Maps each user to one Boolean for the downstream collector: true when either membership check
 * holds or the environment is not PROD, so outside PROD every user yields true.
 */
package o

import com.raltabex.dto.User
import com.raltabex.dto.extensions.isMemberOfCyberbots
import com.raltabex.dto.extensions.isMemberOfDigitalInternal
import kotlinx.coroutines.flow.FlowCollector

internal class MembershipFilterCollector(
    private val collector: FlowCollector<Boolean>,
    private val environment: Environment,
) : FlowCollector<User> {

    override suspend fun emit(value: User) {
        val eligible = value.isMemberOfDigitalInternal ||
            value.isMemberOfCyberbots ||
            environment != Environment.PROD
        collector.emit(eligible)
    }
}
