/*
 * Holds a name with enabled and selected flags as an immutable data class.
 */
package app

data class BitmapMemoryCacheProducer(
	val name: String,
	val enabled: Boolean,
	val selected: Boolean,
) {
	override fun toString(): String =
		"newBitmapMemoryCacheProducer(cancelAll=" + name + ", INotificationSideChannel=" + enabled + ", values=" + selected + ")"
}
