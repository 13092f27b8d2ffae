/*
 * Immutable holder for an instant, an optional zone offset, an amount and details, exposed through
 * three interface getters plus the public amount property. Equality and hashing cover all four
 * fields, so separate instances with matching values compare equal.
 */
package o

import java.time.Instant
import java.time.ZoneOffset

class TransitionState internal constructor(private val instant: Instant, private val zoneOffset: ZoneOffset?, val amount: RetainInstanceUsageViolation, private val details: onListItemClick) :
    `lambda$init$3$androidx_fragment_app_FragmentActivity` {

    override fun INotificationSideChannel(): Instant = instant

    override fun valueOf(): ZoneOffset? = zoneOffset

    override fun cancel(): onListItemClick = details

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TransitionState) {
            return false
        }
        if (amount != other.amount) {
            return false
        }
        if (INotificationSideChannel() != other.INotificationSideChannel()) {
            return false
        }
        if (valueOf() != other.valueOf()) {
            return false
        }
        if (cancel() != other.cancel()) {
            return false
        }
        return true
    }

    /**
     * Folds the fields in the order equals checks them, multiplying by 31 at each step, and a null
     * zone offset contributes 0; for example, hashes 1, 2, null and 3 give ((1*31+2)*31+0)*31+3 =
     * 31716.
     */
    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + INotificationSideChannel().hashCode()
        result = 31 * result + (valueOf()?.hashCode() ?: 0)
        result = 31 * result + cancel().hashCode()
        return result
    }

    private companion object {
        private val DEFAULT_LIMIT: RetainInstanceUsageViolation = SetRetainInstanceUsageViolation.cancelAll(1000)
    }
}
