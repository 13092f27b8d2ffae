/*
 * Converts the start-freestyle-workout response between JSON and its Kotlin model, in both
 * directions. The data adapter handles the single top-level field and passes its value to the
 * result adapter. That adapter first reads `__typename`, then, for each of three concrete types
 * that `TypeMatcher` accepts, rewinds the reader and parses the whole object again with that
 * type's adapter. The three leaf adapters collect named fields into nullable locals and throw if a
 * required field never appeared. Writing mirrors reading, with field names emitted in a fixed
 * order.
 */
package o

import o.StartFreestyleWorkoutOperation.StartFreestyleWorkoutData
import o.StartFreestyleWorkoutOperation.StartFreestyleWorkoutResponseSuccess
import o.StartFreestyleWorkoutOperation.StartFreestyleWorkoutResult
import o.StartFreestyleWorkoutOperation.SubscriptionIdNotFoundError
import o.StartFreestyleWorkoutOperation.UserNotAuthorizedError
import org.joda.time.DateTime
import com.apollographql.apollo3.api.StringAdapter

object StartFreestyleWorkoutAdapters {
  object StartFreestyleWorkoutDataAdapter : ObjectAdapter<StartFreestyleWorkoutData> {
    /**
     * `selectName` yields an index into `RESPONSE_NAMES`; any other result ends the loop, so
     * reading stops at the first value that is not listed.
     */
    override fun fromJson(reader: JsonReader, context: JsonContext): StartFreestyleWorkoutData {
      var _startFreestyleWorkout: StartFreestyleWorkoutResult? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _startFreestyleWorkout =
              adapterFor(StartFreestyleWorkoutResultAdapter, true).fromJson(reader, context)
          else -> break
        }
      }
      // If the field was never read, `!!` throws a `NullPointerException` instead of building data
      // with a missing result.
      val startFreestyleWorkout = _startFreestyleWorkout!!
      return StartFreestyleWorkoutData(startFreestyleWorkout)
    }

    override fun toJson(
      writer: JsonWriter,
      context: JsonContext,
      `value`: StartFreestyleWorkoutData
    ) {
      writer.name("startFreestyleWorkout")
      adapterFor(StartFreestyleWorkoutResultAdapter, true).toJson(writer, context,
          value.startFreestyleWorkout)
    }

    /**
     * The position of each name is the index matched in the `when` branches, so the list and the
     * branches must be changed together.
     */
    val RESPONSE_NAMES: List<String> = listOf("startFreestyleWorkout")
  }

  object StartFreestyleWorkoutResultAdapter : ObjectAdapter<StartFreestyleWorkoutResult> {
    /**
     * The first pass reads only `__typename`; each variant adapter then makes its own pass over
     * the same object.
     */
    override fun fromJson(reader: JsonReader, context: JsonContext): StartFreestyleWorkoutResult {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, context)
          else -> break
        }
      }
      // Throws `IllegalStateException` with this message when no `__typename` was read, because
      // every type check below needs it.
      checkNotNull(__typename) {
        "__typename was not found"
      }
      var _success: StartFreestyleWorkoutResponseSuccess? = null
      // The three checks are independent: a typename accepted by several matchers fills several
      // variant fields, and one accepted by none leaves all three null.
      if (TypeMatcher.matches(TypeMatcher.of("StartFreestyleWorkoutResponseSuccess"),
          context.settings.rootName, __typename!!, context.settings, null)) {
        // each matching type reads the same object again from its start
        reader.rewind()
        _success =
            StartFreestyleWorkoutResponseSuccessAdapter.fromJson(reader, context)
      }
      val success = _success
      var _subscriptionIdNotFound: SubscriptionIdNotFoundError? = null
      if (TypeMatcher.matches(TypeMatcher.of("SubscriptionIdNotFoundError"),
          context.settings.rootName, __typename, context.settings, null)) {
        reader.rewind()
        _subscriptionIdNotFound = SubscriptionIdNotFoundErrorAdapter.fromJson(reader, context)
      }
      val subscriptionIdNotFound = _subscriptionIdNotFound
      var _userNotAuthorized: UserNotAuthorizedError? = null
      if (TypeMatcher.matches(TypeMatcher.of("UserNotAuthorizedError"), context.settings.rootName,
          __typename, context.settings, null)) {
        reader.rewind()
        _userNotAuthorized = UserNotAuthorizedErrorAdapter.fromJson(reader, context)
      }
      val userNotAuthorized = _userNotAuthorized
      // For example, with `__typename` "UserNotAuthorizedError" and only that matcher accepting
      // it, the result holds the typename, null `success`, null `subscriptionIdNotFound` and the
      // parsed error.
      return StartFreestyleWorkoutResult(__typename, success, subscriptionIdNotFound,
          userNotAuthorized)
    }

    override fun toJson(
      writer: JsonWriter,
      context: JsonContext,
      `value`: StartFreestyleWorkoutResult
    ) {
      // Each non-null variant's fields are written straight after `__typename`, at the same level
      // and without a wrapping name, matching how reading rewinds over one flat object.
      writer.name("__typename")
      StringAdapter.toJson(writer, context, value.__typename)
      if (value.success != null) {
          StartFreestyleWorkoutResponseSuccessAdapter.toJson(writer, context, value.success)
      }
      if (value.subscriptionIdNotFound != null) {
          SubscriptionIdNotFoundErrorAdapter.toJson(writer, context, value.subscriptionIdNotFound)
      }
      if (value.userNotAuthorized != null) {
          UserNotAuthorizedErrorAdapter.toJson(writer, context, value.userNotAuthorized)
      }
    }

    /**
     * Lists only `__typename`, so the first pass ends at the first value that is not the typename.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object StartFreestyleWorkoutResponseSuccessAdapter :
      ObjectAdapter<StartFreestyleWorkoutResponseSuccess> {
    override
        fun fromJson(reader: JsonReader, context: JsonContext): StartFreestyleWorkoutResponseSuccess
        {
      // Each field starts as null so that a field missing from the JSON can be detected after the
      // loop.
      var _id: String? = null
      var _startTime: DateTime? = null
      var _userId: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, context)
          // `startTime` is decoded by whatever adapter the context returns for
          // `DateTimeType.type`, so its JSON format depends on that registration.
          1 -> _startTime = context.adapter<DateTime>(DateTimeType.type).fromJson(reader, context)
          2 -> _userId = StringAdapter.fromJson(reader, context)
          else -> break
        }
      }
      // All three fields are required; a missing one throws `NullPointerException` here.
      val id = _id!!
      val startTime = _startTime!!
      val userId = _userId!!
      return StartFreestyleWorkoutResponseSuccess(id, startTime, userId)
    }

    override fun toJson(
      writer: JsonWriter,
      context: JsonContext,
      `value`: StartFreestyleWorkoutResponseSuccess
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, context, value.id)
      writer.name("startTime")
      // Uses the same context adapter as reading, so a written value can be read back in the same
      // format.
      context.adapter<DateTime>(DateTimeType.type).toJson(writer, context, value.startTime)
      writer.name("userId")
      StringAdapter.toJson(writer, context, value.userId)
    }

    /**
     * Index 0 is `id`, 1 is `startTime` and 2 is `userId`, matching the branches in `fromJson`.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "startTime", "userId")
  }

  /**
   * Reads and writes `code` and `message` exactly as `UserNotAuthorizedErrorAdapter` does; only
   * the model type differs.
   */
  object SubscriptionIdNotFoundErrorAdapter : ObjectAdapter<SubscriptionIdNotFoundError> {
    override fun fromJson(reader: JsonReader, context: JsonContext): SubscriptionIdNotFoundError {
      var _code: String? = null
      var _message: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = StringAdapter.fromJson(reader, context)
          1 -> _message = StringAdapter.fromJson(reader, context)
          else -> break
        }
      }
      // Both strings are required; an absent one throws before the error object is built.
      val code = _code!!
      val message = _message!!
      return SubscriptionIdNotFoundError(code, message)
    }

    override fun toJson(
      writer: JsonWriter,
      context: JsonContext,
      `value`: SubscriptionIdNotFoundError
    ) {
      writer.name("code")
      StringAdapter.toJson(writer, context, value.code)
      writer.name("message")
      StringAdapter.toJson(writer, context, value.message)
    }

    val RESPONSE_NAMES: List<String> = listOf("code", "message")
  }

  /**
   * Decodes the error variant from the same object the result adapter rewound to.
   */
  object UserNotAuthorizedErrorAdapter : ObjectAdapter<UserNotAuthorizedError> {
    override fun fromJson(reader: JsonReader, context: JsonContext): UserNotAuthorizedError {
      var _code: String? = null
      var _message: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = StringAdapter.fromJson(reader, context)
          1 -> _message = StringAdapter.fromJson(reader, context)
          else -> break
        }
      }
      // A missing `code` or `message` throws `NullPointerException`.
      val code = _code!!
      val message = _message!!
      return UserNotAuthorizedError(code, message)
    }

    override fun toJson(
      writer: JsonWriter,
      context: JsonContext,
      `value`: UserNotAuthorizedError
    ) {
      // Fields are written in the order `code`, then `message`, the same order as
      // `RESPONSE_NAMES`.
      writer.name("code")
      StringAdapter.toJson(writer, context, value.code)
      writer.name("message")
      StringAdapter.toJson(writer, context, value.message)
    }

    val RESPONSE_NAMES: List<String> = listOf("code", "message")
  }
}
