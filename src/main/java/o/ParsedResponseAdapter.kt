/*
 * Converts a nested response model to and from JSON, one adapter object per model type. The top
 * adapter reads a single getEventDetails event, which may hold an activity or an error message
 * depending on its __typename. An activity holds a feed item and a list of users, each with a
 * follow status. Every reader loops over selectName with its NAMES list and stops at the first
 * result that is not a listed index. Readers that need fragment data call rewind so a second
 * adapter can read the same object again. Writers emit fields in a fixed order and let fragment
 * adapters append their fields to the same object.
 */
package o

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list

object ParsedResponseAdapter {
    /**
     * Handles an item whose fields come from two places: it reads __typename itself, then hands
     * the whole object to ResponseDataAdapter. When writing, it opens no object of its own, so
     * ResponseDataAdapter's fields land in the same object right after __typename.
     */
    object ItemAdapter : TypeAdapter<ParsedResponse.Item> {

        override fun write(writer: JsonWriter, context: ParseContext, value: ParsedResponse.Item) {
            writeValue(writer, context, value)
        }

        override fun read(reader: JsonReader, context: ParseContext): ParsedResponse.Item {
            return readValue(reader, context)
        }

        @JvmField
        val NAMES = listOf("__typename")

        fun writeValue(writer: JsonWriter, context: ParseContext, value: ParsedResponse.Item) {
            writer.name("__typename")
            StringAdapter.write(writer, context, value.typename)
            ResponseDataAdapters.ResponseDataAdapter.writeValue(writer, context, value.responseData)
        }

        fun readValue(reader: JsonReader, context: ParseContext): ParsedResponse.Item {
            var typename: String? = null
            // Each selectName result is an index into NAMES, so 0 means __typename; any other
            // result ends the loop.
            loop@ while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> typename = StringAdapter.read(reader, context)
                    else -> break@loop
                }
            }

