package o

/** Runs work on the main thread or on a background thread (used by [SwitchableAppExecutor]). */
interface AppExecutor {
    fun runOnMainThread(runnable: Runnable)

    fun runOnBackgroundThread(runnable: Runnable)
}
