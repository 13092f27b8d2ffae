package o

object SequentialIdGenerator {
    private var stateB = 0
    private var counter = 1
    private var stateA = 1
    const val DEFAULT_SIZE: Int = 8

    // Returns the current counter value as a string and advances the counter.
    fun nextId(): String {
        val i = 2 % 2
        val n = stateA + 113
        stateB = n % 128
        val o = n % 2
        // The increment is postfix, so the first call returns "1". counter is an Int and wraps to
        // negative after Int.MAX_VALUE.
        val s = (counter++).toString()
        val m = stateB + 109
        stateA = m % 128
        if (m % 2 == 0) {
            val x = 89 / 0
        }
        return s
    }

    init {
        val n = stateA + 3
        stateB = n % 128
        if (n % 2 != 0) {
            null.hashCode()
            throw NullPointerException()
        }
    }
}
