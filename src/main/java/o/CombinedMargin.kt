/*
 * Joins two setTitleMargin values into one that acts as their concatenation. Folding visits
 * `first` before `second`, and the predicate check needs both halves to pass. Appending hands this
 * pair and the new margin to setSubtitleTextAppearance.INotificationSideChannel.
 */
package o

class CombinedMargin(
    val first: setTitleMargin,
    val second: setTitleMargin
) : setTitleMargin {
    /**
     * The fold over `first` runs inside and its result seeds the fold over `second`, so elements
     * are seen in first-then-second order.
     */
    override fun <R> INotificationSideChannel(initial: R, operation: (R, setTitleMargin.valueOf) -> R): R =
        second.INotificationSideChannel(first.INotificationSideChannel(initial, operation), operation)

    override fun cancel(predicate: (setTitleMargin.valueOf) -> Boolean): Boolean =
        first.cancel(predicate) && second.cancel(predicate)

    override fun values(margin: setTitleMargin): setTitleMargin =
        setSubtitleTextAppearance.INotificationSideChannel(this, margin)

    override fun equals(other: Any?): Boolean {
        return other is CombinedMargin && first == other.first && second == other.second
    }

    /**
     * Swapping first and second generally changes the hash, which matches equals comparing the two
     * halves by position.
     */
    override fun hashCode(): Int = first.hashCode() + 31 * second.hashCode()

    /**
     * The empty-string seed avoids a leading separator, so elements A and B give "[A, B]".
     */
    override fun toString(): String =
        "[" + INotificationSideChannel("") { acc, element ->
            if (acc.isEmpty()) "$element" else "$acc, $element"
        } + "]"
}
