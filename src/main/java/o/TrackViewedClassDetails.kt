/*
 * Builds and sends one ViewedClassDetailsEventDigital each time it is invoked. It gathers
 * playlist, ride, in-progress workouts and average effort score from the state, and formats that
 * score. It reads the current archived-ride filter and adds scheduled-class properties only when
 * the controller reports a scheduled class. Instances are suspend functions of a CoroutineScope,
 * but the body does not use the scope.
 */
package o

import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.classdetails.digital.analytics.ViewedClassDetailsEventDigital
import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Tracks that the class details were viewed.
 */
internal class TrackViewedClassDetails(
    private val state: ClassDetailsState,
    private val controller: ClassDetailsController,
    private val navigationSource: NavigationSource,
    private val classSourceProperties: ClassSourceProperties
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val playlist = state.classDetails.playlist
        // The instructor list passed into the analytics data is always empty here.
        val instructors = emptyList<String>()
        val ride = state.classDetails.ride
        val totalInProgressWorkouts = state.classDetails.ride.totalInProgressWorkouts
        val averages = state.classDetails.averages
        // With no averages the score is null, so no formatted effort score is sent.
        val averageEffortScore = averages?.averageEffortScore
        val analyticsData = ClassDetailsAnalyticsData(playlist, instructors, ride, totalInProgressWorkouts, averageEffortScore)
        val effortScore = analyticsData.averageEffortScore
        val formattedEffortScore = if (effortScore != null) {
            controller.effortScoreFormatter.format(effortScore.toDouble())
        } else {
            null
        }
        // first() suspends until the filter flow emits, so the event is only tracked after a
        // filter state arrives; an empty flow makes first() throw.
        val filterState = controller.archivedRideFilterRepository.filterStates().first()
        // The scheduled-class properties are only computed when hasScheduledClass is true;
        // otherwise null goes into the event.
        val scheduledClassProperties = if (controller.hasScheduledClass) {
            controller.scheduledClassProperties(state)
        } else {
            null
        }
        controller.analytics.trackEvent(
            ViewedClassDetailsEventDigital(
                navigationSource.analyticsName,
                analyticsData,
                isLive(state.status),
                filterState.archivedRideFilter,
                formattedEffortScore,
                classSourceProperties,
                scheduledClassProperties
            )
        )
    }
}
