/*
 * Maps the removeGymBookmark mutation result between JSON and RemoveGymBookmarkMutation types.
 * Data reads the single top-level key and passes its value to RemoveGymBookmark, which reads
 * __typename first. For each of GymSuccessfulResponse and GymErrorResponse that the type check
 * accepts, it then rereads the object with OnGymSuccessfulResponse or OnGymErrorResponse. A part
 * whose check fails stays null and write skips it, so the same object shape comes back out of
 * write that read took in.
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

object RemoveGymBookmarkResponseAdapter {

    /**
     * Adapter for the outermost object, whose only field is removeGymBookmark.
     */
    object Data : smoothScrollToPosition<RemoveGymBookmarkMutation.Data> {
        @JvmField
        val responseNames: List<String> = listOf("removeGymBookmark")

        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveGymBookmarkMutation.Data {
            return read(reader, customScalarAdapters)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveGymBookmarkMutation.Data {
            var removeGymBookmark: RemoveGymBookmarkMutation.RemoveGymBookmark? = null
            // A repeated removeGymBookmark key overwrites the earlier value; the loop stops at the
            // first result other than 0.
            while (reader.cancel(responseNames) == 0) {
                removeGymBookmark = shouldMeasureTwice.cancelAll(RemoveGymBookmark, true).valueOf(reader, customScalarAdapters)
            }
            // !! turns a missing removeGymBookmark key into a NullPointerException rather than a
            // Data with no result.
            return RemoveGymBookmarkMutation.Data(removeGymBookmark!!)
        }

        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveGymBookmarkMutation.Data) {
            write(writer, customScalarAdapters, value)
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveGymBookmarkMutation.Data) {
            writer.cancel("removeGymBookmark")
            // Same shouldMeasureTwice.cancelAll(RemoveGymBookmark, true) wrapping as read, so both
            // directions go through one adapter chain.
            shouldMeasureTwice.cancelAll(RemoveGymBookmark, true).cancel(writer, customScalarAdapters, value.removeGymBookmark)
        }
    }

    object RemoveGymBookmark : smoothScrollToPosition<RemoveGymBookmarkMutation.RemoveGymBookmark> {
        @JvmField
        val responseNames: List<String> = listOf("__typename")

        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveGymBookmarkMutation.RemoveGymBookmark {
            return read(reader, customScalarAdapters)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveGymBookmarkMutation.RemoveGymBookmark {
            var typename: String? = null
            var onGymErrorResponse: RemoveGymBookmarkMutation.OnGymErrorResponse? = null
            while (reader.cancel(responseNames) == 0) {
                // Only the __typename key is consumed in this first pass; if it repeats, the last
                // value wins.
                typename = shouldMeasureTwice.`access$000`.valueOf(reader, customScalarAdapters)
            }
            if (typename == null) {
                // Both type checks below need the typename, so its absence stops parsing here with
                // IllegalStateException.
                throw IllegalStateException("__typename was not found")
            }
            // Each type-conditioned part is read from the start of the object when the type matches
            var onGymSuccessfulResponse: RemoveGymBookmarkMutation.OnGymSuccessfulResponse? = null
            // The two checks are independent. When both accept the typename, both parts are read,
            // each after its own reader.RemoteActionCompatParcelizer() call; when neither does,
            // both stay null.
            if (`LinearLayoutManager$SavedState`.INotificationSideChannel(`LinearLayoutManager$SavedState`.cancel("GymSuccessfulResponse"), customScalarAdapters.valueOf().values(), typename, customScalarAdapters.valueOf(), null)) {
                reader.RemoteActionCompatParcelizer()
                onGymSuccessfulResponse = OnGymSuccessfulResponse.read(reader, customScalarAdapters)
            }
            if (`LinearLayoutManager$SavedState`.INotificationSideChannel(`LinearLayoutManager$SavedState`.cancel("GymErrorResponse"), customScalarAdapters.valueOf().values(), typename, customScalarAdapters.valueOf(), null)) {
                reader.RemoteActionCompatParcelizer()
                onGymErrorResponse = OnGymErrorResponse.read(reader, customScalarAdapters)
            }
            // For example, a typename accepted only for GymErrorResponse yields
            // onGymSuccessfulResponse null and onGymErrorResponse filled with type and message.
            return RemoveGymBookmarkMutation.RemoveGymBookmark(typename, onGymSuccessfulResponse, onGymErrorResponse)
        }

        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveGymBookmarkMutation.RemoveGymBookmark) {
            write(writer, customScalarAdapters, value)
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveGymBookmarkMutation.RemoveGymBookmark) {
            writer.cancel("__typename")
            // __typename is always written, so reading this output back finds it and does not
            // throw.
            shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters, value.__typename)
            // Each part is written flat into the same object with no key of its own. When both
            // parts are set, a message key is emitted once by each part.
            if (value.onGymSuccessfulResponse != null) {
                OnGymSuccessfulResponse.write(writer, customScalarAdapters, value.onGymSuccessfulResponse)
            }
            if (value.onGymErrorResponse != null) {
                OnGymErrorResponse.write(writer, customScalarAdapters, value.onGymErrorResponse)
            }
        }
    }

    /**
     * Adapter for the success part, whose only field is message.
     */
    object OnGymSuccessfulResponse : smoothScrollToPosition<RemoveGymBookmarkMutation.OnGymSuccessfulResponse> {
        @JvmField
        val responseNames: List<String> = listOf("message")

        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveGymBookmarkMutation.OnGymSuccessfulResponse {
            return read(reader, customScalarAdapters)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveGymBookmarkMutation.OnGymSuccessfulResponse {
            var message: String? = null
            while (reader.cancel(responseNames) == 0) {
                message = shouldMeasureTwice.`access$000`.valueOf(reader, customScalarAdapters)
            }
            // message is required: a missing key makes !! throw NullPointerException, and a
            // repeated key keeps its last value.
            return RemoveGymBookmarkMutation.OnGymSuccessfulResponse(message!!)
        }

        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveGymBookmarkMutation.OnGymSuccessfulResponse) {
            write(writer, customScalarAdapters, value)
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveGymBookmarkMutation.OnGymSuccessfulResponse) {
            writer.cancel("message")
            shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters, value.message)
        }
    }

    /**
     * Adapter for the error part. The order of responseNames fixes the indices used in read: type
     * at 0 and message at 1.
     */
    object OnGymErrorResponse : smoothScrollToPosition<RemoveGymBookmarkMutation.OnGymErrorResponse> {
        @JvmField
        val responseNames: List<String> = listOf("type", "message")

        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveGymBookmarkMutation.OnGymErrorResponse {
            return read(reader, customScalarAdapters)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveGymBookmarkMutation.OnGymErrorResponse {
            var type: GymErrorType? = null
            var message: String? = null
            // Keys can arrive in either order. The when maps each index to its field, and any
            // other result leaves the loop through break.
            while (true) {
                when (reader.cancel(responseNames)) {
                    // type goes straight to GymErrorTypeAdapter.read, without the
                    // shouldMeasureTwice wrapping used for message.
                    0 -> type = GymErrorTypeAdapter.read(reader, customScalarAdapters)
                    1 -> message = shouldMeasureTwice.`access$000`.valueOf(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required. If either key was absent, !! throws NullPointerException;
            // for example, a payload with message but no type fails here.
            return RemoveGymBookmarkMutation.OnGymErrorResponse(type!!, message!!)
        }

        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveGymBookmarkMutation.OnGymErrorResponse) {
            write(writer, customScalarAdapters, value)
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveGymBookmarkMutation.OnGymErrorResponse) {
            // Writes type, then message, in the order of responseNames, although read accepts them
            // in either order.
            writer.cancel("type")
            GymErrorTypeAdapter.cancel(writer, customScalarAdapters, value.type)
            writer.cancel("message")
            shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters, value.message)
        }
    }
}
