/*
 * Maps the removeHighFive mutation result between JSON and RemoveHighFiveMutation types. Data
 * reads the top-level key and passes its value to RemoveHighFive, which reads __typename first.
 * For each of ActivityFeedErrorResponse and ActivityFeedEvent that the type check accepts, it then
 * rereads the object through OnActivityFeedErrorResponse or
 * ActivityFeedEventFieldsImpl.ResponseAdapter. A part whose check fails stays null and is skipped
 * by write. In each object, valueOf and cancel forward to read and write.
 */
package graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import o.`LinearLayoutManager$SavedState`
import o.shouldMeasureTwice
import o.smoothScrollToPosition
import o.cancel
import o.valueOf
import o.values
import o.RemoteActionCompatParcelizer
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RemoveHighFiveResponseAdapter {

    /**
     * Adapter for the outermost object, whose only field is removeHighFive.
     */
    object Data : smoothScrollToPosition<RemoveHighFiveMutation.Data> {
        @JvmField
        val responseNames: List<String> = listOf("removeHighFive")

        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveHighFiveMutation.Data {
            return read(reader, customScalarAdapters)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveHighFiveMutation.Data {
            var removeHighFive: RemoveHighFiveMutation.RemoveHighFive? = null
            // A repeated removeHighFive key keeps its last value; the loop stops at the first
            // result other than 0.
            while (reader.cancel(responseNames) == 0) {
                removeHighFive = shouldMeasureTwice.cancelAll(RemoveHighFive, true).valueOf(reader, customScalarAdapters)
            }
            // A response without removeHighFive makes !! throw NullPointerException instead of
            // building Data.
            return RemoveHighFiveMutation.Data(removeHighFive!!)
        }

        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveHighFiveMutation.Data) {
            write(writer, customScalarAdapters, value)
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveHighFiveMutation.Data) {
            writer.cancel("removeHighFive")
            shouldMeasureTwice.cancelAll(RemoveHighFive, true).cancel(writer, customScalarAdapters, value.removeHighFive)
        }
    }

    /**
     * Adapter for the error part, which holds only message. RemoveHighFive.read and write call its
     * read and write directly, not through valueOf and cancel.
     */
    object OnActivityFeedErrorResponse : smoothScrollToPosition<RemoveHighFiveMutation.OnActivityFeedErrorResponse> {
        @JvmField
        val responseNames: List<String> = listOf("message")

        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveHighFiveMutation.OnActivityFeedErrorResponse {
            return read(reader, customScalarAdapters)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveHighFiveMutation.OnActivityFeedErrorResponse {
            var message: String? = null
            while (reader.cancel(responseNames) == 0) {
                message = shouldMeasureTwice.`access$000`.valueOf(reader, customScalarAdapters)
            }
            // message is required: a missing key makes !! throw NullPointerException.
            return RemoveHighFiveMutation.OnActivityFeedErrorResponse(message!!)
        }

        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveHighFiveMutation.OnActivityFeedErrorResponse) {
            write(writer, customScalarAdapters, value)
        }

        /**
         * No key or object boundary is written here, so message lands inside whatever object
         * RemoveHighFive.write is producing.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveHighFiveMutation.OnActivityFeedErrorResponse) {
            writer.cancel("message")
            shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters, value.message)
        }
    }

    object RemoveHighFive : smoothScrollToPosition<RemoveHighFiveMutation.RemoveHighFive> {
        @JvmField
        val responseNames: List<String> = listOf("__typename")

        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveHighFiveMutation.RemoveHighFive {
            return read(reader, customScalarAdapters)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveHighFiveMutation.RemoveHighFive {
            var activityFeedEventFields: ActivityFeedEventFields? = null
            var typename: String? = null
            // Only __typename is consumed in this first pass; a repeated key keeps the last value.
            while (reader.cancel(responseNames) == 0) {
                typename = shouldMeasureTwice.`access$000`.valueOf(reader, customScalarAdapters)
            }
            if (typename == null) {
                // Both type checks below need the typename, so its absence ends parsing here with
                // IllegalStateException.
                throw IllegalStateException("__typename was not found")
            }
            // Each type-conditioned part is read from the start of the object when the type matches
            var onActivityFeedErrorResponse: RemoveHighFiveMutation.OnActivityFeedErrorResponse? = null
            // The checks run independently, error part first and event fragment second. Each check
            // calls reader.RemoteActionCompatParcelizer() before reading, so the second read does
            // not depend on where the first one stopped.
            if (`LinearLayoutManager$SavedState`.INotificationSideChannel(`LinearLayoutManager$SavedState`.cancel("ActivityFeedErrorResponse"), customScalarAdapters.valueOf().values(), typename, customScalarAdapters.valueOf(), null)) {
                reader.RemoteActionCompatParcelizer()
                onActivityFeedErrorResponse = OnActivityFeedErrorResponse.read(reader, customScalarAdapters)
            }
            if (`LinearLayoutManager$SavedState`.INotificationSideChannel(`LinearLayoutManager$SavedState`.cancel("ActivityFeedEvent"), customScalarAdapters.valueOf().values(), typename, customScalarAdapters.valueOf(), null)) {
                reader.RemoteActionCompatParcelizer()
                activityFeedEventFields = ActivityFeedEventFieldsImpl.ResponseAdapter.read(reader, customScalarAdapters)
            }
            // For example, a typename accepted only for ActivityFeedEvent yields
            // onActivityFeedErrorResponse null and activityFeedEventFields filled.
            return RemoveHighFiveMutation.RemoveHighFive(typename, onActivityFeedErrorResponse, activityFeedEventFields)
        }

        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveHighFiveMutation.RemoveHighFive) {
            write(writer, customScalarAdapters, value)
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveHighFiveMutation.RemoveHighFive) {
            writer.cancel("__typename")
            // __typename is always written, so reading this output back never hits the
            // missing-typename exception.
            shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters, value.__typename)
            // Parts are written in the same order read fills them, error part first and then the
            // event fragment, both flat in the same object with no key of their own.
            if (value.onActivityFeedErrorResponse != null) {
                OnActivityFeedErrorResponse.write(writer, customScalarAdapters, value.onActivityFeedErrorResponse)
            }
            if (value.activityFeedEventFields != null) {
                ActivityFeedEventFieldsImpl.ResponseAdapter.write(writer, customScalarAdapters, value.activityFeedEventFields)
            }
        }
    }
}
