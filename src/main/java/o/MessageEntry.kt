/*
 * Holds a message with an integer value that defaults to 100; two entries are equal only when both
 * fields match.
 */
package o

class MessageEntry(
    val message: String,
    val value: Int = 100
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MessageEntry) {
            return false
        }
        return message == other.message && value == other.value
    }

    override fun hashCode(): Int {
        // Mixes the message hash with value using multiplier 31, so equal entries always hash
        // alike.
        return (message.hashCode() * 31) + value
    }

    override fun toString(): String {
        return "serializeContentsUsing(cancel=" + message + ", valueOf=" + value + ")"
    }
}
