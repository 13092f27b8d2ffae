/*
 * Turns each received User into one Boolean and emits it to the wrapped collector.
 */
package o

import com.raltabex.dto.User
import com.raltabex.dto.extensions.isMemberOfCyberbots
import com.raltabex.dto.extensions.isMemberOfDigitalInternal
import kotlinx.coroutines.flow.FlowCollector

class MemberCheckCollector(
    private val collector: FlowCollector<Boolean>,
    private val environment: DeployEnvironment
) : FlowCollector<User> {
    /**
     * True for either membership; outside PROD it is always true, whatever the membership.
     */
    override suspend fun emit(value: User) = collector.emit(
        value.isMemberOfDigitalInternal || value.isMemberOfCyberbots || environment != DeployEnvironment.PROD
    )
}
