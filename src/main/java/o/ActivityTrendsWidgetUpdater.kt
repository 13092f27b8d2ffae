/*
 * Schedules and cancels WorkManager jobs that refresh the activity trends widgets: one-time batch
 * runs, a logout batch run, a daily periodic batch and per-widget one-time runs. All of these jobs
 * are unique named work and need a connected network. The batch requests tell the batch worker
 * which widget states to target through WidgetState ordinals. The coroutine methods read or write
 * each widget's Glance preferences state, then either redraw it or queue its work.
 */
package o

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.datastore.preferences.core.Preferences
import androidx.glance.appwidget.GlanceAppWidgetManager as WidgetDataSource
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.appwidget.state.updateAppWidgetState
import common.WidgetState
import o.ActivityTrendsWidget as WidgetDisabler
import o.AnimatedImageFactoryImpl as WidgetStore
import o.WidgetPreviewMapper as WidgetStateHolder
import com.calmevan.callisto.widgets.daystats.ActivityTrendsWidgetReceiver
import com.calmevan.callisto.widgets.daystats.work.ActivityTrendsWidgetBatchUpdateWorker
import com.calmevan.callisto.widgets.daystats.work.ActivityTrendsWidgetWorker
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch

class ActivityTrendsWidgetUpdater @Inject constructor(
  private val context: Context,
  private val scope: ApplicationScope,
  private val workManager: WorkManager,
  private var coroutineContextProvider: DispatcherProvider,
  private val repository: TrendsRepository,
  private val store: WidgetStore
) {
  fun enqueueOneTimeBatch() {
    // REPLACE cancels any pending one-time batch, so repeated calls leave only the newest request
    // queued.
    workManager.enqueueUniqueWork(ONE_TIME_BATCH, ExistingWorkPolicy.REPLACE, batchRequest())
  }

  fun enqueuePeriodicBatch() {
    // KEEP leaves an already scheduled periodic job untouched, so calling this again does not
    // restart its 24-hour initial delay.
    workManager.enqueueUniquePeriodicWork(
      periodicWorkName(),
      ExistingPeriodicWorkPolicy.KEEP,
      periodicRequest()
    )
  }

  fun disableStaleWidgets() {
    // Runs on the application scope, so the loop does not depend on the caller's lifecycle.
    scope.launch(coroutineContextProvider.launchContext()) {
      store.findGlanceIds(context, ActivityTrendsWidgetReceiver::class.java)
        .forEach { widgetId ->
          updateAppWidgetState(context, widgetId) { prefs -> WidgetStateHolder.writeState(prefs, WidgetState.LOGOUT) }
          // The LOGOUT state is written first, so this redraw renders each widget with that state.
          WidgetDisabler().update(context, widgetId)
        }
    }
  }

  fun enqueueLogoutBatch() {
    workManager.enqueueUniqueWork(ONE_TIME_LOGOUT_BATCH, ExistingWorkPolicy.REPLACE, logoutRequest())
  }

  // Only a widget that is still in the NEW state gets its first update scheduled.
  fun enqueueWidgetRefresh(widgetId: Int) {
    // The Int app-widget id is turned into a GlanceId here, because the state lookup below needs a
    // GlanceId.
    val info = WidgetDataSource(context).getGlanceIdBy(widgetId)
    scope.launch(coroutineContextProvider.launchContext()) {
      val state = WidgetDisabler().getAppWidgetState<Preferences>(context, info)
      if (WidgetStateHolder.stateOf(state) == WidgetState.NEW) {
        // Queues this widget's own worker and then asks the repository to refresh.
        enqueueWidget(widgetId)
        repository.refresh()
      }
    }
  }

  fun enqueueWidget(widgetId: Int) {
    // Each widget id gets its own unique work name, so for id 42 the name is
    // "activity_trends_widget_onetime_work_42". REPLACE drops that widget's pending run but leaves
    // the runs of other widgets alone.
    workManager.enqueueUniqueWork(
      widgetWorkName(widgetId),
      ExistingWorkPolicy.REPLACE,
      widgetRequest(widgetId)
    )
  }

  fun cancelWidget(widgetId: Int) {
    // Cancels only the one-time work of this widget id.
    workManager.cancelUniqueWork(widgetWorkName(widgetId))
  }

  fun cancelPeriodicBatch() {
    workManager.cancelUniqueWork(periodicWorkName())
  }

  /**
   * Every request built in this class uses this constraint, so no job runs while the device is
   * offline.
   */
  private fun constraints() =
    Constraints.Builder()
      .setRequiredNetworkType(NetworkType.CONNECTED)
      .build()

  private fun widgetWorkName(widgetId: Int) =
    "$ONE_TIME_WORK_PREFIX$widgetId"

  private fun widgetRequest(widgetId: Int) =
    OneTimeWorkRequestBuilder<ActivityTrendsWidgetWorker>()
      .setConstraints(constraints())
      .setInputData(
        Data.Builder()
          .putInt("stats_widget_id", widgetId)
          .build()
      )
      .build()

  private fun periodicWorkName() =
    PERIODICAL_WORK

  // Repeats every 24 hours, the first run 24 hours after scheduling.
  private fun periodicRequest() =
    PeriodicWorkRequestBuilder<ActivityTrendsWidgetBatchUpdateWorker>(24, TimeUnit.HOURS)
      .setConstraints(constraints())
      .setInitialDelay(24, TimeUnit.HOURS)
      .setInputData(
        Data.Builder()
          .putIntArray("wanted_states", intArrayOf(WidgetState.SUCCESS.ordinal, WidgetState.ERROR.ordinal))
          .build()
      )
      .build()

  private fun batchRequest() =
    OneTimeWorkRequestBuilder<ActivityTrendsWidgetBatchUpdateWorker>()
      .setConstraints(constraints())
      .setInputData(
        Data.Builder()
          .putIntArray("wanted_states", intArrayOf(WidgetState.SUCCESS.ordinal, WidgetState.ERROR.ordinal))
          .putBoolean("should_update_out_state_widgets", true)
          .build()
      )
      .build()

  /**
   * Unlike the other batches, this one targets LOGOUT and NEW widgets instead of SUCCESS and ERROR
   * ones.
   */
  private fun logoutRequest() =
    OneTimeWorkRequestBuilder<ActivityTrendsWidgetBatchUpdateWorker>()
      .setConstraints(constraints())
      .setInputData(
        Data.Builder()
          .putIntArray("wanted_states", intArrayOf(WidgetState.LOGOUT.ordinal, WidgetState.NEW.ordinal))
          .putBoolean("should_update_out_state_widgets", true)
          .build()
      )
      .build()

  companion object {
    const val ICON_SIZE = 8
    private const val ONE_TIME_BATCH = "activity_trends_widget_onetime_batch"
    // This name differs from ONE_TIME_BATCH, so a logout batch and a normal batch do not replace
    // each other.
    private const val ONE_TIME_LOGOUT_BATCH = "activity_trends_widget_onetime_batch_logout"
    private const val ONE_TIME_WORK_PREFIX = "activity_trends_widget_onetime_work_"
    private const val PERIODICAL_WORK = "activity_trends_widget_periodical_work"
  }
}
