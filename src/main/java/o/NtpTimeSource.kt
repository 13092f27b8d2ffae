package o

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NtpTimeSource(
    private val context: Context,
    private val view: ReceiverRegistrar,
    filterFactory: IntentFilterFactory,
    clientFactory: NtpClientFactory
) : TimeSource {

    /** NTP servers queried by the client. */
    private val servers = listOf(
        "time1.google.com",
        "time5.google.com",
        "0.north-america.pool.ntp.org",
        "0.amazon.pool.ntp.org",
        "1.amazon.pool.ntp.org",
        "0.us.pool.ntp.org",
        "0.ca.pool.ntp.org"
    )

    /** The client for accessing NTP time, refreshed once on creation. */
    private val ntpClient = clientFactory.create(context, servers).also { it.refresh() }

    // Refreshes the NTP time whenever the device clock or time zone changes.
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctx: Context, intent: Intent) {
            ntpClient.refresh()
        }
    }

    init {
        val filter = filterFactory.newIntentFilter().also {
            it.addAction(Intent.ACTION_TIME_CHANGED)
            it.addAction(Intent.ACTION_TIMEZONE_CHANGED)
        }
        // This runs after ntpClient and receiver are set, because Kotlin runs initializers in
        // declaration order. Moving this block above them would register an uninitialized
        // receiver.
        view.registerReceiver(context, receiver, filter, Context.RECEIVER_EXPORTED)
    }

    /**
     * No refresh happens here. Refreshes happen only at creation and on time or time-zone change
     * broadcasts.
     */
    override fun now() = ntpClient.time
}
