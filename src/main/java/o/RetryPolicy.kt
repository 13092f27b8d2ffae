/*
 * Decides whether a failed operation may be retried by testing the throwable against four failure
 * kinds.
 */
package o

class RetryPolicy {
    fun shouldRetry(throwable: Throwable): Boolean {
        // sequenceA is never written here, so step is always 109, odd, and this branch is skipped.
        val step = sequenceA + 109
        sequenceB = step % 128
        if (step % 2 == 0) {
            isNetworkFailure(throwable)
            throw NullPointerException()
        }

        // Retry is allowed only when the throwable is none of network failure, timeout,
        // unauthorized or client error; any one match returns false.
        if (!isNetworkFailure(throwable) && !isTimeout(throwable)) {
            val unauthorized = isUnauthorized(throwable)
            if (!unauthorized) {
                val next = sequenceA + 99
                sequenceB = next % 128
                if (!isClientError(throwable)) {
                    val last = sequenceA + 107
                    sequenceB = last % 128
                    return true
                }
            }
        }
        return false
    }

    companion object {
        // Call counters; their parity selects the branch above.
        private var sequenceA: Int = 0
        private var sequenceB: Int = 1
    }
}
