package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * The response adapters of TagDetailQuery, one a selection set, as Apollo generates them: each
 * reads its fields by name (a fragment's fields beside the __typename of the field that spreads it)
 * and writes them back in the same order. Only the fields the tag details screen reads are read.
 */
object TagDetailQueryResponseAdapter {
    object DataAdapter : Adapter<TagDetailQuery.Data> {
        private val RESPONSE_NAMES = listOf("tag")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagDetailQuery.Data {
            var tag: TagDetailQuery.Tag? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> tag = TagAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagDetailQuery.Data(tag)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagDetailQuery.Data) {
            writer.name("tag")
            TagAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
        }
    }

    /** __typename, totalInProgressWorkouts, users, activeClasses and the TagDetailCommonInfo fields, in one pass. */
    object TagAdapter : Adapter<TagDetailQuery.Tag> {
        private val RESPONSE_NAMES = listOf("__typename", "totalInProgressWorkouts", "users", "activeClasses", "name", "followingCount", "hasAdded")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagDetailQuery.Tag {
            var typename: String? = null
            var totalInProgressWorkouts: Int? = null
            var users: MergedUsers? = null
            var activeClasses: TagDetailQuery.ActiveClasses? = null
            var name: String? = null
            var followingCount: Int? = null
            var hasAdded: Boolean? = null
            // The fragment's `users { totalCount }` and the query's `users { __typename ...TagDetailUserList }`
            // come as one merged object.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> totalInProgressWorkouts = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> users = UsersAdapter.obj().fromJson(reader, customScalarAdapters)
                    3 -> activeClasses = ActiveClassesAdapter.obj().fromJson(reader, customScalarAdapters)
                    4 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> followingCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    6 -> hasAdded = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            val tagUsers = checkNotNull(users) { "users was not found" }
            return TagDetailQuery.Tag(
                checkNotNull(typename) { "__typename was not found" },
                checkNotNull(totalInProgressWorkouts) { "totalInProgressWorkouts was not found" },
                tagUsers.users,
                checkNotNull(activeClasses) { "activeClasses was not found" },
                TagDetailCommonInfo(
                    checkNotNull(name) { "name was not found" },
                    checkNotNull(followingCount) { "followingCount was not found" },
                    checkNotNull(hasAdded) { "hasAdded was not found" },
                    TagDetailCommonInfo.Users(tagUsers.totalCount),
                ),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagDetailQuery.Tag) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("totalInProgressWorkouts")
            IntAdapter.toJson(writer, customScalarAdapters, value.totalInProgressWorkouts)
            writer.name("users")
            UsersAdapter.obj().toJson(writer, customScalarAdapters, MergedUsers(value.users, value.tagDetailCommonInfo.users.totalCount))
            writer.name("activeClasses")
            ActiveClassesAdapter.obj().toJson(writer, customScalarAdapters, value.activeClasses)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.tagDetailCommonInfo.name)
            writer.name("followingCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.tagDetailCommonInfo.followingCount)
            writer.name("hasAdded")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.tagDetailCommonInfo.hasAdded)
        }
    }

    /** The tag's users as the response holds them: the query's list and the fragment's totalCount. */
    class MergedUsers(val users: TagDetailQuery.Users, val totalCount: Int)

    object UsersAdapter : Adapter<MergedUsers> {
        private val RESPONSE_NAMES = listOf("__typename", "edges", "totalCount")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MergedUsers {
            var typename: String? = null
            var edges: List<TagDetailUserList.Edge>? = null
            var totalCount: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> edges = UserEdgeAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    2 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MergedUsers(
                TagDetailQuery.Users(
                    checkNotNull(typename) { "__typename was not found" },
                    TagDetailUserList(checkNotNull(edges) { "edges was not found" }),
                ),
                checkNotNull(totalCount) { "totalCount was not found" },
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MergedUsers) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.users.__typename)
            writer.name("edges")
            UserEdgeAdapter.obj().list().toJson(writer, customScalarAdapters, value.users.tagDetailUserList.edges)
            writer.name("totalCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        }
    }

    object UserEdgeAdapter : Adapter<TagDetailUserList.Edge> {
        private val RESPONSE_NAMES = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagDetailUserList.Edge {
            var node: TagDetailUserList.Node? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> node = UserNodeAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagDetailUserList.Edge(checkNotNull(node) { "node was not found" })
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagDetailUserList.Edge) {
            writer.name("node")
            UserNodeAdapter.obj().toJson(writer, customScalarAdapters, value.node)
        }
    }

    /** __typename beside the TagUserInfo fields. */
    object UserNodeAdapter : Adapter<TagDetailUserList.Node> {
        private val RESPONSE_NAMES = listOf("__typename", "id", "username")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagDetailUserList.Node {
            var typename: String? = null
            var id: String? = null
            var username: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagDetailUserList.Node(
                checkNotNull(typename) { "__typename was not found" },
                TagUserInfo(checkNotNull(id) { "id was not found" }, checkNotNull(username) { "username was not found" }),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagDetailUserList.Node) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.tagUserInfo.id)
            writer.name("username")
            StringAdapter.toJson(writer, customScalarAdapters, value.tagUserInfo.username)
        }
    }

    /** __typename beside the ActiveClassList fragment, none of whose fields the screen reads. */
    object ActiveClassesAdapter : Adapter<TagDetailQuery.ActiveClasses> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagDetailQuery.ActiveClasses {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagDetailQuery.ActiveClasses(checkNotNull(typename) { "__typename was not found" }, ActiveClassList)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagDetailQuery.ActiveClasses) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }
}

/** Writes TagDetailQuery's one variable, $tagName. */
object TagDetailQueryVariablesAdapter {
    fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagDetailQuery) {
        writer.name("tagName")
        StringAdapter.toJson(writer, customScalarAdapters, value.tagName)
    }
}
