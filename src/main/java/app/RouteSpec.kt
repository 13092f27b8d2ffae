package app

/**
 * One link pattern of a [RouteDeepLinkHandler] (written from WorkoutDetailDeepLinkHandler's calls, as it stands
 * nowhere): a link is taken when the pattern is found in it.
 */
class RouteSpec private constructor(private val pattern: Regex) {

    fun matches(uri: String): Boolean = pattern.containsMatchIn(uri)

    companion object {
        fun create(pattern: Regex): RouteSpec = RouteSpec(pattern)

        /** The pattern made from the first of [parts], the plain expression; the three keys pick nothing here. */
        @Suppress("UNUSED_PARAMETER")
        fun createPattern(parts: Array<Any>, key: Int, check: Int, seed: Int): Any = Regex(parts[0] as String)
    }
}
