package o

/**
 * Creates a [ListResponse] for a given [PlayerState].
 */
interface ResponseProvider {
    /**
     * The response's element type is left open to each implementation.
     */
    fun createResponse(state: PlayerState): ListResponse<*>
}
