/*
 * Writes an ActivityFeedEventInput as JSON holding one activityFeedEventId field, and refuses to
 * read one: valueOf hands off to readInput, which always throws, while cancel hands off to readUri
 * for writing.
 */
package o

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ActivityFeedEventHandler : smoothScrollToPosition<ActivityFeedEventInput> {
    override fun valueOf(messages: JsonReader, state: CustomScalarAdapters): ActivityFeedEventInput =
        readInput(messages, state)

    fun readInput(messages: JsonReader, state: CustomScalarAdapters): ActivityFeedEventInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun cancel(
        message: JsonWriter,
        state: CustomScalarAdapters,
        value: ActivityFeedEventInput
    ) {
        readUri(message, state, value)
    }

    fun readUri(
        message: JsonWriter,
        state: CustomScalarAdapters,
        value: ActivityFeedEventInput
    ) {
        message.cancel("activityFeedEventId")
        // The key goes to message.cancel first, so the id written next by the
        // shouldMeasureTwice.`access$000` adapter follows it in the same writer.
        shouldMeasureTwice.`access$000`.cancel(message, state, value.activityFeedEventId)
    }
}
