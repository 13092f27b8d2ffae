/*
 * An immutable value holding two ints, a value, a raw border and a timestamp, whose equality,
 * hashing and text come from those five constructor values only.
 */
package o

class RoundAsCirclePostprocessor(
        @JvmField val primary: Int,
        @JvmField val secondary: Int,
        val value: Int,
        val rawBorder: Int,
        val timestamp: Long
) {
    // 1/1024: converts the raw fixed-point border value
    private val scale = 1.0 / (1 shl 10)
    val mirroredValue: Int = value
    /**
     * Converts fixed-point to real, so a rawBorder of 2048 gives 2048/1024 = 2.0 and 512 gives
     * 0.5.
     */
    val borderScale = rawBorder * scale

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoundAsCirclePostprocessor) {
            return false
        }

        return primary == other.primary &&
                secondary == other.secondary &&
                value == other.value &&
                rawBorder == other.rawBorder && timestamp == other.timestamp
    }

    override fun hashCode(): Int {
        // A standard 31-multiplier chain in which the Long timestamp contributes through its
        // hashCode, so equal objects hash equally.
        return (((primary * 31 + secondary) * 31 + value) * 31 + rawBorder) * 31 + timestamp.hashCode()
    }

    override fun toString(): String {
        return "RoundAsCirclePostprocessor(values=$primary, INotificationSideChannel\$Default=$secondary, cancel=$value, valueOf=$rawBorder, notify=$timestamp)"
    }
}
