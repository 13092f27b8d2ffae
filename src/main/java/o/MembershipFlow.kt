/*
 * Each collect re-collects the user upstream through a MembershipFilterCollector, turning every
 * user into one eligibility Boolean for the caller.
 */
package o

import com.raltabex.dto.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MembershipFlow(
    private val upstream: Flow<User>,
    private val environment: Environment,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(MembershipFilterCollector(collector, environment))
    }
}
