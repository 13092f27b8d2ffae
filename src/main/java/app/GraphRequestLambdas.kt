/*
 * Converts attachment data between JSON and Attachment values through four nested adapters.
 * AttachmentAdapter handles the top-level fields and hands the users and assets objects to
 * UsersAdapter and AssetsAdapter. AssetsAdapter hands its backgroundImage to
 * BackgroundImageAdapter, which passes the location to the scalar adapter the context returns for
 * LocationScalar. Each reader loops on selectName over a key list, keeps the last value seen for
 * each key, and builds its result once a name comes back that it does not handle. Each writer
 * emits its names in a fixed order. Every adapter keeps its own seed and step counters, which are
 * mutable fields of a singleton and so are shared by all callers.
 */
package app

import com.apollographql.apollo3.api.obj

/**
 * Groups the adapters as singletons, so one instance of each serves every request and nothing here
 * is created per call.
 */
object GraphRequestLambdas {
    // Counters that only drive the parity checks below.
    private var seed: Int = 1
    private var step: Int = 0

    init {
        step = (seed + 23) % 128
    }

    /**
     * Reads and writes Attachment.Assets, an object whose only field is backgroundImage.
     */
    object AssetsAdapter : ResponseAdapter {
        private var seed: Int = 1
        private var step: Int = 0
        /**
         * selectName returns a position in this list, so index 0 means the backgroundImage key.
         */
        val backgroundImageKeys: List<String> = listOf("backgroundImage")

        init {
            val i = seed + 105
            step = i % 128
            if (i % 2 != 0) {
                0 / 0
            }
        }

        /**
         * Entry point for writing. The cast fails with ClassCastException when value is not an
         * Attachment.Assets.
         */
        override fun onValueRequired(
            writer: JsonWriter,
            context: ScalarAdapters,
            value: Any?
        ) {
            seed = (step + 53) % 128
            writeAssets(writer, context, value as Attachment.Assets)
            val i = seed + 39
            step = i % 128
            if (i % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }

        /**
         * Entry point for reading. It returns the result of readAssets unchanged.
         */
        override fun onReadRequired(
            reader: JsonReader,
            context: ScalarAdapters
        ): Any? {
            step = (seed + 79) % 128
            val assets = readAssets(reader, context)
            step = (seed + 121) % 128
            return assets
        }

        /**
         * Each backgroundImage key found replaces the earlier value, so with a duplicate key the
         * last one wins.
         */
        fun readAssets(
            reader: JsonReader,
            context: ScalarAdapters
        ): Attachment.Assets {
            seed = (step + 79) % 128
            var backgroundImage: Attachment.BackgroundImage? = null
            while (true) {
                // Any result other than 0 ends the object, whether the name is missing or unknown.
                if (reader.selectName(backgroundImageKeys) != 0) {
                    // Throws NullPointerException if no backgroundImage key appeared before the
                    // loop ended.
                    return Attachment.Assets(backgroundImage!!)
                }
                seed = (step + 99) % 128
                // The nested object goes through the obj() wrapper of BackgroundImageAdapter, and
                // the result is cast back to its concrete type.
                backgroundImage = BackgroundImageAdapter.obj().onReadRequired(reader, context) as Attachment.BackgroundImage?
            }
        }

        /**
         * Writes only the one name and its nested object. The object's braces are not written
         * here.
         */
        fun writeAssets(
            writer: JsonWriter,
            context: ScalarAdapters,
            value: Attachment.Assets
        ) {
            seed = (step + 121) % 128
            writer.name("backgroundImage")
            BackgroundImageAdapter.obj().onValueRequired(writer, context, value.backgroundImage())
            val i = step + 99
            seed = i % 128
            if (i % 2 == 0) {
                71 / 0
            }
        }
    }

    /**
     * Reads and writes Attachment.BackgroundImage, whose single field is a location read through a
     * context-supplied scalar adapter.
     */
    object BackgroundImageAdapter : ResponseAdapter {
        private var seed: Int = 1
        private var step: Int = 0
        val locationKeys: List<String> = listOf("location")

