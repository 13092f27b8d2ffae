/*
 * Converts UserInfo and its nested TotalCount, BackgroundImage and Location values to and from
 * JSON, one field at a time. Each nested type has its own adapter whose read and write hand off to
 * a typed readValue and writeValue. The outer adapter reaches the nested ones through adapterOf(),
 * so a read goes from UserInfo to users or assets, then on to location. Reads gather fields into
 * nullable locals and build the value once the reader stops matching a known name. Writes emit
 * fixed name/value pairs in a fixed order and never open or close an object themselves.
 */
package app

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter

object UserInfoAdapters {
    object UserAdapter : FieldAdapter<Any> {
        /**
         * Order matters: the index from selectName picks the when branch, so 0 is name and 5 is
         * assets. Reordering this list without renumbering the branches assigns values to the
         * wrong fields.
         */
        val fields = listOf("name", "followingCount", "hasAdded", "exists", "users", "assets")

        /**
         * read returns Any to fit FieldAdapter<Any>, and write casts back, so passing a value that
         * is not a UserInfo throws ClassCastException.
         */
        override fun read(reader: JsonReader, ctx: JsonContext): Any = readValue(reader, ctx)

        override fun write(writer: JsonWriter, ctx: JsonContext, value: Any) {
            writeValue(writer, ctx, value as UserInfo)
        }

        /**
         * A repeated field overwrites its earlier value. Any of the six fields left unread makes
         * its !! throw NullPointerException when the UserInfo is built.
         */
        fun readValue(
            reader: JsonReader,
            ctx: JsonContext
        ): UserInfo {
            var name: String? = null
            var followingCount: Int? = null
            var hasAdded: Boolean? = null
            var exists: Boolean? = null
            var users: UserInfo.TotalCount? = null
            var assets: UserInfo.BackgroundImage? = null
            // Read known fields until selectName yields an index outside the list
            while (true) {
                when (reader.selectName(fields)) {
                    0 -> {
                        name = StringAdapter.read(reader, ctx)
                    }
                    1 -> {
                        followingCount = IntAdapter.read(reader, ctx)
                    }
                    2 -> {
                        hasAdded = BooleanAdapter.read(reader, ctx)
                    }
                    3 -> {
                        exists = BooleanAdapter.read(reader, ctx)
                    }
                    4 -> {
                        // The nested adapter returns Any, so this cast throws ClassCastException
                        // if it yields anything other than a TotalCount.
                        users = TotalCountAdapter.adapterOf().read(reader, ctx) as UserInfo.TotalCount
                    }
                    5 -> {
                        assets = BackgroundImageAdapter.adapterOf().read(reader, ctx) as UserInfo.BackgroundImage
                    }
                    else -> {
                        return UserInfo(
                            name!!,
                            followingCount!!,
                            hasAdded!!,
                            exists!!,
                            users!!,
                            assets!!
                        )
                    }
                }
            }
        }

        /**
         * Writes the fields in the same order as the fields list and hands users and assets to the
         * nested adapters.
         */
        fun writeValue(
            writer: JsonWriter,
            ctx: JsonContext,
            value: UserInfo
        ) {
            writer.name("name")
            StringAdapter.write(writer, ctx, value.name)
            writer.name("followingCount")
            IntAdapter.write(writer, ctx, value.followingCount)
            writer.name("hasAdded")
            BooleanAdapter.write(writer, ctx, value.hasAdded)
            writer.name("exists")
            BooleanAdapter.write(writer, ctx, value.exists)
            writer.name("users")
            TotalCountAdapter.adapterOf().write(writer, ctx, value.users)
            writer.name("assets")
            BackgroundImageAdapter.adapterOf()
                .write(writer, ctx, value.assets)
        }
    }

    object TotalCountAdapter : FieldAdapter<Any> {
        val names = listOf("totalCount")

        override fun read(reader: JsonReader, ctx: JsonContext): Any = readValue(reader, ctx)

        override fun write(writer: JsonWriter, ctx: JsonContext, value: Any) {
            writeValue(writer, ctx, value as UserInfo.TotalCount)
        }

        fun readValue(
            reader: JsonReader,
            ctx: JsonContext
        ): UserInfo.TotalCount {
            var totalCount: Int? = null
            // Loops while the single known name matches. A repeated totalCount keeps only its last
            // value, and a missing one leaves null, so the !! below throws.
            while (reader.selectName(names) == 0) {
                totalCount = IntAdapter.read(reader, ctx)
            }
            return UserInfo.TotalCount(totalCount!!)
        }

        fun writeValue(
            writer: JsonWriter,
            ctx: JsonContext,
            value: UserInfo.TotalCount
        ) {
            writer.name("totalCount")
            IntAdapter.write(writer, ctx, value.value)
        }
    }

    object BackgroundImageAdapter : FieldAdapter<Any> {
        val names = listOf("backgroundImage")

        override fun read(reader: JsonReader, ctx: JsonContext): Any = readValue(reader, ctx)

        override fun write(writer: JsonWriter, ctx: JsonContext, value: Any) {
            writeValue(writer, ctx, value as UserInfo.BackgroundImage)
        }

        fun readValue(
            reader: JsonReader,
            ctx: JsonContext
        ): UserInfo.BackgroundImage {
            var location: UserInfo.Location? = null
            // Reads location through LocationAdapter; the cast throws ClassCastException on any
            // other type.
            while (reader.selectName(names) == 0) {
                location = LocationAdapter.adapterOf().read(reader, ctx) as UserInfo.Location
            }
            return UserInfo.BackgroundImage(location!!)
        }

        fun writeValue(
            writer: JsonWriter,
            ctx: JsonContext,
            value: UserInfo.BackgroundImage
        ) {
            writer.name("backgroundImage")
            LocationAdapter.adapterOf().write(writer, ctx, value.location)
        }
    }

    object LocationAdapter : FieldAdapter<Any> {
        val names = listOf("location")

        override fun read(reader: JsonReader, ctx: JsonContext): Any = readValue(reader, ctx)

        override fun write(writer: JsonWriter, ctx: JsonContext, value: Any) {
            writeValue(writer, ctx, value as UserInfo.Location)
        }

        fun readValue(
            reader: JsonReader,
            ctx: JsonContext
        ): UserInfo.Location {
            var value: String? = null
            while (reader.selectName(names) == 0) {
                // Uses the String adapter that ctx looks up by type token rather than
                // StringAdapter; writeValue does the same, so reads and writes share it.
                value = ctx.adapter<String>(TypeTokens.stringType())
                    .read(reader, ctx)
            }
            // Throws NullPointerException if no location name was matched before selectName
            // stopped returning 0.
            return UserInfo.Location(value!!)
        }

        fun writeValue(
            writer: JsonWriter,
            ctx: JsonContext,
            value: UserInfo.Location
        ) {
            writer.name("location")
            ctx.adapter<String>(TypeTokens.stringType()).write(writer, ctx, value.value)
        }
    }
}
