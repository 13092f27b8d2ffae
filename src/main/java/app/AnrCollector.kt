package app

import android.app.ActivityManager
import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Process
import java.util.concurrent.atomic.AtomicInteger

/**
 * Looks up the [ActivityManager.ProcessErrorStateInfo] of the current process and copies its
 * short message onto a [CrashEvent].
 *
 * A background thread polls [ActivityManager.getProcessesInErrorState] every 100 ms for up to
 * about 30 seconds (300 polls), and delivers the event as soon as an error state is found.
 */
class AnrCollector {

    private val thread = HandlerThread("bugsnag-anr-collector")

    init {
        // Started here so that thread.looper is ready when watch builds its Handler.
        thread.start()
    }

    fun readProcessErrorState(context: Context): ActivityManager.ProcessErrorStateInfo? {
        val activityManager = runCatching {
            context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        }.getOrNull()

        // Null covers a missing service, a failed lookup and no error yet, and the poller treats
        // all three as "not yet".
        return findErrorStateForPid(activityManager, Process.myPid())
    }

    fun findErrorStateForPid(
        activityManager: ActivityManager?,
        pid: Int
    ): ActivityManager.ProcessErrorStateInfo? {
        return try {
            val processError: ActivityManager.ProcessErrorStateInfo? = activityManager
                ?.processesInErrorState
                ?.orEmpty()
                ?.find { it.pid == pid }

            processError
        } catch (ignored: RuntimeException) {
            // ignored
            null
        }
    }

    fun reportAnr(client: CrashEvent, error: ActivityManager.ProcessErrorStateInfo) {
        val msg = error.shortMsg
        // Only the first error is rewritten. An event with no errors is delivered unchanged.
        if (client.getErrors().isNotEmpty()) {
            // drop a leading "ANR" from the message
            val message = if (msg.startsWith("ANR")) msg.replaceFirst("ANR", "") else msg
            val error = client.getErrors()[0]
            error.setMessage(message)
        }
    }

    fun watch(plugin: CrashClient, client: CrashEvent) {
        val handler = Handler(thread.looper)
        val pollCount = AtomicInteger()

        handler.post(object : Runnable {
            override fun run() {
                val context = plugin.appContext
                val state = readProcessErrorState(context)
                if (state == null) {
                    // continue polling until we reach the maximum number of polls
                    if (pollCount.getAndIncrement() < 300) {
                        handler.postDelayed(this, 100)
                    }
                } else {
                    // report ANR and immediately stop watching
                    reportAnr(client, state)
                    // No further poll is posted after this, so each watch delivers at most once.
                    plugin.deliver(client, null)
                }
            }
        })
    }

    companion object
}
