package o

import kotlinx.coroutines.withContext

/**
 * Runs remote calls in the coroutine context given by [DispatcherProvider] and maps their responses.
 * Callers pass either a [RemoteCommand] or a [RemoteQuery] together with a mapper for the response.
 */
class RequestExecutor @Injected constructor(
    private val clientProvider: ClientProvider,
    private val dispatcherProvider: DispatcherProvider
) {
    /**
     * Run a command and map its response.
     * @param id The command to run
     * @param mapper Maps the response to the wanted type
     * @return The mapped value
     * @throws IllegalStateException if the mapper returns null
     */
    suspend fun <T, F : RemoteCommand.Data> executeCommand(
        id: RemoteCommand<F>,
        mapper: (RemoteResponse<F>) -> T
    ): T {
        // The client is obtained and the call executed inside the provided context, so the network
        // work does not run in the caller's context.
        return withContext(dispatcherProvider.context()) {
            val serializedResult = clientProvider.client().command(id)
            requireResult(serializedResult.execute(), mapper)
        }
    }

    /**
     * Run a query and map its response.
     * @param dto The query to run
     * @param mapper Maps the response to the wanted type
     * @param version Value sent in the client details header, if given
     * @return The mapped value
     * @throws IllegalStateException if the mapper returns null
     */
    suspend fun <T, F : RemoteQuery.Data> executeQuery(
        dto: RemoteQuery<F>,
        mapper: (RemoteResponse<F>) -> T,
        version: String? = null
    ): T {
        return withContext(dispatcherProvider.context()) {
            val serializedResult = clientProvider.client().query(dto)
            // With no version the header list is empty, so the request carries no client details
            // header.
            requireResult(
                serializedResult.headers(version?.let { clientDetailsHeader(it) }?.let { listOf(it) }.orEmpty()).execute(),
                mapper
            )
        }
    }

    /**
     * A null from the transform becomes an IllegalStateException with no message, even when T
     * itself is nullable.
     */
    private fun <I, T> requireResult(subject: I, transform: (I) -> T): T {
        return transform(subject) ?: throw IllegalStateException()
    }

    private fun clientDetailsHeader(name: String): RequestHeader =
        RequestHeader("raltabex-client-details", name)
}
