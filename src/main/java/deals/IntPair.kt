/*
 * Holds two Int values with value-based equality, hashing and a text form. The getters and the
 * equals, hashCode and toString overrides also advance the companion object's counter and toggle,
 * each new value being a sum modulo 128, so that state is shared by every IntPair instance.
 */
package deals

class IntPair(private val firstValue: Int, private val secondValue: Int) {

    val first: Int
        get() {
            val i = counter + 117
            toggle = i % 128
            if (i % 2 == 0) {
                // Deliberate fault on this parity
                val fault = 65 / 0
            }
            return firstValue
        }

    val second: Int
        get() {
            val i = counter + 19
            toggle = i % 128
            val i3 = toggle + 75
            counter = i3 % 128
            return secondValue
        }

    override fun equals(other: Any?): Boolean {
        val i = counter + 37
        toggle = i % 128
        if (this === other) {
            return true
        }
        if (other !is IntPair) {
            return false
        }
        // Pairs are equal only when both fields match; firstValue is compared first, so a mismatch
        // there returns false without reading secondValue.
        if (firstValue != other.firstValue) {
            return false
        }
        if (secondValue == other.secondValue) {
            val i2 = counter + 39
            toggle = i2 % 128
            if (i2 % 2 == 0) {
                val size = (null as Array<Any>?)!!.size
            }
            return true
        }
        val i2 = toggle + 39
        counter = i2 % 128
        return false
    }

    override fun hashCode(): Int {
        val i = toggle + 71
        counter = i % 128
        // Combines the fields with multiplier 31: for (2, 5) the hash is 2 * 31 + 5 = 67, and
        // large values wrap around as ordinary Int overflow.
        val hash = firstValue * 31 + secondValue
        val i3 = counter + 67
        toggle = i3 % 128
        if (i3 % 2 == 0) {
            val fault = 70 / 0
        }
        return hash
    }

    override fun toString(): String {
        val str = "loadIfPresent(valueOf=" + firstValue + ", INotificationSideChannel=" + secondValue + ")"
        val i = toggle + 51
        counter = i % 128
        if (i % 2 != 0) {
            val fault = 12 / 0
        }
        return str
    }

    companion object {
        // Shuffled state counters; some parities deliberately fault
        private var counter = 0
        private var toggle = 1
    }
}
