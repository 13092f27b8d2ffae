/*
 * Maps a value to the next one up, so 4 becomes 5; Int.MAX_VALUE wraps to Int.MIN_VALUE.
 */
package profile

internal object IncrementIndex : (Int) -> Int {
    override fun invoke(interactionTag: Int): Int = interactionTag + 1
}
