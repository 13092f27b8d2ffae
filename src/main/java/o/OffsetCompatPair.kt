/*
 * Holds a StartPhase together with an optional PhaseDetail, defaulting to PRE_START and null. Both
 * fields are read-only after construction. The two properties return these fields directly, and
 * equals, hashCode and toString are all built from the same two fields, so two holders with
 * matching fields compare and hash alike.
 */
package o

public class OffsetCompatPair(
    private val offsetField: StartPhase = run {
        val i1 = counter + 37
        sequence = i1 % 128
        val i2 = i1 % 2
        StartPhase.PRE_START
    },
    private val compatField: PhaseDetail? = run {
        val i1 = sequence + 13
        counter = i1 % 128
        val i2 = i1 % 2
        null
    }
) {

    public val offset: StartPhase
        get() {
            val i = 2 % 2
            val i2 = sequence + 63
            counter = i2 % 128
            val i3 = i2 % 2
            val current = offsetField
            val i4 = counter + 81
            sequence = i4 % 128
            val i5 = i4 % 2
            return current
        }

    public val compat: PhaseDetail?
        get() {
            val i = 2 % 2
            val i2 = sequence + 11
            counter = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            return compatField
        }

    public override fun toString(): String {
        val i = 2 % 2
        val offsetValue = offsetField
        val compatValue = compatField
        // Prints offset and compat under the literal labels written here, not under their property
        // names.
        val text = "handleRequestCurrentPermissionForRequestRequiredPermissionslambda23(findIgnoreUnknownProperties=$offsetValue, ProtoBufTypeBuilder=$compatValue)"
        val i2 = sequence + 119
        counter = i2 % 128
        val i3 = i2 % 2
        return text
    }

    public override fun hashCode(): Int {
        val i = 2 % 2
        val hashCode = offsetField.hashCode()
        // Combines the two fields with multiplier 31, and a null compat counts as 0; for example,
        // an offset hash of 5 with a null compat gives 5*31+0 = 155.
        val hashCode2: Int = if (compatField == null) {
            val i3 = sequence + 31
            counter = i3 % 128
            val i4 = i3 % 2
            val i5 = sequence + 107
            counter = i5 % 128
            val i6 = i5 % 2
            0
        } else {
            compatField.hashCode()
        }
        return hashCode * 31 + hashCode2
    }

    public override fun equals(other: Any?): Boolean {
        val i = 2 % 2
        if (this === other) {
            val i2 = counter + 39
            sequence = i2 % 128
            val i3 = i2 % 2
            return true
        }
        if (other !is OffsetCompatPair) {
            val i4 = sequence + 77
            counter = i4 % 128
            return i4 % 2 != 0
        }
        // Offsets are compared by reference rather than by equals, which matches value equality
        // only when each StartPhase value is a single shared instance, such as an enum constant.
        if (offsetField !== other.offsetField) {
            val i5 = sequence + 11
            counter = i5 % 128
            return i5 % 2 != 0
        }
        // compat is compared with equals, so two nulls are equal and a null never equals a
        // non-null detail.
        if (compatField != other.compatField) {
            val i6 = sequence + 47
            counter = i6 % 128
            val i7 = i6 % 2
            return false
        }
        return true
    }

    internal companion object {
        private var sequence: Int = 1
        private var counter: Int = 0
    }
}
