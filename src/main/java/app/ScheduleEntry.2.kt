/*
 * Pairs a string tag with a scheduled class and gives value equality over both fields. The getter
 * and each override also advance the shared companion counters, which never affect the values they
 * return.
 */
package app

import com.calmevan.schedule.core.common.api.ScheduledClasses

class ScheduleEntry(@JvmField val tag: String, private val entryClass: ScheduledClasses.ScheduledClass) {

    val scheduledClass: ScheduledClasses.ScheduledClass
        get() {
            // Each read adds 68 to evenCounter modulo 128, for example 0 becomes 68, so it stays
            // even.
            val step = evenCounter + 37
            val rest = step % 128
            stepCounter = rest
            val next = rest + 31
            evenCounter = next % 128
            return entryClass
        }

    public override fun toString(): String {
        val text = "lastIndexOfdefault(ProtoBufTypeBuilder=" + this.tag + ", BuiltInFictitiousFunctionClassFactory=" + this.entryClass + ")"
        val next = evenCounter + 1
        stepCounter = next % 128
        return text
    }

    override fun hashCode(): Int {
        stepCounter = (evenCounter + 63) % 128
        // Combines both field hashes with the usual 31 multiplier, so entries that are equal by
        // equals also hash equally.
        val result = this.tag.hashCode() * 31 + this.entryClass.hashCode()
        val next = evenCounter + 1
        stepCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    public override fun equals(other: Any?): Boolean {
        var base = evenCounter
        val step = base + 111
        var rest = step % 128
        stepCounter = rest
        if (this === other) {
            base += 69
            stepCounter = base % 128
            return true
        }
        // Null or any other type falls through to false, and two entries are equal only when both
        // tag and entryClass match.
        if (other is ScheduleEntry) {
            if (this.tag != other.tag) {
                return false
            }
            if (this.entryClass != other.entryClass) {
                val current = evenCounter
                stepCounter = (current + 59) % 128
                stepCounter = (current + 25) % 128
                return false
            }
            return true
        }
        // Net change to evenCounter is +176 modulo 128, for example 0 becomes 48, which keeps it
        // even.
        rest += 65
        evenCounter = rest % 128
        return false
    }

    companion object {
        // evenCounter only ever changes by even amounts, so the throwing branches are never taken.
        private var evenCounter: Int = 0
        private var stepCounter: Int = 1
    }
}
