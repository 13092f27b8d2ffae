/*
 * Immutable value that holds a text, two integers and a flag. Each value is read through a public
 * getter, and toString, hashCode and equals all use the four together. The hand-written equality
 * and hash keep the usual data class contract: equal entries agree on every field and therefore on
 * the hash. Every member also steps two companion counters shared by all instances.
 */
package o

data class TextEntry(
    private val textValue: String,
    private val firstValue: Int,
    private val secondValue: Int,
    private val flagValue: Boolean
) {
    companion object {
        // Counters advanced on every call; the guarded throws are never reached.
        private var state = 1
        private var lastState = 0
    }

    val text: String
        get() {
            // In every member, state is only set to lastState plus an odd number and lastState to
            // state plus an odd number, so from state 1 and lastState 0 state stays odd and
            // lastState stays even, and each throwing guard tests the parity that cannot occur.
            val temp = state
            lastState = temp + 67
            lastState = lastState % 128
            val tempLastState = lastState
            if (tempLastState % 2 != 0) {

            }
            val value = textValue
            lastState = temp + 35
            lastState = lastState % 128
            val tempLastState1 = lastState
            tempLastState1 % 2
            return value
        }
    val first: Int
        get() {
            val temp = lastState
            state = temp + 3
            state = state % 128
            val tempState = state
            tempState % 2
            val value = this.firstValue
            state = temp + 123
            state = state % 128
            val tempState1 = state
            if (tempState1 % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }
    val second: Int
        get() {
            val temp = state
            lastState = temp + 75
            lastState = lastState % 128
            val tempLastState = lastState
            tempLastState % 2
            val value = this.secondValue
            state = tempLastState + 121
            state = state % 128
            val tempState = state
            tempState % 2
            return value
        }
    val flag: Boolean
        get() {
            val temp = lastState
            state = temp + 123
            state = state % 128
            val tempState = state
            tempState % 2
            val value = this.flagValue
            lastState = tempState + 87
            lastState = lastState % 128
            val tempLastState = lastState
            if (tempLastState % 2 != 0) {
                (null as java.lang.Object).hashCode()
            }
            return value
        }

    override fun toString(): String {
        // Reports all four field values in declaration order.
        val result = "constructReader(findIgnoreUnknownProperties=${this.textValue}, accessgetALLcp=${this.firstValue}, BuiltInFictitiousFunctionClassFactory=${this.secondValue}, ProtoBufTypeBuilder=${this.flagValue})"
        val temp = state + 117
        lastState = temp % 128
        if (temp % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with multiplier 31 and wraps on Int overflow: for
        // text hash h, first 2, second 3 and flag false the result is ((h*31+2)*31+3)*31+1237,
        // since false hashes to 1237.
        var result = this.textValue.hashCode()
        val temp = state
        lastState = temp + 85
        lastState = lastState % 128
        val tempLastState = lastState
        tempLastState % 2
        result = (((result * 31) + this.firstValue) * 31)
        state = lastState + 101
        state = state % 128
        val tempState = state
        result += this.secondValue
        result *= 31

        tempState % 2
        return result + this.flagValue.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Fields are compared in declaration order and the first mismatch returns false; anything
        // that is not a TextEntry, including null, also gives false.
        if (this === other) {
            return true
        } else if (other is TextEntry) {
            return if (this.textValue == other.textValue) {
                if (this.firstValue == other.firstValue) {
                    if (this.secondValue == other.secondValue) {
                        this.flagValue == other.flagValue
                    } else {
                        false
                    }
                } else {
                    false
                }
            } else {
                val temp1 = state
                lastState = temp1 + 39
                lastState = lastState % 128
                val tempLastState1 = lastState
                tempLastState1 % 2
                false
            }
        }
        val temp = state
        lastState = temp + 99
        lastState = lastState % 128
        val tempLastState = lastState
        tempLastState % 2
        return false
    }
}
