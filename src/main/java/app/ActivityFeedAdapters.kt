/*
 * Converts the addHighFive mutation's response between JSON and its model objects.
 * AddHighFiveAdapter reads the addHighFive field and hands its object to ActivityFeedItemAdapter.
 * That adapter reads __typename first. Then, for each type condition the typename satisfies, it
 * rewinds and reads the same object again, with MessageAdapter or the event adapter. Writing
 * mirrors this: the typename goes first, then the fields of whichever parts are present go flat
 * into the same object. A missing required field makes a read throw instead of returning a partial
 * result.
 */
package app

import app.AddHighFiveMutation.ActivityFeedItem
import app.AddHighFiveMutation.ErrorResponse
import app.AddHighFiveMutation.HighFiveResult

object ActivityFeedAdapters {

    object ActivityFeedItemAdapter : ResponseAdapter<ActivityFeedItem> {
        override fun fromJson(reader: ResponseReader, scalarAdapters: ScalarAdapters): ActivityFeedItem {
            return reader.readItem(scalarAdapters)
        }

        override fun toJson(writer: ResponseWriter, scalarAdapters: ScalarAdapters, value: ActivityFeedItem) {
            writer.writeItem(scalarAdapters, value)
        }

        /**
         * Single-name lists passed to selectName; each while loop below reads the field every time
         * it is selected and keeps the last value read.
         */
        @JvmField
        val typeNameKey = listOf("__typename")
        private fun ResponseReader.readItem(scalarAdapters: ScalarAdapters): ActivityFeedItem {
            var errorResponse: ErrorResponse? = null
            var event: ActivityFeedEvent? = null
            var typename: String? = null
            // Only __typename is selected in this pass; the later rewinds let the fragment
            // adapters see the object's other fields.
            while (selectName(typeNameKey) == 0) {
                typename = JsonAdapters.stringAdapter.fromJson(this, scalarAdapters)
            }

            // Fails with IllegalStateException when the object carries no __typename, since both
            // type checks below depend on it.
            check(typename != null) { "__typename was not found" }
            // The two conditions are checked independently: a typename satisfying both yields an
            // item with errorResponse and event both set, and one matching neither leaves both
            // null.
            if (TypeConditions.evaluate(TypeConditions.possibleTypes("ActivityFeedErrorResponse"),
                    scalarAdapters.adapterContext().variables(), typename, scalarAdapters.adapterContext(), null)) {
                // Rewind so the matching type is read from the start of the object
                rewind()
                errorResponse = MessageAdapter.fromJson(this, scalarAdapters)
            }
            if (TypeConditions.evaluate(TypeConditions.possibleTypes("ActivityFeedEvent"),
                    scalarAdapters.adapterContext().variables(), typename, scalarAdapters.adapterContext(), null)) {
                // Needed again because the error-response read above may already have consumed the
                // object.
                rewind()
                event = ActivityFeedEventAdapters.ActivityFeedEventAdapter.readEvent(this, scalarAdapters)
            }

            return ActivityFeedItem(typename, errorResponse, event)
        }

        /**
         * Writes into the object the caller has already opened. The fragments' fields follow
         * __typename at the same level, not nested under names of their own, matching how readItem
         * reads them back from one object.
         */
        private fun ResponseWriter.writeItem(scalarAdapters: ScalarAdapters, value: ActivityFeedItem) {
            name("__typename")
            JsonAdapters.stringAdapter.toJson(this, scalarAdapters, value.typename)
            value.errorResponse?.let {
                MessageAdapter.toJson(this, scalarAdapters, it)
            }
            value.event?.let {
                ActivityFeedEventAdapters.ActivityFeedEventAdapter.writeEvent(this, scalarAdapters, it)
            }

        }

    }

    object AddHighFiveAdapter : ResponseAdapter<HighFiveResult> {
        override fun fromJson(reader: ResponseReader, scalarAdapters: ScalarAdapters): HighFiveResult {
            return reader.readHighFive(scalarAdapters)
        }

        override fun toJson(writer: ResponseWriter, scalarAdapters: ScalarAdapters, value: HighFiveResult) {
            writer.writeHighFive(scalarAdapters, value)
        }

        @JvmField
        val highFiveKey = listOf("addHighFive")
        private fun ResponseReader.readHighFive(scalarAdapters: ScalarAdapters): HighFiveResult {
            var item: ActivityFeedItem? = null
            while (selectName(highFiveKey) == 0) {
                item = JsonAdapters.adapterFor(ActivityFeedItemAdapter, true).fromJson(this, scalarAdapters)
            }

            // Throws NullPointerException when the response has no addHighFive field.
            return HighFiveResult(item!!)
        }

        private fun ResponseWriter.writeHighFive(scalarAdapters: ScalarAdapters, value: HighFiveResult) {
            name("addHighFive")
            JsonAdapters.adapterFor(ActivityFeedItemAdapter, true).toJson(this, scalarAdapters, value.item)

        }

    }

    object MessageAdapter : ResponseAdapter<ErrorResponse> {
        override fun fromJson(reader: ResponseReader, scalarAdapters: ScalarAdapters): ErrorResponse {
            return reader.readMessage(scalarAdapters)
        }

        override fun toJson(writer: ResponseWriter, scalarAdapters: ScalarAdapters, value: ErrorResponse) {
            writer.writeMessage(scalarAdapters, value)
        }

        @JvmField
        val messageKey = listOf("message")
        /**
         * Reads only the message field; other fields of the object are left to the adapter that
         * rewinds after this one.
         */
        private fun ResponseReader.readMessage(scalarAdapters: ScalarAdapters): ErrorResponse {
            var message: String? = null
            while (selectName(messageKey) == 0) {
                message = JsonAdapters.stringAdapter.fromJson(this, scalarAdapters)
            }

            // Throws NullPointerException when no message field was read.
            return ErrorResponse(message!!)
        }

        private fun ResponseWriter.writeMessage(scalarAdapters: ScalarAdapters, value: ErrorResponse) {
            name("message")
            JsonAdapters.stringAdapter.toJson(this, scalarAdapters, value.message)

        }

    }

}
