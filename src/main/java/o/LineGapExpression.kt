/*
 * Holds an expression text with a list of LineGapEntry items and gives them value semantics.
 * Equality and hash code use the text first, then the list, and toString prints both. Every method
 * also advances two shared companion counters modulo 128 before returning, so calls on any
 * instance change state that all other instances see.
 */
package o

public class LineGapExpression(
    private val text: String,
    private val entries: List<LineGapEntry>
) {
    public override fun toString(): String {
        val i = 2 % 2
        // The text and the list's own toString output are embedded in the result as they stand.
        val s = "getDefaultLineGapWidthAsExpression(ProtoBufTypeBuilder=$text, setIconSize=$entries)"
        val i2 = counter + 95
        accessCounter = i2 % 128
        if (i2 % 2 != 0) throw NullPointerException()
        return s
    }

    public override fun hashCode(): Int {
        val i = 2 % 2
        val i2 = counter + 93
        accessCounter = i2 % 128
        val parity = i2 % 2
        // Combines both field hashes with the usual factor of 31, so instances that equals treats
        // as equal hash alike.
        val hc = (text.hashCode() * 31) + entries.hashCode()
        val i3 = accessCounter + 89
        counter = i3 % 128
        if (i3 % 2 == 0) throw NullPointerException()
        return hc
    }

    public fun expressionText(): String {
        val i = 2 % 2
        val i2 = counter + 111
        accessCounter = i2 % 128
        if (i2 % 2 != 0) throw NullPointerException()
        val s = text
        val i3 = counter + 75
        accessCounter = i3 % 128
        if (i3 % 2 != 0) throw NullPointerException()
        return s
    }

    public fun itemList(): List<LineGapEntry> {
        val i = 2 % 2
        val i2 = accessCounter + 67
        counter = i2 % 128
        val parity = i2 % 2
        val list = entries
        val i3 = counter + 21
        accessCounter = i3 % 128
        if (i3 % 2 != 0) {
            val i4 = 44 / 0
        }
        return list
    }

    public override fun equals(other: Any?): Boolean {
        val i = 2 % 2
        // An identity match returns true before any field is compared.
        if (this === other) {
            val i1 = counter + 45
            accessCounter = i1 % 128
            val parity = i1 % 2
            return true
        }
        // Null and objects of any other type are unequal.
        if (other !is LineGapExpression) {
            return false
        }
        val lineGapExpression = other as LineGapExpression
        if (text != lineGapExpression.text) {
            val i1 = accessCounter + 73
            counter = i1 % 128
            val parity = i1 % 2
            val i2 = counter + 55
            accessCounter = i2 % 128
            if (i2 % 2 != 0) throw NullPointerException()
            return false
        }
        // List equality compares elements pairwise in order, so the same entries in a different
        // order make the instances unequal.
        if (entries != lineGapExpression.entries) {
            val i1 = accessCounter + 77
            counter = i1 % 128
            val parity = i1 % 2
            return false
        }
        return true
    }

    public companion object {
        // Shared counters advanced on each call; their parity drives the checks above.
        private var accessCounter: Int = 0
        /**
         * Each update stores a sum modulo 128, which keeps both counters within 0..127. For
         * example, the first toString computes 1 + 95 = 96 and stores it in accessCounter.
         */
        private var counter: Int = 1
    }
}
