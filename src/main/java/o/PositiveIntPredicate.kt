/*
 * Provides one shared function object that answers whether an Int is strictly greater than zero.
 * invoke forwards to isPositive, and both methods update the companion counters, which stay in
 * 0..127.
 */
package o

import kotlin.jvm.internal.Lambda

/**
 * Predicate that tells whether an integer is greater than zero.
 */
internal class PositiveIntPredicate private constructor() : Lambda<Boolean>(1), (Int) -> Boolean {
    override fun invoke(value: Int): Boolean {
        val counter = accessCounter + 117
        setIconState = counter % 128
        val result = isPositive(value)
        if (counter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val next = setIconState + 47
        accessCounter = next % 128
        return result
    }

    /**
     * Only values above zero count. For example, 1 gives true, while 0 and -5 give false.
     */
    fun isPositive(value: Int): Boolean {
        val counter = accessCounter + 65
        var state = counter % 128
        setIconState = state
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        val positive: Boolean
        if (value > 0) {
            state += 43
            accessCounter = state % 128
            positive = true
        } else {
            state += 31
            accessCounter = state % 128
            positive = false
        }
        return positive
    }

    companion object {
        private var setIconState: Int = 1
        private var accessCounter: Int = 0

        /**
         * The constructor is private, so this is the only instance; callers use it as an (Int) ->
         * Boolean.
         */
        @JvmField
        val instance =
            PositiveIntPredicate()

        /**
         * Runs once when the companion is initialized, after the instance above has been created,
         * since companion initializers run in textual order.
         */
        init {
            val next = accessCounter + 5
            setIconState = next % 128
        }
    }
}
