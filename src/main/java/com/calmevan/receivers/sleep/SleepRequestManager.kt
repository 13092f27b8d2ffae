/*
 * Broadcast receiver that logs each incoming intent's action under a fixed tag. For the
 * show-sleep-request-dialog action it throws NullPointerException, and any other action or a null
 * intent returns after logging.
 */
package com.calmevan.receivers.sleep

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import o.AppLogger
import support.StringDecoder

class SleepRequestManager : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        AppLogger.tag(TAG)
        // The intent may be null, so the action logs as null and the when matches no branch.
        AppLogger.log("onReceive: action=${intent?.action}")
        when (intent?.action) {
            INTENT_ACTION_SHOW_SLEEP_REQUEST_DIALOG -> {
                // Requests to show the sleep dialog are not handled and fail here.
                throw NullPointerException()
            }
        }
    }

    companion object {
        private const val TAG = "SleepRequestManager"
        /**
         * Senders must set exactly this action string for the throwing branch to be reached.
         */
        private const val INTENT_ACTION_SHOW_SLEEP_REQUEST_DIALOG = "calmevan.intent.action.SHOW_SLEEP_REQUEST_DIALOG"

        init {
            StringDecoder.prepare(-4311052770220443168L)
            StringDecoder.prepare(-5374309140518247201L)
            StringDecoder.prepare(-5374309140518247201L)
        }
    }
}
