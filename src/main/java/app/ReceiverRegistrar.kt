package app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.core.content.ContextCompat

public class ReceiverRegistrar @Injectable constructor() {
    /**
     * Registers [receiver] for broadcasts matching [filter] through [ContextCompat] with the given [flags].
     */
    public fun registerReceiver(
        context: Context,
        receiver: BroadcastReceiver?,
        filter: IntentFilter,
        flags: Int,
    ): Intent? {
        val first = primaryTick + 25
        secondaryTick = first % 128
        // Returns the current sticky broadcast matching the filter, or null. A null receiver only
        // reads that broadcast without registering.
        val intent = ContextCompat.registerReceiver(context, receiver, filter, flags)
        val second = secondaryTick + 1
        primaryTick = second % 128
        return intent
    }

    private companion object {
        // Shared counters stepped on every call.
        private var primaryTick = 0
        private var secondaryTick = 1
    }
}
