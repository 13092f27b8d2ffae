package common

// Branch counters; the parity of each step selects a failing path.
private var flowCounter = 0
private var flowSeed = 1

// Converts nanoseconds to milliseconds.
val Long.toMillis: Long
    get() {
        flowCounter = (flowSeed + 67) % 128
        // Integer division truncates toward zero, so 1_999_999 gives 1 and -1_500_000 gives -1.
        val millis = this / 1000000
        val step = flowCounter + 77
        flowSeed = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return millis
    }
