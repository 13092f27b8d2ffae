/*
 * Holds one time interval as start and end instants with optional zone offsets, plus a step count
 * and a listener, and returns each through the overridden interface methods. Equality compares
 * every field, and the companion publishes one shared descriptor built from "Steps", TOTAL and
 * "count".
 */
package o

import java.time.Instant
import java.time.ZoneOffset

class FragmentTabHost(
    startedAt: Instant,
    startZoneOffset: ZoneOffset? = null,
    endedAt: Instant,
    endZoneOffset: ZoneOffset? = null,
    count: Long,
    listener: onListItemClick,
) : `lambda$init$2$androidx_fragment_app_FragmentActivity` {

    private val startedAt: Instant = startedAt
    private val startOffset: ZoneOffset? = startZoneOffset
    private val endedAt: Instant = endedAt
    private val endOffset: ZoneOffset? = endZoneOffset
    val count: Long = count
    private val listener: onListItemClick = listener

    override fun valueOf(): Instant = startedAt

    override fun asBinder(): ZoneOffset? = startOffset

    override fun cancelAll(): Instant = endedAt

    override fun INotificationSideChannel(): ZoneOffset? = endOffset

    override fun cancel(): onListItemClick = listener

    companion object {
        @JvmField
        val COUNT_TOTAL: postponeEnterTransition<Long> =
            postponeEnterTransition.valueOf_4.values(
                "Steps",
                postponeEnterTransition.INotificationSideChannel.TOTAL,
                "count",
            )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FragmentTabHost) return false
        // The Long count is compared first because it is the cheapest check. Nullable offsets are
        // equal when both are null.
        if (count != other.count) return false
        if (startedAt != other.startedAt) return false
        if (startOffset != other.startOffset) return false
        if (endedAt != other.endedAt) return false
        if (endOffset != other.endOffset) return false
        if (listener != other.listener) return false
        return true
    }

    // The start time is not part of the hash.
    override fun hashCode(): Int {
        // Each hashed field is also compared in equals, so equal objects get equal hashes. A null
        // offset adds 0.
        var result = count.hashCode()
        result = 31 * result + (startOffset?.hashCode() ?: 0)
        result = 31 * result + endedAt.hashCode()
        result = 31 * result + (endOffset?.hashCode() ?: 0)
        result = 31 * result + listener.hashCode()
        return result
    }
}
