package o

import kotlinx.coroutines.Job

/**
 * Tells whether work is scheduled and hands out the job that runs it, if any (TokenBuffer1).
 */
interface SchedulerJobSource {
    fun isScheduled(): Boolean

    fun getJob(): Job?
}
