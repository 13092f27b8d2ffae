/*
 * Converts the start-gym-workout mutation response between JSON and model objects.
 * StartGymWorkoutAdapter handles the "startGymWorkout" field and hands its value to
 * StartGymWorkoutResultAdapter. That adapter reads "__typename" first, then rewinds the reader and
 * decodes the same object with GymErrorAdapter or WorkoutAdapter, depending on which type
 * condition the typename satisfies. WorkoutAdapter decodes the nested workout id through IdAdapter
 * and the start time through the DateTime scalar adapter looked up in the CustomScope. Every
 * required field is asserted non-null after reading, so a missing field fails the decode.
 */
package o

import org.joda.time.DateTime
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

object GymWorkoutAdapters {
    object StartGymWorkoutAdapter : JsonCodec<StartGymWorkoutMutation.StartGymWorkout> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("startGymWorkout")

        override fun toJson(writer: JsonWriter, customScope: CustomScope, value: StartGymWorkoutMutation.StartGymWorkout) {
            writer.name("startGymWorkout")
            objectAdapter(StartGymWorkoutResultAdapter, true).toJson(writer, customScope, value.data)
        }

        override fun fromJson(reader: JsonReader, customScope: CustomScope): StartGymWorkoutMutation.StartGymWorkout {
            var data: StartGymWorkoutMutation.StartGymWorkoutResult? = null
            // selectName returns the index of the current name in RESPONSE_NAMES. Any other
            // result, including the end of the object, leaves the loop, so reading stops at the
            // first name not in the list. If the name repeats, the last value wins.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> data = objectAdapter(StartGymWorkoutResultAdapter, true).fromJson(reader, customScope)
                    else -> break@loop
                }
            }
            // If "startGymWorkout" was never read, data stays null and the !! throws a
            // NullPointerException rather than building a partial object.
            return StartGymWorkoutMutation.StartGymWorkout(data = data!!)
        }
    }

    object GymErrorAdapter : JsonCodec<StartGymWorkoutMutation.GymError> {
        @JvmField
        val FIELD_NAMES: List<String> = listOf("message", "type")

        /**
         * No object is opened or closed here, so "message" and "type" go into whatever object the
         * caller has open. StartGymWorkoutResultAdapter relies on this to place them beside
         * "__typename".
         */
        override fun toJson(writer: JsonWriter, customScope: CustomScope, value: StartGymWorkoutMutation.GymError) {
            writer.name("message")
            StringAdapter.toJson(writer, customScope, value.message)
            writer.name("type")
            GymErrorTypeAdapter.toJson(writer, customScope, value.type)
        }

        override fun fromJson(reader: JsonReader, customScope: CustomScope): StartGymWorkoutMutation.GymError {
            var message: String? = null
            var type: GymErrorType? = null
            loop@ while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> message = StringAdapter.fromJson(reader, customScope)
                    1 -> type = GymErrorTypeAdapter.fromJson(reader, customScope)
                    else -> break@loop
                }
            }
            // Both fields are required, so a response carrying only "message" fails at type!!.
            return StartGymWorkoutMutation.GymError(message = message!!, type = type!!)
        }
    }

    object WorkoutAdapter : JsonCodec<StartGymWorkoutMutation.Workout> {
        @JvmField
        val FIELD_NAMES: List<String> = listOf("workout", "startTime")

        override fun toJson(writer: JsonWriter, customScope: CustomScope, value: StartGymWorkoutMutation.Workout) {
            writer.name("workout")
            objectAdapter(IdAdapter).toJson(writer, customScope, value.workout)
            writer.name("startTime")
            // The DateTime is encoded by whichever adapter the CustomScope holds for
            // DateTimeScalar.type, so the wire format of "startTime" is set there, not in this
            // object.
            customScope.adapterFor<DateTime>(DateTimeScalar.type).toJson(writer, customScope, value.startTime)
        }

        override fun fromJson(reader: JsonReader, customScope: CustomScope): StartGymWorkoutMutation.Workout {
            var workout: StartGymWorkoutMutation.WorkoutId? = null
            var startTime: DateTime? = null
            loop@ while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> workout = objectAdapter(IdAdapter).fromJson(reader, customScope)
                    1 -> startTime = customScope.adapterFor<DateTime>(DateTimeScalar.type).fromJson(reader, customScope)
                    else -> break@loop
                }
            }
            return StartGymWorkoutMutation.Workout(workout = workout!!, startTime = startTime!!)
        }
    }

    object StartGymWorkoutResultAdapter : JsonCodec<StartGymWorkoutMutation.StartGymWorkoutResult> {
        @JvmField
        val TYPENAME_FIELD: List<String> = listOf("__typename")

        override fun toJson(writer: JsonWriter, customScope: CustomScope, value: StartGymWorkoutMutation.StartGymWorkoutResult) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScope, value.typename)
            // The error and success fields are written inline after "__typename". If both are
            // non-null, both sets of fields land in the same object.
            val obj = value.error
            if (obj != null) {
                GymErrorAdapter.toJson(writer, customScope, obj)
            }
            val obj2 = value.success
            if (obj2 != null) {
                WorkoutAdapter.toJson(writer, customScope, obj2)
            }
        }

        override fun fromJson(reader: JsonReader, customScope: CustomScope): StartGymWorkoutMutation.StartGymWorkoutResult {
            var typename: String? = null
            loop@ while (true) {
                // Only "__typename" is collected in this pass. The loop ends at the first other
                // name, which is why the rewinds below are needed.
                when (reader.selectName(TYPENAME_FIELD)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScope)
                    else -> break@loop
                }
            }
            // Without a typename neither type condition can be evaluated, so decoding stops here.
            if (typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // Each matching type condition re-reads the object from its start
            val error = if (evaluate(possibleTypes("GymErrorResponse"), customScope.adapterContext.variables(), typename, customScope.adapterContext, null)) {
                reader.rewind()
                GymErrorAdapter.fromJson(reader, customScope)
            } else {
                null
            }
            val success = if (evaluate(possibleTypes("StartGymWorkoutResponseSuccess"), customScope.adapterContext.variables(), typename, customScope.adapterContext, null)) {
                reader.rewind()
                WorkoutAdapter.fromJson(reader, customScope)
            } else {
                null
            }
            return StartGymWorkoutMutation.StartGymWorkoutResult(
                    typename = typename,
                    error = error,
                    success = success
            )
        }
    }

    object IdAdapter : JsonCodec<StartGymWorkoutMutation.WorkoutId> {
        @JvmField
        val ID_FIELD: List<String> = listOf("id")

        override fun toJson(writer: JsonWriter, customScope: CustomScope, value: StartGymWorkoutMutation.WorkoutId) {
            writer.name("id")
            StringAdapter.toJson(writer, customScope, value.id)
        }

        override fun fromJson(reader: JsonReader, customScope: CustomScope): StartGymWorkoutMutation.WorkoutId {
            var id: String? = null
            // Reads "id" for as long as it is the current name, keeping the last value. Any other
            // name ends the loop, and a missing "id" makes the !! below throw.
            while (reader.selectName(ID_FIELD) == 0) {
                id = StringAdapter.fromJson(reader, customScope)
            }
            return StartGymWorkoutMutation.WorkoutId(id!!)
        }
    }
}
