package o

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.calmevan.oauth.time.KronosOAuthClockTimeChangeReceiver
import com.lyft.kronos.AndroidClockFactory
import com.lyft.kronos.KronosClock

/**
 * The NTP-synced clock of the OAuth code, backed by a Kronos clock. It syncs once in the
 * background when it is made and registers a [KronosOAuthClockTimeChangeReceiver], which resyncs
 * [kronos] whenever the device time or time zone is changed.
 */
class KronosOAuthClock(context: Context) {

    val kronos: KronosClock = AndroidClockFactory.createKronosClock(context.applicationContext)

    init {
        kronos.syncInBackground()
        val filter = IntentFilter(Intent.ACTION_TIME_CHANGED).apply {
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
        }
        ContextCompat.registerReceiver(
            context.applicationContext,
            KronosOAuthClockTimeChangeReceiver(this),
            filter,
            ContextCompat.RECEIVER_EXPORTED
        )
    }
}
