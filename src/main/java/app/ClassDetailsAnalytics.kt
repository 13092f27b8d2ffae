/*
 * Builds class-details analytics events and hands each to the injected tracker. trackViewed
 * launches a coroutine on the application scope with the provider's dispatcher. That coroutine
 * gathers class info from the state, formats the average effort score and waits for the first
 * archived-ride-filter selection before sending a single event. The other four methods send their
 * events at once on the caller's thread, built from a ClassDetails.
 */
package app

import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.browse.components.core.analytics.ArchivedRideFilter
import com.calmevan.classdetails.digital.analytics.ViewedClassDetailsEventDigital
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.ClassDetails
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ClassDetailsAnalytics @Injected constructor(
    private val tracker: AnalyticsTracker,
    private val helperTextAppearance: EffortScoreFormatter,
    private val voiceSupport: ArchivedRideFilterSource,
    private val coroutineScope: ApplicationScope,
    private val challengeInjector: DispatcherProvider
) {

    // The event is sent once the current archived ride filter has been read.
    fun trackViewed(
        eventSource: NavigationSource,
        logoutText: ClassDetailsState,
        classSourceProperties: ClassSourceProperties
    ) {
        (coroutineScope as CoroutineScope).launch(challengeInjector.dispatcher() as CoroutineContext) {
            // The second argument is always an empty list; the playlist, ride and in-progress
            // workout count all come from the same classDetails() result.
            val viewedClassInfo = ViewedClassInfo(
                logoutText.classDetails().playlist,
                emptyList<String>(),
                logoutText.classDetails().ride,
                logoutText.classDetails().ride.totalInProgressWorkouts,
                logoutText.classDetails().averages?.averageEffortScore
            )
            val label: String? = viewedClassInfo.averageScore()?.let {
                helperTextAppearance.format(it.toDouble())
            }
            // first() suspends until the returned flow emits. If the flow completes empty, or the
            // value is not a Selection, the coroutine fails and no event is sent.
            val selection = (ArchivedRideFilterSource.dispatch(
                arrayOf<Any?>(voiceSupport),
                653200431,
                -653200430,
                System.identityHashCode(voiceSupport)
            ) as Flow<*>).first() as ArchivedRideFilter.Selection
            val subsegmentProperties = logoutText.toSubsegmentProperties()
            // Reached only after the filter selection has been read, so the event reflects the
            // filter at that moment, not at the time of the call.
            tracker.trackEvent(
                ViewedClassDetailsEventDigital(
                    eventSource.name(),
                    viewedClassInfo,
                    LiveClassChecks.isLiveClass(logoutText.scheduleInfo()),
                    selection.currentFilter(),
                    label,
                    classSourceProperties,
                    subsegmentProperties
                )
            )
        }
    }

    fun trackDetails(
        classDetails: ClassDetails
    ) {
        // Unlike trackViewed, this sends on the caller's thread with no suspension; the last
        // argument is the literal true.
        tracker.trackEvent(
            ClassDetailsPlaylistEvent(
                RideInfo(classDetails.ride),
                PlaylistUtils.songCount(classDetails.playlist),
                true
            )
        )
    }

    fun trackPlaylist(
        classDetails: ClassDetails
    ) {
        // The playlist is wrapped in PlaylistState with true rather than reduced to a song count
        // as the neighbouring events do.
        tracker.trackEvent(
            PlaylistTrackedEvent(
                PlaylistState(classDetails.playlist, true),
                RideInfo(classDetails.ride)
            )
        )
    }

    fun trackSelection(
        classDetails: ClassDetails
    ) {
        tracker.trackEvent(
            ClassSelectedEvent(
                RideInfo(classDetails.ride),
                PlaylistUtils.songCount(classDetails.playlist),
                true
            )
        )
    }

    fun trackGraph(
        classDetails: ClassDetails,
        duration1: GraphValue,
        duration2: GraphValue?,
        longSampleData: List<GraphValue>,
        averageWattageEntryPointTag: GraphEntryPoint
    ) {
        // The raw ride is passed instead of a RideInfo. duration2 may be null and is forwarded
        // unchanged.
        tracker.trackEvent(
            GraphEvent(
                classDetails.ride,
                duration1,
                duration2,
                longSampleData,
                averageWattageEntryPointTag,
                PlaylistUtils.songCount(classDetails.playlist),
                true
            )
        )
    }

    // Collects the subsegments of all segments together with the ride's muscle group scores.
    private fun ClassDetailsState.toSubsegmentProperties(): SubsegmentProperties {
        // A null segmentList yields an empty list, so SubsegmentProperties always receives a
        // non-null list.
        val subsegments = classDetails().segments.segmentList
            ?.flatMap { it.subsegmentsV2 }
            ?: emptyList()
        return SubsegmentProperties(subsegments, classDetails().ride.muscleGroupScore)
    }
}
