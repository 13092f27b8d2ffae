package o

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** The [AppExecutor] that [SwitchableAppExecutor] starts with: the main looper and one background thread. */
class DefaultAppExecutor : AppExecutor {
    private val mainHandler = Handler(Looper.getMainLooper())
    private val background: Executor = Executors.newSingleThreadExecutor()

    override fun runOnMainThread(runnable: Runnable) {
        mainHandler.post(runnable)
    }

    override fun runOnBackgroundThread(runnable: Runnable) {
        background.execute(runnable)
    }
}
