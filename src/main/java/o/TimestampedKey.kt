/*
 * Holds a string key together with a long timestamp, and both are read through getters over
 * private backing fields. equals treats two instances as equal when both fields match. hashCode
 * combines the key's hash with the timestamp's hash, and toString prints the two fields.
 */
package o

class TimestampedKey(key: String, timestamp: Long) {
    val key: String
        get() {
            val i = counterA + 125
            counterB = i % 128
            val i1 = i % 2
            val key = this.storedKey
            if ((if (i1 != 0) 0 else 1) != 1) {
                val i2 = 98 / 0
            }
            return key
        }
    val timestamp: Long
        get() {
            val i = counterA + 41
            counterB = i % 128
            val i1 = i % 2
            val timestamp = this.storedTimestamp
            val i2 = counterB + 93
            counterA = i2 % 128
            if ((if (i2 % 2 == 0) 0 else 1) != 1) {
                val length = (null as Array<*>?)!!.size
            }
            return timestamp
        }
    /**
     * Both fields are set once from the constructor, and the public key and timestamp getters
     * return them.
     */
    private val storedKey: String = key
    private val storedTimestamp: Long = timestamp


    override fun equals(other: Any?): Boolean {
        // The same reference is equal at once; otherwise other must be a TimestampedKey, and null
        // or any other type gives false.
        if ((if (this === other) 1 else 0) != 1) {
            if ((if (other is TimestampedKey) 80 else 74) != 74) {
                val reset = other as TimestampedKey
                // Keys are compared with String equality first, and the timestamps are compared
                // only when the keys match.
                return if (storedKey == reset.storedKey) {
                    storedTimestamp == reset.storedTimestamp
                } else {
                    val i = counterB + 97
                    counterA = i % 128
                    (if (i % 2 == 0) 0 else 1) == 0
                }
            }
            val i = counterB + 103
            counterA = i % 128
            if (i % 2 == 0) {
                val i1 = 91 / 0
            }
            return false
        }
        return true
    }

    override fun toString(): String {
        val str = "getBufferWithoutReset(valueOf=" + storedKey + ", cancel=" + storedTimestamp + ")"
        val i = counterB + 107
        counterA = i % 128

        return if (i % 2 == 0) {
            val i1 = 27 / 0
            str
        } else str
    }

    override fun hashCode(): Int {
        val i = counterA + 35
        counterB = i % 128
        val i1 = i % 2
        val hashCode = storedKey.hashCode()
        val result = if ((if (i1 != 0) 20 else 83) != 83) {
            hashCode % 87 shl storedTimestamp.hashCode()
        } else {
            // For example, a key hash of 10 and a timestamp of 2, whose Long hash is 2, give 10 *
            // 31 + 2 = 312.
            hashCode * 31 + storedTimestamp.hashCode()
        }
        val i2 = counterA + 75
        counterB = i2 % 128
        val i3 = i2 % 2
        return result
    }


    companion object {
        /**
         * These counters are shared by every instance and rewritten, modulo 128, by the getters
         * and the members above.
         */
        private var counterA: Int = 1
        private var counterB: Int = 0
    }
}
