/*
 * Runs the circuits API calls and turns each outcome into an ApiResult, so callers receive a value
 * rather than an exception. Most calls build a request object and pass it to the request executor,
 * together with one of the response parser's methods as the deserializer. Ending a workout instead
 * calls the workout API directly and checks the response status itself. The movement video lookup
 * is the one call that is not wrapped and returns the media stream response as it is.
 */
package circuits

import com.calmevan.circuits.dto.BrowseCircuitsPaginatedModel
import com.calmevan.circuits.dto.CircuitsWorkoutFullData
import com.raltabex.dto.BrowseCategory
import com.raltabex.dto.EndWorkoutPostBody
import com.raltabex.dto.EndWorkoutResponse
import com.raltabex.dto.playback.MediaStreamResponse
import javax.inject.Inject as Injectable

/** Loads circuits data from the API, wrapping results and failures in [ApiResult]. */
internal class CircuitsRemoteDataSource @Injectable constructor(
    private val serializers: ApiRequestExecutor,
    private val observer: CircuitsResponseParser,
    private val cacheKeyFactory: MediaStreamRepository,
    private val feature: CircuitsWorkoutApi,
) {
    /**
     * Any Exception from the request or from parsing becomes a Failure.
     */
    suspend fun browseCategories(): ApiResult<List<BrowseCategory>> = try {
        ApiResult.Success(
            value = serializers.request(
                uri = BrowseCategoriesRequest(),
                deserializer = observer::browseCategories,
            ),
        )
    } catch (ex: Exception) {
        ApiResult.Failure(exception = ex)
    }

    /**
     * The slug, equipment and time filters pass through QueryParams.of, but page is sent as given.
     * The response is parsed by browseCircuitsFiltered, while circuits below uses browseCircuits
     * for the same model type.
     */
    suspend fun browseCircuits(
        slug: String,
        equipment: ResourceParam,
        time: MimeTypeParam,
        page: Int,
    ): ApiResult<BrowseCircuitsPaginatedModel> = try {
        ApiResult.Success(
            value = serializers.request(
                uri = BrowseCircuitsRequest(
                    slug = QueryParams.of(slug),
                    equipment = QueryParams.of(equipment),
                    time = QueryParams.of(time),
                    page = page,
                ),
                deserializer = observer::browseCircuitsFiltered,
            ),
        )
    } catch (ex: Exception) {
        ApiResult.Failure(exception = ex)
    }

    suspend fun circuits(
        id: String,
        page: Int,
    ): ApiResult<BrowseCircuitsPaginatedModel> = try {
        ApiResult.Success(
            value = serializers.request(
                uri = CircuitsRequest(
                    id = QueryParams.of(id),
                    page = page,
                ),
                deserializer = observer::browseCircuits,
            ),
        )
    } catch (ex: Exception) {
        ApiResult.Failure(exception = ex)
    }

    /**
     * The workout id goes into the request as given, without QueryParams.
     */
    suspend fun workoutFull(id: String): ApiResult<CircuitsWorkoutFullData> = try {
        ApiResult.Success(
            value = serializers.request(
                uri = WorkoutRequest(
                    workoutId = id,
                ),
                deserializer = observer::workoutFull,
            ),
        )
    } catch (ex: Exception) {
        ApiResult.Failure(exception = ex)
    }

    /**
     * There is no try here, so any exception from the repository reaches the caller.
     */
    suspend fun movementVideo(id: String): MediaStreamResponse =
        cacheKeyFactory.mediaStream(
            mediaId = id,
            type = "movement_video",
        )

    suspend fun endWorkout(
        id: String,
        body: EndWorkoutPostBody,
    ): ApiResult<EndWorkoutResponse> = try {
        val response = feature.endWorkout(
            id = id,
            body = body,
        )

        if (response.isSuccessful) {
            // If a successful response has no body, requireNotNull throws, and the catch below
            // turns that into a Failure.
            ApiResult.Success(value = requireNotNull(response.body()))
        } else {
            // A response that is not successful becomes a Failure that carries only the response
            // message.
            ApiResult.Failure(exception = Throwable(message = response.message()))
        }
    } catch (ex: Exception) {
        ApiResult.Failure(exception = ex)
    }
}
