/*
 * Holds a key string and a Payload as an Action; instances are equal and hash alike only when both
 * fields match.
 */
package o

class Open(@JvmField val key: String, val value: Payload) : Action {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Open) return false

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // Mixing both field hashes with 31 keeps hashCode consistent with equals.
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "open(valueOf=$key, cancelAll=$value)"
    }
}
