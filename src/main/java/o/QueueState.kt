/*
 * An immutable snapshot of four optional queue parts, each null by default, compared and hashed
 * field by field.
 */
package o

data class QueueState(
    val addItem: QueueAddition? = null,
    val metadata: QueueMetadata? = null,
    val sessionReady: SessionReadiness? = null,
    val fastForward: FastForwardState? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QueueState) return false

        val queue = other
        // The fields are checked in declaration order, and the first difference returns false; two
        // states with all fields null are equal.
        if (addItem != queue.addItem) return false
        if (metadata != queue.metadata) return false
        if (sessionReady != queue.sessionReady) return false
        return if (fastForward != queue.fastForward) {
            false
        } else true
    }

    /**
     * Kotlin's hashCode on a null receiver returns 0, so a null field adds 0. For example, field
     * hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
     */
    override fun hashCode(): Int = (((((addItem.hashCode() ?: 0) * 31 + (metadata.hashCode() ?: 0)) * 31 + (sessionReady.hashCode() ?: 0)) * 31) + (fastForward.hashCode() ?: 0))

    override fun toString(): String = "getQueue(cancelAll=$addItem, INotificationSideChannel=$metadata, cancel=$sessionReady, values=$fastForward)"
}
