/*
 * Builds a PendingIntent for one Download through the logger's pendingIntentFactory each time it
 * is invoked.
 */
package o

import android.app.PendingIntent

internal class CancelIntentLambda(
    private val `this$0`: PreloadStateLogger,
    private val `$workId`: Download,
) : () -> PendingIntent {
    override operator fun invoke(): PendingIntent =
        PreloadStateLogger.pendingIntentFactory(`this$0`).createPendingIntent(`$workId`)
}
