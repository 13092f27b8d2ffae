/*
 * For every broadcast, whatever it contains, this starts the monitor's time client again.
 */
package o

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class TimeChangeReceiver(private val timeChangeMonitor: TimeChangeMonitor) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        timeChangeMonitor.ntpClient.start()
    }
}
