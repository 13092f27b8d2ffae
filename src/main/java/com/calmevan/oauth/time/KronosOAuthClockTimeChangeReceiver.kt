/*
 * Re-syncs the supplied clock's kronos instance on every broadcast it receives, ignoring both the
 * context and the intent's contents.
 */
package com.calmevan.oauth.time

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import o.KronosOAuthClock

class KronosOAuthClockTimeChangeReceiver(private val clock: KronosOAuthClock) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        clock.kronos.sync()
    }
}
