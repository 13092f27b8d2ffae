/*
 * Handles a notification-open intent by reading its "cid" string extra and logging which case
 * applies. When the id is present and non-blank, it passes e4.j.a(cid) to the a method of the
 * sdk's brazeManager().l(). Whenever the intent is non-null, it then calls
 * SdkInstance.logPushClick with the intent and that same l() object. A null intent only logs and
 * returns.
 */
package o

import android.content.Intent
import app.core.e4
import o.BrazeLogger.log

// Logs a push click for the campaign id ("cid") carried by the notification intent.
internal class LogPushClick(private val intent: Intent?, private val sdk: SdkInstance) : () -> Unit {
  override fun invoke() {
    // A null intent returns before any brazeManager call, so the final logPushClick step is
    // skipped too.
    if (intent == null) {
      sdk.log(BrazeLogger.LogLevel.I, message = NoIntentCampaignIdMessage)
      return
    }
    // getStringExtra yields null when the extra is absent or not stored as a String.
    val cid = intent.getStringExtra("cid")
    // Blank ids such as "" or "   " take the else branch, just like a missing extra.
    if (cid != null && !cid.isBlank()) {
      sdk.log(BrazeLogger.LogLevel.I, message = PushClickCampaignMessage(cid))
      sdk.brazeManager().l().a(e4.j.a(cid))
    } else {
      sdk.log(BrazeLogger.LogLevel.I, message = NoCampaignIdMessage)
    }
    // This runs after either branch, so an intent without a usable campaign id still reaches it.
    SdkInstance.logPushClick(intent, sdk.brazeManager().l())
  }
}
