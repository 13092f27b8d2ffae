/*
 * Gathers ride data for a session from several sources: a GraphQL timeline query reduced to its
 * scheduled date-time, a timeline fetched from the ride API, a start-workout mutation that carries
 * analytics client details, and target metrics with a class-details fallback. Flow-based calls
 * move their upstream work to the IO dispatcher with flowOn, so the flows can be collected from
 * any dispatcher.
 */
package o

import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.analytics.digital.model.toSegmentProperties
import com.calmevan.browse.components.core.analytics.ArchivedRideFilter
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.WorkoutDeviceType
import com.raltabex.dto.cues.TargetMetricsResponse
import com.raltabex.dto.timeline.Timeline
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.joda.time.DateTime

class TimelineRepository @Injectable constructor(
    private val client: GraphQlClientProvider,
    private val dispatchers: DispatcherProvider,
    private val deviceType: WorkoutDeviceType,
    private val idGenerator: SubscriptionSource,
    private val listenerHolder: RideApi,
    private val analyticsApi: ClientDetailsEncoder,
    private val cueApi: TargetMetricsSource
) {

    /**
     * Responses without a schedule date-time emit nothing, so this flow may complete without
     * emitting anything.
     */
    private fun rideDateTimeFlow(rideId: String): Flow<DateTime> =
        EventDateTimeFlow(
            client.graphQlClient()
                .newQuery(RideTimelineQuery(rideId))
                .asFlow()
                .flowOn(dispatchers.io())
        )

    /**
     * The fetch runs again on each collection, on the IO dispatcher, and emits a single timeline.
     */
    fun rideTimeline(sessionId: String): Flow<Timeline> {
        return flow {
            emit(listenerHolder.fetchRideTimeline(sessionId))
        }.flowOn(dispatchers.io())
    }

    suspend fun startWorkout(
        sessionId: String,
        careMode: Boolean,
        screenSection: NavigationSource,
        filter: ArchivedRideFilter,
        sourceProperties: ClassSourceProperties?
    ): Flow<GraphQlResponse<StartWorkoutMutation.Data>> {
        val deviceTypeValue = deviceType.value
        // With no current subscription, null is passed to OptionalValue.ofNullable for
        // subscriptionId.
        val subscription = idGenerator.currentSubscription()
        val mutation = StartWorkoutMutation(
            StartWorkoutInput(
                deviceType = deviceTypeValue,
                rideId = sessionId,
                subscriptionId = OptionalValue.ofNullable(subscription?.id),
                isEnabled = OptionalValue.ofNullable(true)
            )
        )
        // Analytics context sent with the mutation as the client details header
        val properties = analyticsApi.buildClientDetails(
            SourceScreenProperty(screenSection.analyticsName()),
            ArchivedFilterProperty(filter),
            sourceProperties.toSegmentProperties(),
            CareModeProperty(careMode)
        )
        // The header carries the analytics properties built above; flowOn moves only the upstream
        // request work to IO.
        return client.graphQlClient()
            .newMutation(mutation)
            .withHeader("raltabex-client-details", properties)
            .asFlow()
            .flowOn(dispatchers.io())
    }

    fun rideDateTime(sessionId: String): Flow<DateTime> = rideDateTimeFlow(sessionId)

    suspend fun targetMetrics(sessionId: String): List<TargetMetricsResponse> {
        val targets = cueApi.fetchTargetMetrics(sessionId)
        // Falls back to the class details only when no target metrics data is available
        val classTargetMetricsResponses = if (targets != null) {
            // A non-null response whose targetMetrics is null gives an empty list without trying
            // the class details.
            targets.targetMetrics
        } else {
            listenerHolder.fetchClassDetails(sessionId, null).targetMetricsData.targetMetrics
        }
        // orEmpty turns a null list from either branch into an empty one.
        return classTargetMetricsResponses.orEmpty()
    }
}
