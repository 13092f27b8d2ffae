/*
 * Holds an optional scheduler and job behind SchedulerJobSource: the setters store them,
 * isScheduled delegates to the scheduler and getJob returns the stored job.
 */
package o

import kotlinx.coroutines.Job

class TokenBuffer1 : SchedulerJobSource {
    private var scheduler: UnlimitedIoScheduler? = null
    override fun isScheduled(): Boolean {
        val step = sequenceA + 3
        var counter = step % 128
        sequenceB = counter
        val current = scheduler
        val result: Boolean
        // A null scheduler gives false. Otherwise counter has the parity of sequenceA, since 3 +
        // 99 = 102 is even, so the throw fires only when sequenceA is odd; from the initial 0
        // counter is 102 and the call returns.
        if (current != null) {
            counter += 99
            sequenceA = counter % 128
            if (counter % 2 != 0) {
                current.isScheduled()
                throw NullPointerException()
            }
            result = current.isScheduled()
        } else {
            result = false
        }
        return result
    }

    fun setScheduler(scheduler: UnlimitedIoScheduler?) {
        val counter = sequenceA
        sequenceB = (counter + 91) % 128
        this.scheduler = scheduler
        sequenceB = (counter + 75) % 128
    }

    private var job: Job? = null
    override fun getJob(): Job? {
        val step = sequenceB + 53
        sequenceA = step % 128
        val value = job
        // next has the parity of sequenceB, since 53 + 125 = 178 is even, so the throw fires only
        // when sequenceB is even; from the initial 1 next is 179.
        val next = sequenceA + 125
        sequenceB = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    fun setJob(job: Job?) {
        val step = sequenceA + 5
        sequenceB = step % 128
        this.job = job
        sequenceA = (sequenceB + 75) % 128
    }

    companion object {
        // Call counters; their parity selects the branches above.
        private var sequenceA: Int = 0
        private var sequenceB: Int = 1
    }
}
