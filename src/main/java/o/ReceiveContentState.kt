/*
 * Holds an immutable snapshot of five values. copy produces a changed instance, and equality,
 * hashing and toString are all built over all five fields.
 */
package o

class ReceiveContentState private constructor(
    val source: ContentSource?,
    val focusable: Focusable,
    val count: ContentCount,
    val flags: ContentFlags,
    @JvmField val extra: Any?,
) {
    /**
     * Each parameter defaults to the current field, so callers name only what changes. The
     * constructor is private, so new instances come from an existing one through this method.
     */
    fun copy(
        source: ContentSource? = this.source,
        focusable: Focusable = this.focusable,
        count: ContentCount = this.count,
        flags: ContentFlags = this.flags,
        extra: Any? = this.extra,
    ): ReceiveContentState {
        return ReceiveContentState(source, focusable, count, flags, extra)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReceiveContentState) return false

        if (source != other.source) return false
        if (focusable != other.focusable) return false
        if (count != other.count) return false
        if (flags != other.flags) return false
        if (extra != other.extra) return false

        return true
    }

    override fun hashCode(): Int {
        // Null source or extra hashes to 0, and each step multiplies by 31 before adding. With
        // every field hash 1, the result goes 1, 32, 993, 30784, 954305.
        var result = source?.hashCode() ?: 0
        result = 31 * result + focusable.hashCode()
        result = 31 * result + count.hashCode()
        result = 31 * result + flags.hashCode()
        result = 31 * result + (extra?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "performReceiveContent(cancelAll=$source, cancel=$focusable, values=$count, " +
                "valueOf=$flags, INotificationSideChannel=$extra)"
    }
}
