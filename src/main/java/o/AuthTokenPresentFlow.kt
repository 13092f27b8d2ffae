package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold flow: each collection re-collects the token source, one Boolean per token.
 */
internal class AuthTokenPresentFlow(private val source: Flow<AuthToken<SessionTypes.AuthSession>>) : Flow<Boolean> {
    override suspend fun collect(l: FlowCollector<Boolean>) {
        source.collect(AuthSessionMissingCollector(l))
    }
}
