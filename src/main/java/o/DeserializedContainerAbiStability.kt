/*
 * Wraps an intent in a PendingIntent that starts a foreground service, using request code 0 for
 * every call.
 */
package o

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

internal object DeserializedContainerAbiStability {
    public fun aif_(context: Context, intent: Intent): PendingIntent {
        val foregroundService =
            PendingIntent.getForegroundService(context, 0, intent, 167772160)
        return foregroundService
    }
}
