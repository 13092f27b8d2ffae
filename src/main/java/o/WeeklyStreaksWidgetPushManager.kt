package o

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import common.ApplicationCoroutineScope
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Keeps the weekly streaks home-screen widgets up to date: [update] brings the weekly streak up to
 * date ([WelleTiaUpdater.push]) and then asks every placed streaks widget to redraw; [start] (at
 * app start, WeeklyStreaksInitializer) does so once when a streaks widget is placed; [stop] cancels
 * an update under way. The updater (and the network stack behind it) is built at the first update,
 * not at start. The widgets are found through the platform by their receiver's name, so
 * while that receiver is in no manifest there are none and only the streak is updated.
 */
@Singleton
class WeeklyStreaksWidgetPushManager @Inject constructor(
    private val context: Context,
    private val scope: ApplicationCoroutineScope,
    private val welleTiaUpdater: Lazy<WelleTiaUpdater>,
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
            refreshWidgets()
        }
    }

    fun stop() {
        job?.cancel()
        job = null
    }

    private fun receiver() = ComponentName(context.packageName, STREAKS_WIDGET_RECEIVER)

    private fun widgetIds(): IntArray =
        AppWidgetManager.getInstance(context)?.getAppWidgetIds(receiver()) ?: IntArray(0)

    // The same broadcast the platform sends at each update period, so the receiver redraws them.
    private fun refreshWidgets() {
        val ids = widgetIds()
        if (ids.isEmpty()) return
        context.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(receiver())
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        )
    }

    private companion object {
        const val STREAKS_WIDGET_RECEIVER = "com.calmevan.callisto.widgets.welletia.StreaksWidgetReceiver"
    }
}
