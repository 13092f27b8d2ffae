/*
 * Wraps a mutable Throwable reference, with a toString that embeds the throwable's own string
 * form.
 */
package o

data class ThrowableHolder(@JvmField var throwable: Throwable) {

    override fun toString(): String = "_decodeBase64Escape(INotificationSideChannel=$throwable)"
}
