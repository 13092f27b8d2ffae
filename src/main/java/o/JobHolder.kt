package o

import kotlinx.coroutines.Job

/**
 * A holder for a [Job] that also knows if a job is running.
 */
interface JobHolder {
    /**
     * @return true if job is running, false otherwise
     */
    fun isRunning(): Boolean

    /**
     * @return nullable job
     */
    fun getJob(): Job?
}
