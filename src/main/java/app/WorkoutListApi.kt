/*
 * Builds workout-list requests and turns their responses into success or error results.
 * workoutRequest and buildRequest both set the same joins, "created" sort and options before
 * handing the parameters to toCall. toCall creates the call, applies rideResolver's weak-response
 * check, adds a fallback ride for each returned workout, and wraps the outcome. serializationType
 * gives jsonHelper the reflective types it needs to encode cursor values.
 */
package app

import com.calmevan.network.http.serialization.JsonHelper
import com.raltabex.dto.WorkoutListAPIResponse
import com.raltabex.dto.WorkoutPage
import java.lang.reflect.Type
import kotlin.jvm.javaObjectType
import kotlin.reflect.jvm.javaType
import kotlin.reflect.jvm.jvmErasure
import kotlin.reflect.typeOf

public class WorkoutListApi @Inject constructor(
    private val requestFactory: RequestFactory,
    private val rideResolver: RideResolver,
    private val jsonHelper: JsonHelper,
) {
    public fun workoutRequest(
        endpoint: String,
        max: String,
    ): ApiCall<ApiResult<WorkoutListAPIResponse>> {
        // The cursor is a one-entry map encoded by jsonHelper and sent as "before". For example,
        // max "42" becomes the map workout_id → "42".
        val before: Map<String, String> = mapOf("workout_id" to max)
        val beforeString: String = jsonHelper._serialize(before, serializationType<Map<String, String>>())
        // Unlike buildRequest, this request sets no limit.
        val params: RequestParams = RequestParams.builder()
            .param("before", beforeString)
            .joins("raltabex", "raltabex.ride", "raltabex.ride.instructor")
            .sortBy("created")
            .options(RequestOptions.of(true))
            .build()

        return toCall(endpoint, params)
    }

    public fun buildRequest(
        endpoint: String,
        limit: Int,
        shouldReloadWorkoutPage: Boolean,
        lastWorkout: WorkoutPage?,
        direction: WorkoutPage.Direction,
    ): ApiCall<ApiResult<WorkoutListAPIResponse>> {
        val builder = RequestParams.builder()
            .joins("raltabex", "raltabex.ride", "raltabex.ride.instructor")
            .limit(limit)
            .sortBy("created")
            .options(RequestOptions.of(true))
        // Without lastWorkout, the request carries neither a cursor nor include_boundary.
        if (lastWorkout != null) {
            // The direction supplies the parameter name under which the serialized page is sent.
            builder.param(
                direction.apiParameterValue,
                jsonHelper._serializePossibleEmptyString(lastWorkout, serializationType<WorkoutPage>()),
            )
            // Sends shouldReloadWorkoutPage as the text "true" or "false".
            builder.param("include_boundary", shouldReloadWorkoutPage.toString())
        }
        val params: RequestParams = builder.build()
        return toCall(endpoint, params)
    }

    private fun toCall(
        endpoint: String,
        params: RequestParams,
    ): ApiCall<ApiResult<WorkoutListAPIResponse>> {
        val request: ApiCall<WorkoutListAPIResponse> = requestFactory.createRequest(endpoint, params.toMap())
            .responseWithResult(ResponseParsers.standard())

        // Steps run in order: the weak-response check, then unwrapping through valueOrNull, then
        // attaching fallback rides, then success wrapping. recover maps a failure from an earlier
        // step to ResultMapper.error.
        val call: ApiCall<ApiResult<WorkoutListAPIResponse>> =
            CallTransforms.withWeakResponseCheck(request, rideResolver.withWeakResponseCheckStrategy())
                .compose(CallTransforms.valueOrNull())
                .map { (response, resolvers) ->
                    response.data.forEach { workout ->
                        RideResolver.addFallbackRide(workout.ride, resolvers.toMode())
                    }
                    // addFallbackRide works by side effect, so the response passes on unchanged.
                    response
                }
                .map { response ->
                    ResultMapper.success(response)
                }
                .recover {
                    ResultMapper.error(it)
                }

        return call
    }

    // Builds the reflective type of T, using the erased classes of its type arguments.
    private inline fun <reified T : Any> serializationType(): Type {
        val type = typeOf<T>()
        if (type.arguments.isEmpty()) {
            return type.javaType
        }
        // Each argument is erased to its class, so Map<String, List<Int>> becomes Map with String
        // and List.
        val argumentClasses = type.arguments.map { projection ->
            val argumentType = projection.type
                ?: throw IllegalArgumentException("Star projection is not valid for JsonHelper serialization methods.")
            argumentType.jvmErasure.javaObjectType
        }
        return JsonTypes.newParameterizedType(T::class.java, *argumentClasses.toTypedArray())
    }

    public companion object
}
