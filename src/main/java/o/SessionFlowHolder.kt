package o

import kotlinx.coroutines.flow.Flow

class SessionFlowHolder @InjectConstructor constructor(
    private val session: Session,
    source: FlowSource
) : SessionBase() {

    /**
     * The flow is created once at construction, so currentFlow always returns the same instance.
     */
    private val flow = source.createFlow()

    fun hashSession() {
        // Routed call that carries the session and its identity hash.
        Session.invokeRouted(
            arrayOf<Any?>(session),
            -836133979,
            836133979,
            System.identityHashCode(session)
        )
    }

    fun currentFlow(): Flow<LogoutState> = flow
}
