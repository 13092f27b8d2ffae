/*
 * Immutable InstantRecord that pairs an Instant with an optional ZoneOffset, a Violation, an Int
 * and an onListItemClick, using value equality over all five fields.
 */
package o

import java.time.Instant
import java.time.ZoneOffset

class setHasOptionsMenu(
    override val INotificationSideChannel: Instant,
    override val valueOf: ZoneOffset?,
    @get:JvmName("values") val asBinder: Violation,
    @get:JvmName("cancelAll") val index: Int,
    override val cancel: onListItemClick
) : InstantRecord {

    private companion object {
        private val zeroViolation: Violation = ActionCallbackBroadcastReceiver.cancel(0)

        private val hundredViolation: Violation = ActionCallbackBroadcastReceiver.cancel(100)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another setHasOptionsMenu can be equal, since the class is final; other
        // InstantRecord types never match.
        if (other !is setHasOptionsMenu) return false

        if (asBinder != other.asBinder) {
            return false
        }
        if (index != other.index) {
            return false
        }
        if (INotificationSideChannel != other.INotificationSideChannel) {
            return false
        }
        if (valueOf != other.valueOf) {
            return false
        }
        if (cancel != other.cancel) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = asBinder.hashCode()
        // Fields are mixed in the same order equals checks them; for example, with index 2 this
        // step gives 31 * asBinder.hashCode() + 2.
        result = 31 * result + index
        result = 31 * result + INotificationSideChannel.hashCode()
        // A null offset contributes 0 rather than throwing.
        result = 31 * result + (valueOf?.hashCode() ?: 0)
        result = 31 * result + cancel.hashCode()
        return result
    }
}
