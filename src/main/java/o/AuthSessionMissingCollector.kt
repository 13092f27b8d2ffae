package o

import kotlinx.coroutines.flow.FlowCollector

internal class AuthSessionMissingCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<AuthToken<SessionTypes.AuthSession>> {
    override suspend fun emit(value: AuthToken<SessionTypes.AuthSession>) {
        // True when the token value, its properties or their size is null.
        collector.emit(value.value?.properties()?.size() == null)
    }
}
