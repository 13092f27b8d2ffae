package bo.app

/**
 * Pairs a trigger event with a failed triggered action so that the action can be retried.
 */
internal class i6(
    originalTriggerEvent: q2,
    failedTriggeredAction: v2,
) {

    private val a = originalTriggerEvent
    private val b = failedTriggeredAction

    override fun toString() = "TriggeredActionRetryEvent(originalTriggerEvent=$a, failedTriggeredAction=$b)"

    /**
     * Two retry events are equal only when both the trigger event and the failed action are equal,
     * and the hash combines both.
     */
    override fun hashCode() = a.hashCode() * 31 + b.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is i6) return false

        if (a != other.a) return false
        if (b != other.b) return false

        return true
    }

    /** The failed triggered action. */
    fun b(): v2 = b

    /** The original trigger event that resulted in the failed triggered action. */
    fun a(): q2 = a
}
