/*
 * Runs work on a background executor or on the main thread, creating the main-thread Handler
 * lazily on the first postToMain.
 */
package o

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * With the default argument, each instance gets its own pool of four threads.
 */
internal class HandlerExecutor(
    private val worker: Executor = Executors.newFixedThreadPool(4)
) : MainThreadExecutor {

    @Volatile
    private var handler: Handler? = null

    override fun postToMain(runnable: Runnable) {
        if (handler == null) {
            synchronized(this) {
                // The volatile field plus this second check inside the lock mean concurrent first
                // calls create exactly one handler, and every thread sees it.
                if (handler == null) {
                    handler = createMainHandler(Looper.getMainLooper())
                }
            }
        }
        handler?.post(runnable)
    }

    override fun execute(runnable: Runnable) {
        worker.execute(runnable)
    }

    private fun createMainHandler(looper: Looper): Handler {
        return setPoolLengthUnit.Vw_(looper)
    }
}
