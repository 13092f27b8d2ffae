/*
 * Holds a required primary string and an optional secondary string as a value object. It provides
 * structural equality, a hash over both fields, a labelled toString and plain accessors. Every
 * method also moves two shared static counters by fixed offsets modulo 128 and branches on their
 * parity. As a result, counter values depend on the order of earlier calls across all instances.
 */
package o

class LastObservedThreadState(private val primary: String, private val secondary: String?) {

    companion object {
        // Counters read and updated by the guard branches below.
        private var flowCounter = 0
        private var flowIndex = 1
    }

    override fun toString(): String {
        val seed = 2 % 2
        // The labels inside this string are kept as they stand; the result is built before any
        // counter is touched.
        val sb = "getLastObservedThreadState(findIgnoreUnknownProperties=" + primary +
                ", BuiltInFictitiousFunctionClassFactory=" + secondary + ")"
        val step = flowCounter + 69
        flowIndex = step % 128
        if (step % 2 == 0) {
            val trap = 69 / 0
        }
        return sb
    }

    override fun hashCode(): Int {
        val seed = 2 % 2
        // From the initial flowIndex of 1, step is 100 and flowCounter becomes 100 % 128 = 100.
        val step = flowIndex + 99
        flowCounter = step % 128
        if (step % 2 != 0) {
            primary.hashCode()
            throw NullPointerException()
        }
        val hashCode = primary.hashCode()
        // Copies the property into a local so the null check below can smart-cast it to a non-null
        // String.
        val secondary = this.secondary
        val hashCode2: Int
        // A null secondary contributes 0 to the hash, so ("a", null) hashes to "a".hashCode() *
        // 31.
        if (secondary == null) {
            val nullStep = flowIndex + 93
            flowCounter = nullStep % 128
            val nullParity = nullStep % 2
            hashCode2 = 0
        } else {
            hashCode2 = secondary.hashCode()
        }
        // Uses the usual 31-multiplier combination, primary first, which matches the fields
        // compared in equals.
        val result = hashCode * 31 + hashCode2
        val endStep = flowCounter + 23
        flowIndex = endStep % 128
        if (endStep % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    fun secondary(): String? {
        val seed = 2 % 2
        val step = flowCounter + 1
        val stored = step % 128
        flowIndex = stored
        val parity = step % 2
        val value = this.secondary
        val next = stored + 51
        flowCounter = next % 128
        if (next % 2 != 0) {
            val trap = 6 / 0
        }
        return value
    }

    fun primary(): String {
        val seed = 2 % 2
        val step = flowCounter + 73
        flowIndex = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return primary
    }

    override fun equals(obj: Any?): Boolean {
        val seed = 2 % 2
        if (this === obj) {
            val step = flowCounter + 85
            flowIndex = step % 128
            val parity = step % 2
            return true
        } else if (obj !is LastObservedThreadState) {
            return false
        } else {
            val lastObservedThreadState = obj
            // Compares primary first, then secondary with Kotlin's null-aware !=, so two null
            // secondaries count as equal.
            if (primary != lastObservedThreadState.primary) {
                val step = flowCounter + 115
                flowIndex = step % 128
                val parity = step % 2
                return false
            }
            if (secondary != lastObservedThreadState.secondary) {
                val step = flowCounter + 83
                flowIndex = step % 128
                val parity = step % 2
                return false
            }
            val step = flowCounter + 73
            flowIndex = step % 128
            val parity = step % 2
            return true
        }
    }
}
