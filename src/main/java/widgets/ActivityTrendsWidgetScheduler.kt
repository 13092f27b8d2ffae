/*
 * Schedules and cancels background refresh work for activity trends widgets, and runs some widget
 * updates directly in the app coroutine scope. Each public enqueue method builds a request through
 * a private builder and hands it to workScheduler under a fixed unique name, and the cancel
 * methods reuse those same name helpers. Every request built here carries the same constraints
 * from constraints(). launchWidgetUpdate reads a widget's stored state and schedules work only for
 * widgets whose status is NEW.
 */
package widgets

import android.content.Context
import com.calmevan.callisto.widgets.daystats.ActivityTrendsWidgetReceiver
import com.calmevan.callisto.widgets.daystats.work.ActivityTrendsWidgetBatchUpdateWorker
import com.calmevan.callisto.widgets.daystats.work.ActivityTrendsWidgetWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import o.`RegisteredMediaRouteProvider$ControllerConnection`
import o.`RegisteredMediaRouteProvider$ReceiveHandler`
import o.`RegisteredMediaRouteProvider$RegisteredDynamicController`
import o.`RegisteredMediaRouteProviderWatcher$$ExternalSyntheticLambda0`
import o.`RegisteredMediaRouteProviderWatcher$1`
import o.`RegisteredMediaRouteProviderWatcher$2`
import o.attachConnection
import javax.inject.Inject

