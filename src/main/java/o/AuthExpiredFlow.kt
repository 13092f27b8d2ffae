package o

import com.raltabex.dto.auth.AuthExpiredResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits every [AuthExpiredEvent] of [flow] as an [AuthExpiredResponse], using
 * [AuthExpiredCollector] for the mapping.
 */
internal class AuthExpiredFlow(
    private val flow: Flow<AuthExpiredEvent>
) : Flow<AuthExpiredResponse> {

    /**
     * Every collect call collects the upstream flow again with a new mapper, so nothing is shared
     * or cached between collectors.
     */
    override suspend fun collect(collector: FlowCollector<AuthExpiredResponse>) {
        flow.collect(
            AuthExpiredCollector(collector)
        )
    }
}
