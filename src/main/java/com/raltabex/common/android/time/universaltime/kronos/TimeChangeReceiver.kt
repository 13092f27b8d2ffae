/*
 * Re-synchronises the clock of the supplied NTP time source whenever any broadcast arrives,
 * ignoring both the context and the intent.
 */
package com.raltabex.common.android.time.universaltime.kronos

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import shared.NtpTimeSource
import shared.StringDecryptor

class TimeChangeReceiver(val timeSource: NtpTimeSource) : BroadcastReceiver() {

    init {
        StringDecryptor.initialize(-1940780276912933436L)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        timeSource.clock.sync()
    }
}
