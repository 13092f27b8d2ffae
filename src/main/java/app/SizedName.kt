/*
 * Pairs a name string with an integer size and gives them value semantics: equals compares both
 * fields, hashCode combines them, and name() and size() expose them. Without an explicit size, the
 * companion's defaultSize picks one from the shared counters, so defaults can differ between
 * constructions. Most methods also step the companion's cycleCount and cycleIndex, which stay in
 * 0..127 through % 128.
 */
package app

/**
 * The default argument is evaluated on each construction, so every SizedName built without a size
 * calls defaultSize again.
 */
class SizedName(private val name: String, private val size: Int = defaultSize()) {

    override fun toString(): String {
        val i = 2 % 2
        val s = "AbstractBinaryClassAnnotationLoaderWhenMappings(accessgetALLcp=" + name +
                ", ProtoBufTypeBuilder=" + size + ")"
        val i1 = cycleIndex + 89
        cycleCount = i1 % 128
        if (i1 % 2 == 0) {
            val i2 = 82 / 0
        }
        return s
    }

    /**
     * For name "a" (hash 97) and size 100 the result is 97 * 31 + 100 = 3107.
     */
    override fun hashCode(): Int {
        val i = 2 % 2
        val i1 = cycleIndex + 9
        cycleCount = i1 % 128
        // The hash is always name.hashCode() * 31 + size.
        val i2 = name.hashCode() * 31 + size
        val i3 = cycleIndex + 15
        cycleCount = i3 % 128
        val i4 = i3 % 2
        return i2
    }

    fun size(): Int {
        val i = 2 % 2
        val i1 = cycleCount + 15
        val i2 = i1 % 128
        cycleIndex = i2
        val i3 = i1 % 2
        // The stored size is returned as is; the surrounding lines only move cycleIndex and
        // cycleCount.
        val i4 = size
        val i5 = i2 + 105
        cycleCount = i5 % 128
        val i6 = i5 % 2
        return i4
    }

    fun name(): String {
        val i = 2 % 2
        var i1 = cycleCount
        val i2 = i1 + 27
        cycleIndex = i2 % 128
        val value: String
        if (i2 % 2 != 0) {
            value = name
            val i3 = 10 / 0
        } else {
            value = name
        }
        i1 += 57
        cycleIndex = i1 % 128
        val i3 = i1 % 2
        return value
    }

    override fun equals(other: Any?): Boolean {
        val i = 2 % 2
        if (this === other) {
            return true
        }
        if (other !is SizedName) {
            val i1 = cycleCount + 93
            cycleIndex = i1 % 128
            val i2 = i1 % 2
            return false
        }
        if (name != other.name) {
            val i1 = cycleIndex + 83
            cycleCount = i1 % 128
            val i2 = i1 % 2
            return false
        }
        // Size is compared last, and a size mismatch returns false without touching the counters,
        // unlike the two earlier false paths.
        if (size != other.size) {
            return false
        }
        val i1 = cycleIndex + 47
        cycleCount = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return true
    }

    companion object {
        // Counters that steer the branches in this class.
        private var cycleCount = 1
        private var cycleIndex = 0

        // Default for the size: 100 or 66, depending on the counter state.
        private fun defaultSize(): Int {
            // From the initial state, cycleCount 1 gives i2 = 78, which is even, so the size is
            // 100; cycleIndex becomes 78 and cycleCount becomes (78 + 121) % 128 = 71.
            val i2 = cycleCount + 77
            var i3 = i2 % 128
            cycleIndex = i3
            val size = if (i2 % 2 != 0) 66 else 100
            i3 += 121
            cycleCount = i3 % 128
            if (i3 % 2 != 0) {
                val i4 = 2 % 2
            }
            return size
        }
    }
}
