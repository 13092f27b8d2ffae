/*
 * Creates a reservation on the dispatcher's context: the executor first makes a session from the
 * access token and the reservation analytics, then the API call runs with that session. Success
 * wraps the response. Any throwable from either step comes back as a Failure instead of being
 * thrown.
 */
package o

import com.raltabex.analytics.core.PageBrowseProperties
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.dto.CreateReservationRequest
import com.raltabex.dto.CreateReservationResponse
import com.raltabex.dto.ThumbnailState
import kotlinx.coroutines.withContext
import javax.inject.Inject

class ReservationRepository @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val api: ReservationApi,
    private val mapper: ReservationMapper,
    private val executor: CallExecutor
) {
    suspend fun requestReservation(
        request: CreateReservationRequest?,
        accessToken: String?,
        featuredModuleName: String?,
        featuredModuleProperties: FeaturedModuleProperties?,
        pageBrowseProperties: PageBrowseProperties?,
        thumbnailState: ThumbnailState?
    ): Outcome<CreateReservationResponse, Throwable> {
        // The whole call, including the session step, runs on the provided context.
        return withContext(dispatcherProvider.context) {
            try {
                // Session must exist before createReservation, which takes it as its second
                // argument.
                val session = executor.execute(
                    SessionToken(accessToken),
                    ReservationAnalytics(
                        featuredModuleName = featuredModuleName,
                        thumbnailState = thumbnailState,
                        featuredModuleProperties = featuredModuleProperties,
                        pageBrowseProperties = pageBrowseProperties
                    )
                )
                Outcome.Success(
                    api.createReservation(
                        request,
                        session
                    )
                )
            } catch (t: Throwable) {
                // Catches everything thrown, so callers must look at the Outcome instead of
                // catching exceptions.
                Outcome.Failure(t)
            }
        }
    }
}
