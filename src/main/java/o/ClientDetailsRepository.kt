/*
 * Builds two query requests, one for a client's details and one for a single on-demand class, from
 * the device type, the current subscription and the caller's arguments. Each method reads the
 * subscription again on every call and turns the navigation source into a one-entry header list.
 * It then returns a flow whose upstream work runs on a dispatcher taken from DispatcherProvider.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.FitnessDiscipline
import com.raltabex.dto.WorkoutDeviceType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

// Runs the client queries, sending the navigation source along in the client details header.
class ClientDetailsRepository @Inject constructor(
    private val getClientTypeFeatureUpdates: GraphQlClientProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val deviceType: WorkoutDeviceType,
    private val subscriptionRepository: SubscriptionRepository,
    private val requestSerializer: RequestSerializer,
) {

    /**
     * Discipline adds only its enum name to the input, the strength flag is passed on unchanged,
     * and enabled and includeDetails are always true.
     */
    suspend fun fetchClientDetails(
        discipline: FitnessDiscipline,
        preferredPlaylistSource: NavigationSource,
        strength: Boolean,
    ): Flow<`LinearLayoutManager$AnchorInfo`<ClientDetailsQuery.Data>> {
        val deviceTypeValue = deviceType.value
        // With no current subscription the id is null, and that null goes to the input wrapper as
        // is.
        val subscriptionId = subscriptionRepository.currentSubscription()?.id

        val check = ClientDetailsInput(
            deviceTypeValue,
            discipline.name,
            enabled = true,
            strength = strength,
            subscriptionId = LinearSnapHelper.cancelAll.values(subscriptionId),
            includeDetails = LinearSnapHelper.values(true),
        )

        // The navigation source is serialized on every call and sent as the value of the
        // raltabex-client-details header.
        val staff = requestSerializer.serialize(
            RaltabexClientDetails(preferredPlaylistSource.toClientSource()),
        )

        // flowOn moves the upstream query work onto the IO dispatcher, while values are still
        // collected in the caller's context.
        return getClientTypeFeatureUpdates.client()
            .valueOf(ClientDetailsQuery(check))
            .valueOf(listOf(findTargetSnapPosition("raltabex-client-details", staff)))
            .`INotificationSideChannel$Stub`()
            .flowOn(dispatcherProvider.io())
    }

    suspend fun fetchOnDemandClass(
        classId: String,
        preferredPlaylistSource: NavigationSource,
    ): Flow<`LinearLayoutManager$AnchorInfo`<OnDemandQuery.Data>> {
        val deviceTypeValue = deviceType.value
        val subscriptionId = subscriptionRepository.currentSubscription()?.id

        // Unlike the details input, the second argument is the fixed string "strength" rather than
        // a flag from the caller.
        val check = OnDemandInput(
            deviceTypeValue,
            LinearSnapHelper.values("strength"),
            classId,
            LinearSnapHelper.values(true),
            LinearSnapHelper.cancelAll.values(subscriptionId),
        )

        val staff = requestSerializer.serialize(
            RaltabexClientDetails(preferredPlaylistSource.toClientSource()),
        )

        // This flow's upstream runs on the default dispatcher, not the IO one that
        // fetchClientDetails uses.
        return getClientTypeFeatureUpdates.client()
            .valueOf(OnDemandQuery(check))
            .valueOf(listOf(findTargetSnapPosition("raltabex-client-details", staff)))
            .`INotificationSideChannel$Stub`()
            .flowOn(dispatcherProvider.default())
    }
}
