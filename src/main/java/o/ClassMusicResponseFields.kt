package o

import kotlin.collections.listOf

object ClassMusicResponseFields {

    object TypenameFields: ResponseAdapter<ClassMusicData.Song> {
        @JvmField
        val fieldNames: List<String> = listOf("__typename")

        /**
         * The details are written into the same object as __typename rather than under a nested
         * name, which is why readData must rewind before reading them.
         */
        fun writeData(writer: ResponseWriter, maxResource: AdapterContext, value: ClassMusicData.Song) {
            writer.name("__typename")
            Adapters.stringAdapter.write(writer, maxResource, value.typename())
            SongDetailsAdapters.SongDetailsAdapter.writeData(writer, maxResource, value.details())
        }

        fun readData(reader: ResponseReader, customScalarAdapters: AdapterContext): ClassMusicData.Song {
            var __typename: String? = null

            // Only __typename is selected here; a repeated __typename overwrites the earlier
            // value, and the loop stops at the first unlisted name or at the end of the object.
            while (reader.selectName(fieldNames) == 0) {
                __typename = Adapters.stringAdapter.read(reader, customScalarAdapters)
            }

            // The song details are read from the same object, so start over from its first field
            reader.rewind()
            val details = SongDetailsAdapters.SongDetailsAdapter.readData(reader, customScalarAdapters)
            // Throws NullPointerException if the object had no __typename field.
            return ClassMusicData.Song(__typename!!, details)
        }

        override fun read(reader: ResponseReader, maxResource: AdapterContext): ClassMusicData.Song {
            return readData(reader, maxResource)
        }

        override fun write(writer: ResponseWriter, maxResource: AdapterContext, value: ClassMusicData.Song) {
            writeData(writer, maxResource, value)
        }
    }

    object SongsFields: ResponseAdapter<ClassMusicData> {
        @JvmField
        val fieldNames: List<String> = listOf("songs", "isInClassMusicShown")

        fun writeData(writer: ResponseWriter, maxResource: AdapterContext, value: ClassMusicData) {
            writer.name("songs")
            // Each song is written through TypenameFields, so its __typename and detail fields are
            // written in one object.
            Adapters.list(Adapters.obj(TypenameFields, true)).writeList(writer, maxResource, value.songs())
            writer.name("isInClassMusicShown")
            Adapters.booleanAdapter.write(writer, maxResource, value.isInClassMusicShown())
        }

        fun readData(reader: ResponseReader, customScalarAdapters: AdapterContext): ClassMusicData {
            var songs: List<ClassMusicData.Song>? = null
            var isInClassMusicShown: Boolean? = null

            while (true) {
                // Index follows the order of fieldNames; any other result means an unknown field
                // or the end of the object, and ends the read.
                when(reader.selectName(fieldNames)) {
                    0 -> songs = Adapters.list(Adapters.obj(TypenameFields, true)).readList(reader, customScalarAdapters)
                    1 -> isInClassMusicShown = Adapters.booleanAdapter.read(reader, customScalarAdapters)
                    else -> {
                        // Both fields are required; a missing one throws NullPointerException
                        // here, while a repeated one keeps its last value.
                        return ClassMusicData(
                            songs!!,
                            isInClassMusicShown!!
                        )
                    }
                }
                continue
            }
        }

        override fun read(reader: ResponseReader, maxResource: AdapterContext): ClassMusicData {
            return readData(reader, maxResource)
        }

        override fun write(writer: ResponseWriter, maxResource: AdapterContext, value: ClassMusicData) {
            writeData(writer, maxResource, value)
        }
    }

}