class ActivityTrendsWidgetScheduler @Inject constructor(
    private val context: Context,
    private val scope: AppCoroutineScope,
    private val workScheduler: WorkScheduler,
    private var dispatcherProvider: DispatcherProvider,
    private val batchUpdater: BatchUpdater,
    private val widgetIdProvider: WidgetIdProvider
) {

    /**
     * Each widget gets its own unique work name, so work for one widget is kept apart from the
     * others; widget 42 maps to activity_trends_widget_onetime_work_42.
     */
    fun enqueueWidgetWork(widgetId: Int) {
        val workManagerResource = oneTimeWidgetRequest(widgetId)

        workScheduler.enqueueUnique(
            workName(widgetId),
            `RegisteredMediaRouteProvider$ReceiveHandler`.REPLACE,
            workManagerResource
        )
    }

    fun enqueueBatch() {
        val request = completedBatchRequest()

        // This unique name differs from the logout batch's name, so the two batch kinds are
        // enqueued under separate names.
        workScheduler.enqueueUnique(
            "activity_trends_widget_onetime_batch",
            `RegisteredMediaRouteProvider$ReceiveHandler`.REPLACE,
            request
        )
    }

    fun enqueuePeriodic() {
        val workManagerResource = periodicRequest()

        // The one-time requests pass REPLACE, but the periodic request is enqueued with KEEP.
        workScheduler.enqueueUniquePeriodic(
            periodicWorkName(),
            `RegisteredMediaRouteProvider$RegisteredDynamicController`.KEEP,
            workManagerResource
        )
    }

    /**
     * Creates a one-time batch worker job marked for logouts
     */
    fun enqueueLogoutBatch() {
        // Despite the logout label, this request asks for widgets in either LOGOUT or NEW status.
        val request = logoutBatchRequest()

        workScheduler.enqueueUnique(
            "activity_trends_widget_onetime_batch_logout",
            `RegisteredMediaRouteProvider$ReceiveHandler`.REPLACE,
            request
        )
    }

    // Marks every placed widget as logged out and redraws it.
    fun launchBatchUpdates() {
        // The coroutine runs on the context from dispatcherProvider, and widget ids come from
        // widgetIdProvider for the ActivityTrendsWidgetReceiver class.
        scope.launch(dispatcherProvider.coroutineContext()) {
            val widgetIds =
                widgetIdProvider.idsFor(context, ActivityTrendsWidgetReceiver::class.java)

            widgetIds.forEach {
                WidgetStateLoader.runWithState(context, it) { state ->
                    WidgetStateStore.setStatus(state, WidgetStatus.LOGOUT)
                }
                // This call comes after the status write for the same id, so the update follows
                // that change.
                WidgetUpdater().update(context, it)
            }
        }
    }

    fun launchWidgetUpdate(widgetId: Int) {
        // The widget info is resolved on the calling thread, before the coroutine starts.
        val widgetInfo = WidgetInfoResolver(context).resolve(widgetId)

        scope.launch(dispatcherProvider.coroutineContext()) {
            val stateSnapshot = WidgetStateLoader.loadSnapshot(
                WidgetUpdater(),
                context,
                widgetInfo
            )

            // Only NEW triggers work: it enqueues the per-widget job and then asks batchUpdater to
            // refresh, while every other status leaves the widget alone.
            when (WidgetStateStore.statusOf(stateSnapshot)) {
                WidgetStatus.NEW -> {
                    enqueueWidgetWork(widgetId)
                    batchUpdater.refresh()
                }
                else -> {}
            }
        }
    }

    fun cancelWidgetWork(widgetId: Int) {
        // This must use the same name helper as enqueueWidgetWork, or the cancel would not match
        // the enqueued job.
        workScheduler.cancelUnique(workName(widgetId))
    }

    fun cancelPeriodicWork() {
        workScheduler.cancelUnique(periodicWorkName())
    }

    private fun constraints(): `RegisteredMediaRouteProvider$ControllerConnection` {
        return `RegisteredMediaRouteProvider$ControllerConnection`
            .cancelAll()
            .INotificationSideChannel(`RegisteredMediaRouteProviderWatcher$$ExternalSyntheticLambda0`.CONNECTED)
            .cancelAll()
    }

    /**
     * The widget id is appended unchanged, so distinct ids always give distinct names.
     */
    private fun workName(widgetId: Int): String {
        return "activity_trends_widget_onetime_work_$widgetId"
    }

    private fun oneTimeWidgetRequest(widgetId: Int): `RegisteredMediaRouteProviderWatcher$1` {
        val data = attachConnection.values().apply {
            // The input data carries the widget id under the key stats_widget_id.
            INotificationSideChannel("stats_widget_id", widgetId)
        }.cancelAll()

        return `RegisteredMediaRouteProviderWatcher$1`.cancel(
            ActivityTrendsWidgetWorker::class.java
        ).cancelAll(constraints())
            .valueOf(data)
            .`INotificationSideChannel$Stub`()
    }

    private fun logoutBatchRequest(): `RegisteredMediaRouteProviderWatcher$1` {
        val data = attachConnection.values().apply {
            // Statuses are passed as enum ordinals, so reordering WidgetStatus entries changes
            // which states these ints denote.
            values("wanted_states", arrayOf(WidgetStatus.LOGOUT.ordinal, WidgetStatus.NEW.ordinal).toIntArray())
            values("should_update_out_state_widgets", true)
        }.cancelAll()

        return `RegisteredMediaRouteProviderWatcher$1`.cancel(
            ActivityTrendsWidgetBatchUpdateWorker::class.java
        ).cancelAll(constraints())
            .valueOf(data)
            .`INotificationSideChannel$Stub`()
    }

    private fun periodicWorkName(): String {
        return "activity_trends_widget_periodical_work"
    }

    /**
     * This builds a request for ActivityTrendsWidgetBatchUpdateWorker with a 24-hour period,
     * asking for the same SUCCESS and ERROR states as completedBatchRequest.
     */
    private fun periodicRequest(): `RegisteredMediaRouteProviderWatcher$2` {
        val data = attachConnection.values().apply {
            values("wanted_states", arrayOf(WidgetStatus.SUCCESS.ordinal, WidgetStatus.ERROR.ordinal).toIntArray())
        }.cancelAll()

        return `RegisteredMediaRouteProviderWatcher$2`.INotificationSideChannel(
            ActivityTrendsWidgetBatchUpdateWorker::class.java,
            24L,
            TimeUnit.HOURS
        )
            .cancelAll(constraints())
            .values(24L, TimeUnit.HOURS)
            .valueOf(data)
            .`INotificationSideChannel$Stub`()
    }

    /**
     * This batch targets widgets in SUCCESS or ERROR status and also sets
     * should_update_out_state_widgets, which periodicRequest leaves unset.
     */
    private fun completedBatchRequest(): `RegisteredMediaRouteProviderWatcher$1` {
        val data = attachConnection.values().apply {
            values("wanted_states", arrayOf(WidgetStatus.SUCCESS.ordinal, WidgetStatus.ERROR.ordinal).toIntArray())
            values("should_update_out_state_widgets", true)
        }.cancelAll()

        return `RegisteredMediaRouteProviderWatcher$1`.cancel(
            ActivityTrendsWidgetBatchUpdateWorker::class.java
        ).cancelAll(constraints())
            .valueOf(data)
            .`INotificationSideChannel$Stub`()
    }

    companion object {
        const val BATCH_SIZE = 8
    }
}
