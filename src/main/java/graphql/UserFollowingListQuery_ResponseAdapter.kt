/*
 * Converts the user-following-list query response between JSON and UserFollowingListQuery objects,
 * nested as Data, then User, then FollowingList, then a list of Edge. Each fromJson matches keys
 * against its RESPONSE_NAMES by index and builds the model, and each toJson writes every key and
 * then its value through the same adapter chain. User is the only adapter here that rewinds the
 * reader after its own keys, so that UserFieldsImpl_ResponseAdapter can parse the same object. The
 * cancel and valueOf overrides forward to toJson and fromJson.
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

object UserFollowingListQuery_ResponseAdapter {
    object Data : smoothScrollToPosition<UserFollowingListQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("user")

        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserFollowingListQuery.Data) {
            toJson(writer, customScalarAdapters, value)
        }

        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserFollowingListQuery.Data {
            return fromJson(reader, customScalarAdapters)
        }

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserFollowingListQuery.Data {
            var user: UserFollowingListQuery.User? = null
            // A missing user key leaves user null and gives UserFollowingListQuery.Data(null); a
            // repeated key keeps the last value read.
            while (reader.cancel(RESPONSE_NAMES) == 0) {
                user = shouldMeasureTwice.valueOf(shouldMeasureTwice.cancelAll(User, true)).valueOf(reader, customScalarAdapters)
            }
            return UserFollowingListQuery.Data(user)
        }

        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserFollowingListQuery.Data) {
            writer.cancel("user")
            // Uses the same cancelAll-then-valueOf wrapping of User as fromJson, so what is
            // written matches what is read.
            shouldMeasureTwice.valueOf(shouldMeasureTwice.cancelAll(User, true)).cancel(writer, customScalarAdapters, value.user)
        }
    }

    object Edge : smoothScrollToPosition<UserFollowingListQuery.Edge> {
        val RESPONSE_NAMES: List<String> = listOf("id")

        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserFollowingListQuery.Edge) {
            toJson(writer, customScalarAdapters, value)
        }

        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserFollowingListQuery.Edge {
            return fromJson(reader, customScalarAdapters)
        }

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserFollowingListQuery.Edge {
            var id: String? = null
            while (reader.cancel(RESPONSE_NAMES) == 0) {
                id = shouldMeasureTwice.`access$000`.valueOf(reader, customScalarAdapters)
            }
            // id is required: an edge object without an id key makes id!! throw
            // NullPointerException.
            return UserFollowingListQuery.Edge(id!!)
        }

        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserFollowingListQuery.Edge) {
            writer.cancel("id")
            shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters, value.id)
        }
    }

    object FollowingList : smoothScrollToPosition<UserFollowingListQuery.FollowingList> {
        val RESPONSE_NAMES: List<String> = listOf("edges")

        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserFollowingListQuery.FollowingList) {
            toJson(writer, customScalarAdapters, value)
        }

        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserFollowingListQuery.FollowingList {
            return fromJson(reader, customScalarAdapters)
        }

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserFollowingListQuery.FollowingList {
            var edges: List<UserFollowingListQuery.Edge>? = null
            while (reader.cancel(RESPONSE_NAMES) == 0) {
                // Object adapter called with its default buffering argument.
                edges = shouldMeasureTwice.cancelAll(shouldMeasureTwice.valueOf(Edge, false, 1, null)).valueOf(reader, customScalarAdapters)
            }
            // If the edges key is absent, edges stays null and edges!! throws
            // NullPointerException.
            return UserFollowingListQuery.FollowingList(edges!!)
        }

        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserFollowingListQuery.FollowingList) {
            writer.cancel("edges")
            shouldMeasureTwice.cancelAll(shouldMeasureTwice.valueOf(Edge, false, 1, null)).cancel(writer, customScalarAdapters, value.edges)
        }
    }

    object User : smoothScrollToPosition<UserFollowingListQuery.User> {
        /**
         * Index 0 is __typename and index 1 is followingList in the when inside fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "followingList")

        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserFollowingListQuery.User) {
            toJson(writer, customScalarAdapters, value)
        }

        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserFollowingListQuery.User {
            return fromJson(reader, customScalarAdapters)
        }

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserFollowingListQuery.User {
            var typename: String? = null
            var followingList: UserFollowingListQuery.FollowingList? = null
            while (true) {
                when (reader.cancel(RESPONSE_NAMES)) {
                    0 -> typename = shouldMeasureTwice.`access$000`.valueOf(reader, customScalarAdapters)
                    // followingList uses a different wrapping from edges, with
                    // shouldMeasureTwice.valueOf applied twice, and toJson repeats exactly this
                    // chain.
                    1 -> followingList = shouldMeasureTwice.valueOf(shouldMeasureTwice.valueOf(FollowingList, false, 1, null)).valueOf(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinds so the fragment adapter reads the same object again.
            reader.RemoteActionCompatParcelizer()
            val userFields = UserFieldsImpl_ResponseAdapter.UserFields.fromJson(reader, customScalarAdapters)
            // followingList has no !!, so a user without that key is still built with
            // followingList null, while a missing __typename throws NullPointerException.
            return UserFollowingListQuery.User(typename!!, followingList, userFields)
        }

        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserFollowingListQuery.User) {
            // Own keys are written before the UserFields fragment, matching the order in which
            // fromJson reads them before rewinding.
            writer.cancel("__typename")
            shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters, value.__typename)
            writer.cancel("followingList")
            shouldMeasureTwice.valueOf(shouldMeasureTwice.valueOf(FollowingList, false, 1, null)).cancel(writer, customScalarAdapters, value.followingList)
            UserFieldsImpl_ResponseAdapter.UserFields.toJson(writer, customScalarAdapters, value.userFields)
        }
    }
}
