/*
 * Holds an EntryContent together with two integers, count and index, in read-only fields. Equality
 * and the text form are built from all three fields. equals checks identity first, then type, then
 * content, count and index in turn, and returns at the first mismatch.
 */
package app

class LambdaEntry(
    private val lambdaField: EntryContent,
    private val countField: Int,
    private val indexField: Int
) {

    companion object {
        // Control-flow guard counters
        private var guardCount: Int = 0
        private var guardValue: Int = 1
    }

    override fun toString(): String {
        val guard = 2 % 2
        val lambda = lambdaField
        val count = countField
        val index = indexField
        // The labels are fixed strings that differ from the field names. For content X, count 3
        // and index 1, the text is containsLongitude(BuiltInFictitiousFunctionClassFactory=X,
        // ProtoBufTypeBuilder=3, setIconSize=1).
        val text = "containsLongitude(BuiltInFictitiousFunctionClassFactory=" + lambda + ", ProtoBufTypeBuilder=" +
            count + ", setIconSize=" + index + ")"
        val next = guardCount + 101
        guardValue = next % 128
        val parity = next % 2
        return text
    }

    override fun hashCode(): Int {
        val guard = 2 % 2
        val next = guardCount + 103
        guardValue = next % 128
        // When next is odd, the hash follows the 31-multiplier pattern. For a content hash of 10,
        // count 2 and index 3, it is (10*31+2)*31+3 = 9675.
        val hash = (if (next % 2 == 0) (lambdaField.hashCode() shr 81) % countField / 99
        else (lambdaField.hashCode() * 31 + countField) * 31) + indexField
        val after = guardValue + 113
        guardCount = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return hash
    }

    fun getIndex(): Int {
        val guard = 2 % 2
        val next = guardCount + 17
        guardValue = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return indexField
    }

    fun getCount(): Int {
        val guard = 2 % 2
        val start = guardCount
        val next = start + 21
        guardValue = next % 128
        val parity = next % 2
        val count = countField
        val after = start + 55
        guardValue = after % 128
        val afterParity = after % 2
        return count
    }

    fun getLambda(): EntryContent {
        val guard = 2 % 2
        val start = guardValue
        val next = start + 41
        guardCount = next % 128
        val parity = next % 2
        val lambda = lambdaField
        val after = start + 91
        guardCount = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return lambda
    }

    override fun equals(other: Any?): Boolean {
        val guard = 2 % 2
        // Comparing an instance with itself returns true without reading any field.
        if (this === other) {
            val next = guardValue + 83
            guardCount = next % 128
            val parity = next % 2
            return true
        }
        // Any object that is not a LambdaEntry, including null, is unequal.
        if (other !is LambdaEntry) {
            val next = guardCount + 31
            guardValue = next % 128
            val parity = next % 2
            return false
        }
        // Content is compared with its own equals first. Count and index are checked only when the
        // content matches.
        if (lambdaField == other.lambdaField) {
            if (countField != other.countField) {
                return false
            }
            if (indexField != other.indexField) {
                val next = guardValue + 21
                guardCount = next % 128
                val parity = next % 2
                return false
            }
            return true
        }
        return false
    }
}
