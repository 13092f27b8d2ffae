/*
 * Sends work either to a background executor, by default a pool of four threads, or to the Android
 * main thread through a Handler. The handler is made on the first postToMain call and then reused.
 * execute never uses it.
 */
package o

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class MainThreadExecutor(
    private val executor: Executor = Executors.newFixedThreadPool(4)
) : ThreadDispatcher {
    /**
     * Volatile, so a handler written inside the lock is seen by threads that read it outside the
     * lock.
     */
    @Volatile
    private var mainHandler: Handler? = null

    override fun postToMain(runnable: Runnable) {
        // The main-thread handler is created lazily, once, under double-checked locking.
        if (mainHandler == null) {
            synchronized(this) {
                // This second check stops two threads that both passed the first check from each
                // creating a handler.
                if (mainHandler == null) {
                    mainHandler = createHandler(Looper.getMainLooper())
                }
            }
        }
        mainHandler?.post(runnable)
    }

    override fun execute(runnable: Runnable) {
        executor.execute(runnable)
    }

    private fun createHandler(looper: Looper): Handler {
        return WindowInsetsAnimationControllerCompat.values(looper)
    }
}
