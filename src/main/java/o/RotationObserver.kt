/*
 * Pushes the current auto-rotate state into the flow's channel on each setting change.
 */
package o

import android.os.Handler
import android.database.ContentObserver
import kotlinx.coroutines.channels.ProducerScope

class RotationObserver(
    private val scope: ProducerScope<Boolean>,
    private val source: AutoRotateSource,
    handler: Handler
) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        // trySend never suspends; a full or closed channel simply drops the value.
        scope.trySend(AutoRotateUtils.isAutoRotateEnabled(source.activity))
    }
}
