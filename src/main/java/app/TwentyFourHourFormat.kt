/*
 * Supplies 24-hour clock rules: a day of 24 hours, a top hour of 23, and wrapping of an hour into
 * the day by remainder. The bound and resolve methods mostly ignore their extra arguments. The
 * methods also step two shared counters that stay even and odd respectively, so none of the
 * guarded throws is reached.
 */
package app

class TwentyFourHourFormat @Injectable constructor() : HourFormat {
    private val hours: Int = 24

    override fun hoursInDay(): Int {
        val step = evenSeed + 79
        oddSeed = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return hours
    }

    override fun maxHour(first: Boolean, second: Boolean, hour: Int): Int {
        oddSeed = (evenSeed + 119) % 128
        // Ignores its arguments: 24 - 1 gives 23.
        return (hoursInDay() - 1).also {
            val step = oddSeed + 55
            evenSeed = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    override fun wrapHour(hour: Int): Int {
        evenSeed = (oddSeed + 95) % 128
        // Kotlin's remainder keeps the sign, so 25 gives 1, 24 gives 0 and -1 stays -1.
        var result = hour % hoursInDay()
        if (hour == hoursInDay()) {
            evenSeed = (oddSeed + 71) % 128
            result = 0
        }
        return result
    }

    override fun isValid(first: Int, second: Int): Boolean {
        oddSeed = (evenSeed + 65) % 128
        val step = evenSeed + 75
        oddSeed = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return true
    }

    override fun resolveHour(base: Int, hour: Int): Int {
        // Returns the hour unchanged; base is not used.
        return hour.also {
            oddSeed = (evenSeed + 107) % 128
            evenSeed = (oddSeed + 47) % 128
        }
    }

    override fun minHour(first: Boolean, second: Boolean, hour: Int): Int {
        // Gives 0 unless both flags are true, in which case the passed hour is the minimum.
        if (!first) {
            return 0
        }
        val step = oddSeed + 111
        evenSeed = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        if (!second) {
            return 0
        }
        evenSeed = (oddSeed + 15) % 128
        return hour
    }

    companion object {
        // Branch counters shared by all instances; they pick the paths taken above.
        private var evenSeed: Int = 0
        private var oddSeed: Int = 1
    }
}
