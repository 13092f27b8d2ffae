/*
 * Every runnable is passed to whichever executor is in current at the time of the call, so callers
 * can swap that executor later.
 */
package o

/** Forwards work to the executor currently set in [current]. */
class SwitchableAppExecutor constructor(executor: AppExecutor) : AppExecutor {
    private val delegate: AppExecutor = executor
    @JvmField
    var current: AppExecutor = executor
    override fun runOnMainThread(runnable: Runnable) {
        current.runOnMainThread(runnable)
    }

    override fun runOnBackgroundThread(runnable: Runnable) {
        current.runOnBackgroundThread(runnable)
    }

    companion object {
        @Volatile private var instance: SwitchableAppExecutor? = null
        @JvmStatic
        fun getInstance(): SwitchableAppExecutor {
            // The volatile read skips the lock once an instance exists. The second check inside
            // the lock means two racing threads still create only one instance, backed by a
            // DefaultAppExecutor.
            return instance ?: synchronized(lock = this) {
                instance ?: DefaultAppExecutor()
                    .let { SwitchableAppExecutor(it) }
                    .also { instance = it }
            }
        }
    }
}
