/*
 * Holds a flag and a millisecond count that only the class itself can set, with equality over both
 * fields.
 */
package o

class TimedFlag {
    var enabled: Boolean = false
        private set

    var millis: Long = 0
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimedFlag) return false
        if (enabled != other.enabled) return false
        return millis == other.millis
    }

    /**
     * Enabled adds 31 and disabled adds 0, so enabled with millis 5 hashes to 31 + 5 = 36.
     */
    override fun hashCode(): Int = (if (enabled) 1 else 0) * 31 + millis.hashCode()

    override fun toString(): String = "setNonTrivialBaseType(cancelAll=$enabled, cancel=$millis)"
}
