/*
 * Wraps a foreground service start and a StrictMode policy change.
 */
package o

import android.content.Context
import android.content.Intent
import android.os.StrictMode

internal object ServiceStarter {
    fun start(context: Context, intent: Intent) {
        // Requires API 26, and the started service must call startForeground promptly.
        context.startForegroundService(intent)
    }

    object StrictModePolicy {
        fun allowUnsafeIntentLaunch(builder: StrictMode.VmPolicy.Builder): StrictMode.VmPolicy.Builder {
            // Requires API 31 and returns the same builder so calls can chain.
            return builder.permitUnsafeIntentLaunch()
        }
    }
}
