/*
 * Registers a broadcast receiver through ContextCompat, passing the flags through unchanged and
 * returning the Intent that the registration call gives back.
 */
package o

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat

class ReceiverRegistrar {
    fun register(context: Context, receiver: BroadcastReceiver?, filter: IntentFilter, flags: Int): Intent? {
        return ContextCompat.registerReceiver(context, receiver, filter, flags)
    }
}
