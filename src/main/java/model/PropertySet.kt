/*
 * Holds four integers, a PropertyGroup and a MetricLabel as one immutable value, exposes each
 * through a getter, and defines equality, hashing and text form over all six. Every getter and
 * each of equals, hashCode and toString also advances tickA and tickB in the companion object.
 * That pair is shared by every PropertySet, so its values depend on the order of all earlier calls
 * on any instance.
 */
package model

/**
 * All six values are fixed at construction and there is no setter, so every getter keeps returning
 * the same value for the life of the object.
 */
class PropertySet(
    private val firstValue: Int,
    private val secondValue: Int,
    private val thirdValue: Int,
    private val fourthValue: Int,
    private val groupValue: PropertyGroup,
    private val labelValue: MetricLabel
) {

    val first: Int
        get() {
            // Each step keeps the counter in 0..127 through % 128. For example, with tickB at 0,
            // tickA becomes 45.
            val next = tickB + 45
            tickA = next % 128
            val result = firstValue
            if (next % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            return result
        }

    val second: Int
        get() {
            // Reads tickA and writes tickB, then reads tickB and writes tickA, so one call moves
            // both counters in turn.
            val first = tickA + 99
            tickB = first % 128
            val result = secondValue
            if (first % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            val next = tickB + 49
            tickA = next % 128
            if (next % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            return result
        }

    val third: Int
        get() {
            val first = tickB + 103
            tickA = first % 128
            val result = thirdValue
            val second = tickB + 51
            tickA = second % 128
            if (second % 2 == 0) {
                60 / 0
            }
            return result
        }

    val fourth: Int
        get() {
            val next = tickA + 109
            tickB = next % 128
            val result = fourthValue
            if (next % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            return result
        }

    val group: PropertyGroup
        get() {
            val first = tickB + 57
            tickA = first % 128
            val result = groupValue
            val second = tickB + 83
            tickA = second % 128
            if (second % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            return result
        }

    val label: MetricLabel
        get() {
            val first = tickA + 37
            tickB = first % 128
            val result = labelValue
            val second = tickA + 49
            tickB = second % 128
            if (second % 2 != 0) {
                35 / 0
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        val first = tickA + 45
        tickB = first % 128
        if (this === other) {
            val next = tickB + 57
            tickA = next % 128
            return next % 2 != 0
        }
        // Only another PropertySet can match. The checks below compare the fields in declaration
        // order and return false at the first difference.
        if (other !is PropertySet) {
            return false
        }
        if (firstValue != other.firstValue) {
            return false
        }
        if (secondValue != other.secondValue) {
            val next = tickA + 95
            tickB = next % 128
            return false
        }
        if (thirdValue != other.thirdValue) {
            return false
        }
        if (fourthValue != other.fourthValue) {
            return false
        }
        // Group and label are compared with their own equals, so those types decide when two
        // PropertySets count as the same.
        if (groupValue != other.groupValue) {
            return false
        }
        return labelValue == other.labelValue
    }

    override fun hashCode(): Int {
        val first = tickA + 49
        tickB = first % 128
        // Folds the six fields in order with multiplier 31, and Int overflow simply wraps. For
        // example, first to fourth values 1, 2, 3, 4 give ((1*31+2)*31+3)*31+4 = 31810, and then
        // the group and label hashes are folded in.
        val hash = ((((firstValue * 31 + secondValue) * 31 + thirdValue) * 31 + fourthValue) * 31 +
                groupValue.hashCode()) * 31 + labelValue.hashCode()
        val second = tickB + 41
        tickA = second % 128
        if (second % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return hash
    }

    override fun toString(): String {
        // Lists the six fields in constructor order, e.g. 1, 2, 3, 4 give
        // findAndAddVirtualProperties(valueOf=1, values=2, cancel=3, asBinder=4, …).
        val result = "findAndAddVirtualProperties(valueOf=" + firstValue + ", values=" + secondValue +
                ", cancel=" + thirdValue + ", asBinder=" + fourthValue + ", INotificationSideChannel=" +
                groupValue + ", cancelAll=" + labelValue + ")"
        val next = tickB + 113
        tickA = next % 128
        return result
    }

    // Scrambling counters; the parity of each step decides whether a trap branch runs.
    companion object {
        private var tickB = 0
        private var tickA = 1
    }
}
