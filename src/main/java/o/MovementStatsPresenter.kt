package o

import analytics.AnalyticsEvent
import android.content.Context
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

/** One movement's row of the movement stats screen: its name, its value and its compared value. */
class MovementItem(private val name: String, private val value: String, private val label: String?) {
    fun name() = name
    fun value() = value
    /** The comparison with the member's last time (e.g. "+2 reps"); null when there is none. */
    fun label() = label
}

/** The movement stats of one workout, as the movement stats screen shows them. */
class MovementStats(
    private val totalTargets: Int,
    private val hitCount: Int,
    private val streak: Int,
    private val compareLabel: String?,
    private val items: List<MovementItem>,
    /** Comparisons are switched off for these stats. */
    val compareDisabled: Boolean = false
) {
    fun totalTargets() = totalTargets
    fun hitCount() = hitCount
    fun streak() = streak
    fun compareLabel() = compareLabel
    fun items() = items

    companion object {
        /** What the screen shows when the stats could not be loaded: no targets, no movements. */
        val NONE = MovementStats(0, 0, 0, null, emptyList(), compareDisabled = true)
    }
}

/**
 * Stand-in for the server's movement stats of a workout: the server is unreachable here, so every
 * request fails as one that never reached it.
 */
open class MovementStatsClient {
    open suspend fun stats(workoutId: String): MovementStats = throw IOException("movement stats server unreachable")
}

/** The member's choice to compare movement stats with the last time; null until first chosen. */
class StatsRepository(context: Context) {
    private val preferences = context.getSharedPreferences("movement_stats", Context.MODE_PRIVATE)
    private val compareEnabled = MutableStateFlow(
        if (preferences.contains(KEY)) preferences.getBoolean(KEY, true) else null
    )

    fun compareEnabledFlow(): Flow<Boolean?> = compareEnabled

    fun setCompareEnabled(enabled: Boolean) {
        preferences.edit().putBoolean(KEY, enabled).apply()
        compareEnabled.value = enabled
    }

    private companion object {
        const val KEY = "compare_stats_enabled"
    }
}

/**
 * The movement stats screen's logic: loads the workout's stats (none when the load fails), keeps
 * whether comparisons are off for them and whether the member has just switched them on (the rows'
 * highlight), reports the compare state as the screen is viewed and left, and goes back.
 */
class StatsPresenter(
    private val workoutId: String,
    private val client: MovementStatsClient,
    private val track: (AnalyticsEvent) -> Unit,
    private val onBack: () -> Unit,
    private val clock: () -> Long = System::currentTimeMillis
) {
    private var stats: MovementStats? = null
    private var highlighted = false
    private val openedAt = clock()

    fun statsFlow(): Flow<MovementStats> = flow {
        val loaded = try {
            client.stats(workoutId)
        } catch (e: IOException) {
            MovementStats.NONE
        }
        stats = loaded
        emit(loaded)
    }

    /** True while there is nothing to compare with: before the stats load, or when they switch it off. */
    fun hasCompareData(): Boolean = stats?.compareDisabled ?: true

    fun isHighlighted(): Boolean = highlighted

    fun onCompareToggled(isChecked: Boolean) {
        highlighted = isChecked && !hasCompareData()
    }

    /** The screen was viewed with comparisons on, off, or (null) not offered. */
    fun updateCompareState(compareStats: Boolean?) {
        track(LifecycleMonitorFactory.ViewedMovementStatsEvent(workoutId, compareStats))
    }

    /** The screen is left: how long it was open, with the compare state it was left in. */
    fun setCompareChecked(compareStats: Boolean?) {
        track(LifecycleMonitorFactory.LeftMovementStatsEvent(workoutId, clock() - openedAt, compareStats))
    }

    fun onBackClicked() = onBack()
}
