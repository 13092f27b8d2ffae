/*
 * Converts a workout request's response JSON into WorkoutRequest objects and back, with one nested
 * mapper per level. GymPlanMapper reads the top-level Data and hands its gymPlan field to
 * TypenameMapper. TypenameMapper reads __typename, then delegates to OnGymPlanMapper or
 * TypeMessageMapper for whichever variants the type tests accept. Each valueOf loops over the
 * reader, storing fields by their index in keys, and builds its result once an index outside keys
 * comes back. Each cancel writes the same fields back in keys order, so reading and writing stay
 * paired.
 */
package o

import kotlin.collections.listOf
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

object WorkoutRequestResponseAdapter {

    /**
     * Reads only __typename itself and leaves every other field of the plan to
     * GymPlanFragmentResponseAdapter.FragmentMapper, so the fragment's fields are not listed in
     * keys here.
     */
    object OnGymPlanMapper : smoothScrollToPosition<WorkoutRequest.OnGymPlan> {
        @JvmField
        val keys = listOf("__typename")

        override fun valueOf(notificationVisibility: JsonReader, customScopes: CustomScalarAdapters): WorkoutRequest.OnGymPlan {
            var typename: String? = null

            while (true) {
                when (notificationVisibility.cancel(keys)) {
                    0 -> typename = shouldMeasureTwice.`access$000`.valueOf(notificationVisibility, customScopes)
                    else -> {
                        notificationVisibility.RemoteActionCompatParcelizer()
                        val gymPlanFragment = GymPlanFragmentResponseAdapter.FragmentMapper.valueOf(notificationVisibility, customScopes)
                        // typename!! throws NullPointerException when the loop leaves before index
                        // 0 was seen.
                        return WorkoutRequest.OnGymPlan(typename!!, gymPlanFragment)
                    }
                }
            }
        }

        /**
         * Writes __typename first and then the fragment's fields, matching the read order.
         */
        override fun cancel(notificationVisibility: JsonWriter, customScopes: CustomScalarAdapters, value: WorkoutRequest.OnGymPlan) {
            notificationVisibility.cancel("__typename")
            shouldMeasureTwice.`access$000`.cancel(notificationVisibility, customScopes, value.__typename)
            GymPlanFragmentResponseAdapter.FragmentMapper.cancel(notificationVisibility, customScopes, value.gymPlanFragment)
        }
    }
    /**
     * Both fields are required: if type or message is missing when the loop ends, its !! throws
     * NullPointerException.
     */
    object TypeMessageMapper : smoothScrollToPosition<WorkoutRequest.OnGymErrorResponse> {
        @JvmField
        val keys = listOf("type", "message")

        override fun valueOf(notificationVisibility: JsonReader, customScopes: CustomScalarAdapters): WorkoutRequest.OnGymErrorResponse {
            var message: String? = null
            var type: GymErrorType? = null

            while (true) {
                when (notificationVisibility.cancel(keys)) {
                    // Index 0 is "type" and 1 is "message", following their positions in keys.
                    // Fields may arrive in either order, since each is stored as it comes.
                    0 -> type = GymErrorTypeAdapter.valueOf(notificationVisibility, customScopes)
                    1 -> message = shouldMeasureTwice.`access$000`.valueOf(notificationVisibility, customScopes)
                    else -> return WorkoutRequest.OnGymErrorResponse(type!!, message!!)
                }
            }
        }

        override fun cancel(notificationVisibility: JsonWriter, customScopes: CustomScalarAdapters, value: WorkoutRequest.OnGymErrorResponse) {
            notificationVisibility.cancel("type")
            GymErrorTypeAdapter.cancel(notificationVisibility, customScopes, value.type)
            notificationVisibility.cancel("message")
            shouldMeasureTwice.`access$000`.cancel(notificationVisibility, customScopes, value.message)
        }
    }
    /**
     * Decodes the polymorphic gymPlan object. The plan and error variants are both nullable, so a
     * result can carry either, both or neither.
     */
    object TypenameMapper : smoothScrollToPosition<WorkoutRequest.GymPlan> {
        @JvmField
        val keys = listOf("__typename")

