/*
 * Provides the current time from a client built over a fixed server list and started during
 * construction. An exported receiver, registered in init, starts that client again whenever the
 * device time or time zone changes.
 */
package o

import android.content.Context
import android.content.Intent

class TimeChangeMonitor(private val context: Context, private val
context2: ReceiverRegistrar, context3: FilterProvider, sourceFactory: NtpSourceFactory) : TimeSource{

    private val servers = listOf(
        "time1.google.com",
        "time5.google.com",
        "0.north-america.pool.ntp.org",
        "0.amazon.pool.ntp.org",
        "1.amazon.pool.ntp.org",
        "0.us.pool.ntp.org",
        "0.ca.pool.ntp.org"
    )

    internal val ntpClient = sourceFactory.create(context, servers).apply {
        start()
    }

    override fun currentTime(): Long {
        return ntpClient.elapsedMillis()
    }

    /**
     * This is set before init runs, because property initializers and init blocks execute in
     * declaration order.
     */
    private val receiver = TimeChangeReceiver(this)

    init {
        // Restart the client whenever the device time or time zone changes
        val intentFilters = context3.createFilter().apply {
            addAction(Intent.ACTION_TIME_CHANGED)
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
        }
        context2.register(context, receiver, intentFilters, Context.RECEIVER_EXPORTED)
    }
}
