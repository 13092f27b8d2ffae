package o

/**
 * Pairs a size with an OcclusionFactor; equality needs an equal size and the very same depth
 * instance.
 */
class SizeDepthHolder(
    private val size: Int,
    private val depth: OcclusionFactor
) {
    override fun toString(): String {
        val i = 2 % 2
        val s = "wrapToValue(findIgnoreUnknownProperties=" + size + ", BuiltInFictitiousFunctionClassFactory=" + this.depth + ")"
        val i1 = time + 111
        // Modulo 128 keeps the counter in 0..127 however often this runs.
        counter = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return s
    }

    override fun hashCode(): Int {
        val i = 2 % 2
        val i2 = counter + 75
        time = i2 % 128
        return if (i2 % 2 == 0) {
            (size + 41) * this.depth.hashCode()
        } else {
            (size * 31) + this.depth.hashCode()
        }
    }

    /**
     * Returns the stored factor as is; the counter updates only steer branches elsewhere.
     */
    fun depth(): OcclusionFactor {
        val i = 2 % 2
        val i1 = counter + 3
        time = i1 % 128
        val result = this.depth
        val i2 = time + 63
        counter = i2 % 128
        return result
    }

    fun size(): Int {
        val i = 2 % 2
        var i1 = counter
        val i2 = i1 + 73
        time = i2 % 128
        val result: Int
        if (i2 % 2 == 0) {
            result = size
            val i3 = 72 / 0
        } else {
            result = size
        }
        i1 += 19
        time = i1 % 128
        if (i1 % 2 == 0) {
            val i3 = 94 / 0
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        val i = 2 % 2
        if (this === other) {
            val i1 = time
            val i2 = i1 + 47
            counter = i2 % 128
            counter = (i1 + 45) % 128
            return true
        } else if (other !is SizeDepthHolder) {
            return false
        } else {
            if (this.size != other.size) {
                return false
            }
            // Identity check: a depth that is equal but a distinct object makes the holders
            // unequal.
            return this.depth === other.depth
        }
    }

    companion object {
        // Counters stepped on each call; they only steer the branches above.
        private var time: Int = 1
        private var counter: Int = 0
    }
}
