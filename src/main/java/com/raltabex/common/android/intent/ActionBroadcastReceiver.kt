/*
 * Receives broadcasts and acts on none of them: a null context or intent is logged and ignored, an
 * intent without an action throws NullPointerException, and every action reaches the empty branch.
 */
package com.raltabex.common.android.intent

import o.AppLogger
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ActionBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) {
            AppLogger.d("Null context or null intent. No-op")
            return
        }
        when (intent.action ?: throw NullPointerException()) {
            else -> {
                // No-op
            }
        }
    }
}
