package o

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import common.ApplicationCoroutineScope
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Keeps the weekly streaks home-screen widgets up to date: [update] brings the weekly streak up to
 * date ([WelleTiaUpdater.push]) and then draws every placed streaks widget again from it
 * ([WelleTiaWidgetUpdater]); [start] (at app start, WeeklyStreaksInitializer) does so once when a
 * streaks widget is placed, and so does the first broadcast a streaks widget gets
 * ([onWidgetReceive], StreaksWidgetReceiver); [stop] cancels an update under way. The updater (and
 * the network stack behind it) is built at the first update, not at start. The widgets are found
 * through the platform by their receiver.
 */
@Singleton
class WeeklyStreaksWidgetPushManager @Inject constructor(
    private val context: Context,
    private val scope: ApplicationCoroutineScope,
    private val welleTiaUpdater: Lazy<WelleTiaUpdater>,
    private val streakState: StreakStateSender,
    private val widgetUpdater: Lazy<WelleTiaWidgetUpdater>,
) {
    private var job: Job? = null

    fun start() {
        if (widgetIds().isNotEmpty()) update()
    }

    /** A later call replaces an update still under way. */
    fun update() {
        job?.cancel()
        job = scope.launch {
            welleTiaUpdater.get().push()
            streakState.state?.let { widgetUpdater.get().cancelWidgets(it) }
        }
    }

    /** A streaks widget's broadcast: the first one brings the widgets up to date, once. */
    fun onWidgetReceive() {
        if (job == null) update()
    }

    fun stop() {
        job?.cancel()
        job = null
    }

    private fun receiver() = ComponentName(context.packageName, STREAKS_WIDGET_RECEIVER)

    private fun widgetIds(): IntArray =
        AppWidgetManager.getInstance(context)?.getAppWidgetIds(receiver()) ?: IntArray(0)

    private companion object {
        const val STREAKS_WIDGET_RECEIVER = "com.calmevan.callisto.widgets.welletia.StreaksWidgetReceiver"
    }
}
