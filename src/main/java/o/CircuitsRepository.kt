/*
 * Wraps circuit browsing, workout lookup and workout ending in Outcome results, so callers get
 * Success or Failure instead of exceptions. Each query method builds a query object and passes it,
 * with a matching data-source method reference, to coroutineRunner.run, whose return value becomes
 * the Success payload. fetchMovementVideo alone returns the raw stream response unwrapped, so
 * anything fetchVideo throws reaches its caller. endWorkout builds its URL from the requested
 * dimensions before calling the API.
 */
package o

import app.Outcome
import com.calmevan.circuits.dto.BrowseCircuitsPaginatedModel
import com.calmevan.circuits.dto.CircuitsWorkoutFullData
import com.raltabex.dto.BrowseCategory
import com.raltabex.dto.EndWorkoutPostBody
import com.raltabex.dto.EndWorkoutResponse
import com.raltabex.dto.playback.MediaStreamResponse

class CircuitsRepository @Injectable constructor(
    private val coroutineRunner: CoroutineRunner,
    private val dataSource: CircuitsDataSource,
    private val mediaStreamSource: MediaStreamSource,
    private val endWorkoutApi: EndWorkoutApi,
    private val urlBuilder: UrlBuilder,
) {

    suspend fun fetchCategories(): Outcome<List<BrowseCategory>> {
        return try {
            Outcome.Success(coroutineRunner.run(CategoriesQuery(), dataSource::getCategories))
        } catch (e: Exception) {
            Outcome.Failure(e)
        }
    }

    suspend fun fetchCircuits(
        name: String?,
        filter: CircuitFilters?,
        sort: CircuitSort?,
        page: Int,
    ): Outcome<BrowseCircuitsPaginatedModel> {
        return try {
            // Optional arguments are wrapped before they go into the query
            val query = CircuitQuery(
                OptionalInput.of(name),
                OptionalInput.of(filter),
                OptionalInput.of(sort),
                page,
            )
            Outcome.Success(coroutineRunner.run(query, dataSource::getCircuits))
        } catch (e: Exception) {
            Outcome.Failure(e)
        }
    }

    /**
     * Carries only name and page, with no filter or sort, and reads through getCircuitsPage rather
     * than getCircuits.
     */
    suspend fun fetchCircuitsPage(
        name: String?,
        page: Int,
    ): Outcome<BrowseCircuitsPaginatedModel> {
        return try {
            val query = CircuitsPageQuery(OptionalInput.of(name), page)
            Outcome.Success(coroutineRunner.run(query, dataSource::getCircuitsPage))
        } catch (e: Exception) {
            Outcome.Failure(e)
        }
    }

    suspend fun fetchWorkout(
        workoutId: String?,
    ): Outcome<CircuitsWorkoutFullData> {
        return try {
            // The workout id goes into the query as given, even when null, unlike the names the
            // browse queries wrap in OptionalInput.
            Outcome.Success(coroutineRunner.run(WorkoutQuery(workoutId), dataSource::getWorkout))
        } catch (e: Exception) {
            Outcome.Failure(e)
        }
    }

    suspend fun fetchMovementVideo(
        movementId: String?,
    ): MediaStreamResponse {
        return mediaStreamSource.fetchVideo(movementId, "movement_video")
    }

    // An unsuccessful HTTP response becomes a failure carrying the response message
    suspend fun endWorkout(workoutId: String?, endWorkoutPostBody: EndWorkoutPostBody?, requestHeight: Int, requestWidth: Int): Outcome<EndWorkoutResponse> {
        return try {
            // The URL is rebuilt on every call from the requested height and width.
            val endWorkoutUrl = urlBuilder.build(UrlParams(requestHeight, requestWidth))
            val endWorkoutResponse = endWorkoutApi.endWorkout(workoutId, endWorkoutPostBody, endWorkoutUrl)
            if (endWorkoutResponse.isSuccessful) {
                // A successful response with a null body makes requireNotNull throw, and the catch
                // below turns that into a Failure.
                Outcome.Success(requireNotNull(endWorkoutResponse.body()))
            } else {
                Outcome.Failure(Throwable(endWorkoutResponse.message()))
            }
        } catch (e: Exception) {
            // Also catches exceptions from building the URL and from the API call itself.
            Outcome.Failure(e)
        }
    }
}
