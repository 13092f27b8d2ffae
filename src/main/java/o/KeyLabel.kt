/*
 * Pairs a required key with an optional label, and compares and hashes on both fields.
 */
package o

class KeyLabel(val key: String, val label: String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is KeyLabel) {
            return false
        }
        return key == other.key && label == other.label
    }

    override fun hashCode(): Int {
        // A null label adds 0, so KeyLabel(k, null) hashes to k.hashCode() * 31.
        return key.hashCode() * 31 + (label?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "writer(INotificationSideChannel=$key, cancelAll=$label)"
    }
}
