/*
 * Runs mutations and queries through the provided client on the background dispatcher and maps
 * each response with the caller's mapper. A null mapping result becomes an IllegalStateException.
 * Queries may also carry one extra client-details header.
 */
package app

import kotlinx.coroutines.withContext

class RequestExecutor @Injectable constructor(
    private val clientProvider: ClientProvider,
    private val dispatchers: DispatcherProvider
) {

    /**
     * The caller suspends while the work runs on the background dispatcher, and the mapped value
     * is returned from there.
     */
    suspend fun <T : Any, F : MutationOperation.Data> executeMutation(mutation: MutationOperation<F>, mapper: (OperationResponse<F>) -> T?): T
            = withContext(dispatchers.background()) {
        invokeNonNull(clientProvider.client().mutation(mutation).execute(), mapper)
    }

    suspend fun <T : Any, F: QueryOperation.Data> executeQuery(query: QueryOperation<F>, mapper: (OperationResponse<F>) -> T?, clientDetails: String? = null): T
            = withContext(dispatchers.background()) {
        // A null clientDetails sends no extra header; any other value is sent as exactly one
        // header.
        invokeNonNull(clientProvider.client().query(query).headers(clientDetails?.let { listOf(clientDetailsHeader(it))} ?: emptyList()).execute(), mapper)
    }

    // Applies the mapping and fails when it yields null.
    private fun <T, F> invokeNonNull(value: F, function: (F) -> T?): T =
        function(value) ?: throw IllegalStateException()

    private fun clientDetailsHeader(value: String) = RequestHeader("raltabex-client-details", value)
}
