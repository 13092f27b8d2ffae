package o

import kotlinx.coroutines.flow.Flow

/**
 * Repository of action flows.
 */
internal class ActionRepository @Injected constructor(
    private val deviceStatus: DeviceStatusSource,
    internal val providerSource: ActionProviderSource,
    private val throwableSink: ThrowableSink
) {
    /**
     * Returns a flow of action lists built from the current token.
     */
    fun actions(): Flow<ActionList> = ListFlow(deviceStatus.currentToken(), this)

    /**
     * Returns a flow of read results for the given session, target and path.
     */
    fun reads(
        session: String,
        target: String?,
        path: String
    ): Flow<ReadResult> = ReadFlow(deviceStatus.fetchTokenFor(session, throwableSink.requestsFor(target, path)), this)

    /**
     * Returns a flow of action providers for the given sessions.
     */
    fun providers(sessions: List<String>): Flow<ActionProvider> = ProviderFlow(deviceStatus.fetchTokens(sessions), this)

    /**
     * Emits whether the [SessionTypes.AuthSession] of each token lacks a size.
     */
    fun isReady(client: String): Flow<Boolean> = BooleanFlow(deviceStatus.fetchToken(client))
}