        override fun valueOf(notificationVisibility: JsonReader, customScopes: CustomScalarAdapters): WorkoutRequest.GymPlan {
            var typename: String? = null
            var onGymErrorResponse: WorkoutRequest.OnGymErrorResponse? = null

            while (true) {
                when (notificationVisibility.cancel(keys)) {
                    0 -> typename = shouldMeasureTwice.`access$000`.valueOf(notificationVisibility, customScopes)
                    else -> {
                        // The type tests below need the typename, so a missing one fails with
                        // IllegalStateException rather than leaving the variant choice undecided.
                        check(typename != null) { "__typename was not found" }

                        // The __typename decides which of the two variants is read.
                        val onGymPlan = if (`LinearLayoutManager$SavedState`.INotificationSideChannel(`LinearLayoutManager$SavedState`.cancel("GymPlan"),
                                        customScopes.valueOf().values(), typename, customScopes.valueOf(), null)) {
                            notificationVisibility.RemoteActionCompatParcelizer()
                            OnGymPlanMapper.valueOf(notificationVisibility, customScopes)
                        } else {
                            null
                        }

                        // Tested separately from the plan case rather than as an else, so a
                        // typename that passes both tests fills both variants.
                        if (`LinearLayoutManager$SavedState`.INotificationSideChannel(`LinearLayoutManager$SavedState`.cancel("GymErrorResponse"),
                                        customScopes.valueOf().values(), typename, customScopes.valueOf(), null)) {
                            notificationVisibility.RemoteActionCompatParcelizer()
                            onGymErrorResponse = TypeMessageMapper.valueOf(notificationVisibility, customScopes)

                        }
                        // typename is non-null here because of the check above.
                        return WorkoutRequest.GymPlan(typename, onGymPlan, onGymErrorResponse)
                    }
                }
            }
        }

        /**
         * Only non-null variants are written after __typename, so a GymPlan with neither variant
         * writes just the typename.
         */
        override fun cancel(notificationVisibility: JsonWriter, customScopes: CustomScalarAdapters, value: WorkoutRequest.GymPlan) {
            notificationVisibility.cancel("__typename")
            shouldMeasureTwice.`access$000`.cancel(notificationVisibility, customScopes, value.__typename)
            value.onGymPlan?.let{
                OnGymPlanMapper.cancel(notificationVisibility, customScopes, it)
            }
            value.onGymErrorResponse?.let{
                TypeMessageMapper.cancel(notificationVisibility, customScopes, it)
            }
        }
    }
    /**
     * Entry point for the whole response data, whose single field is gymPlan.
     */
    object GymPlanMapper : smoothScrollToPosition<WorkoutRequest.Data> {
        @JvmField
        val keys = listOf("gymPlan")

        override fun valueOf(notificationVisibility: JsonReader, customScopes: CustomScalarAdapters): WorkoutRequest.Data {
            var gymPlan: WorkoutRequest.GymPlan? = null

            while (true) {
                when (notificationVisibility.cancel(keys)) {
                    // cancel below wraps TypenameMapper with the same cancelAll call, so gymPlan
                    // is read and written the same way.
                    0 -> gymPlan =
                            shouldMeasureTwice.cancelAll(TypenameMapper, true).valueOf(notificationVisibility, customScopes)
                    else -> {
                        // gymPlan!! throws NullPointerException if the gymPlan key never appeared.
                        return WorkoutRequest.Data(gymPlan!!)
                    }
                }
            }
        }

        override fun cancel(notificationVisibility: JsonWriter, customScopes: CustomScalarAdapters, value: WorkoutRequest.Data) {
            notificationVisibility.cancel("gymPlan")
            shouldMeasureTwice.cancelAll(TypenameMapper, true).cancel(notificationVisibility, customScopes, value.gymPlan)
        }
    }
}
