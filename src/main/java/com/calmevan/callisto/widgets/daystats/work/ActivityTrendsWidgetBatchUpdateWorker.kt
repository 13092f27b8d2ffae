/*
 * Refreshes trend data for every placed ActivityTrendsWidgetReceiver widget in one background
 * pass. doWork reads the wanted states from the input, and loadWidgets sorts the widgets by stored
 * state and duration. Each distinct duration then costs one loadTrends call, and updateWidget
 * writes the result into each matching widget's Glance state and re-renders it. Out-of-state
 * widgets are only re-rendered, and only when the input flag asks for it.
 */
package com.calmevan.callisto.widgets.daystats.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.calmevan.callisto.widgets.daystats.ActivityTrendsWidgetReceiver
import kotlinx.coroutines.withContext
import common.CoroutineDispatchers
import o.ActivityTrendsWidget as DefaultDurationSource
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.datastore.preferences.core.Preferences
import o.WidgetPreviewMapper as StatusMapper
import o.WebpAnimationBackend as StatusStore
import trends.TrendStat as TrendItem
import androidx.glance.GlanceId as WidgetData
import o.AnimatedImageFactoryImpl as WidgetManager
import common.WidgetState
import trends.WorkoutTrendsRepository as WidgetStore
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import timber.log.Timber

class ActivityTrendsWidgetBatchUpdateWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted params: WorkerParameters,
    private val widgetStore: WidgetStore,
    private val dispatchers: CoroutineDispatchers,
    private val statusStore: StatusStore,
    private val widgetManager: WidgetManager
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // Per-duration failures are only logged, so the result is success even if some durations
        // failed. Errors while reading the input or loading widgets are outside runCatching and
        // escape.
        return withContext(dispatchers.background()) {
            val wantedStates = wantedStates()
            val (groupedByDuration, outOfStateWidgets) = loadWidgets(wantedStates)

            // Trends are fetched once per duration, not once per widget. For example, widgets A
            // and B at 7 days plus C at 30 days cost two loadTrends calls.
            groupedByDuration.keys.forEach { duration ->
                runCatching {
                    // The user id is resolved again for each duration. A null id or a stopped
                    // worker skips that duration without error and leaves its widgets untouched.
                    val token = statusStore.resolveSyncUserId()
                    if (token == null || isStopped) {
                        null
                    } else {
                        widgetStore.loadTrends(duration, token)
                    }
                }.onSuccess { trends ->
                    if (trends != null) {
                        groupedByDuration[duration]?.forEach { widgetData ->
                            updateWidget(widgetData, trends, duration, wantedStates)
                        }
                    }
                }.onFailure { error ->
                    Timber.e(error, "batch update failed for duration $duration")
                }
            }

            updateOutOfStateWidgets(outOfStateWidgets)

            return@withContext Result.success()
        }
    }

    private fun wantedStates(): List<WidgetState> {
        // Each id is an ordinal of WidgetState, so an id outside entries throws and fails the
        // whole run. A missing array means no state is wanted, so every widget counts as out of
        // state.
        val wantedStateIds = inputData.getIntArray("wanted_states") ?: intArrayOf()
        return wantedStateIds.map { id -> WidgetState.entries[id] }
    }

    // Splits the widgets into those in a wanted state, grouped by duration, and all others.
    private suspend fun loadWidgets(wantedStates: List<WidgetState>): Pair<HashMap<
        Int, ArrayList<WidgetData>>, List<WidgetData>
        > {
        val groupedByDuration = HashMap<Int, ArrayList<WidgetData>>()
        val outOfStateWidget = ArrayList<WidgetData>()

        // A stop before loading yields two empty collections, so nothing is fetched or rendered
        // afterwards.
        if (isStopped) {
            return groupedByDuration to outOfStateWidget
        }

        widgetManager.findGlanceIds(context, ActivityTrendsWidgetReceiver::class.java)
            .forEach { widgetData ->
                val status = DefaultDurationSource().getAppWidgetState<Preferences>(context, widgetData)
                val state = StatusMapper.stateOf(status)
                val duration = StatusMapper.durationDays(status)

                if (state in wantedStates) {
                    // getOrDefault hands back a fresh list for a new duration, which is why the
                    // list is put back into the map.
                    val widgets = groupedByDuration.getOrDefault(duration, ArrayList())
                    widgets += widgetData
                    groupedByDuration[duration] = widgets
                } else {
                    outOfStateWidget += widgetData
                }
            }

        return groupedByDuration to outOfStateWidget
    }

    private suspend fun updateWidget(
        widgetData: WidgetData,
        trends: List<TrendItem>,
        duration: Int,
        wantedStates: List<WidgetState>
    ) {
        if (isStopped) return

        // The state is checked again inside the write because it may have changed since
        // loadWidgets read it. Widgets that no longer match keep their old data.
        updateAppWidgetState(context, widgetData) { status ->
            val state = StatusMapper.stateOf(status)
            val statusDuration = StatusMapper.durationDays(status)

            // Only widgets still showing a wanted state for the same duration take the new data.
            if (state in wantedStates && statusDuration == duration) {
                StatusMapper.writeItems(status, trends)
                StatusMapper.writeState(status, WidgetState.SUCCESS)
            }
        }
        // Runs even when nothing was written, re-rendering from whatever state is stored.
        DefaultDurationSource().update(context, widgetData)
    }

    private suspend fun updateOutOfStateWidgets(widgets: List<WidgetData>) {
        // Defaults to false, so out-of-state widgets are left alone unless the caller sets this
        // key.
        val shouldUpdate = inputData.getBoolean("should_update_out_state_widgets", false)

        if (!shouldUpdate) return

        widgets.forEach { widgetData ->
            Timber.d("activitytrends update out of state widget $widgetData")
            DefaultDurationSource().update(context, widgetData)
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(context: Context, params: WorkerParameters): ActivityTrendsWidgetBatchUpdateWorker
    }

    companion object {
        const val BATCH_SIZE = 8
    }
}
