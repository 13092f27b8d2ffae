/*
 * Holds a pair of character sequences and gives them equality, hashing and a text form. Each
 * accessor and override also advances two counters in the companion object, which every instance
 * shares. The parity of those counters decides some results, so outcomes depend on the order of
 * calls across all instances.
 */
package o

class SignedPair(private val firstSeq: CharSequence, private val secondSeq: CharSequence) {
    /**
     * @return The first [CharSequence].
     */
    val first: CharSequence
        get() {
            val i = 2 % 2
            val i2 = iconSizeCounter + 5
            val i3 = i2 % 128
            accessCounter = i3
            val sequence = if (i2 % 2 == 0) {
                val i5 = 91 / 0
                firstSeq
            }
            else firstSeq
            val i4 = i3 + 31
            iconSizeCounter = i4 % 128
            val i1 = i4 % 2
            return sequence
        }

    /**
     * @return The second [CharSequence].
     */
    val second: CharSequence
        get() {
            val i = 2 % 2
            // Both writes to iconSizeCounter come from the same snapshot of accessCounter, and
            // only the second is kept. With accessCounter at 1, i1 is 8, so the value is returned.
            val counter = accessCounter
            val i2 = counter + 43
            iconSizeCounter = i2 % 128
            val i3 = i2 % 2
            val secondValue = secondSeq
            val i1 = counter + 7
            iconSizeCounter = i1 % 128
            val i4 = i1 % 2
            if (i4 != 0) {
                throw NullPointerException()
            }
            return secondValue
        }

    override fun hashCode(): Int {
        val i = 2 % 2
        val i2 = iconSizeCounter
        val i3 = i2 + 31
        accessCounter = i3 % 128
        // The combining formula depends on the shared counter. With iconSizeCounter at 0, i3 is
        // 31, which is odd, giving firstSeq.hashCode() * 31 + secondSeq.hashCode().
        val i1: Int = if (i3 % 2 == 0) (firstSeq.hashCode() + 27) * secondSeq.hashCode()
        else firstSeq.hashCode() * 31 + secondSeq.hashCode()
        val i4 = i2 + 11
        accessCounter = i4 % 128
        val i5 = i4 % 2
        return i1
    }

    override fun equals(other: Any?): Boolean {
        val i = 2 % 2
        val iconCopy = iconSizeCounter
        val i2 = iconCopy + 7
        accessCounter = i2 % 128
        val i3 = i2 % 2
        // Each early return takes its Boolean from the parity of iconSizeCounter. At 0, identity
        // yields true because 9 is odd, a non-SignedPair yields false because 37 is odd, and a
        // different firstSeq yields false because 55 is odd.
        if (this === other) {
            val i1 = iconCopy + 9
            accessCounter = i1 % 128
            return i1 % 2 != 0
        }
        if (other !is SignedPair) {
            val i5 = iconCopy + 37
            accessCounter = i5 % 128
            return i5 % 2 == 0
        }
        if (firstSeq != other.firstSeq) {
            val i6 = iconCopy + 55
            accessCounter = i6 % 128
            return i6 % 2 == 0
        }
        // The stored sequences are compared with their own equals, so equal contents may not match
        // when the CharSequence types differ.
        if (secondSeq != other.secondSeq)
            return false
        return true
    }

    override fun toString(): String {
        val i = 2 % 2
        val annotation = "isSigned(accessgetALLcp=" + firstSeq + ", findIgnoreUnknownProperties=" + secondSeq + ")"
        val i2 = iconSizeCounter
        val i3 = i2 + 113
        accessCounter = i3 % 128
        val i1 = i3 % 2
        return annotation
    }
    companion object {
        private var accessCounter = 1
        private var iconSizeCounter = 0
    }
}