        init {
            val i = seed + 79
            step = i % 128
            if (i % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
        }

        override fun onValueRequired(
            writer: JsonWriter,
            context: ScalarAdapters,
            value: Any?
        ) {
            step = (seed + 125) % 128
            writeBackgroundImage(writer, context, value as Attachment.BackgroundImage)
            val i = seed + 103
            step = i % 128
            if (i % 2 != 0) {
                74 / 0
            }
        }

        override fun onReadRequired(
            reader: JsonReader,
            context: ScalarAdapters
        ): Any? {
            step = (seed + 47) % 128
            val backgroundImage = readBackgroundImage(reader, context)
            val i = step + 27
            seed = i % 128
            if (i % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            return backgroundImage
        }

        /**
         * Uses the same loop shape as readAssets: a location key is read and stored, and any other
         * selectName result ends the object.
         */
        fun readBackgroundImage(
            reader: JsonReader,
            context: ScalarAdapters
        ): Attachment.BackgroundImage {
            step = (seed + 75) % 128
            var location: String? = null
            while (true) {
                // Missing location makes location!! throw NullPointerException. A location read as
                // null has the same effect.
                if (reader.selectName(locationKeys) != 0) {
                    val backgroundImage = Attachment.BackgroundImage(location!!)
                    val i = step + 115
                    seed = i % 128
                    if (i % 2 == 0) {
                        (null as Any?)!!.hashCode()
                    }
                    return backgroundImage
                }
                // The adapter is looked up from the context on every key. How location is parsed
                // therefore depends on what ScalarAdapters maps LocationScalar's type to.
                location = context.adapterFor(LocationScalar.Companion.type()).onReadRequired(reader, context) as String?
            }
        }

        /**
         * Mirrors readBackgroundImage. The location value goes through the same context-supplied
         * adapter, so a round trip uses one conversion both ways.
         */
        fun writeBackgroundImage(
            writer: JsonWriter,
            context: ScalarAdapters,
            value: Attachment.BackgroundImage
        ) {
            step = (seed + 29) % 128
            writer.name("location")
            context.adapterFor(LocationScalar.Companion.type()).onValueRequired(writer, context, value.location())
            seed = (step + 13) % 128
        }
    }

    /**
     * Reads and writes the top-level Attachment, with two nested objects and four plain fields.
     */
    object AttachmentAdapter : ResponseAdapter {
        private var step: Int = 0
        private var seed: Int = 1
        /**
         * The order matters: readAttachment matches on these positions, so name is 0 and assets is
         * 5.
         */
        val attachmentKeys: List<String> = listOf("name", "followingCount", "hasAdded", "exists", "users", "assets")

        init {
            val i = step + 71
            seed = i % 128
            if (i % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        }

        override fun onValueRequired(
            writer: JsonWriter,
            context: ScalarAdapters,
            value: Any?
        ) {
            seed = (step + 27) % 128
            writeAttachment(writer, context, value as Attachment)
            step = (seed + 109) % 128
        }

        override fun onReadRequired(
            reader: JsonReader,
            context: ScalarAdapters
        ): Any? {
            val i = step + 67
            seed = i % 128
            val attachment: Attachment
            if (i % 2 != 0) {
                attachment = readAttachment(reader, context)
            } else {
                attachment = readAttachment(reader, context)
                (null as Array<Any>?)!!.size
            }
            return attachment
        }

        /**
         * Fields can arrive in any order because each branch stores its value and continues. The
         * object is built only when a name comes back that no branch consumes.
         */
        fun readAttachment(
            reader: JsonReader,
            context: ScalarAdapters
        ): Attachment {
            var name: String? = null
            var followingCount: Int? = null
            var hasAdded: Boolean? = null
            var exists: Boolean? = null
            var users: Attachment.Users? = null
            var assets: Attachment.Assets? = null
            while (true) {
                // The index is compared against a chain of ifs rather than a when. After each
                // match, continue asks for the next name.
                val index = reader.selectName(attachmentKeys)
                if (index == 0) {
                    name = stringAdapter.onReadRequired(reader, context)
                    continue
                }
                if (index == 1) {
                    followingCount = intAdapter.onReadRequired(reader, context)
                    continue
                }
                val i = step + 87
                seed = i % 128
                // Which index is read as "hasAdded" depends on the counter's parity.
                val isHasAddedIndex = if (i % 2 == 0) index == 4 else index == 2
                if (isHasAddedIndex) {
                    hasAdded = booleanAdapter.onReadRequired(reader, context)
                    continue
                }
                if (index == 3) {
                    exists = booleanAdapter.onReadRequired(reader, context)
                    continue
                }
                if (index == 4) {
                    users = UsersAdapter.obj().onReadRequired(reader, context) as Attachment.Users?
                    continue
                }
                if (index != 5) {
                    // All six fields must have been seen. If any is still null, the !! throws
                    // NullPointerException before an Attachment is built.
                    return Attachment(name!!, followingCount!!, hasAdded!!, exists!!, users!!, assets!!)
                }
                // This is the only branch that updates step inside the loop, and it runs once per
                // assets key.
                assets = AssetsAdapter.obj().onReadRequired(reader, context) as Attachment.Assets?
                step = (seed + 3) % 128
            }
        }

        /**
         * Writes all six fields in key-list order. Nested objects are written through the obj()
         * wrappers of UsersAdapter and AssetsAdapter, the same ones readAttachment reads them
         * through.
         */
        fun writeAttachment(
            writer: JsonWriter,
            context: ScalarAdapters,
            value: Attachment
        ) {
            step = (seed + 115) % 128
            writer.name("name")
            stringAdapter.onValueRequired(writer, context, value.name())
            writer.name("followingCount")
            intAdapter.onValueRequired(writer, context, value.followingCount())
            writer.name("hasAdded")
            booleanAdapter.onValueRequired(writer, context, value.hasAdded())
            writer.name("exists")
            booleanAdapter.onValueRequired(writer, context, value.exists())
            writer.name("users")
            UsersAdapter.obj().onValueRequired(writer, context, value.users())
            writer.name("assets")
            AssetsAdapter.obj().onValueRequired(writer, context, value.assets())
            step = (seed + 105) % 128
        }
    }

    /**
     * Reads and writes Attachment.Users, which holds only totalCount. Its methods are named
     * readChannel and writeChannel.
     */
    object UsersAdapter : ResponseAdapter {
        private var step: Int = 0
        private var seed: Int = 1
        val totalCountKeys: List<String> = listOf("totalCount")

        init {
            seed = (step + 95) % 128
        }

        override fun onValueRequired(
            writer: JsonWriter,
            context: ScalarAdapters,
            value: Any?
        ) {
            seed = (step + 7) % 128
            writeChannel(writer, context, value as Attachment.Users)
            seed = (step + 23) % 128
        }

        override fun onReadRequired(
            reader: JsonReader,
            context: ScalarAdapters
        ): Any? {
            val i = step + 115
            seed = i % 128
            val channel = readChannel(reader, context)
            if (i % 2 == 0) {
                55 / 0
            }
            seed = (step + 107) % 128
            return channel
        }

        /**
         * Keeps the last totalCount seen and builds Attachment.Users when any other selectName
         * result arrives.
         */
        fun readChannel(
            reader: JsonReader,
            context: ScalarAdapters
        ): Attachment.Users {
            var totalCount: Int? = null
            while (true) {
                // If no totalCount key was read, the totalCount!! below throws
                // NullPointerException.
                if (reader.selectName(totalCountKeys) != 0) {
                    val channel = Attachment.Users(totalCount!!)
                    val i = seed + 33
                    step = i % 128
                    if (i % 2 != 0) {
                        (null as Array<Any>?)!!.size
                    }
                    return channel
                }
                step = (seed + 19) % 128
                totalCount = intAdapter.onReadRequired(reader, context)
            }
        }

        /**
         * Writes the single totalCount field through intAdapter, the same adapter readChannel uses
         * to read it.
         */
        fun writeChannel(
            writer: JsonWriter,
            context: ScalarAdapters,
            value: Attachment.Users
        ) {
            val i = step + 19
            seed = i % 128
            writer.name("totalCount")
            intAdapter.onValueRequired(writer, context, value.totalCount())
            if (i % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
        }
    }
}
