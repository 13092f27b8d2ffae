/*
 * Models how an app launch was observed as one of three cases: cold start data, warm or hot start
 * data, or a throwable caught while retrieving launch data.
 */
package o

import android.content.Intent

public sealed class AppLaunchData {
    public data class ColdStartUpData(
        val startUpMetrics: StartUpMetrics.ColdStartUpMetrics,
        val appStateInfo: AppStateInfo,
        val firstActivityName: String?,
        val firstActivityReferrer: String?,
        val firstActivityIntent: Intent?
    ) : AppLaunchData()

    public data class ErrorRetrievingAppLaunchData(val throwable: Throwable) : AppLaunchData()

    /**
     * Unlike the cold case, this carries the activity state plus a nullable importance value and
     * time since the last app stop.
     */
    public data class WarmAndHotStartUpData(
        val warmAndHotStartUpMetrics: WarmAndHotStartUpMetrics,
        val appStateInfo: AppStateInfo,
        val activityState: ActivityState,
        val importance: Int?,
        val durationFromLastAppStop: Long?,
        val resumeActivityName: String?,
        val resumeActivityReferrer: String?,
        val resumeActivityIntent: Intent?
    ) : AppLaunchData()
}
