/*
 * Converts between JSON and the UserTagsOperation model classes, with one adapter object per model
 * type. Reading starts at User, which reads the nullable user object through IdUsername.
 * IdUsername reads userTags through AllTags, which holds a list of Tags entries, and each entry's
 * tag object goes through Typename. Each reader loop asks selectName for the index of the next
 * field in its keys list, stores that value, and stops on any other index. It then builds the
 * model, using `!!` on required fields. Writing follows the same chain and emits field names in
 * keys order.
 */
package o

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CodecRegistry {

    /**
     * Adapter for one entry of the allTags list. Both fields are required, so a missing isPrimary
     * or tag makes construction fail with NullPointerException.
     */
    object Tags : ResponseAdapter<UserTagsOperation.AllTag> {
        /**
         * selectName's result is matched by position, so index 0 means isPrimary and index 1 means
         * tag; reordering this list changes which branch runs.
         */
        val keys = listOf(
            "isPrimary",
            "tag"
        )

        override fun fromJson(reader: ResponseReader, customScalarAdapters: ScalarAdapterRegistry): UserTagsOperation.AllTag {
            return findChannel(reader, customScalarAdapters)
        }

        override fun toJson(writer: ResponseWriter, customScalarAdapters: ScalarAdapterRegistry, value: UserTagsOperation.AllTag) {
            writeTags(writer, customScalarAdapters, value)
        }

        /**
         * Returns from inside the loop rather than breaking, with the same effect as in the other
         * adapters: the first index that is neither 0 nor 1 ends reading.
         */
        fun findChannel(reader: ResponseReader, customScalarAdapters: ScalarAdapterRegistry): UserTagsOperation.AllTag {
            var isPrimary: Boolean? = null
            var tag: UserTagsOperation.Tag? = null
            while (true) {
                when (reader.selectName(keys)) {
                    0 -> isPrimary = booleanCodec.fromJson(reader, customScalarAdapters)
                    // Passes true as obj's buffered flag, so the tag object is held in memory and
                    // Typename can rewind over it.
                    1 -> tag = obj(Typename, true).fromJson(reader, customScalarAdapters)
                    else -> {
                        return UserTagsOperation.AllTag(
                            isPrimary = isPrimary!!,
                            tag = tag!!
                        )
                    }
                }
            }
        }

        fun writeTags(writer: ResponseWriter, customScalarAdapters: ScalarAdapterRegistry, value: UserTagsOperation.AllTag) {
            writer.name("isPrimary")
            booleanCodec.toJson(writer, customScalarAdapters, value.isPrimary)
            writer.name("tag")
            // The written tag object holds __typename followed by the fragment's fields, as
            // produced by Typename.writeTypename.
            obj(Typename, true).toJson(writer, customScalarAdapters, value.tag)
        }
    }

    /**
     * Root adapter for the operation's data. Its only key is user, which may be null, so no field
     * here is forced with `!!`.
     */
    object User : ResponseAdapter<UserTagsOperation.Data> {
        val keys = listOf("user")

        override fun fromJson(reader: ResponseReader, customScalarAdapters: ScalarAdapterRegistry): UserTagsOperation.Data {
            return findUser(reader, customScalarAdapters)
        }

        override fun toJson(writer: ResponseWriter, customScalarAdapters: ScalarAdapterRegistry, value: UserTagsOperation.Data) {
            writeUser(writer, customScalarAdapters, value)
        }

        fun findUser(reader: ResponseReader, customScalarAdapters: ScalarAdapterRegistry): UserTagsOperation.Data {
            var user: UserTagsOperation.User? = null
            while (true) {
                when (reader.selectName(keys)) {
                    // nullable makes a JSON null yield a null user without calling IdUsername.
                    0 -> user = nullable(obj(IdUsername)).fromJson(reader, customScalarAdapters)
                    else -> {
                        // If the user key never appears, user stays null, the same result as an
                        // explicit null.
                        return UserTagsOperation.Data(
                            user = user
                        )
                    }
                }
            }
        }

        fun writeUser(writer: ResponseWriter, customScalarAdapters: ScalarAdapterRegistry, value: UserTagsOperation.Data) {
            writer.name("user")
            nullable(obj(IdUsername)).toJson(writer, customScalarAdapters, value.user)
        }
    }

    /**
     * Reads one tag object twice. The first pass reads only __typename; after a rewind, the second
     * pass reads the whole object through the fragment adapter, whose result becomes intrinsic.
     */
    object Typename : ResponseAdapter<UserTagsOperation.Tag> {
        val keys = listOf("__typename")

        override fun fromJson(reader: ResponseReader, customScalarAdapters: ScalarAdapterRegistry): UserTagsOperation.Tag {
            return findTypename(reader, customScalarAdapters)
        }

        override fun toJson(writer: ResponseWriter, customScalarAdapters: ScalarAdapterRegistry, value: UserTagsOperation.Tag) {
            writeTypename(writer, customScalarAdapters, value)
        }

        fun findTypename(reader: ResponseReader, customScalarAdapters: ScalarAdapterRegistry): UserTagsOperation.Tag {
            var __typename: String? = null
            while (true) {
                // The loop keeps only __typename, and all other fields are left to the fragment
                // adapter after the rewind.
                when (reader.selectName(keys)) {
                    0 -> __typename = stringCodec.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewind so the fragment adapter reads the same object again
            reader.rewind()
            // Without the rewind, the fragment adapter would start where the loop stopped and miss
            // fields already consumed. The rewind depends on the reader being buffered, which
            // obj(Typename, true) in Tags sets up.
            val intrinsic: TagFragment = TagFragmentAdapters.FragmentAdapter.read(reader, customScalarAdapters)
            // A missing __typename throws here even if the fragment read succeeded.
            return UserTagsOperation.Tag(
                __typename = __typename!!,
                intrinsic = intrinsic
            )
        }

        fun writeTypename(writer: ResponseWriter, customScalarAdapters: ScalarAdapterRegistry, value: UserTagsOperation.Tag) {
            writer.name("__typename")
            stringCodec.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are written into the same JSON object directly after
            // __typename, with no field name of their own.
            TagFragmentAdapters.FragmentAdapter.write(writer, customScalarAdapters, value.intrinsic)
        }
    }

    /**
     * Adapter for the user object. All three fields are required, and their positions in keys
     * drive the branches below.
     */
    object IdUsername : ResponseAdapter<UserTagsOperation.User> {
        val keys = listOf(
            "id",
            "username",
            "userTags"
        )

        override fun fromJson(reader: ResponseReader, customScalarAdapters: ScalarAdapterRegistry): UserTagsOperation.User {
            return findIdUsername(reader, customScalarAdapters)
        }

        override fun toJson(writer: ResponseWriter, customScalarAdapters: ScalarAdapterRegistry, value: UserTagsOperation.User) {
            writeIdUsername(writer, customScalarAdapters, value)
        }

        fun findIdUsername(reader: ResponseReader, customScalarAdapters: ScalarAdapterRegistry): UserTagsOperation.User {
            var id: String? = null
            var username: String? = null
            var userTags: UserTagsOperation.UserTags? = null

            while (true) {
                when (reader.selectName(keys)) {
                    0 -> id = stringCodec.fromJson(reader, customScalarAdapters)
                    1 -> username = stringCodec.fromJson(reader, customScalarAdapters)
                    // obj wraps AllTags without the buffered flag, because AllTags never rewinds.
                    2 -> userTags = obj(AllTags).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If id, username or userTags is missing from the input, the matching `!!` throws
            // NullPointerException.
            return UserTagsOperation.User(
                id = id!!,
                username = username!!,
                userTags = userTags!!
            )
        }

        fun writeIdUsername(writer: ResponseWriter, customScalarAdapters: ScalarAdapterRegistry, value: UserTagsOperation.User) {
            writer.name("id")
            stringCodec.toJson(writer, customScalarAdapters, value.id)
            writer.name("username")
            stringCodec.toJson(writer, customScalarAdapters, value.username)
            writer.name("userTags")
            obj(AllTags).toJson(writer, customScalarAdapters, value.userTags)
        }
    }

    object AllTags : ResponseAdapter<UserTagsOperation.UserTags> {
        val keys = listOf("allTags")

        override fun fromJson(reader: ResponseReader, customScalarAdapters: ScalarAdapterRegistry): UserTagsOperation.UserTags {
            return findAllTags(reader, customScalarAdapters)
        }

        override fun toJson(writer: ResponseWriter, customScalarAdapters: ScalarAdapterRegistry, value: UserTagsOperation.UserTags) {
            writeAllTags(writer, customScalarAdapters, value)
        }

        /**
         * The allTags key must be present. An empty JSON array gives an empty list, which is
         * accepted.
         */
        fun findAllTags(reader: ResponseReader, customScalarAdapters: ScalarAdapterRegistry): UserTagsOperation.UserTags {
            var allTags: List<UserTagsOperation.AllTag>? = null

            while (true) {
                when (reader.selectName(keys)) {
                    // Each element is read as its own object through Tags, so a list of two
                    // entries calls Tags.fromJson twice.
                    0 -> allTags = list(obj(Tags)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return UserTagsOperation.UserTags(
                allTags = allTags!!
            )
        }

        fun writeAllTags(writer: ResponseWriter, customScalarAdapters: ScalarAdapterRegistry, value: UserTagsOperation.UserTags) {
            writer.name("allTags")
            // Writes the list as a JSON array with one object per entry, in list order.
            list(obj(Tags)).toJson(writer, customScalarAdapters, value.allTags)
        }
    }
}
