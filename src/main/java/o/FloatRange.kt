/*
 * Represents a float interval from start to end, with its length computed once at construction;
 * equality and hashing both work on the two endpoints, so the cached length never needs comparing.
 */
package o

class FloatRange(private val start: Float, @JvmField val end: Float) {
    /**
     * Not clamped: start 5, end 2 gives length -3.
     */
    private val length: Float = end - start

    fun start(): Float {
        return this.start
    }

    fun length(): Float {
        return this.length
    }

    fun end(): Float {
        return this.end
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FloatRange) {
            return false
        }
        if (this.start.compareTo(other.start) != 0) {
            return false
        }
        return this.end.compareTo(other.end) == 0
    }

    override fun hashCode(): Int {
        return this.start.toBits() * 31 + this.end.toBits()
    }

    override fun toString(): String {
        return "getBeanDescription(valueOf=${this.start}, INotificationSideChannel=${this.end})"
    }
}
