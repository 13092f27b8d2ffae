package o

/**
 * A suspending check of two strings against a MatchContext.
 */
interface TypeMatcher {
    suspend fun matches(adjacencyMatrix: String, xOffset: String, yOffset: MatchContext): Boolean
}
