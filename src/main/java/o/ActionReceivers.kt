package o

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import timber.log.Timber

/**
 * Util classes for BroadcastReceiver
 */
class ActionReceivers {

    // Runs the callback when a broadcast with the expected action arrives
    class ActionReceiver(private val action: String, private val onMatch: () -> Unit) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null context or intent is logged and ignored. Other actions are ignored silently,
            // so onMatch runs only on an exact action match.
            if (context == null || intent == null) {
                Timber.e("Null context or null intent. No-op")
            } else if (intent.action == action) {
                onMatch()
            }
        }
    }
}
