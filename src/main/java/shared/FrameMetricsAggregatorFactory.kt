package shared

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.FrameMetrics
import android.view.Window
import androidx.annotation.RequiresApi
import javax.inject.Inject
import timber.log.Timber

/**
 * The app's [JankStatsAggregatorFactory]: each aggregator listens to its window's frame metrics and
 * counts the frames that took longer than one refresh of the display; null below API 24.
 */
class FrameMetricsAggregatorFactory @Inject constructor() : JankStatsAggregatorFactory {
    override fun create(window: Window, tap: String): JankStatsAggregator? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) FrameMetricsAggregator(window, tap) else null
}

/** Counts the frames of [window] between [startTracking] and [issueReport] and logs them under [tap]. */
@RequiresApi(Build.VERSION_CODES.N)
class FrameMetricsAggregator(private val window: Window, private val tap: String) : JankStatsAggregator {
    var frames = 0
        private set
    var jankyFrames = 0
        private set
    private var listening = false

    private val listener = Window.OnFrameMetricsAvailableListener { _, metrics, _ ->
        frames++
        val refreshRate = window.decorView.display?.refreshRate?.takeIf { it > 0f } ?: 60f
        if (metrics.getMetric(FrameMetrics.TOTAL_DURATION) > 1_000_000_000L / refreshRate) jankyFrames++
    }

    override fun startTracking() {
        if (!listening) {
            window.addOnFrameMetricsAvailableListener(listener, Handler(Looper.getMainLooper()))
            listening = true
        }
    }

    override fun issueReport() {
        if (listening) {
            window.removeOnFrameMetricsAvailableListener(listener)
            listening = false
        }
        Timber.i("%s: %d frames, %d janky", tap, frames, jankyFrames)
        frames = 0
        jankyFrames = 0
    }
}
