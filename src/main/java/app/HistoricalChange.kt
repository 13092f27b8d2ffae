/*
 * Holds a timestamp with a packed position and an extra value that defaults to
 * PackedPosition.zero() and is set only through the three-argument constructor.
 */
package app

class HistoricalChange(
    val uptimeMillis: Long,
    val position: Long
) {
    var extraValue: Long = PackedPosition.zero()
        private set

    constructor(uptimeMillis: Long, position: Long, extraValue: Long) : this(uptimeMillis, position) {
        this.extraValue = extraValue
    }

    override fun toString(): String {
        return "HistoricalChange(uptimeMillis=$uptimeMillis, position=${PackedPosition.format(position)})"
    }
}
