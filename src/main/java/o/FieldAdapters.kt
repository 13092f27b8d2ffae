/*
 * Reads and writes a JSON payload holding a list of songs and an isInClassMusicShown flag.
 * SongsAdapter's read and write hand off to readPayload and writePayload. Each song entry goes
 * through a nullable list adapter built around TypenameAdapter. TypenameAdapter handles the
 * __typename field and passes the remaining part to PrefetchCache.ValueAdapter. Both objects keep
 * private counters that each call updates, and no value read or written is built from them.
 */
package o

import o.SongsPayload.TypenameValue

// The counters below only do parity bookkeeping: they keep a fixed parity,
// so the branches that throw are never taken.
object FieldAdapters {
    private var state = 1
    private var sequence = 0

    init {
        val start = sequence + 73
        state = start % 128
        if (start % 2 == 0) throw NullPointerException()
    }

    /**
     * Adapter for SongsPayload, read and written as a two-field JSON object.
     */
    object SongsAdapter: FieldAdapter<SongsPayload> {
        private var songsSequence = 1
        private var songsState = 0
        /**
         * The position of each name in this list is the index selectName returns, so readPayload's
         * when branches depend on this order.
         */
        @JvmField
        val songsNames: List<String> = listOf("songs", "isInClassMusicShown")

        init {
            songsSequence = (songsState + 91) % 128
        }

        /**
         * Runs readPayload once on the path that returns and passes its result through unchanged.
         */
        override fun read(reader: JsonReader, context: AdapterContext): SongsPayload {
            val start = songsSequence + 57
            songsState = start % 128
            if (start % 2 != 0) {
                SongsAdapter.readPayload(reader, context)
                throw NullPointerException()
            }
            return SongsAdapter.readPayload(reader, context).also {
                val end = songsState + 41
                songsSequence = end % 128
                if (end % 2 == 0) throw NullPointerException()
            }
        }

        /**
         * Serialises through writePayload before the second counter update, so the fields are
         * already emitted when that step runs.
         */
        override fun write(writer: JsonWriter, context: AdapterContext, value: SongsPayload) {
            val start = songsSequence + 53
            songsState = start % 128
            SongsAdapter.writePayload(writer, context, value)
            if (start % 2 != 0) throw NullPointerException()
            val end = songsState + 87
            songsSequence = end % 128
            if (end % 2 == 0) throw ArithmeticException()
        }

        /**
         * Loops over names until one outside songsNames comes up. A repeated name overwrites the
         * earlier value, so the last occurrence wins.
         */
        fun readPayload(reader: JsonReader, context: AdapterContext): SongsPayload {
            var songs: List<TypenameValue?>? = null
            var isInClassMusicShown: Boolean? = null
            while (true) {
                val index = reader.selectName(songsNames)
                if (index != 0) {
                    songsState = (songsSequence + 83) % 128
                }
                // Index 0 reads a list whose elements may be null and are otherwise TypenameValue.
                // Index 1 reads a Boolean. Any other index ends the loop.
                when (index) {
                    0 -> songs = FeatureModuleJsonAdapters.listAdapterOf(FeatureModuleJsonAdapters.nullableAdapterOf(TypenameAdapter, true)).read(reader, context)
                    1 -> isInClassMusicShown = FeatureModuleJsonAdapters.booleanAdapter.read(reader, context)
                    else -> break
                }
            }
            // Both fields are required. If songs or isInClassMusicShown never appeared in the
            // input, the !! throws NullPointerException.
            return SongsPayload(songs!!, isInClassMusicShown!!).also {
                val end = songsSequence + 43
                songsState = end % 128
                if (end % 2 != 0) throw NullPointerException()
            }
        }

        /**
         * Always writes songs and then isInClassMusicShown, in that order, using the same adapters
         * readPayload uses.
         */
        fun writePayload(writer: JsonWriter, context: AdapterContext, value: SongsPayload) {
            songsState = (songsSequence + 39) % 128
            writer.name("songs")
            FeatureModuleJsonAdapters.listAdapterOf(FeatureModuleJsonAdapters.nullableAdapterOf(TypenameAdapter, true)).write(writer, context, value.songs)
            writer.name("isInClassMusicShown")
            FeatureModuleJsonAdapters.booleanAdapter.write(writer, context, value.isInClassMusicShown)
            val end = songsSequence + 53
            songsState = end % 128
            if (end % 2 != 0) throw ArithmeticException()
        }

    }

    /**
     * Adapter for one song entry, which combines a __typename string with an error part read by
     * another adapter.
     */
    object TypenameAdapter: FieldAdapter<TypenameValue> {
        private var typenameSequence = 0
        private var typenameState = 1
        @JvmField
        val typenameNames: List<String> = listOf("__typename")

        init {
            val start = typenameState + 77
            typenameSequence = start % 128
            if (start % 2 != 0) throw NullPointerException()
        }

        override fun read(reader: JsonReader, context: AdapterContext): TypenameValue {
            typenameState = (typenameSequence + 87) % 128
            return TypenameAdapter.readValue(reader, context).also {
                val end = typenameSequence + 65
                typenameState = end % 128
                if (end % 2 == 0) throw NullPointerException()
            }
        }

        override fun write(writer: JsonWriter, context: AdapterContext, value: TypenameValue) {
            typenameSequence = (typenameState + 77) % 128
            TypenameAdapter.writeValue(writer, context, value)
            typenameSequence = (typenameState + 37) % 128
        }

        /**
         * Collects __typename first, then reads the error part from the same reader.
         */
        fun readValue(reader: JsonReader, context: AdapterContext): TypenameValue {
            typenameSequence = (typenameState + 105) % 128
            var typename: String? = null
            // Keeps reading while the next name is __typename, so the last such value is kept.
            while (reader.selectName(typenameNames) == 0) {
                val step = typenameSequence + 121
                typenameState = step % 128
                if (step % 2 == 0) {
                    FeatureModuleJsonAdapters.stringAdapter.read(reader, context)
                    throw NullPointerException()
                }
                typename = FeatureModuleJsonAdapters.stringAdapter.read(reader, context)
            }
            // The reader is rewound before PrefetchCache.ValueAdapter reads the error part, rather
            // than continuing from where the __typename loop stopped.
            reader.rewind()
            val error = PrefetchCache.ValueAdapter.read(reader, context)
            // An entry without __typename makes the !! throw NullPointerException.
            val result = TypenameValue(typename!!, error)
            typenameSequence = (typenameState + 91) % 128
            return result
        }

        /**
         * Writes __typename ahead of the fields written by PrefetchCache.ValueAdapter, into the
         * same JSON object.
         */
        fun writeValue(writer: JsonWriter, context: AdapterContext, value: TypenameValue) {
            typenameSequence = (typenameState + 61) % 128
            writer.name("__typename")
            FeatureModuleJsonAdapters.stringAdapter.write(writer, context, value.typename)
            PrefetchCache.ValueAdapter.write(writer, context, value.error)
            typenameState = (typenameSequence + 79) % 128
        }

    }

}
