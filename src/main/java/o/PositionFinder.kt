@file:JvmName("PositionFinder")

package o

/**
 * An empty list, or one with no value above zero, yields null.
 */
fun findPosition(result: Positions.Result): Positions.Position? = result.positive()

// Returns the first position with a positive value, or null if there is none.
private fun Positions.Result.positive(): Positions.Position? {
    for (entry in data.positionsList) {
        if (entry.value > 0) {
            return entry
        }
    }

    return null
}
