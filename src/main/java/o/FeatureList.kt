/*
 * Wraps a FeatureItem list so that two instances are equal, and hash alike, exactly when their
 * item lists are equal.
 */
package o

class FeatureList(val items: List<FeatureItem>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeatureList) return false
        return items == other.items
    }

    override fun hashCode(): Int = items.hashCode()

    override fun toString(): String = "fromInt(INotificationSideChannel=$items)"
}
