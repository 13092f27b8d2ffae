/*
 * Holds a name and an ItemMetadata as a NamedItem, with equals, hashCode and toString built from
 * both values. Each accessor also advances two counters in the companion object, shared by all
 * instances. The parity of those sums decides whether a getter throws, which hashCode formula
 * applies and some equals results.
 */
package common

import app.ItemMetadata
import o.NamedItem

class NamedMetadataItem(private val nameValue: String, private val metadataValue: ItemMetadata) : NamedItem {

    override val name: String
        get() {
            // From callCounter 0: state 59, then 59+69 = 128 leaves callCounter at 0 and is even,
            // so the name is returned and the next call repeats the same numbers.
            val state = (callCounter + 59) % 128
            stateCounter = state
            val value = this.nameValue
            val next = state + 69
            callCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

    val metadata: ItemMetadata
        get() {
            // From stateCounter 1: 42 is even, so the first check passes; 42+29 = 71 is odd, so
            // the value is returned and stateCounter becomes 71.
            val first = stateCounter + 41
            var state = first % 128
            callCounter = state
            if (first % 2 != 0) {
                throw NullPointerException()
            }
            val value = this.metadataValue
            state += 29
            stateCounter = state % 128
            if (state % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

    companion object {
        private var stateCounter = 1
        private var callCounter = 0
    }

    override fun toString(): String {
        val text = ("NoClass(ProtoBufTypeBuilder=" + this.nameValue + ", accessgetALLcp=" + this.metadataValue + ")")
        callCounter = (stateCounter + 39) % 128
        return text
    }

    override fun hashCode(): Int {
        val next = callCounter + 109
        stateCounter = next % 128
        val hash = this.nameValue.hashCode()
        // With callCounter 0, 109 is odd, so the 31*name+metadata formula is used.
        return if (next % 2 == 0) {
            hash * 69 shl this.metadataValue.hashCode()
        } else {
            (hash * 31) + this.metadataValue.hashCode()
        }
    }

    override fun equals(other: Any?): Boolean {
        // From stateCounter 1, state is 100: the identity case gives 141, odd, so true, and a
        // metadata mismatch gives 100+79 = 179, odd, so false.
        var state = (stateCounter + 99) % 128
        callCounter = state
        if (this === other) {
            state += 41
            stateCounter = state % 128
            return state % 2 != 0
        }
        if (other is NamedMetadataItem) {
            if (this.nameValue != other.nameValue) {
                val next = callCounter + 83
                stateCounter = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                return false
            }
            if (this.metadataValue != other.metadataValue) {
                val next = callCounter + 79
                stateCounter = next % 128
                return next % 2 == 0
            }
            return true
        }
        return false
    }
}
