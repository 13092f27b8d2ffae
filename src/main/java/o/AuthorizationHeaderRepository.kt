/*
 * Turns tokens from TokenProvider into an "Authorization: Bearer <token>" pair or one-entry map
 * for a resource. The current variants first ask for the current token, then pass it to the same
 * lookup as the resource key.
 */
package o

class AuthorizationHeaderRepository @Injectable constructor(
    private val tokenProvider: TokenProvider,
) {
    suspend fun headerFor(resource: String): Pair<String, String>? = buildHeader(resource)

    suspend fun headerMap(resource: String): Map<String, String>? {
        return headerFor(resource)?.let { mapOf(it) }
    }

    /**
     * A null current token short-circuits to null without any fetch.
     */
    suspend fun currentHeader(): Pair<String, String>? = tokenProvider.token()?.let { buildHeader(it) }

    suspend fun currentHeaderMap(): Map<String, String>? =
        tokenProvider.token()?.let { headerMap(it) }

    suspend fun refreshToken(resource: String) {
        tokenProvider.refresh(resource)
    }

    /**
     * If fetchToken returns null, the result is null, and every getter passes that null on.
     */
    private suspend fun buildHeader(resource: String) =
        tokenProvider.fetchToken(resource)?.let { "Authorization" to "Bearer $it" }

    companion object
}
