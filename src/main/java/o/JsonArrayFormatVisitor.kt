/*
 * Binds item holders by passing each one straight to the wrapped epoxy controller's bindHolder.
 */
package o

class JsonArrayFormatVisitor {
    class Base constructor(
        @JvmField val valueOf: com.calmevan.useractivityfeed.core.notifications.epoxy.UserActivityFeedNotificationsEpoxyController
    ) : o.HolderBinder {
        override fun values(holder: o.ItemHolder) = valueOf.bindHolder(holder)
    }
}
