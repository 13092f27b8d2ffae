/*
 * Holds a pair of key and value texts with value equality: two instances are equal when both texts
 * match. The key and value properties return the stored texts, and toString prints both.
 */
package o

class TrackingKey(private val keyText: String, private val valueText: String) {

    val key: String
        get() {
            val i = flowCounter + 1
            flowState = i % 128
            val i2 = flowCounter + 97
            flowState = i2 % 128
            return keyText
        }

    val value: String
        get() {
            val i = flowState + 107
            flowCounter = i % 128
            val i2 = flowCounter + 121
            flowState = i2 % 128
            if (i2 % 2 == 0) {
                val x = 90 / 0
            }
            return valueText
        }

    override fun equals(other: Any?): Boolean {
        // The identity check returns true at once; any other object, including null, fails the
        // type check and returns false before any text is compared.
        if (this === other) {
            val i = flowState + 95
            flowCounter = i % 128
            return true
        }
        if (other !is TrackingKey) {
            val i = flowCounter + 17
            flowState = i % 128
            return false
        }
        // Both texts are compared with string equality, key first, so a key mismatch returns
        // before the value is looked at.
        if (keyText != other.keyText) {
            return false
        }
        if (valueText != other.valueText) {
            val i = flowCounter + 35
            flowState = i % 128
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val i = flowCounter + 121
        flowState = i % 128
        return if (i % 2 == 0) {
            keyText.hashCode() % 18 ushr valueText.hashCode()
        } else {
            // Multiplies the key hash by 31 and adds the value hash. Example: key hash 1 and value
            // hash 2 give 33, so equal texts always give the same result on this path.
            keyText.hashCode() * 31 + valueText.hashCode()
        }
    }

    override fun toString(): String {
        val s = "default(cancel=" + keyText + ", INotificationSideChannel=" + valueText + ")"
        val i = flowCounter + 113
        flowState = i % 128
        if (i % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return s
    }

    // Shared counters that choose branches; some branches throw on purpose.
    private companion object {
        private var flowCounter = 0
        private var flowState = 1
    }
}
