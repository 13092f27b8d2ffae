/*
 * Holds an immutable event record of name, time, source and target, exposed through read-only
 * getters and compared by value. equals checks the four fields in order, and hashCode combines
 * them, so events with equal fields are equal and hash alike. Every getter, equals, hashCode and
 * toString also advances the companion counters stateA and stateB, which all instances share.
 */
package o

import org.joda.time.DateTime

class ScheduledEvent(
    private val rawName: String,
    private val rawTime: DateTime,
    private val rawSource: EventSource,
    private val rawTarget: EventTarget
) {
    val name: String get() {
        val i = stateB + 41
        stateA = i % 128
        return if (i % 2 != 0) {
            throw NullPointerException()
        } else {
            rawName
        }
    }
    val time: DateTime get() {
        val i = stateA + 119
        stateB = i % 128
        return if (i % 2 != 0) {
            rawTime
        } else {
            throw NullPointerException()
        }
    }
    val source: EventSource get() {
        val i = stateB + 43
        stateA = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        val i1 = stateA + 61
        stateB = i1 % 128
        return rawSource
    }
    val target: EventTarget get() {
        val i = stateB + 81
        stateA = i % 128
        val i11 = stateB + 29
        stateA = i11 % 128
        return if (i11 % 2 != 0) {
            throw ArithmeticException("/ by zero")
        } else {
            rawTarget
        }
    }

    override fun equals(other: Any?): Boolean {
        val i = stateA + 83
        stateB = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        } else if (this === other) {
            return true
        }
        if (other !is ScheduledEvent) {
            val i1 = stateB + 59
            stateA = i1 % 128
            return false
        }
        if (rawName != other.rawName) {
            return false
        }
        // Joda DateTime equality also compares chronology and time zone, so the same instant in
        // two zones counts as different.
        if (rawTime != other.rawTime) {
            return false
        }
        if (rawSource != other.rawSource) {
            val i1 = stateB + 15
            stateA = i1 % 128
            return false
        }
        if (rawTarget != other.rawTarget) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val i = stateB + 107
        stateA = i % 128
        // Each partial sum is multiplied by 31 before the next field's hash is added. For field
        // hashes 1, 2, 3 and 4 this gives ((1*31+2)*31+3)*31+4 = 31810. Large values wrap silently
        // in Int arithmetic.
        val result = ((rawName.hashCode() * 31 + rawTime.hashCode()) * 31 + rawSource.hashCode()) * 31 +
            rawTarget.hashCode()
        val i3 = stateB + 123
        stateA = i3 % 128
        if (i3 % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    override fun toString(): String {
        // The four fields are labelled cancelAll, INotificationSideChannel, values and cancel
        // instead of their property names. The time prints in DateTime's ISO-8601 form.
        val s = "findOnlyParamWithoutInjection(cancelAll=" + rawName + ", INotificationSideChannel=" + rawTime +
            ", values=" + rawSource + ", cancel=" + rawTarget + ")"
        val i = stateB + 71
        stateA = i % 128
        return s
    }

    companion object {
        private var stateA = 0
        private var stateB = 1
    }
}
