/*
 * Converts FollowableItem and its nested Assets, DetailBackgroundImage and Users values to and
 * from JSON, with one singleton adapter per type. Each read loop matches incoming field names
 * against that adapter's responseNames by position and keeps each value in a nullable local. When
 * a name falls outside the list, the loop stops and the object is built. Nested fields go to the
 * sibling adapters, wrapped by shouldMeasureTwice.valueOf. Each write sends a key string to the
 * writer's cancel, then passes the value to the same adapter that reads it.
 */
package o

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

public object FollowableItemAdapters {

    public object AssetsAdapter : smoothScrollToPosition<FollowableItem.Assets> {

        @JvmField
        public val responseNames: List<String> = listOf("detailBackgroundImage")

        /**
         * The overrides only forward to write and read, so the interface entry points and the
         * direct calls behave the same way.
         */
        override fun cancel(objectWriter: JsonWriter, errorContext: CustomScalarAdapters, parameters: FollowableItem.Assets) = write(objectWriter, errorContext, parameters)

        override fun valueOf(objectReader: JsonReader, errorContext: CustomScalarAdapters) = read(objectReader, errorContext)

        fun read(reader: JsonReader, errorContext: CustomScalarAdapters) = FollowableItem.Assets(
            detailBackgroundImage = reader.run {
                var detailBackgroundImage: FollowableItem.DetailBackgroundImage? = null

                // Reads until the next field name is not in responseNames.
                while (true) {
                    if (cancel(responseNames) == 0) {

                        // A repeated key overwrites the earlier value, because the loop keeps
                        // reading until a name falls outside the list.
                        detailBackgroundImage = shouldMeasureTwice.valueOf(DetailBackgroundImageAdapter).valueOf(this, errorContext)
                    } else {
                        break
                    }
                }

                // If detailBackgroundImage never arrived, this !! throws a NullPointerException
                // instead of building an Assets with a null image.
                detailBackgroundImage!!
            }
        )

        fun write(writer: JsonWriter, errorContext: CustomScalarAdapters, value: FollowableItem.Assets) = with(writer) {
            // The key goes out before the nested value, and it is wrapped in the same way read
            // wraps DetailBackgroundImageAdapter.
            cancel("detailBackgroundImage")

            shouldMeasureTwice.valueOf(DetailBackgroundImageAdapter).cancel(writer, errorContext, value.detailBackgroundImage)
        }
    }

    public object DetailBackgroundImageAdapter : smoothScrollToPosition<FollowableItem.DetailBackgroundImage> {

        @JvmField
        public val responseNames: List<String> = listOf("location")

        override fun cancel(objectWriter: JsonWriter, errorContext: CustomScalarAdapters, parameters: FollowableItem.DetailBackgroundImage) = write(objectWriter, errorContext, parameters)

        override fun valueOf(objectReader: JsonReader, errorContext: CustomScalarAdapters) = read(objectReader, errorContext)

        fun read(reader: JsonReader, errorContext: CustomScalarAdapters) = FollowableItem.DetailBackgroundImage(
            location = reader.run {
                var location: String? = null

                while (true) {
                    // Position 0 is the only match, since responseNames holds just "location".
                    if (cancel(responseNames) == 0) {

                        // The location is a custom scalar, read through its registered adapter.
                        location = errorContext.values<String>(LocationScalar.type).valueOf(this, errorContext)
                    } else {
                        break
                    }
                }

                // A missing location throws a NullPointerException here, so DetailBackgroundImage
                // is never built without one.
                location!!
            }
        )

        fun write(writer: JsonWriter, errorContext: CustomScalarAdapters, value: FollowableItem.DetailBackgroundImage) {
            writer.cancel("location")

            // This uses the same LocationScalar.type lookup as read, so the scalar is written by
            // the adapter that parses it.
            errorContext.values<String>(LocationScalar.type).cancel(writer, errorContext, value.location)
        }
    }

    public object FollowableItemAdapter : smoothScrollToPosition<FollowableItem> {

        @JvmField
        public val responseNames: List<String> = listOf("name", "followingCount", "hasAdded", "exists", "users", "assets")

        override fun cancel(objectWriter: JsonWriter, errorContext: CustomScalarAdapters, parameters: FollowableItem) = write(objectWriter, errorContext, parameters)

