/*
 * Converts the JSON response of the tag query to and from TagQuery objects. Data holds an optional
 * tag, and Tag holds a typename, an in-progress workout count, users and activeClasses. Users and
 * ActiveClasses each carry only a typename plus their fragment fields. Each fromJson matches keys
 * against its RESPONSE_NAMES by index, then rewinds the reader and passes the same object to the
 * matching Fields adapter, such as TagFieldsImpl_ResponseAdapter. Each toJson writes the object's
 * own keys first and then calls that adapter's toJson, so reads and writes follow the same order.
 * The cancel and valueOf overrides only forward to toJson and fromJson.
 */
package graphql

import kotlin.collections.listOf
import com.apollographql.apollo3.api.CustomScalarAdapters
import o.shouldMeasureTwice
import o.smoothScrollToPosition
import o.cancel
import o.valueOf
import o.RemoteActionCompatParcelizer
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TagQuery_ResponseAdapter {
    object ActiveClasses : smoothScrollToPosition<TagQuery.ActiveClasses> {
        /**
         * A name's position in this list is the index that reader.cancel returns and fromJson
         * switches on; only index 0 has a branch, so any added name needs a matching branch.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagQuery.ActiveClasses) {
            toJson(writer, customScalarAdapters, value)
        }

        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagQuery.ActiveClasses {
            return fromJson(reader, customScalarAdapters)
        }

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagQuery.ActiveClasses {
            var typename: String? = null
            while (true) {
                // Index 0 reads the typename and any other result ends the loop; if the key
                // appears twice, the later value overwrites the earlier one.
                when (reader.cancel(RESPONSE_NAMES)) {
                    0 -> typename = shouldMeasureTwice.`access$000`.valueOf(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinds so the fragment adapter reads the same object again.
            reader.RemoteActionCompatParcelizer()
            val activeClassesFields = ActiveClassesFieldsImpl_ResponseAdapter.ActiveClassesFields.fromJson(reader, customScalarAdapters)
            // typename!! throws NullPointerException when the object had no __typename key, so
            // that field is required even though the fragment read before it succeeded.
            return TagQuery.ActiveClasses(typename!!, activeClassesFields)
        }

        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagQuery.ActiveClasses) {
            // Each key is written through writer.cancel just before its value, and the fragment
            // fields follow the own fields, mirroring the order fromJson reads them.
            writer.cancel("__typename")
            shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters, value.__typename)
            ActiveClassesFieldsImpl_ResponseAdapter.ActiveClassesFields.toJson(writer, customScalarAdapters, value.activeClassesFields)
        }
    }

    object Data : smoothScrollToPosition<TagQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("tag")

        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagQuery.Data) {
            toJson(writer, customScalarAdapters, value)
        }

        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagQuery.Data {
            return fromJson(reader, customScalarAdapters)
        }

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagQuery.Data {
            var tag: TagQuery.Tag? = null
            // The loop runs while the returned index is 0, so a response with no tag key leaves
            // tag null and yields TagQuery.Data(null) instead of throwing.
            while (reader.cancel(RESPONSE_NAMES) == 0) {
                // The Tag adapter is wrapped by shouldMeasureTwice.cancelAll and then
                // shouldMeasureTwice.valueOf; toJson must build the same chain so the written form
                // matches what is read.
                tag = shouldMeasureTwice.valueOf(shouldMeasureTwice.cancelAll(Tag, true)).valueOf(reader, customScalarAdapters)
            }
            return TagQuery.Data(tag)
        }

        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagQuery.Data) {
            writer.cancel("tag")
            shouldMeasureTwice.valueOf(shouldMeasureTwice.cancelAll(Tag, true)).cancel(writer, customScalarAdapters, value.tag)
        }
    }

    object Tag : smoothScrollToPosition<TagQuery.Tag> {
        /**
         * The list order fixes the branch indexes in fromJson: 0 is typename, 1
         * totalInProgressWorkouts, 2 users and 3 activeClasses. Reordering the list without
         * changing the when branches would store values in the wrong variables.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "totalInProgressWorkouts", "users", "activeClasses")

        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagQuery.Tag) {
            toJson(writer, customScalarAdapters, value)
        }

        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagQuery.Tag {
            return fromJson(reader, customScalarAdapters)
        }

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagQuery.Tag {
            var typename: String? = null
            var totalInProgressWorkouts: Int? = null
            var users: TagQuery.Users? = null
            var activeClasses: TagQuery.ActiveClasses? = null
            while (true) {
                // Keys may arrive in any order because each is matched by index. For example,
                // totalInProgressWorkouts then __typename gives 1 then 0, and the first result
                // outside 0..3 breaks out.
                when (reader.cancel(RESPONSE_NAMES)) {
                    0 -> typename = shouldMeasureTwice.`access$000`.valueOf(reader, customScalarAdapters)
                    1 -> totalInProgressWorkouts = shouldMeasureTwice.valueOf.valueOf(reader, customScalarAdapters)
                    2 -> users = shouldMeasureTwice.cancelAll(Users, true).valueOf(reader, customScalarAdapters)
                    3 -> activeClasses = shouldMeasureTwice.cancelAll(ActiveClasses, true).valueOf(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinds so the fragment adapter reads the same object again.
            reader.RemoteActionCompatParcelizer()
            val tagFields = TagFieldsImpl_ResponseAdapter.TagFields.fromJson(reader, customScalarAdapters)
            // All four own fields are required. A response without users leaves users null, and
            // users!! throws NullPointerException after the fragment has already been parsed.
            return TagQuery.Tag(typename!!, totalInProgressWorkouts!!, users!!, activeClasses!!, tagFields)
        }

        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagQuery.Tag) {
            // Fields are written in RESPONSE_NAMES order, using the same adapter chains as
            // fromJson, so fromJson can read the output back.
            writer.cancel("__typename")
            shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters, value.__typename)
            writer.cancel("totalInProgressWorkouts")
            shouldMeasureTwice.valueOf.cancel(writer, customScalarAdapters, value.totalInProgressWorkouts)
            writer.cancel("users")
            shouldMeasureTwice.cancelAll(Users, true).cancel(writer, customScalarAdapters, value.users)
            writer.cancel("activeClasses")
            shouldMeasureTwice.cancelAll(ActiveClasses, true).cancel(writer, customScalarAdapters, value.activeClasses)
            TagFieldsImpl_ResponseAdapter.TagFields.toJson(writer, customScalarAdapters, value.tagFields)
        }
    }

    object Users : smoothScrollToPosition<TagQuery.Users> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagQuery.Users) {
            toJson(writer, customScalarAdapters, value)
        }

        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagQuery.Users {
            return fromJson(reader, customScalarAdapters)
        }

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagQuery.Users {
            var typename: String? = null
            // This is the same single-key pattern as ActiveClasses, written as a while loop:
            // reading stops at the first result other than 0, and a repeated key keeps the last
            // value.
            while (reader.cancel(RESPONSE_NAMES) == 0) {
                typename = shouldMeasureTwice.`access$000`.valueOf(reader, customScalarAdapters)
            }
            // Rewinds so the fragment adapter reads the same object again.
            reader.RemoteActionCompatParcelizer()
            val usersFields = UsersFieldsImpl_ResponseAdapter.UsersFields.fromJson(reader, customScalarAdapters)
            // A Users object with no __typename key makes typename!! throw NullPointerException.
            return TagQuery.Users(typename!!, usersFields)
        }

        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagQuery.Users) {
            writer.cancel("__typename")
            shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters, value.__typename)
            UsersFieldsImpl_ResponseAdapter.UsersFields.toJson(writer, customScalarAdapters, value.usersFields)
        }
    }
}
