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
 * The response adapters of TagsQuery (document: `user { id username remainingTagSlotCount userTags
 * { allTags { isPrimary tag { name followingCount users { totalCount } assets { backgroundImage {
 * location } } } } } }`), one a selection set: each reads its fields by name into TagsQuery's
 * result classes (Holder, User, Pinner, MergeConfig, Tag, Level, Wrapper, NamedValue) and writes
 * them back in the same order.
 */
object TagsQueryResponseAdapter {
    object HolderAdapter : Adapter<TagsQuery.Holder> {
        private val RESPONSE_NAMES = listOf("user")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagsQuery.Holder {
            var user: TagsQuery.User? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> user = UserAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> return TagsQuery.Holder(user)
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagsQuery.Holder) {
            writer.name("user")
            UserAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.user)
        }
    }

    object UserAdapter : Adapter<TagsQuery.User> {
        private val RESPONSE_NAMES = listOf("id", "username", "remainingTagSlotCount", "userTags")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagsQuery.User {
            var id: String? = null
            var username: String? = null
            var remainingTagSlotCount: Int? = null
            var userTags: TagsQuery.Pinner? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> remainingTagSlotCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> userTags = PinnerAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagsQuery.User(
                checkNotNull(id) { "id was not found" },
                checkNotNull(username) { "username was not found" },
                checkNotNull(remainingTagSlotCount) { "remainingTagSlotCount was not found" },
                checkNotNull(userTags) { "userTags was not found" },
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagsQuery.User) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("username")
            StringAdapter.toJson(writer, customScalarAdapters, value.username)
            writer.name("remainingTagSlotCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.remainingTagSlotCount)
            writer.name("userTags")
            PinnerAdapter.obj().toJson(writer, customScalarAdapters, value.userTags)
        }
    }

    object PinnerAdapter : Adapter<TagsQuery.Pinner> {
        private val RESPONSE_NAMES = listOf("allTags")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagsQuery.Pinner {
            var allTags: List<TagsQuery.MergeConfig>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> allTags = MergeConfigAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagsQuery.Pinner(checkNotNull(allTags) { "allTags was not found" })
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagsQuery.Pinner) {
            writer.name("allTags")
            MergeConfigAdapter.obj().list().toJson(writer, customScalarAdapters, value.allTags)
        }
    }

    object MergeConfigAdapter : Adapter<TagsQuery.MergeConfig> {
        private val RESPONSE_NAMES = listOf("isPrimary", "tag")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagsQuery.MergeConfig {
            var isPrimary: Boolean? = null
            var tag: TagsQuery.Tag? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> tag = TagAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagsQuery.MergeConfig(
                checkNotNull(isPrimary) { "isPrimary was not found" },
                checkNotNull(tag) { "tag was not found" },
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagsQuery.MergeConfig) {
            writer.name("isPrimary")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
            writer.name("tag")
            TagAdapter.obj().toJson(writer, customScalarAdapters, value.tag)
        }
    }

    object TagAdapter : Adapter<TagsQuery.Tag> {
        private val RESPONSE_NAMES = listOf("name", "followingCount", "users", "assets")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagsQuery.Tag {
            var name: String? = null
            var followingCount: Int? = null
            var users: TagsQuery.Level? = null
            var assets: TagsQuery.Wrapper? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> followingCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> users = LevelAdapter.obj().fromJson(reader, customScalarAdapters)
                    3 -> assets = WrapperAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagsQuery.Tag(
                checkNotNull(name) { "name was not found" },
                checkNotNull(followingCount) { "followingCount was not found" },
                checkNotNull(users) { "users was not found" },
                checkNotNull(assets) { "assets was not found" },
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagsQuery.Tag) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("followingCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.followingCount)
            writer.name("users")
            LevelAdapter.obj().toJson(writer, customScalarAdapters, value.users)
            writer.name("assets")
            WrapperAdapter.obj().toJson(writer, customScalarAdapters, value.assets)
        }
    }

    object LevelAdapter : Adapter<TagsQuery.Level> {
        private val RESPONSE_NAMES = listOf("totalCount")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagsQuery.Level {
            var totalCount: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagsQuery.Level(checkNotNull(totalCount) { "totalCount was not found" })
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagsQuery.Level) {
            writer.name("totalCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        }
    }

    object WrapperAdapter : Adapter<TagsQuery.Wrapper> {
        private val RESPONSE_NAMES = listOf("backgroundImage")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagsQuery.Wrapper {
            var backgroundImage: TagsQuery.NamedValue? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> backgroundImage = NamedValueAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagsQuery.Wrapper(checkNotNull(backgroundImage) { "backgroundImage was not found" })
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagsQuery.Wrapper) {
            writer.name("backgroundImage")
            NamedValueAdapter.obj().toJson(writer, customScalarAdapters, value.value)
        }
    }

    object NamedValueAdapter : Adapter<TagsQuery.NamedValue> {
        private val RESPONSE_NAMES = listOf("location")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagsQuery.NamedValue {
            var location: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> location = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagsQuery.NamedValue(checkNotNull(location) { "location was not found" })
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagsQuery.NamedValue) {
            writer.name("location")
            StringAdapter.toJson(writer, customScalarAdapters, value.location)
        }
    }
}
