/*
 * Holds two booleans and two ints, each int defaulting to -1, and gives equality, hashing and a
 * text form over all four. Most member calls also write the shared companion counters. The parity
 * of flowSeed plus a fixed constant decides whether an accessor returns its field or throws.
 * Results therefore depend on earlier calls made on any instance.
 */
package model

class FlagState(
    private val firstFlag: Boolean = false,
    private val secondFlag: Boolean = false,
    @JvmField val firstValue: Int = -1,
    private val secondValue: Int = -1
) {
    companion object {
        // Call counters updated on every member call; their parity selects the branch taken.
        private var flowState = 1
        /**
         * Only the identity branch of equals writes flowSeed, so it stays 0 until that branch
         * runs.
         */
        private var flowSeed = 0
    }

    override fun toString(): String {
        val sb = StringBuilder("AbstractServiceIsStoppedGuard(accessgetALLcp=")
        sb.append(firstFlag)
        sb.append(", BuiltInFictitiousFunctionClassFactory=")
        sb.append(secondFlag)
        sb.append(", setIconSize=")
        sb.append(firstValue)
        sb.append(", findIgnoreUnknownProperties=")
        sb.append(secondValue)
        sb.append(')')
        val text = sb.toString()
        // Only writes flowState; the returned text does not depend on the counters.
        val counter = flowSeed + 105
        flowState = counter % 128
        return text
    }

    fun firstFlag(): Boolean {
        val seed = flowSeed
        flowState = (seed + 67) % 128
        val value = firstFlag
        val counter = seed + 67
        flowState = counter % 128
        // Counter is odd exactly when flowSeed is even. With flowSeed 0 it is 67, so the field is
        // returned; an odd flowSeed throws.
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    override fun hashCode(): Int {
        val counter = flowSeed + 29
        flowState = counter % 128
        // With flowSeed 0 the counter is 29, which is odd, so the usual 31-multiplier form over
        // all fields is used; an odd flowSeed takes the other formula.
        val result = (if (counter % 2 == 0) {
            (firstFlag.hashCode() % 85 - secondFlag.hashCode() - 92 - firstValue) * 112
        } else {
            ((firstFlag.hashCode() * 31 + secondFlag.hashCode()) * 31 + firstValue) * 31
        }) + secondValue
        val next = flowSeed + 19
        flowState = next % 128
        return result
    }

    fun secondValue(): Int {
        var seed = flowSeed
        val counter = seed + 113
        flowState = counter % 128
        val value: Int
        // Flowseed 0 gives 113, which is odd, so this branch is taken only for odd flowSeed.
        if (counter % 2 == 0) {
            value = secondValue
            throw ArithmeticException("/ by zero")
        } else {
            value = secondValue
        }
        seed += 113
        flowState = seed % 128
        if (seed % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    fun secondFlag(): Boolean {
        val counter = flowSeed + 101
        flowState = counter % 128
        // Throws for odd flowSeed; for example, 1 + 101 = 102.
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return secondFlag
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            // Sets flowSeed from flowState; for example, flowState 105 gives (105 + 27) % 128 = 4.
            val counter = flowState + 27
            flowSeed = counter % 128
            return true
        }
        if (other is FlagState) {
            if (firstFlag != other.firstFlag) {
                return false
            }
            if (secondFlag != other.secondFlag) {
                return false
            }
            if (firstValue != other.firstValue) {
                return false
            }
            if (secondValue != other.secondValue) {
                val counter = flowSeed + 103
                flowState = counter % 128
                return false
            }
            return true
        }
        // Null or another type: with flowSeed 0, 53 is odd, so the result is false.
        val counter = flowSeed + 53
        flowState = counter % 128
        return counter % 2 == 0
    }
}
