/*
 * Pairs a journal snapshot with a result buffer in one value object whose equality and hash code
 * combine both parts.
 */
package o

class DebugPair(val diff: JournalSnapshot, val buffer: ResultBuffer) {
    override fun toString(): String =
        "toStringDebugkotlinx_coroutines_core(setIconSize=$diff, findIgnoreUnknownProperties=$buffer)"

    /**
     * Equal pairs share the same snapshot hash and the same buffer instance, so they always
     * produce matching hash codes.
     */
    override fun hashCode(): Int = diff.hashCode() * 31 + buffer.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DebugPair) return false
        // The buffer is compared by identity, the snapshot by value.
        return diff == other.diff && buffer === other.buffer
    }
}
