package o

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import com.calmevan.social.common.dto.LeaderboardMetric
import com.calmevan.social.dto.user.TeamRole
import com.calmevan.social.team.weeklystatssettings.metricselection.MetricSelection
import com.calmevan.social.team.weeklystatssettings.metricselection.MetricSelectionResult
import com.segment.analytics.Properties
import common.ModerationResult
import java.io.IOException
import javax.inject.Inject
import shared.AnalyticsTracker
import shared.SettingsResultHelper
import timber.log.Timber

// The team weekly stats settings' collaborators (WeeklyStatsSettingsViewModel and its module).

/** An analytics event (the tracker's event base). */
typealias AnalyticsEvent2 = analytics.AnalyticsEvent

/**
 * What the weekly stats settings show: the three slots' metrics (an empty slot is null), all metrics
 * to choose from, whether the slots differ from the saved ones, may be saved, are being saved, and
 * whether leaving with unsaved changes is being asked about.
 */
data class WeeklyStatsSettingsContent(
    val saving: Boolean,
    val hasUnsavedChanges: Boolean,
    val saveEnabled: Boolean,
    val showBackWarning: Boolean,
    val selected: List<LeaderboardMetric?>,
    val all: List<LeaderboardMetric>,
)

/** The team's analytics properties, sent with each of the team's events. */
data class TeamAnalyticsProperties(
    val teamId: String,
    val teamName: String?,
    val activeMemberCount: Int?,
    val teamRole: TeamRole?,
) {
    fun toProperties(): Properties = Properties().apply {
        put("Team ID", teamId)
        teamName?.let { put("Team Name", it) }
        activeMemberCount?.let { put("Active Member Count", it) }
        teamRole?.let { put("Team Role", it.name) }
    }

    fun properties(): Properties = toProperties()
}

interface TeamAnalyticsPropertiesProvider {
    fun provide(): TeamAnalyticsProperties

    fun get(): TeamAnalyticsProperties = provide()
}

class TeamAnalyticsPropertiesProviderImpl(private val properties: TeamAnalyticsProperties) : TeamAnalyticsPropertiesProvider {
    override fun provide(): TeamAnalyticsProperties = properties
}

/** The tracker and the team's properties that the weekly stats settings' events are sent with. */
class WeeklyStatsSettingsAnalyticsHelper @Inject constructor(
    val analyticsTracker: AnalyticsTracker,
    val teamAnalyticsPropertiesProvider: TeamAnalyticsPropertiesProvider,
)

class WeeklyStatsSettingsSettingsOpened : analytics.AnalyticsEvent() {
    override fun getName(): String = "Weekly Stats Settings Opened"
}

class WeeklyStatsSettingsSettingsChanged : analytics.AnalyticsEvent() {
    override fun getName(): String = "Weekly Stats Settings Changed"
}

/** Saves the metrics a team's weekly stats show. */
interface WeeklyStatsSettingsRepository {
    suspend fun saveMetrics(teamId: String, metrics: List<LeaderboardMetric>): ModerationResult<Unit>
}

/**
 * Stand-in for the teams' source that saves a team's weekly stats metrics: the client of the teams'
 * service stands nowhere in this source (as for o.TeamsRepositoryStandIn). Each request fails as one
 * to an unreachable server does.
 */
class WeeklyStatsSettingsRepositoryStandIn @Inject constructor() : WeeklyStatsSettingsRepository {

    override suspend fun saveMetrics(teamId: String, metrics: List<LeaderboardMetric>): ModerationResult<Unit> =
        ModerationResult.Failure(IOException("the teams' service client is not in this build"))
}

/** The member's own copy of the weekly stats metrics last saved for the team. */
class TeamPreferencesSource @Inject constructor(context: Context) {

    private val preferences = context.getSharedPreferences("team_preferences", Context.MODE_PRIVATE)

    fun saveMetrics(metrics: List<LeaderboardMetric>) {
        preferences.edit().putString(WEEKLY_STATS_METRICS, metrics.joinToString(",") { it.name }).apply()
    }

    private companion object {
        const val WEEKLY_STATS_METRICS = "weekly_stats_metrics"
    }
}

/** Logs the social screens' navigation steps. */
class SocialNavigationLogger @Inject constructor() {
    fun log(screen: Any?, action: String, message: String) {
        Timber.tag("SocialNavigation").i("%s: %s (%s)", screen, message, action)
    }
}

/**
 * The weekly stats settings' navigation: back on the fragment manager that holds the screen
 * ([navController]), and the metric selection of a slot.
 */
class WeeklyStatsSettingsNavigator @Inject constructor(
    val logger: SocialNavigationLogger,
    val navController: FragmentManager,
    private val settingsResultHelper: SettingsResultHelper,
) {
    suspend fun selectMetric(selection: MetricSelection): MetricSelectionResult =
        settingsResultHelper.awaitMetricSelection(selection)
}

/** Pops [fragmentManager]'s back stack; does nothing without a manager or once its state is saved. */
fun popBackStackSafely(fragmentManager: FragmentManager?) {
    if (fragmentManager != null && !fragmentManager.isStateSaved && !fragmentManager.isDestroyed) {
        fragmentManager.popBackStack()
    }
}

/** The icon a toast is shown with. */
enum class ToastIcon { Success, Error }

/** The team settings' strings. */
object SettingsStrings {
    @StringRes
    val weekly_stats_settings_saved: Int = com.calmevan.callisto.R.string.weekly_stats_settings_saved
}