        override fun valueOf(objectReader: JsonReader, errorContext: CustomScalarAdapters) = read(objectReader, errorContext)

        fun read(reader: JsonReader, errorContext: CustomScalarAdapters) = reader.run {
            var name: String? = null
            var followingCount: Int? = null
            var hasAdded: Boolean? = null
            var exists: Boolean? = null
            var users: FollowableItem.Users? = null
            var assets: FollowableItem.Assets? = null

            // The index of the field name in responseNames selects which field is read next.
            while (true) {
                // If the JSON has name, followingCount and then "unknownKey", the first two fill
                // their locals and the unknown key reaches else.
                when (cancel(responseNames)) {
                    0 -> {
                        name = shouldMeasureTwice.`access$000`.valueOf(this, errorContext)
                    }
                    1 -> {
                        followingCount = shouldMeasureTwice.valueOf.valueOf(this, errorContext)
                    }
                    2 -> {
                        // hasAdded and exists are read through the same shouldMeasureTwice.cancel
                        // adapter.
                        hasAdded = shouldMeasureTwice.cancel.valueOf(this, errorContext)
                    }
                    3 -> {
                        exists = shouldMeasureTwice.cancel.valueOf(this, errorContext)
                    }
                    4 -> {
                        users = shouldMeasureTwice.valueOf(UsersAdapter).valueOf(this, errorContext)
                    }
                    5 -> {
                        assets = shouldMeasureTwice.valueOf(AssetsAdapter).valueOf(this, errorContext)
                    }
                    else -> {

                        break
                    }
                }
            }

            // All six fields are required, and any one that never appeared makes its !! throw a
            // NullPointerException.
            return@run FollowableItem(
                name = name!!,
                followingCount = followingCount!!,
                hasAdded = hasAdded!!,
                exists = exists!!,
                users = users!!,
                assets = assets!!
            )
        }

        /**
         * Keys are written in the same order as responseNames, each followed by its value.
         */
        fun write(writer: JsonWriter, errorContext: CustomScalarAdapters, value: FollowableItem) = with(writer) {
            cancel("name")

            // Inside with(writer), this is the writer, so this call passes the same object as the
            // later calls that pass writer.
            shouldMeasureTwice.`access$000`.cancel(this, errorContext, value.name)

            cancel("followingCount")

            shouldMeasureTwice.valueOf.cancel(writer, errorContext, value.followingCount)

            cancel("hasAdded")

            shouldMeasureTwice.cancel.cancel(writer, errorContext, value.hasAdded)

            cancel("exists")

            shouldMeasureTwice.cancel.cancel(writer, errorContext, value.exists)

            cancel("users")

            shouldMeasureTwice.valueOf(UsersAdapter).cancel(writer, errorContext, value.users)

            cancel("assets")

            shouldMeasureTwice.valueOf(AssetsAdapter).cancel(writer, errorContext, value.assets)
        }
    }

    public object UsersAdapter : smoothScrollToPosition<FollowableItem.Users> {

        @JvmField
        public val responseNames: List<String> = listOf("totalCount")

        override fun cancel(objectWriter: JsonWriter, errorContext: CustomScalarAdapters, parameters: FollowableItem.Users) = write(objectWriter, errorContext, parameters)

        override fun valueOf(objectReader: JsonReader, errorContext: CustomScalarAdapters) = read(objectReader, errorContext)

        fun read(reader: JsonReader, errorContext: CustomScalarAdapters) = FollowableItem.Users(
            totalCount = reader.run {
                var totalCount: Int? = null

                while (true) {
                    // Position 0 is the only match, since responseNames holds just "totalCount".
                    if (cancel(responseNames) == 0) {

                        totalCount = shouldMeasureTwice.valueOf.valueOf(this, errorContext)
                    } else {
                        break
                    }
                }

                // A missing totalCount throws a NullPointerException instead of producing a Users
                // value.
                totalCount!!
            }
        )

        fun write(writer: JsonWriter, errorContext: CustomScalarAdapters, value: FollowableItem.Users) = with(writer) {
            cancel("totalCount")

            // This uses the same shouldMeasureTwice.valueOf adapter that read uses for the count.
            shouldMeasureTwice.valueOf.cancel(writer, errorContext, value.totalCount)
        }
    }
}
