package graphql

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
 * The response adapters of UserTagsQuery (document: `user(id: $userId) { id username userTags {
 * allTags { isPrimary tag { __typename ...TagCommonInfo } } } }`), one a selection set: each reads
 * its fields by name into UserTagsQuery's result classes (Data, Node, Nodes, Option, Entry and the
 * fragment's Cadence) and writes them back in the same order. A tag's __typename and its
 * TagCommonInfo fields stand in one JSON object and are read in one pass.
 */
object UserTagsQueryResponseAdapter {
    object DataAdapter : Adapter<UserTagsQuery.Data> {
        private val RESPONSE_NAMES = listOf("user")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserTagsQuery.Data {
            var user: UserTagsQuery.Node? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> user = NodeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> return UserTagsQuery.Data(user)
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserTagsQuery.Data) {
            writer.name("user")
            NodeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    object NodeAdapter : Adapter<UserTagsQuery.Node> {
        private val RESPONSE_NAMES = listOf("id", "username", "userTags")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserTagsQuery.Node {
            var id: String? = null
            var username: String? = null
            var userTags: UserTagsQuery.Nodes? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> userTags = NodesAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UserTagsQuery.Node(
                checkNotNull(username) { "username was not found" },
                checkNotNull(id) { "id was not found" },
                checkNotNull(userTags) { "userTags was not found" },
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserTagsQuery.Node) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("username")
            StringAdapter.toJson(writer, customScalarAdapters, value.username)
            writer.name("userTags")
            NodesAdapter.obj().toJson(writer, customScalarAdapters, value.nodes)
        }
    }

    object NodesAdapter : Adapter<UserTagsQuery.Nodes> {
        private val RESPONSE_NAMES = listOf("allTags")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserTagsQuery.Nodes {
            var allTags: List<UserTagsQuery.Option>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> allTags = OptionAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UserTagsQuery.Nodes(checkNotNull(allTags) { "allTags was not found" })
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserTagsQuery.Nodes) {
            writer.name("allTags")
            OptionAdapter.obj().list().toJson(writer, customScalarAdapters, value.options)
        }
    }

    object OptionAdapter : Adapter<UserTagsQuery.Option> {
        private val RESPONSE_NAMES = listOf("isPrimary", "tag")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserTagsQuery.Option {
            var isPrimary: Boolean? = null
            var tag: UserTagsQuery.Entry? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> tag = EntryAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UserTagsQuery.Option(
                checkNotNull(isPrimary) { "isPrimary was not found" },
                checkNotNull(tag) { "tag was not found" },
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserTagsQuery.Option) {
            writer.name("isPrimary")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
            writer.name("tag")
            EntryAdapter.obj().toJson(writer, customScalarAdapters, value.entry)
        }
    }

    /** A tag: __typename beside the TagCommonInfo fields. */
    object EntryAdapter : Adapter<UserTagsQuery.Entry> {
        private val RESPONSE_NAMES =
            listOf("__typename", "name", "followingCount", "hasAdded", "exists", "users", "assets")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserTagsQuery.Entry {
            var typename: String? = null
            var name: String? = null
            var followingCount: Int? = null
            var hasAdded: Boolean? = null
            var exists: Boolean? = null
            var users: Cadence.Users? = null
            var assets: Cadence.Assets? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> followingCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> hasAdded = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    4 -> exists = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    5 -> users = UsersAdapter.obj().fromJson(reader, customScalarAdapters)
                    6 -> assets = AssetsAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UserTagsQuery.Entry(
                checkNotNull(typename) { "__typename was not found" },
                Cadence(
                    checkNotNull(name) { "name was not found" },
                    checkNotNull(followingCount) { "followingCount was not found" },
                    checkNotNull(hasAdded) { "hasAdded was not found" },
                    checkNotNull(exists) { "exists was not found" },
                    checkNotNull(users) { "users was not found" },
                    checkNotNull(assets) { "assets was not found" },
                ),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserTagsQuery.Entry) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            val tag = value.cadence
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, tag.name)
            writer.name("followingCount")
            IntAdapter.toJson(writer, customScalarAdapters, tag.followingCount)
            writer.name("hasAdded")
            BooleanAdapter.toJson(writer, customScalarAdapters, tag.hasAdded)
            writer.name("exists")
            BooleanAdapter.toJson(writer, customScalarAdapters, tag.exists)
            writer.name("users")
            UsersAdapter.obj().toJson(writer, customScalarAdapters, tag.users)
            writer.name("assets")
            AssetsAdapter.obj().toJson(writer, customScalarAdapters, tag.assets)
        }
    }

    object UsersAdapter : Adapter<Cadence.Users> {
        private val RESPONSE_NAMES = listOf("totalCount")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Cadence.Users {
            var totalCount: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Cadence.Users(checkNotNull(totalCount) { "totalCount was not found" })
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Cadence.Users) {
            writer.name("totalCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        }
    }

    object AssetsAdapter : Adapter<Cadence.Assets> {
        private val RESPONSE_NAMES = listOf("backgroundImage")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Cadence.Assets {
            var backgroundImage: Cadence.BackgroundImage? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> backgroundImage = BackgroundImageAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Cadence.Assets(checkNotNull(backgroundImage) { "backgroundImage was not found" })
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Cadence.Assets) {
            writer.name("backgroundImage")
            BackgroundImageAdapter.obj().toJson(writer, customScalarAdapters, value.backgroundImage)
        }
    }

    object BackgroundImageAdapter : Adapter<Cadence.BackgroundImage> {
        private val RESPONSE_NAMES = listOf("location")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Cadence.BackgroundImage {
            var location: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> location = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Cadence.BackgroundImage(checkNotNull(location) { "location was not found" })
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Cadence.BackgroundImage) {
            writer.name("location")
            StringAdapter.toJson(writer, customScalarAdapters, value.location)
        }
    }
}

/** Writes UserTagsQuery's $userId, when it is given. */
object UserTagsQueryVariablesAdapter {
    fun serializeVariables(writer: o.KotshiFilterDto_GroupJsonAdapter, customScalarAdapters: o.isBinary, value: UserTagsQuery) {
        val userId = value.userId
        if (userId is o.isNewlyReceivedPushStory.accessgetALLcp<*>) {
            writer.name("userId")
            com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters.adapters, userId.value as String?)
        }
    }
}
