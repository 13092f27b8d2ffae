/*
 * Creates a reservation on the request dispatcher. It first builds analytics properties from the
 * featured module, the thumbnail state and the page browse data, then serializes them together
 * with the JSON payload, and passes the result to ReservationService. Any throwable from
 * serialization or from the service call is returned as Outcome.Failure instead of propagating.
 */
package app

import com.raltabex.analytics.core.PageBrowseProperties
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.dto.CreateReservationRequest
import com.raltabex.dto.CreateReservationResponse
import com.raltabex.dto.ThumbnailState
import com.segment.analytics.Properties
import kotlinx.coroutines.withContext
import o.Outcome

class ReservationRepository @InjectConstructor constructor(
    private val contextProvider: DispatcherProvider,
    private val module: ReservationService,
    private val serializer: ReservationSerializer,
    private val requestSerializer: RequestSerializer
) {

    suspend fun createReservation(
        request: CreateReservationRequest?,
        json: String?,
        featuredModuleName: String?,
        featuredModule: FeaturedModuleProperties?,
        pageBrowse: PageBrowseProperties?,
        thumbnailState: ThumbnailState?
    ): Outcome<CreateReservationResponse, out Throwable> = withContext(contextProvider.requestContext()) {
        try {
            val properties = requestSerializer.serialize(
                JsonPayload(json),
                object : PropertiesProvider {
                    // The getter builds a new Properties object on each read, filled from the
                    // captured parameters.
                    override val properties: Properties
                        get() = Properties().apply {
                            // A bare module name is used only when no module properties are given
                            if (featuredModuleName != null && featuredModule == null) {
                                put("Featured Module", featuredModuleName)
                            } else {
                                // This branch also runs when both values are null or both are
                                // given; in the latter case the module properties win and the bare
                                // name is dropped.
                                putAll(FeaturedModuleAnalytics(featuredModule).properties)
                            }
                            put("Thumbnail State", thumbnailState?.toAnalyticsValue())
                            putAll(PageBrowseAnalytics(pageBrowse).properties)
                        }
                }
            )
            // Success is built only after the service call returns without throwing.
            Outcome.Success(
                module.createReservation(
                    request,
                    properties
                )
            )
        } catch (e: Throwable) {
            Outcome.Failure(e)
        }
    }
}
