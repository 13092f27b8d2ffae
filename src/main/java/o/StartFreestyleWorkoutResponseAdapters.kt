/*
 * Converts the JSON response of a start-freestyle-workout mutation to and from Kotlin objects
 * through Apollo's Adapter interface. DataAdapter reads the top-level "startFreestyleWorkout"
 * field and passes it to StartFreestyleWorkoutAdapter, which first reads "__typename" and then,
 * for each type condition that name matches, rewinds the reader and parses the same JSON object
 * again with that member's adapter. The member adapters read their fields by position in
 * RESPONSE_NAMES and fail when any field is absent. Writing mirrors reading, putting the type name
 * and the fields of each non-null member into one flat object.
 */
package o

import o.StartFreestyleWorkoutMutation.Data
import o.StartFreestyleWorkoutMutation.StartFreestyleWorkout
import o.StartFreestyleWorkoutMutation.Success
import o.StartFreestyleWorkoutMutation.SubscriptionIdNotFoundError
import o.StartFreestyleWorkoutMutation.UserNotAuthorizedError
import org.joda.time.DateTime
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate

object StartFreestyleWorkoutResponseAdapters {

    object DataAdapter : Adapter<Data> {
        /**
         * selectName returns the position of the next field name in this list, so the when
         * branches below depend on this order; any other result ends the read loop.
         */
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("startFreestyleWorkout")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var startFreestyleWorkout: StartFreestyleWorkout? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) wraps the adapter so the nested object is buffered, which the
                    // reader.rewind() calls inside StartFreestyleWorkoutAdapter depend on.
                    0 -> startFreestyleWorkout = StartFreestyleWorkoutAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The field is required: if the loop ended without reading it, the null assertion
            // throws instead of building Data.
            return Data(
            startFreestyleWorkout = startFreestyleWorkout!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("startFreestyleWorkout")
            // The obj wrapper writes the surrounding object, so the member adapters below only
            // write names and values.
            StartFreestyleWorkoutAdapter.obj(true).toJson(writer, customScalarAdapters, value.startFreestyleWorkout)
        }
    }

    object StartFreestyleWorkoutSuccessAdapter : Adapter<Success> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "startTime",
        "userId",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Success {
            var id: String? = null
            var startTime: DateTime? = null
            var userId: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // startTime is decoded by whatever adapter customScalarAdapters holds for
                    // DateTimeScalar.type, so its text format is chosen where the client is set
                    // up, not here.
                    1 -> startTime = customScalarAdapters.responseAdapterFor<DateTime>(DateTimeScalar.type).fromJson(reader, customScalarAdapters)
                    2 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All three fields are required, and a missing one throws at its null assertion.
            return Success(
            id = id!!,
            startTime = startTime!!,
            userId = userId!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Success) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("startTime")
            // The same registered scalar adapter is used to write, so a value written here can be
            // read back by fromJson above.
            customScalarAdapters.responseAdapterFor<DateTime>(DateTimeScalar.type).toJson(writer, customScalarAdapters, value.startTime)
            writer.name("userId")
            StringAdapter.toJson(writer, customScalarAdapters, value.userId)
        }
    }

    object SubscriptionIdNotFoundErrorAdapter : Adapter<SubscriptionIdNotFoundError> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf(
        "code",
        "message",
        )

        /**
         * This adapter and the one for UserNotAuthorizedError have the same shape and differ only
         * in the type they build.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionIdNotFoundError {
            var code: String? = null
            var message: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SubscriptionIdNotFoundError(
            code = code!!,
            message = message!!
            )
        }

        /**
         * Writes only name and value pairs, because StartFreestyleWorkoutAdapter writes these
         * fields into its own object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionIdNotFoundError) {
            writer.name("code")
            StringAdapter.toJson(writer, customScalarAdapters, value.code)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }

    object UserNotAuthorizedErrorAdapter : Adapter<UserNotAuthorizedError> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf(
        "code",
        "message",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserNotAuthorizedError {
            var code: String? = null
            var message: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UserNotAuthorizedError(
            code = code!!,
            message = message!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserNotAuthorizedError) {
            writer.name("code")
            StringAdapter.toJson(writer, customScalarAdapters, value.code)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }

    object StartFreestyleWorkoutAdapter : Adapter<StartFreestyleWorkout> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        )

        /**
         * Only "__typename" is in RESPONSE_NAMES, so this loop reads just the type name, and the
         * member adapters below read the rest.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartFreestyleWorkout {
            var __typename: String? = null
            var userNotAuthorizedError: UserNotAuthorizedError? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without a type name no member can be chosen, so parsing stops here with an
            // IllegalStateException.
            check(__typename != null) { "__typename was not found" }

            // Every fragment whose type condition matches re-reads the object from its start.
            var success: Success? = null
            // evaluate is true when __typename is one of the listed possible types. For example, a
            // __typename of "UserNotAuthorizedError" matches only the third condition, so success
            // and subscriptionIdNotFoundError stay null and only userNotAuthorizedError is filled.
            if (possibleTypes("StartFreestyleWorkoutResponseSuccess").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                // The loop above has already moved past "__typename", and rewind returns to the
                // start of the object so that the member adapter sees all of its fields, whatever
                // their order in the JSON.
                reader.rewind()
                success = StartFreestyleWorkoutSuccessAdapter.fromJson(reader, customScalarAdapters)
            }
            var subscriptionIdNotFoundError: SubscriptionIdNotFoundError? = null
            if (possibleTypes("SubscriptionIdNotFoundError").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                subscriptionIdNotFoundError = SubscriptionIdNotFoundErrorAdapter.fromJson(reader, customScalarAdapters)
            }
            if (possibleTypes("UserNotAuthorizedError").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                userNotAuthorizedError = UserNotAuthorizedErrorAdapter.fromJson(reader, customScalarAdapters)
            }
            // At most the members whose conditions matched are non-null. A type name that matches
            // none of them yields an object that has only __typename.
            return StartFreestyleWorkout(
            __typename = __typename,
            success = success,
            subscriptionIdNotFoundError = subscriptionIdNotFoundError,
            userNotAuthorizedError = userNotAuthorizedError
            )
        }

        /**
         * Writes "__typename" first and then the fields of each non-null member into the same
         * object, giving the flat shape that fromJson reads.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartFreestyleWorkout) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            if(value.success != null) {
                StartFreestyleWorkoutSuccessAdapter.toJson(writer, customScalarAdapters, value.success)
            }
            if(value.subscriptionIdNotFoundError != null) {
                SubscriptionIdNotFoundErrorAdapter.toJson(writer, customScalarAdapters, value.subscriptionIdNotFoundError)
            }
            if(value.userNotAuthorizedError != null) {
                UserNotAuthorizedErrorAdapter.toJson(writer, customScalarAdapters, value.userNotAuthorizedError)
            }
        }
    }
}
