/*
 * Refreshes one home-screen Glance widget from a background job: the widget id comes from the
 * worker input and is resolved to a GlanceId. The widget state is then rewritten in stages:
 * toggles are reset, a loading state is shown, and finally stats, an error or a logged-out state
 * is shown. Each stage writes through updateAppWidgetState and then redraws with
 * ActivityTrendsWidget().update, and each stage returns early once the work is stopped. The day
 * range comes from the widget's own stored preferences, and the user id comes from StatsStore.
 */
package com.calmevan.callisto.widgets.daystats.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import o.WidgetPreviewMapper as ActivityTrendsState
import o.ActivityTrendsWidget
import trends.TrendStat as DayStat
import core.DispatcherProvider
import androidx.datastore.preferences.core.MutablePreferences as MutableWidgetState
import trends.WorkoutTrendsRepository as StatsRepository
import o.WebpAnimationBackend as StatsStore
import androidx.datastore.preferences.core.Preferences
import androidx.glance.GlanceId as WidgetData
import o.AnimatedImageFactoryImpl as WidgetRepository
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.appwidget.state.updateAppWidgetState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.withContext

/**
 * Worker that loads the stats and updates the activity trends widget.
 * User id is pulled from [StatsStore].
 */
class ActivityTrendsWidgetWorker @AssistedInject constructor(
    @Assisted val appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val statsRepository: StatsRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val statsStore: StatsStore,
    private val widgetRepository: WidgetRepository
) : CoroutineWorker(appContext, workerParams)
{

    /**
     * Runs on the background dispatcher. It returns failure only for a missing or non-positive
     * widget id. Every other path, including load errors, returns success after the widget has
     * been updated to show the outcome.
     */
    override suspend fun doWork(): ListenableWorker.Result = withContext(dispatcherProvider.background())
    {
        // A missing key yields 0, which the check below rejects.
        val widgetId = inputData.getInt(STATS_WIDGET_ID_KEY, /*defaultValue*/ 0)

        // If invalid widget id, don't do anything
        if (widgetId <= 0) {
            return@withContext ListenableWorker.Result.failure()
        }

        // A null GlanceId ends the work as success without touching any widget state.
        val currentWidgetData = widgetRepository.findGlanceId(appContext, widgetId)
            ?: return@withContext ListenableWorker.Result.success()

        // Toggles are cleared and loading is shown before the load, so the widget redraws in a
        // loading state while stats are fetched.
        setupWidget(appContext, currentWidgetData)
        showLoading(appContext, currentWidgetData)

        // runCatching turns both the missing-user case and any exception from the repository into
        // a failed result that is handled below.
        val result = runCatching {
            val userId = statsStore.resolveSyncUserId() ?: throw InvalidUserException
            // The day count is read from the widget's current preferences, so it reflects whatever
            // is stored there after setupWidget's write.
            val range = ActivityTrendsState.durationDays(
                ActivityTrendsWidget().getAppWidgetState<Preferences>(appContext, currentWidgetData)
            )
            // No stats are loaded once the work has been stopped
            if (isStopped) null else statsRepository.loadTrends(range, userId)
        }

        // A null list means the work was stopped before loading, so nothing is drawn.
        result.onSuccess { stats ->
            if (stats != null) {
                showStats(appContext, currentWidgetData, stats)
            }
        }

        // InvalidUserException gets the logout state. Other errors show their message, with a
        // fixed fallback text when the message is null.
        result.exceptionOrNull()?.let { error ->
            if (error is InvalidUserException) {
                showInvalidUser(appContext, currentWidgetData)
            } else {
                showError(appContext, currentWidgetData, error.message ?: "Something is wrong")
            }
        }

        ListenableWorker.Result.success()
    }

    /**
     * Every setup and show method has the same shape: skip if stopped, change the preferences in
     * one updateAppWidgetState call, then ask Glance to redraw from that state.
     */
    private suspend fun setupWidget(context: Context, widgetData: WidgetData)
    {
        if (isStopped) {
            return
        }
        updateAppWidgetState(context, widgetData) { state: MutableWidgetState ->
            ActivityTrendsState.writeToggles(state, emptyCategories())
        }
        ActivityTrendsWidget().update(context, widgetData)
    }

    private suspend fun showLoading(context: Context, widgetData: WidgetData)
    {
        if (isStopped) {
            return
        }
        updateAppWidgetState(context, widgetData) { state: MutableWidgetState ->
            setLoadingStatus(state)
        }
        ActivityTrendsWidget().update(context, widgetData)
    }

    private suspend fun showStats(context: Context, widgetData: WidgetData, stats: List<DayStat>)
    {
        if (isStopped) {
            return
        }
        updateAppWidgetState(context, widgetData) { state: MutableWidgetState ->
            registerStringsToReplace(state, stats)
        }
        ActivityTrendsWidget().update(context, widgetData)
    }

    private suspend fun showError(context: Context, widgetData: WidgetData, message: String)
    {
        if (isStopped) {
            return
        }
        updateAppWidgetState(context, widgetData) { state: MutableWidgetState ->
            reportError(state, message)
        }
        ActivityTrendsWidget().update(context, widgetData)
    }

    private suspend fun showInvalidUser(context: Context, widgetData: WidgetData)
    {
        if (isStopped) {
            return
        }
        updateAppWidgetState(context, widgetData) { state: MutableWidgetState ->
            setLogoutStatus(state)
        }
        ActivityTrendsWidget().update(context, widgetData)
    }

    /**
     * Passed to writeToggles by setupWidget, so each run starts from an empty toggle set.
     */
    private fun emptyCategories(): Set<String> {
        return emptySet()
    }

    /**
     * Dagger supplies the context and parameters through create, and injection fills in the
     * repositories and providers.
     */
    @AssistedFactory
    interface Factory
    {
        /**
         * see [AssistedInject] documentation and [Worker] source code for required args.
         */
        fun create(
            context: Context,
            workerParams: WorkerParameters,
        ): ActivityTrendsWidgetWorker
    }

    companion object Keys
    {
        const val WORK_VERSION = 8

        // Input data key for the widget id. Callers must store an Int greater than 0 here, or the
        // work fails.
        private const val STATS_WIDGET_ID_KEY = "stats_widget_id"
    }
}