            // The loop above has already consumed fields, so the reader is rewound so that
            // ResponseDataAdapter starts again at the object's first field and can see every field
            // it needs.
            reader.rewind()
            val responseData = ResponseDataAdapters.ResponseDataAdapter.readValue(reader, context)
            // If __typename never appeared, the !! throws a NullPointerException instead of
            // building an item with no type.
            return ParsedResponse.Item(typename = typename!!, responseData = responseData)
        }
    }


    /**
     * Wraps exactly one getEventDetails event; the field is required, so a missing or unmatched
     * name ends in a NullPointerException at the !!.
     */
    object EventDetailsAdapter : TypeAdapter<ParsedResponse.Events> {

        override fun write(writer: JsonWriter, context: ParseContext, value: ParsedResponse.Events) {
            writeValue(writer, context, value)
        }

        override fun read(reader: JsonReader, context: ParseContext): ParsedResponse.Events {
            return readValue(reader, context)
        }

        @JvmField
        val NAMES = listOf("getEventDetails")

        fun writeValue(writer: JsonWriter, context: ParseContext, value: ParsedResponse.Events) {
            writer.name("getEventDetails")
            EventAdapter.objectAdapter(true).write(writer, context, value.events)
        }

        fun readValue(reader: JsonReader, context: ParseContext): ParsedResponse.Events {
            var events: ParsedResponse.Event? = null
            loop@ while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> events = EventAdapter.objectAdapter(true).read(reader, context)
                    else -> break@loop
                }
            }
            return ParsedResponse.Events(events = events!!)
        }
    }


    /**
     * Chooses which fragments to read by testing typename against two TypeMatcher type sets, using
     * the context's config and variables.
     */
    object EventAdapter : TypeAdapter<ParsedResponse.Event> {

        override fun write(writer: JsonWriter, context: ParseContext, value: ParsedResponse.Event) {
            writeValue(writer, context, value)
        }

        override fun read(reader: JsonReader, context: ParseContext): ParsedResponse.Event {
            return readValue(reader, context)
        }

        @JvmField
        val NAMES = listOf("__typename")

        fun writeValue(writer: JsonWriter, context: ParseContext, value: ParsedResponse.Event) {
            writer.name("__typename")
            StringAdapter.write(writer, context, value.typename)
            // Absent fragments write nothing, so the output holds only __typename plus the fields
            // of the fragments that are present. On reading, fragments are chosen by typename, not
            // by which fields appear.
            if (value.activity != null) {
                ActivityAdapter.writeValue(writer, context, value.activity)
            }
            if (value.message != null) {
                MessageAdapter.writeValue(writer, context, value.message)
            }
        }

        fun readValue(reader: JsonReader, context: ParseContext): ParsedResponse.Event {
            var typename: String? = null
            var activity: ParsedResponse.Activity? = null
            var message: ParsedResponse.Message? = null
            loop@ while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> typename = StringAdapter.read(reader, context)
                    else -> break@loop
                }
            }
            // Throws here with a clear message, so the !! used when building the event cannot fail
            // afterward.
            typename ?: throw IllegalStateException("__typename was not found")

            // The two checks are independent, so both fragments, one, or neither may be filled. If
            // typename matches neither set, activity and message stay null and only typename is
            // kept.
            if (TypeMatcher.matches(TypeMatcher.typesOf("EventDetails"), context.config().variables(), typename, context.config(), null)) {
                // Each fragment reader needs the object from its first field, so every match
                // rewinds before reading.
                reader.rewind()

                activity = ActivityAdapter.readValue(reader, context)
            }

            if (TypeMatcher.matches(TypeMatcher.typesOf("ActivityFeedErrorResponse"), context.config().variables(), typename, context.config(), null)) {
                reader.rewind()

                message = MessageAdapter.readValue(reader, context)
            }

            return ParsedResponse.Event(typename = typename!!, activity = activity, message = message)
        }
    }


    /**
     * Holds a required users list; each element is read and written through FollowAdapter wrapped
     * in a list adapter.
     */
    object UsersAdapter : TypeAdapter<ParsedResponse.Users> {

        override fun write(writer: JsonWriter, context: ParseContext, value: ParsedResponse.Users) {
            writeValue(writer, context, value)
        }

        override fun read(reader: JsonReader, context: ParseContext): ParsedResponse.Users {
            return readValue(reader, context)
        }

        @JvmField
        val NAMES = listOf("users")

        fun writeValue(writer: JsonWriter, context: ParseContext, value: ParsedResponse.Users) {
            writer.name("users")
            FollowAdapter.objectAdapter(true).list().write(writer, context, value.users)
        }

        fun readValue(reader: JsonReader, context: ParseContext): ParsedResponse.Users {
            var users: List<ParsedResponse.Follow>? = null
            loop@ while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> users = FollowAdapter.objectAdapter(true).list().read(reader, context)
                    else -> break@loop
                }
            }
            return ParsedResponse.Users(users = users!!)
        }
    }


    /**
     * Reads both message and type as required fields; if either is absent, the !! at the end
     * throws.
     */
    object MessageAdapter : TypeAdapter<ParsedResponse.Message> {

        override fun write(writer: JsonWriter, context: ParseContext, value: ParsedResponse.Message) {
            writeValue(writer, context, value)
        }

        override fun read(reader: JsonReader, context: ParseContext): ParsedResponse.Message {
            return readValue(reader, context)
        }

        fun readValue(reader: JsonReader, context: ParseContext): ParsedResponse.Message {
            var message: String? = null
            var type: UserAgent? = null
            loop@ while (true) {
                // The indices follow the order in NAMES, so 0 is message and 1 is type. Reordering
                // NAMES without changing these branches would send each value to the wrong field.
                when (reader.selectName(NAMES)) {
                    0 -> message = StringAdapter.read(reader, context)
                    1 -> type = UserAgentAdapter.readValue(reader, context)
                    else -> break@loop
                }
            }
            return ParsedResponse.Message(message = message!!, type = type!!)
        }

        @JvmField
        val NAMES = listOf("message", "type")

        fun writeValue(writer: JsonWriter, context: ParseContext, value: ParsedResponse.Message) {
            writer.name("message")
            StringAdapter.write(writer, context, value.message)
            writer.name("type")
            UserAgentAdapter.write(writer, context, value.type)
        }
    }


    /**
     * Pairs a required feed item (activityFeedEvent) with required users (highFiveDetails). Both
     * are written in that order, and a missing one fails at the !!.
     */
    object ActivityAdapter : TypeAdapter<ParsedResponse.Activity> {

        override fun write(writer: JsonWriter, context: ParseContext, value: ParsedResponse.Activity) {
            writeValue(writer, context, value)
        }

        override fun read(reader: JsonReader, context: ParseContext): ParsedResponse.Activity {
            return readValue(reader, context)
        }

        @JvmField
        val NAMES = listOf("activityFeedEvent", "highFiveDetails")

        fun writeValue(writer: JsonWriter, context: ParseContext, value: ParsedResponse.Activity) {
            writer.name("activityFeedEvent")
            ItemAdapter.objectAdapter(true).write(writer, context, value.item)
            writer.name("highFiveDetails")
            UsersAdapter.objectAdapter().write(writer, context, value.users)
        }

        fun readValue(reader: JsonReader, context: ParseContext): ParsedResponse.Activity {
            var activityFeedEvent: ParsedResponse.Item? = null
            var highFiveDetails: ParsedResponse.Users? = null
            loop@ while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> activityFeedEvent = ItemAdapter.objectAdapter(true).read(reader, context)
                    1 -> highFiveDetails = UsersAdapter.objectAdapter().read(reader, context)
                    else -> break@loop
                }
            }
            return ParsedResponse.Activity(item = activityFeedEvent!!, users = highFiveDetails!!)
        }
    }


    /**
     * Reads __typename and followStatus directly, then rewinds so ExecuteBatchAdapter can read the
     * same follow object for its own fields.
     */
    object FollowAdapter : TypeAdapter<ParsedResponse.Follow> {

        override fun write(writer: JsonWriter, context: ParseContext, value: ParsedResponse.Follow) {
            writeValue(writer, context, value)
        }

        override fun read(reader: JsonReader, context: ParseContext): ParsedResponse.Follow {
            return readValue(reader, context)
        }

        fun readValue(reader: JsonReader, context: ParseContext): ParsedResponse.Follow {
            var typename: String? = null
            var lambda: ResponseLambda? = null
            loop@ while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> typename = StringAdapter.read(reader, context)
                    1 -> lambda = ResponseLambdaAdapter.readValue(reader, context)
                    else -> break@loop
                }
            }
            // Without the rewind, ExecuteBatchAdapter would start after the fields the loop
            // consumed and could miss them.
            reader.rewind()
            val async = ExecuteBatchAdapters.ExecuteBatchAdapter.readValue(reader, context)
            // typename and lambda are required and throw via !! when absent. The batch part is
            // whatever ExecuteBatchAdapter returned.
            return ParsedResponse.Follow(typename = typename!!, lambda = lambda!!, async = async)
        }

        @JvmField
        val NAMES = listOf("__typename", "followStatus")

        fun writeValue(writer: JsonWriter, context: ParseContext, value: ParsedResponse.Follow) {
            writer.name("__typename")
            StringAdapter.write(writer, context, value.typename)
            writer.name("followStatus")
            ResponseLambdaAdapter.write(writer, context, value.lambda)

            // Appends the batch fragment's fields into the same object after followStatus,
            // mirroring the rewind-based read.
            ExecuteBatchAdapters.ExecuteBatchAdapter.writeValue(writer, context, value.async)
        }
    }
}
