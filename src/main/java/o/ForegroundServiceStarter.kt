/*
 * Passes an intent to Context.startForegroundService, which asks Android to start that service in
 * the foreground.
 */
package o

import android.content.Context
import android.content.Intent

internal object ForegroundServiceStarter {

    fun startForegroundService(context: Context, intent: Intent) {
        context.startForegroundService(intent)
    }
}
