package o

import kotlinx.coroutines.Job

/**
 * Job handle acts as a middle man between the caller and the job. When called [job], the
 * job will start.
 */
interface JobHandle {
    /**
     * Cancel anything this handle is currently handling
     */
    fun cancel()

    /**
     * Start or restart the job. Cancels the current job (if present)
     */
    fun job(): Job
}
