package o

import com.raltabex.dto.auth.AuthExpiredResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emitted [AuthExpiredEvent] to an [AuthExpiredResponse] and emits the result
 * to [collector].
 */
internal class AuthExpiredCollector(
    private val collector: FlowCollector<AuthExpiredResponse>
) : FlowCollector<AuthExpiredEvent> {

    /**
     * Each event yields exactly one response, in arrival order. Suspends until the downstream
     * collector has handled it, so upstream cannot outrun it.
     */
    override suspend fun emit(value: AuthExpiredEvent) {
        collector.emit(
            AuthExpiredResponse(
                value.hostname(),
                value.error()
            )
        )
    }
}
