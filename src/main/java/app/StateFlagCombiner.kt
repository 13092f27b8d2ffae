package app

/**
 * Combines the UI state with two flags. The result is false unless [originValue] is set and the
 * host is not blocked; then it follows the state alone when the feature is off, and requires
 * [style] to be false as well when it is on.
 */
internal class StateFlagCombiner(private val owner: FreestyleWorkoutHost) :
    suspend (UiState, Boolean, Boolean) -> Boolean {

    override suspend fun invoke(context: UiState, style: Boolean, originValue: Boolean): Boolean {
        val onPresenceOut: Boolean = context is UiState.Content
        val matchesState = onPresenceOut || context is UiState.Loaded
        // isBlocked is consulted only when originValue is true, because || short-circuits.
        if (!originValue || FreestyleWorkoutHost.isBlocked(owner)) {
            return false
        }
        // Example: Loaded state with style true gives false when the feature is on, true when off.
        return if (!owner.config().isFeatureEnabled()) matchesState else matchesState && !style
    }
}
