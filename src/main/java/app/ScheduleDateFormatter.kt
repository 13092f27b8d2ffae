/*
 * Formats Joda DateTime and LocalDateTime values into display strings by delegating each call to
 * DateFormats, while every public method also advances the two companion counters oddState and
 * evenState, which all instances share. Each method adds a constant to one counter, stores the sum
 * modulo 128 in the other, and tests the parity of that sum to choose between returning the
 * DateFormats result and throwing. describeReflective takes a longer path: it packs itself and the
 * time into an array and sends it through dispatch to formatReflective, which calls
 * DateFormats.dispatch with an array of the same shape.
 */
package app

import org.joda.time.DateTime
import org.joda.time.LocalDateTime

class ScheduleDateFormatter @Injectable constructor() {

    fun formatSize(time: DateTime): String {
        // With the starting values, oddState 1 gives first 124 and evenState 124, then second 221
        // and oddState 93; 221 is odd, so the formatted string is returned.
        val first = oddState + 123
        evenState = first % 128
        val result = DateFormats.formatDate(time)
        val second = evenState + 97
        oddState = second % 128
        if (second % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    fun describeDateTime(time: DateTime): String {
        // With evenState at 0, step is 47, which is odd, so only the final describeDateTime call
        // runs.
        val step = evenState + 47
        oddState = step % 128
        if (step % 2 == 0) {
            DateFormats.describeDateTime(time)
            throw NullPointerException()
        }
        return DateFormats.describeDateTime(time)
    }

    fun describeLocalDateTime(time: LocalDateTime): String {
        val step = evenState + 75
        oddState = step % 128
        if (step % 2 == 0) {
            DateFormats.describeLocalDateTime(time)
            throw NullPointerException()
        }
        val result = DateFormats.describeLocalDateTime(time)
        oddState = (evenState + 29) % 128
        return result
    }

    fun describeAccess(time: DateTime): String {
        val first = oddState + 123
        evenState = first % 128
        val result = DateFormats.describeAccess(time)
        val second = evenState + 39
        oddState = second % 128
        if (second % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    fun describeReflective(time: DateTime): String = dispatch(arrayOf<Any?>(this, time), 211710635, -211710635,
        (Class.forName("java.lang.System")
            .getMethod("identityHashCode", Any::class.java)
            .invoke(null, this) as Int)) as String

    companion object {
        // Branch counters; their parity keeps the guarded branches from being taken.
        private var oddState = 1
        private var evenState = 0

        @JvmStatic
        fun dispatch(args: Array<Any?>, seed: Int, mask: Int, hash: Int): Any? = formatReflective(args)

        private fun formatReflective(args: Array<Any?>): Any? {
            val owner = args[0] as ScheduleDateFormatter
            val time = args[1] as DateTime
            val step = oddState + 85
            evenState = step % 128
            val formats = DateFormats
            val result = DateFormats.dispatch(arrayOf<Any?>(formats, time), 1772557664, -1772557664,
                (Class.forName("java.lang.System")
                    .getMethod("identityHashCode", Any::class.java)
                    .invoke(null, formats) as Int)) as String
            // The DateFormats result is computed before this check; with oddState 1, step is 86,
            // which is even, so the branch is skipped.
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            evenState = (oddState + 85) % 128
            return result
        }
    }
}
