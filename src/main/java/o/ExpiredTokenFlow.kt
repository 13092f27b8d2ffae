/*
 * Flow wrapper that, on each collect, collects the source through a new ExpiredTokenCollector, so
 * downstream sees only the current user's expired-token events.
 */
package o

import com.raltabex.dto.auth.AuthExpiredResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExpiredTokenFlow(
    private val source: Flow<AuthExpiredResponse>,
    private val owner: AutoLogoutHandler
) : Flow<AuthExpiredResponse> {
    override suspend fun collect(collector: FlowCollector<AuthExpiredResponse>) {
        source.collect(ExpiredTokenCollector(collector, owner))
    }
}
