package app

class FixedNameSource(private val nameValue: String) : NameSource() {

    /**
     * Always returns the name given at construction. counterB is even here, so nothing is thrown.
     */
    override fun getName(): String {
        counterB = (counterA + 21) % 128
        if (counterB % 2 != 0) {
            throw NullPointerException()
        }
        counterA = (counterB + 113) % 128
        return nameValue
    }

    companion object {
        // Bookkeeping counters: counterA stays odd and counterB even, so the guarded throw never runs.
        private var counterA = 1

        private var counterB = 0
    }
}
