/*
 * Supplies the fixed log text for sending the data wipe event to subscribers.
 */
package o

internal object WipeEventMessage : () -> String {
    override fun invoke(): String = "Sending sdk data wipe event to external subscribers"
}
