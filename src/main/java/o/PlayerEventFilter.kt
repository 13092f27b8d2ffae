/*
 * Predicate object delegating every PlayerState check to PlayerStates.isRelevant.
 */
package o

internal object PlayerEventFilter : (PlayerState) -> Boolean {
    override fun invoke(event: PlayerState): Boolean {
        return PlayerStates.isRelevant(event)
    }
}
