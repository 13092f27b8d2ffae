package o

/**
 * Runs [worker] when executed.
 */
class PoolTask(@JvmField val worker: PoolWorker) : Runnable {
    /**
     * Delegates to the static PoolWorker.execute; this Runnable holds no state besides worker.
     */
    override fun run() {
        PoolWorker.execute(worker)
    }
}
