package o

/**
 * Keeps the first candidate once its area reaches 921600, otherwise takes the second.
 */
internal object PreferLargeSizeComparator : Function2<Candidate, Candidate, Candidate> {

    // Counters stepped on each call; their parity guards the NullPointerException branches.
    private var counterA: Int = 0
    private var counterB: Int = 1

    init {
        // 0 + 13 = 13 is odd, so initialization does not throw.
        counterB = (counterA + 13) % 128
        if (counterB % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(maximum: Candidate, current: Candidate): Candidate {
        counterB = (counterA + 39) % 128
        val candidate = pick(maximum, current)
        // counterA advances by 99 + 113 = 212, which keeps it even, so counterB in pick stays odd.
        counterA = (counterB + 113) % 128
        return candidate
    }

    fun pick(maximum: Candidate, current: Candidate): Candidate {
        counterB = (counterA + 99) % 128
        if (counterB % 2 == 0) {
            area(maximum.source())
            throw NullPointerException()
        }
        // An area of exactly 921600 keeps maximum.
        if (area(maximum.source()) >= 921600) {
            counterA = (counterB + 15) % 128
            return maximum
        }
        return current
    }

}
