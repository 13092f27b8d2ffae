/*
 * Turns broadcast intents into watch connection events for the sink. Each of the six recognised
 * action strings maps to exactly one WatchConnectionEvent, a status plus a number, which is
 * emitted once per broadcast. Any other action, a missing action or a null intent emits nothing.
 */
package com.calmevan.evvotra.controllers.bluetooth.ble.apple

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import core.AppleWatchEventSink
import core.StringDecryptor
import core.WatchConnectionEvent

/**
 * Builds connection, disconnection, and reconnection events and emits them to the [AppleWatchEventSink].
 */
class AppleWatchFakeDataReceiver(
    val eventSink: AppleWatchEventSink
) : BroadcastReceiver() {

    init {
        StringDecryptor.load(4285716524137138190L)
    }

    override fun onReceive(
        context: Context?,
        intent: Intent?
    ) {
        // The second argument is 2 for connect, reconnect and timeout, and 0 for connecting,
        // disconnect and error. Adding an action means adding both a string here and the matching
        // status with its number.
        when (intent?.action) {
            "com.calmevan.evvotra.wfd_intent_connect_action" ->
                eventSink.emit(WatchConnectionEvent(WatchConnectionEvent.Status.CONNECT, 2))
            "com.calmevan.evvotra.wfd_intent_connecting_action" ->
                eventSink.emit(WatchConnectionEvent(WatchConnectionEvent.Status.CONNECTING, 0))
            "com.calmevan.evvotra.wfd_intent_disconnect_action" ->
                eventSink.emit(WatchConnectionEvent(WatchConnectionEvent.Status.DISCONNECT, 0))
            "com.calmevan.evvotra.wfd_intent_reconnect_action" ->
                eventSink.emit(WatchConnectionEvent(WatchConnectionEvent.Status.RECONNECTING, 2))
            "com.calmevan.evvotra.wfd_intent_connect_timeout_action" ->
                eventSink.emit(WatchConnectionEvent(WatchConnectionEvent.Status.CONNECTION_TIMEOUT, 2))
            "com.calmevan.evvotra.wfd_intent_connect_error_action" ->
                eventSink.emit(WatchConnectionEvent(WatchConnectionEvent.Status.CONNECTION_ERROR, 0))
        }
    }
}
