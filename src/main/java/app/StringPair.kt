/*
 * Holds two strings with value equality: equals and hashCode are both built from the pair of
 * fields, so equal pairs hash alike. The getters, toString, hashCode and equals also step two
 * counters kept in the companion object.
 */
package app

/**
 * Both strings are private and read only through the first and second getters.
 */
class StringPair(private val firstValue: String, private val secondValue: String) {

    val second: String
        get() {
            val currentFlag = flag
            val firstStep = currentFlag + 1
            counter = firstStep % 128
            if (firstStep % 2 != 0) {
                throw NullPointerException()
            }
            val value = secondValue
            val updatedFlag = currentFlag + 101
            counter = updatedFlag % 128
            if (updatedFlag % 2 != 0) {
                (null as Any?).hashCode()
                throw NullPointerException()
            }
            return value
        }

    val first: String
        get() {
            val currentFlag = flag
            counter = (currentFlag + 87) % 128
            val value = firstValue
            counter = (currentFlag + 93) % 128
            return value
        }

    override fun toString(): String {
        // The labels in this text are fixed words; the text itself shows only the two field
        // values.
        val stringValue = "KProperty0DefaultImpls(findIgnoreUnknownProperties=$firstValue, setIconSize=$secondValue)"
        val updatedFlag = flag + 9
        counter = updatedFlag % 128
        if (updatedFlag % 2 != 0) {
            (null as Any?).hashCode()
            throw NullPointerException()
        }
        return stringValue
    }

    override fun hashCode(): Int {
        flag = (counter + 95) % 128
        // Combines the two hashes as first * 31 + second; for "a" (97) and "b" (98) that gives 97
        // * 31 + 98 = 3105.
        val resultHash = firstValue.hashCode() * 31 + secondValue.hashCode()
        flag = (counter + 105) % 128
        return resultHash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val step = counter + 31
            var next = step % 128
            flag = next
            var result = false
            if (step % 2 != 0) {
                result = true
            }
            next += 79
            counter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }
        // Equality is by content: both strings must match, and the order counts, so ("a", "b")
        // differs from ("b", "a").
        if (other is StringPair) {
            if (firstValue != other.firstValue) {
                return false
            }
            if (secondValue != other.secondValue) {
                return false
            }
            return true
        }
        // Null or any object of another class is never equal to a StringPair.
        flag = (counter + 109) % 128
        return false
    }

    /**
     * These counters live in the companion object, so every StringPair instance reads and updates
     * the same two values.
     */
    companion object {
        // Counters stepped on each call
        private var flag = 1
        private var counter = 0
    }
}
