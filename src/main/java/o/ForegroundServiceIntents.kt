/*
 * Wraps an intent as a mutable PendingIntent that starts a foreground service, updating the extras
 * of an existing matching one.
 */
package o

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

private object ForegroundServiceIntents {
    fun foregroundServiceIntent(
        context: Context,
        intent: Intent
    ): PendingIntent = PendingIntent.getForegroundService(
        context,
        0,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
    )
}
