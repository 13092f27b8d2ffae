/*
 * Models a year-less calendar day as a sealed family of entries. Basic, Simple, Named and Wrapped
 * each keep their own copy of the MonthDay and return it from currentDay. Every currentDay
 * override also updates counters in its own companion, so the base class and each subclass have
 * separate counter pairs. Named adds a label and defines equality, hashing and text over the day
 * and the label.
 */
package app

import org.joda.time.MonthDay

sealed class DayEntry (private val day : MonthDay) {

    /**
     * Returns the stored day. sequenceB is never assigned in this companion, so it stays 1:
     * sequenceA becomes 102 and then 90, and because 90 is even the branch is skipped.
     */
    open fun currentDay(): MonthDay {
        val i = 2 % 2
        val sequenceB1 = sequenceB
        val i1 = sequenceB1 + 101
        sequenceA = i1 % 128
        val i2 = i1 % 2
        val day1 = day
        val i3 = sequenceB1 + 89
        sequenceA = i3 % 128
        if (i3 % 2 != 0) {
            val i4 = 90 / 0
        }
        return day1
    }

    // Counters that are updated on every access
    companion object {
        private var sequenceA = 0
        private var sequenceB = 1
    }

    class Basic(day : MonthDay) : DayEntry(day) {

        companion object {
            private var sequenceA = 1
            private var sequenceB = 0
        }

        /**
         * Subclasses keep their own copy of the day because the base property is private and
         * cannot be read here.
         */
        private val held = day
        /**
         * sequenceB stays 0 here, so 0 + 95 = 95 is odd and held is returned.
         */
        override fun currentDay(): MonthDay {
            val i = 2 % 2
            val sequenceB1 = sequenceB
            val i1 = sequenceB1 + 31
            sequenceA = i1 % 128
            val i2 = i1 % 2
            val day1 = held
            val i3 = sequenceB1 + 95
            sequenceA = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            return day1
        }
    }

    class Simple(day : MonthDay) : DayEntry(day) {

        companion object {
            private var sequenceA = 1
            private var sequenceB = 0
        }

        private val held = day
        /**
         * With sequenceB at 0, 121 is odd, so i2 is 1 and held is returned.
         */
        override fun currentDay(): MonthDay {
            val i = 2 % 2
            val i1 = sequenceB + 121
            sequenceA = i1 % 128
            val i2 = i1 % 2
            val day1 = held
            if (i2 == 0) {
                val i3 = 64 / 0
            }
            return day1
        }
    }

    class Named(day : MonthDay, @JvmField val label: String) : DayEntry(day) {

        companion object {
            private var sequenceA = 0
            private var sequenceB = 1
        }

        private val held = day
        /**
         * sequenceB stays 1, so 106 and then 56 are both even, and held is returned.
         */
        override fun currentDay(): MonthDay {
            val i = 2 % 2
            var sequenceB1 = sequenceB
            val i1 = sequenceB1 + 105
            sequenceA = i1 % 128
            if (i1 % 2 != 0) {
                (null as Any).hashCode()
                throw NullPointerException()
            }
            val day1 = held
            sequenceB1 += 55
            sequenceA = sequenceB1 % 128
            if (sequenceB1 % 2 != 0) {
                val i2 = 75 / 0
            }
            return day1
        }

        /**
         * With sequenceB at 1, 52 is even, so the hash is held.hashCode() * 31 + label.hashCode().
         * This uses the same two fields that equals compares.
         */
        override fun hashCode(): Int {
            val i = 2 % 2
            val i1 = sequenceB + 51
            sequenceA = i1 % 128
            val i2 = if (i1 % 2 != 0) held.hashCode() shl 24 shl label.hashCode()
            else held.hashCode() * 31 + label.hashCode()
            val i3 = sequenceB + 57
            sequenceA = i3 % 128
            val i4 = i3 % 2
            return i2
        }

        /**
         * For the same instance the result is true, because 1 + 109 = 110 is even. Any other
         * object matches only if it is a Named whose day and label are both equal.
         */
        override fun equals(other: Any?): Boolean {
            val i = 2 % 2
            if (this === other) {
                val i1 = sequenceB + 109
                sequenceA = i1 % 128
                return i1 % 2 == 0
            }
            if (other !is Named) {
                return false
            }
            val size = other
            if (held != size.held) {
                val i1 = sequenceB + 37
                sequenceA = i1 % 128
                val i2 = i1 % 2
                return false
            }
            return !(!(label == size.label))
        }

        override fun toString(): String {
            val i = 2 % 2
            val day1 = held
            val label1 = label
            val s = "setIconSize(findIgnoreUnknownProperties=" + day1 + ", ProtoBufTypeBuilder=" + label1 + ")"
            val i1 = sequenceB + 21
            sequenceA = i1 % 128
            val i2 = i1 % 2
            return s
        }
    }

    class Wrapped(day : MonthDay) : DayEntry(day) {

        companion object {
            private var sequenceA = 1
            private var sequenceB = 0
        }

        private val held = day
        /**
         * Reverses the roles of the counters by reading sequenceA and writing sequenceB. sequenceA
         * stays 1, so 78 is even and held is returned.
         */
        override fun currentDay(): MonthDay {
            val i = 2 % 2
            val i1 = sequenceA
            val i2 = i1 + 29
            sequenceB = i2 % 128
            val i3 = i2 % 2
            val day1 = held
            val i4 = i1 + 77
            sequenceB = i4 % 128
            if (i4 % 2 != 0) {
                (null as Any).hashCode()
                throw NullPointerException()
            }
            return day1
        }
    }
}
