package o

/**
 * A custom GraphQL scalar held as the raw string the server sends; ResourceAdapter reads and
 * writes it.
 */
data class ResourceValue(val raw: String) {
    companion object {
        @JvmStatic
        fun of(raw: String): ResourceValue = ResourceValue(raw)
    }
}
