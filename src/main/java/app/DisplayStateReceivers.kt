/*
 * Builds a filter for screen-on and screen-off broadcasts, registers a DisplayStateReceiver
 * wrapping the listener on the given context, and returns it.
 */
package app

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.calmevan.evvotra.receivers.DisplayStateReceiver

fun registerDisplayStateReceiver(context: Context, listener: DisplayStateListener): DisplayStateReceiver {
    val filter = IntentFilter()
    filter.addAction(Intent.ACTION_SCREEN_OFF)
    filter.addAction(Intent.ACTION_SCREEN_ON)
    val receiver = DisplayStateReceiver(listener)

    // The returned receiver is the handle needed to unregister it from this same context.
    context.registerReceiver(receiver, filter)

    return receiver
}
