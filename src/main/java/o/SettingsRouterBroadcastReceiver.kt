/*
 * Reports each received broadcast to the observer's settingsRouter and ignores both context and
 * intent.
 */
package o

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class SettingsRouterBroadcastReceiver(
    private val router: BroadcastReceiverObserver,
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        router.settingsRouter.onBroadcastReceived()
    }
}
