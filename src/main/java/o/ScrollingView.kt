/*
 * Holds an optional load and an optional PointerIconCompat, with equality and hashing over both
 * fields.
 */
package o

class ScrollingView(@get:JvmName("cancel") val cancel: load?, @get:JvmName("values") val cancelAll: PointerIconCompat?) {
    /**
     * Leaves the load null and wraps the flag in a new PointerIconCompat.
     */
    constructor(value: Boolean) : this(null, PointerIconCompat(value))

    override fun hashCode(): Int {
        // Calling hashCode on a null reference gives 0 in Kotlin, so either field may be null.
        var result = cancel.hashCode()
        result = 31 * result + cancelAll.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScrollingView) return false
        if (cancelAll != other.cancelAll) return false
        if (cancel != other.cancel) return false

        return true
    }

    override fun toString(): String {
        return "PlatformTextStyle(spanStyle=$cancel, paragraphSyle=$cancelAll)"
    }
}
