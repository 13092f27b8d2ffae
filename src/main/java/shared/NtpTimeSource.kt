package shared

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.lyft.kronos.KronosClock
import com.raltabex.common.android.time.universaltime.kronos.TimeChangeReceiver

/**
 * The universal-time source backed by an NTP-synced Kronos [clock]. It syncs once in the
 * background when it is made and registers a [TimeChangeReceiver], which resyncs [clock] whenever
 * the device time or time zone is changed.
 */
class NtpTimeSource(context: Context, val clock: KronosClock) {

    init {
        clock.syncInBackground()
        val filter = IntentFilter(Intent.ACTION_TIME_CHANGED).apply {
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
        }
        ContextCompat.registerReceiver(
            context.applicationContext,
            TimeChangeReceiver(this),
            filter,
            ContextCompat.RECEIVER_EXPORTED
        )
    }
}
