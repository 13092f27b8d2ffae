/*
 * Gives the current connection status. A state from StatusTypes maps straight to Connected or
 * NotConnected. When no override value is available, the code gets a status source through
 * MessageSender's dispatch and asks that source for its status.
 */
package app

class ConnectionStatusProvider @InjectConstructor constructor(
    private val messageSender: MessageSender,
    private val statusTypes: StatusTypes
) {

    suspend fun connectionStatus(): ConnectionStatus {
        // This when is an expression with no else branch, so it must cover every State, and a new
        // state needs its own branch.
        return when (statusTypes.currentState()) {
            StatusTypes.State.NoOverrideValueAvailable -> {
                // no override available, so the status is resolved through the sender's dispatch
                return (MessageSender.dispatch(
                    arrayOf<Any?>(messageSender),
                    16943456,
                    -16943455,
                    System.identityHashCode(messageSender)
                ) as ConnectionStatusSource).status()
            }
            StatusTypes.State.NotConnected -> ConnectionStatus.NotConnected
            StatusTypes.State.Connected -> ConnectionStatus.Connected
        }
    }
}
