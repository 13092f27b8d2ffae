/*
 * Runs a callback when a received intent's action equals the expected one; a null context or
 * intent is only logged.
 */
package o

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import timber.log.Timber

class ActionReceiver : BroadcastReceiver() {
    var expectedAction: String? = null
    /**
     * Must be assigned before a matching broadcast arrives, or reading this lateinit property
     * throws.
     */
    lateinit var onMatch: () -> Unit

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null && intent != null) {
            if (intent.action == expectedAction) {
                onMatch()
            }
            return
        }
        Timber.e("Null context or null intent. No-op")
    }
}
