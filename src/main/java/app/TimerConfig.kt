/*
 * Immutable settings for a timer: whether it is enabled, its gravity flags, and its horizontal and
 * vertical margins and paddings. Gravity and both paddings have defaults, while enabled and both
 * margins must always be passed. Equality and hashing cover all six fields.
 */
package app

public class TimerConfig(
    public val enabled: Boolean,
    // Gravity.TOP or Gravity.END
    public val gravity: Int = 8388661,
    public val marginHorizontal: Int,
    public val marginVertical: Int,
    public val paddingHorizontal: Int = 0,
    public val paddingVertical: Int = 0
) {
    /**
     * Checks identity first, then compares each field in declaration order and stops at the first
     * difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimerConfig) return false
        if (enabled != other.enabled) return false
        if (gravity != other.gravity) return false
        if (marginHorizontal != other.marginHorizontal) return false
        if (marginVertical != other.marginVertical) return false
        if (paddingHorizontal != other.paddingHorizontal) return false
        if (paddingVertical != other.paddingVertical) return false
        return true
    }

    override fun hashCode(): Int {
        // Starts from 1 or 0 for enabled, then folds in each Int field as 31 * result + field. Int
        // overflow wraps silently. For example, enabled with every other field 0 gives 31^5 =
        // 28629151.
        var result = if (enabled) 1 else 0
        result = 31 * result + gravity
        result = 31 * result + marginHorizontal
        result = 31 * result + marginVertical
        result = 31 * result + paddingHorizontal
        result = 31 * result + paddingVertical
        return result
    }

    override fun toString(): String {
        return "lambda-6(valueOf=" + enabled + ", cancelAll=" + gravity + ", cancel=" + marginHorizontal + ", INotificationSideChannel=" + marginVertical + ", INotificationSideChannel\$Stub=" + paddingHorizontal + ", values=" + paddingVertical + ")"
    }
}
