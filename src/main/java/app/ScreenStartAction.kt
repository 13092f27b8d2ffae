package app

class ScreenStartAction @InjectConstructor constructor(
    private val screenStarter: ScreenStarter
) {

    /**
     * start() runs on both branches, before any throw.
     */
    fun refresh() {
        val i = seqB + 93
        seqA = i % 128
        if (i % 2 == 0) {
            this.screenStarter.start()
            throw NullPointerException()
        }
        this.screenStarter.start()
    }

    companion object {
        // Rolling call counters; their parity picks the branch taken above.
        private var seqA = 1
        private var seqB = 0
    }
}
