/*
 * Keeps integers on a cycle that wraps at 12. modulo turns a multiple of 12 into 12 instead of 0,
 * addOffset adds or clears 12 around that value, and selectValue and pickValue choose between a
 * given value and fixed results. Every method, getLimit included, updates two counters in the
 * companion object. These counters are shared by all instances, and most methods throw when a
 * counter sum has a certain parity, so results depend on earlier calls.
 */
package o

class ModeSelector @InjectConstructor constructor() : FunctionInvokeDescriptor {

    /**
     * This is the wrap value. The other methods reach it only through getLimit, so each use also
     * moves the counters.
     */
    private val limit = 12

    /**
     * Returns value only when check and isRetry are both true and value is not the limit;
     * otherwise it returns 1. From fresh counters (A=0, B=1), step is 87, which is odd, so the
     * method does not throw.
     */
    override fun selectValue(
        check: Boolean,
        isRetry: Boolean,
        value: Int
    ): Int {
        val returnNothing = 2 % 2
        val step = counterA + 87
        var counter = step % 128
        counterB = counter
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        if (check) {
            counter += 75
            counterA = counter % 128
            val checkResult = counter % 2
            if (isRetry && value != getLimit()) {
                return value
            }
        }
        val mode3 = counterB + 61
        counterA = mode3 % 128
        val parity = mode3 % 2
        return 1
    }

    /**
     * Returns 12 unless check and isRetry hold and value is not 12. In that case it returns 12 or
     * 11, chosen by the parity of counterA + 13.
     */
    override fun pickValue(check: Boolean, isRetry: Boolean, value: Int): Int {
        val returnNothing = 2 % 2
        if (check) {
            val mode1 = counterA + 61
            counterB = mode1 % 128
            if (mode1 % 2 == 0) {
                throw ArithmeticException()
            }
            if (isRetry && value != getLimit()) {
                val mode2 = counterA + 13
                counterB = mode2 % 128
                return if (mode2 % 2 == 0) {
                    getLimit()
                } else {
                    getLimit() - 1
                }
            }
        }

        val result = getLimit()
        val mode3 = counterB + 79
        counterA = mode3 % 128
        val parity = mode3 % 2
        return result
    }

    /**
     * Step 0 turns 12 into 0 and keeps other values. A nonzero step keeps 12 and adds 12 to
     * anything else, so (1, 5) gives 17 and (0, 12) gives 0.
     */
    override fun addOffset(step: Int, value: Int): Int { // offset
        val returnNothing = 2 % 2

        val newValue = counterA + 63
        counterB = newValue % 128

        if (newValue % 2 == 0) {
            throw NullPointerException()
        }

        var result = value
        if (step == 0) {
            if (value == getLimit()) {
                val invertStep: Int = counterA + 51
                counterB = invertStep % 128
                val mode2: Int = invertStep % 2
                result = 0
            }
        } else if (value == getLimit()) {
            val mode1: Int = counterA + 45
            counterB = mode1 % 128
            val mode2: Int = mode1 % 2
            result = getLimit()
        } else {
            result += getLimit()
        }
        return result
    }

    /**
     * Kotlin's % keeps the sign of number, so 25 gives 1, 24 gives 12 and -5 stays -5.
     */
    override fun modulo(number: Int): Int { // modulo
        val returnNothing = 2 % 2
        var modulo = number % getLimit()

        if (modulo == 0) {
            val mode1: Int = counterB + 53
            counterA = mode1 % 128
            if (mode1 % 2 != 0) {
                getLimit()
                throw NullPointerException()
            }
            modulo = getLimit()
        }

        val mode3: Int = counterB + 101
        counterA = mode3 % 128
        val mode4: Int = mode3 % 2
        return modulo
    }

    /**
     * Does a plain comparison with no throw path. Only counterA changes.
     */
    override fun isEqual(number1: Int, number2: Int): Boolean {
        val returnNothing = 2 % 2
        var index = counterB
        val mode1 = index + 41
        counterA = mode1 % 128
        val mode2 = mode1 % 2
        if (number1 == number2) {
            index += 123
            counterA = index % 128
            return true
        } else {
            index += 87
            counterA = index % 128
            return false
        }
    }

    /**
     * Both checks start from the same counterB, so they pass together exactly when counterB is
     * odd. For example, counterB 1 gives 10 and 108, and 12 is returned.
     */
    override fun getLimit(): Int { // limit
        val returnNothing = 2 % 2
        var mode1 = counterB
        val mode2 = mode1 + 9
        counterA = mode2 % 128
        if (mode2 % 2 != 0) {
            throw NullPointerException()
        }

        val result = limit
        mode1 += 107
        counterA = mode1 % 128
        if (mode1 % 2 != 0) {
            throw NullPointerException()
        }

        return result
    }

    companion object {
        // Shared call counters
        private var counterA = 0
        private var counterB = 1
    }

}
