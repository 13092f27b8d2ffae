/*
 * Converts the removeHighFive GraphQL response between JSON and result objects.
 * RemoveHighFiveAdapter reads the removeHighFive field through ActivityFeedAdapter. That adapter
 * first reads __typename, then, for each type predicate that matches, rewinds the reader and reads
 * the same object again with MessageAdapter or the event adapter. Writing goes the other way,
 * emitting field names and values into the current object without opening or closing objects
 * itself.
 */
package app

import java.io.IOException

/**
 * Adapters for the GraphQL Data
 */
object RemoveHighFiveAdapters {
    object ActivityFeedAdapter : Deserializer<Results.ActivityFeed> {
        @JvmField
        val typenameKey = listOf("__typename")

        @Throws(IOException::class)
        fun readActivityFeed(reader: JsonReader, binding: BinaryContext): Results.ActivityFeed {
            var typename: String? = null
            // Keeps reading while selectName returns index 0 of the key list, the __typename
            // entry; if the name repeats, the last value read wins.
            while (reader.selectName(typenameKey) == 0) {
                typename = Adapters.stringAdapter.read(reader, binding)
            }
            // A response without __typename fails here with IllegalStateException before any
            // subtype is tried.
            typename ?: throw IllegalStateException("__typename was not found")
            val message = if (Predicates.matches(
                    Predicates.typeOf("ActivityFeedErrorResponse"),
                    binding.options().flags(),
                    typename,
                    binding.options(),
                    null
                )
            ) {
                // Read the same object again as the matching type
                reader.rewind()
                MessageAdapter.readMessage(reader, binding)
            } else null
            // The two checks are independent, so if both predicates match the result carries both
            // a message and an event; if neither matches, both stay null.
            val ActivityFeedEvent = if (Predicates.matches(
                    Predicates.typeOf("ActivityFeedEvent"),
                    binding.options().flags(),
                    typename,
                    binding.options(),
                    null
                )
            ) {
                reader.rewind()
                EventAdapters.EventAdapter.readValue(reader, binding)
            } else null
            return Results.ActivityFeed(
                typename = typename,
                message = message,
                event = ActivityFeedEvent,
            )
        }

        /**
         * Subtype fields are written straight after __typename into the same object, mirroring how
         * reading rewinds over one flat object instead of a nested one.
         */
        fun writeActivityFeed(writer: JsonWriter, binding: BinaryContext, value: Results.ActivityFeed) {
            writer.name("__typename")
            Adapters.stringAdapter.write(writer, binding, value.typename)
            if (value.message != null) MessageAdapter.writeMessage(writer, binding, value.message)
            if (value.event != null) EventAdapters.EventAdapter.writeValue(writer, binding, value.event)
        }

        @Throws(IOException::class)
        override fun read(reader: JsonReader, binding: BinaryContext): Results.ActivityFeed {
            return readActivityFeed(reader, binding)
        }

        override fun write(writer: JsonWriter, binding: BinaryContext, value: Results.ActivityFeed) {
            writeActivityFeed(writer, binding, value)
        }
    }

    object MessageAdapter : Deserializer<Results.Message> {
        @JvmField
        val messageKey = listOf("message")

        fun readMessage(reader: JsonReader, binding: BinaryContext): Results.Message {
            var message: String? = null
            while (reader.selectName(messageKey) == 0) {
                message = Adapters.stringAdapter.read(reader, binding)
            }
            // The non-null assertion throws NullPointerException when the object had no message
            // field.
            return Results.Message(
                text = message!!,
            )
        }

        fun writeMessage(writer: JsonWriter, binding: BinaryContext, value: Results.Message) {
            writer.name("message")
            Adapters.stringAdapter.write(writer, binding, value.text)
        }

        override fun read(reader: JsonReader, binding: BinaryContext): Results.Message {
            return readMessage(reader, binding)
        }

        override fun write(writer: JsonWriter, binding: BinaryContext, value: Results.Message) {
            writeMessage(writer, binding, value)
        }
    }

    object RemoveHighFiveAdapter : Deserializer<Results.RemoveHighFive> {
        @JvmField
        val removeHighFiveKey = listOf("removeHighFive")

        fun readResult(reader: JsonReader, binding: BinaryContext): Results.RemoveHighFive {
            var properties: Results.ActivityFeed? = null
            while (reader.selectName(removeHighFiveKey) == 0) {
                // The feed adapter is wrapped with Adapters.forDeserializer and the same true flag
                // here and in writeResult, so reading and writing go through matching wrappers.
                properties = Adapters.forDeserializer(ActivityFeedAdapter, true).read(reader, binding)
            }
            // Throws NullPointerException if the response had no removeHighFive field.
            return Results.RemoveHighFive(
                properties = properties!!,
            )
        }

        fun writeResult(writer: JsonWriter, binding: BinaryContext, value: Results.RemoveHighFive) {
            // Writes the removeHighFive name, then the feed value through the same wrapped adapter
            // used for reading.
            writer.name("removeHighFive")
            Adapters.forDeserializer(ActivityFeedAdapter, true).write(writer, binding, value.properties)
        }

        override fun read(reader: JsonReader, binding: BinaryContext): Results.RemoveHighFive {
            return readResult(reader, binding)
        }

        override fun write(writer: JsonWriter, binding: BinaryContext, value: Results.RemoveHighFive) {
            writeResult(writer, binding, value)
        }
    }
}
