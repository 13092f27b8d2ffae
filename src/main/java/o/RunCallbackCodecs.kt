/*
 * Converts Occasion values and their nested image records to and from a stream of named fields.
 * Each codec's encode casts the value to its type and writes field names and values in a fixed
 * order. Its decode loops on readFieldIndex against its keys list, storing each value in a
 * nullable local until an index outside that list ends the object. The object is then built with
 * !!, so a field that never arrived throws NullPointerException. Occasion holds Images, which
 * holds LargeImage and SmallImage; each nested codec is passed through Codecs.wrap, and the image
 * location strings use the codec that state returns for TypeKeys.type.
 */
package o

object RunCallbackCodecs {
    object OccasionCodec : FieldCodec {
        @JvmField
        val keys = listOf("fitnessDiscipline", "assets", "occasionSlug", "rank", "translatedOccasionName")
        override fun encode(writer: FieldWriter, state: CodecRegistry, value: Any) {
            writeOccasion(writer, state, value as Occasion)
        }
        override fun decode(reader: FieldReader, state: CodecRegistry): Any {
            return readOccasion(reader, state)
        }
        /**
         * Fields may arrive in any order because each index writes only its own local. A repeated
         * field overwrites the earlier value.
         */
        fun readOccasion(reader: FieldReader, state: CodecRegistry): Occasion {
            var fitnessDiscipline: String? = null
            var assets: Occasion.Images? = null
            var occasionSlug: String? = null
            var rank: Int? = null
            var translatedOccasionName: String? = null
            while (true) {
                when (reader.readFieldIndex(keys)) {
                    0 -> fitnessDiscipline = Codecs.codec.decode(reader, state) as String
                    1 -> assets = Codecs.wrap(ImagesCodec).decode(reader, state) as Occasion.Images
                    2 -> occasionSlug = Codecs.codec.decode(reader, state) as String
                    // The decoded value must be an Int here, or the cast throws
                    // ClassCastException.
                    3 -> rank = Codecs.stringCodec.decode(reader, state) as Int
                    4 -> translatedOccasionName = Codecs.codec.decode(reader, state) as String
                    // Any index outside the known keys ends the object.
                    else -> return Occasion(
                        fitnessDiscipline!!,
                        assets!!,
                        occasionSlug!!,
                        rank!!,
                        translatedOccasionName!!
                    )
                }
            }
        }
        /**
         * Writes all five fields in the same order as keys, so readOccasion gets every field
         * before the end of the object.
         */
        fun writeOccasion(writer: FieldWriter, state: CodecRegistry, value: Occasion) {
            writer.writeFieldName("fitnessDiscipline")
            Codecs.codec.encode(writer, state, value.fitnessDiscipline)
            writer.writeFieldName("assets")
            Codecs.wrap(ImagesCodec).encode(writer, state, value.assets)
            writer.writeFieldName("occasionSlug")
            Codecs.codec.encode(writer, state, value.occasionSlug)
            writer.writeFieldName("rank")
            Codecs.stringCodec.encode(writer, state, value.rank)
            writer.writeFieldName("translatedOccasionName")
            Codecs.codec.encode(writer, state, value.translatedOccasionName)
        }
    }
    object ImagesCodec : FieldCodec {
        @JvmField
        val keys = listOf("largeImage", "smallImage")
        override fun encode(writer: FieldWriter, state: CodecRegistry, value: Any) {
            writeImages(writer, state, value as Occasion.Images)
        }
        override fun decode(reader: FieldReader, state: CodecRegistry): Any {
            return readImages(reader, state)
        }
        /**
         * Both images must be read before the ending index, or the matching !! throws.
         */
        fun readImages(reader: FieldReader, state: CodecRegistry): Occasion.Images {
            var largeImage: Occasion.LargeImage? = null
            var smallImage: Occasion.SmallImage? = null
            while (true) {
                when (reader.readFieldIndex(keys)) {
                    // largeImage is decoded with LocationCodec and smallImage with
                    // LocationNameCodec, matching the type each codec returns for the cast.
                    0 -> largeImage = Codecs.wrap(LocationCodec).decode(reader, state) as Occasion.LargeImage
                    1 -> smallImage = Codecs.wrap(LocationNameCodec).decode(reader, state) as Occasion.SmallImage
                    else -> return Occasion.Images(
                        largeImage!!,
                        smallImage!!
                    )
                }
            }
        }
        fun writeImages(writer: FieldWriter, state: CodecRegistry, value: Occasion.Images) {
            writer.writeFieldName("largeImage")
            Codecs.wrap(LocationCodec).encode(writer, state, value.largeImage)
            writer.writeFieldName("smallImage")
            Codecs.wrap(LocationNameCodec).encode(writer, state, value.smallImage)
        }
    }
    object LocationCodec : FieldCodec {
        @JvmField
        val keys = listOf("location")
        override fun encode(writer: FieldWriter, state: CodecRegistry, value: Any) {
            writeLocation(writer, state, value as Occasion.LargeImage)
        }
        override fun decode(reader: FieldReader, state: CodecRegistry): Any {
            return readLocation(reader, state)
        }
        fun readLocation(reader: FieldReader, state: CodecRegistry): Occasion.LargeImage {
            var location: String? = null
            while (true) {
                when (reader.readFieldIndex(keys)) {
                    // The string codec comes from state on each call, unlike Occasion's fields,
                    // which use the codecs held by Codecs.
                    0 -> location = state.codecFor(TypeKeys.type).decode(reader, state) as String
                    else -> return Occasion.LargeImage(location!!)
                }
            }
        }
        fun writeLocation(writer: FieldWriter, state: CodecRegistry, value: Occasion.LargeImage) {
            writer.writeFieldName("location")
            state.codecFor(TypeKeys.type).encode(writer, state, value.location)
        }
    }
    object LocationNameCodec : FieldCodec {
        @JvmField
        val keys = listOf("location")
        override fun encode(writer: FieldWriter, state: CodecRegistry, value: Any) {
            writeLocationName(writer, state, value as Occasion.SmallImage)
        }
        override fun decode(reader: FieldReader, state: CodecRegistry): Any {
            return readLocationName(reader, state)
        }
        fun readLocationName(reader: FieldReader, state: CodecRegistry): Occasion.SmallImage {
            var locationName: String? = null
            while (true) {
                when (reader.readFieldIndex(keys)) {
                    0 -> locationName = state.codecFor(TypeKeys.type).decode(reader, state) as String
                    else -> return Occasion.SmallImage(locationName!!)
                }
            }
        }
        /**
         * Writes under "location", the one entry in keys, so readLocationName can read back what
         * this writes.
         */
        fun writeLocationName(writer: FieldWriter, state: CodecRegistry, value: Occasion.SmallImage) {
            writer.writeFieldName("location")
            state.codecFor(TypeKeys.type).encode(writer, state, value.location)
        }
    }
}
