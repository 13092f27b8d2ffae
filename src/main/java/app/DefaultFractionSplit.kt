/*
 * Supplies three fixed fractions through the FractionSplit interface: 0.15 for start, 0.15 for end
 * and 0.7 for center, which together sum to 1.0. Each getter returns its constant field and also
 * advances the shared cycleIndex and cycleCount counters, each kept in 0..127 by % 128.
 */
package app

internal object DefaultFractionSplit : FractionSplit {
    // Counters that steer the branches in this object.
    private var cycleIndex = 0
    private var cycleCount = 1
    /**
     * start and end are equal, so the center share sits symmetrically between two equal margins.
     */
    private val start = 0.15f
    private val end = 0.15f
    private val center = 0.7f

    init {
        val i = cycleIndex + 59
        // At load, cycleCount becomes (0 + 59) % 128 = 59.
        cycleCount = i % 128
        val i1 = i % 2
    }

    override fun endFraction(): Float {
        val i = 2 % 2
        val count = cycleCount
        val i1 = count + 1
        // With cycleCount at 59, cycleIndex becomes 60 here and 92 a few lines later.
        cycleIndex = i1 % 128
        val i2 = i1 % 2
        val f = end
        val i3 = count + 33
        cycleIndex = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return f
    }

    override fun centerFraction(): Float {
        val i = 2 % 2
        val count = cycleCount
        val i1 = count + 101
        cycleIndex = i1 % 128
        val i2 = i1 % 2
        val f = center
        val i3 = count + 23
        cycleIndex = i3 % 128
        if (i3 % 2 != 0) {
            val i4 = 38 / 0
        }
        return f
    }

    override fun startFraction(): Float {
        val i = 2 % 2
        val i1 = cycleIndex + 59
        val i2 = i1 % 128
        cycleCount = i2
        val i3 = i1 % 2
        val f = start
        val i4 = i2 + 37
        cycleIndex = i4 % 128
        if (i4 % 2 != 0) {
            val i5 = 25 / 0
        }
        return f
    }
}
