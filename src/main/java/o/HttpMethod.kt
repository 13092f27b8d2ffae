package o

/**
 * The HTTP methods a request can use.
 */
sealed class HttpMethod {
    /**
     * Gives the uppercase method name, e.g. Patch becomes "PATCH".
     */
    override fun toString(): String = when (this) {
        Get -> "GET"
        Post -> "POST"
        Patch -> "PATCH"
        Delete -> "DELETE"
    }

    object Get : HttpMethod()
    object Post : HttpMethod()
    object Patch : HttpMethod()
    object Delete : HttpMethod()
}
