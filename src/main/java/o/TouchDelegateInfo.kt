/*
 * An ordered pair of touch targets, compared by content.
 */
package o

class TouchDelegateInfo(val first: TouchTarget, val second: TouchTarget) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality needs the exact same class, so a subclass instance never equals a base
        // instance, even with equal targets.
        if (javaClass != other?.javaClass) return false
        other as TouchDelegateInfo
        if (first != other.first) return false
        if (second != other.second) return false
        return true
    }

    override fun hashCode(): Int {
        // For hashes 1 and 2 this gives 1 * 31 + 2 = 33, and swapping the targets gives 63, so
        // order matters.
        return first.hashCode() * 31 + second.hashCode()
    }
}
