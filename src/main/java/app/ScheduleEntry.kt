/*
 * Keeps a fixed schedule entry of title, start and end DateTime, weight, category, note and a
 * Label marker, with a getter for each field and equals, hashCode and toString built over all
 * seven. Every member advances the companion counters seqA and seqB modulo 128, and several
 * members throw when their step has a given parity. Because the counters are static, whether a
 * read succeeds depends on earlier calls on any instance. startDate alone is read through the
 * static readStartDate, which receives the entry in an array.
 */
package app

import o.Label
import java.lang.reflect.InvocationTargetException
import org.joda.time.DateTime

class ScheduleEntry(
    title: String,
    startDate: DateTime,
    endDate: DateTime,
    weight: Int,
    category: String,
    note: String,
    marker: Label
) {
    companion object {
        // Step counters advanced by every member; some members throw depending on their parity.
        private var seqA: Int = 1
        private var seqB: Int = 0

        /**
         * Only args is used; first, second and identityHash are ignored, and args[0] must be a
         * ScheduleEntry or the cast fails.
         */
        @JvmStatic
        fun readStartDate(args: Array<Any?>, first: Int, second: Int, identityHash: Int): Any? {
            return startDateOf(args)
        }

        private fun startDateOf(args: Array<Any?>): Any? {
            val entry = args[0] as ScheduleEntry
            // From the initial seqB of 0, step is 5, which is odd, so the start date is returned
            // and seqB becomes (5 + 49) % 128 = 54; an even step throws instead.
            val step = seqB + 5
            var next = step % 128
            seqA = next
            val value = entry._startDate
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            next += 49
            seqB = next % 128
            return value
        }
    }

    private val _title: String = title
    private val _startDate: DateTime = startDate
    private val _endDate: DateTime = endDate
    private val _weight: Int = weight
    private val _category: String = category
    private val _note: String = note
    private val _marker: Label = marker

    val title: String
        get() {
            val start = seqA
            var step = start + 97
            seqB = step % 128
            val value = _title
            step = start + 89
            seqB = step % 128
            return value
        }

    // Routed through the static dispatcher with a reflective identity hash.
    @get:Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * The identity hash comes from calling System.identityHashCode through reflection, so this
     * getter can raise the declared reflective exceptions as well as whatever startDateOf throws.
     */
    val startDate: DateTime
        get() = readStartDate(
            arrayOf<Any?>(this), 1399613920, -1399613920,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        ) as DateTime

    val endDate: DateTime
        get() {
            // Returns only when seqB is even; for seqB 54, step is 151, seqA becomes 23 and seqB
            // becomes (23 + 115) % 128 = 10.
            val step = seqB + 97
            var next = step % 128
            seqA = next
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val value = _endDate
            next += 115
            seqB = next % 128
            return value
        }

    val weight: Int
        get() {
            val start = seqB
            var step = start + 45
            seqA = step % 128
            val value = _weight
            step = start + 69
            seqA = step % 128
            return value
        }

    val category: String
        get() {
            val start = seqB
            var step = start + 5
            seqA = step % 128
            val value = _category
            step = start + 105
            seqA = step % 128
            // The parity check uses the second step, start + 105, so this getter throws whenever
            // seqB is odd.
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

    val note: String
        get() {
            val start = seqB
            var step = start + 55
            seqA = step % 128
            val value = _note
            step = start + 121
            seqA = step % 128
            return value
        }

    val marker: Label
        get() {
            val start = seqB
            var step = start + 93
            seqA = step % 128
            val value = _marker
            step = start + 115
            seqA = step % 128
            // start + 115 is even exactly when seqB is odd, so the marker is returned only for an
            // even seqB.
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

    override fun toString(): String {
        val text = "IntRange(getCertificatePinner=" + _title + ", findIgnoreUnknownProperties=" + _startDate +
                ", BuiltInFictitiousFunctionClassFactory=" + _endDate + ", buildTransitiondefault=" +
                _weight + ", accessgetALLcp=" + _category + ", setIconSize=" + _note +
                ", ProtoBufTypeBuilder=" + _marker + ")"
        val step = seqA + 103
        seqB = step % 128
        // The text is built first, but it is returned only when seqA is odd.
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    override fun hashCode(): Int {
        var step = seqA + 33
        seqB = step % 128
        // Folds the seven fields with multiplier 31 in declaration order, adding weight directly;
        // Int overflow wraps. Equal field values give equal hashes, matching equals.
        val result = (((((_title.hashCode() * 31 + _startDate.hashCode()) * 31 +
                _endDate.hashCode()) * 31 + _weight) * 31 +
                _category.hashCode()) * 31 + _note.hashCode()) * 31 +
                _marker.hashCode()
        step = seqA + 49
        seqB = step % 128
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val step = seqA + 91
            seqB = step % 128
            return true
        }
        if (other !is ScheduleEntry) {
            val step = seqB + 73
            seqA = step % 128
            return step % 2 == 0
        }
        if (_title != other._title) {
            val step = seqA + 19
            seqB = step % 128
            return false
        }
        if (_startDate != other._startDate) {
            return false
        }
        if (_endDate != other._endDate) {
            val step = seqB + 27
            val next = step % 128
            seqA = next
            val after = next + 3
            seqB = after % 128
            return false
        }
        // A weight mismatch throws instead of returning false when seqB is odd.
        if (_weight != other._weight) {
            val step = seqB + 17
            seqA = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return false
        }
        // A category mismatch falls through to false; a full match returns true only when seqB is
        // even, and throws otherwise.
        if (_category == other._category) {
            if (_note != other._note) {
                val step = seqA + 27
                seqB = step % 128
                return false
            }
            if (_marker != other._marker) {
                return false
            }
            val step = seqB + 117
            seqA = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return true
        }
        return false
    }
}
