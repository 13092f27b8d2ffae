/*
 * An immutable subscription record with a numeric id, level, status and flags, a start and end
 * time, and a type, plus a shared default instance that is built on first use.
 */
package o

import com.calmevan.subscriptions.dto.SubscriptionType as LoginClientOnCompletedListener

import org.joda.time.DateTime

data class Subscription(
    val id: Int,
    val startDate: DateTime,
    val endDate: DateTime,
    val level: Int,
    val status: Int,
    val type: LoginClientOnCompletedListener,
    val flags: Int,
) {

    override fun toString(): String {
        // The labels differ from the property names, and each value prints with its own toString,
        // with the two times in DateTime's default format.
        return "access7302(getPurchaseDetailsMap=$id, accessgetALLcp=$startDate, ProtoBufTypeBuilder=$endDate, " +
            "setIconSize=$level, BuiltInFictitiousFunctionClassFactory=$status, buildTransitiondefault=$type, " +
            "findIgnoreUnknownProperties=$flags)"
    }

    companion object {
        // Default instance whose start and end are both the time of first access.
        private val _INSTANCE by lazy {
            val now = DateTime()
            Subscription(0, now, now, 0, 0, LoginClientOnCompletedListener.UNKNOWN, 0)
        }

        /**
         * Every read returns the same lazily built object, so its timestamps stay fixed after the
         * first read.
         */
        val INSTANCE: Subscription
            get() = _INSTANCE
    }
}
