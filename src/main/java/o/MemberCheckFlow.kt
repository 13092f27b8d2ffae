/*
 * Collecting this flow collects the source anew, emitting one membership Boolean for each User the
 * source emits.
 */
package o

import com.raltabex.dto.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MemberCheckFlow(private val source: Flow<User>, private val environment: DeployEnvironment) :
    Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(MemberCheckCollector(collector, environment))
    }
}
