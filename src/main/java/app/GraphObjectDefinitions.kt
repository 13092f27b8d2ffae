/*
 * Converts track data between a field-by-field response stream and the Track model, in both
 * directions. TrackFields is the entry point: it reads the track's own scalar fields and passes
 * "artists" to IdName, one element at a time, and "album" to IdImageName. IdImageName then passes
 * the optional "image" to Location, which looks up a custom scalar codec in the ScalarCodecs
 * passed down the chain. Each read loops over field names and builds its object once a name
 * matches none of its fields. Each write emits names in one fixed order.
 */
package app

object GraphObjectDefinitions {

    /**
     * Maps the "id" and "name" fields to and from a Track.Artist.
     */
    object IdName : Codec<Track.Artist> {
        /**
         * The position of each name here is the index that read's when branches match on, so
         * reordering this list means renumbering those branches.
         */
        @JvmField
        val fields = listOf("id", "name")

        override fun read(reader: ResponseReader, dataPointTransitTime: ScalarCodecs): Track.Artist {
            var id: String? = null
            var name: String? = null
            while (true) {
                // selectName yields the index of the next name in fields, and a repeated name
                // overwrites the earlier value. Any other result ends the loop and builds the
                // Artist, where !! throws NullPointerException if id or name never appeared.
                when (reader.selectName(IdName.fields)) {
                    0 -> id = Codecs.stringCodec.read(reader, dataPointTransitTime)
                    1 -> name = Codecs.stringCodec.read(reader, dataPointTransitTime)
                    else -> return Track.Artist(id = id!!, name = name!!)
                }
            }
        }

        /**
         * Names are always written in id, name order, whatever order read accepted them in.
         */
        override fun write(writer: ResponseWriter, dataPointTransitTime: ScalarCodecs, value: Track.Artist) {
            writer.name("id")
            Codecs.stringCodec.write(writer, dataPointTransitTime, value.id)
            writer.name("name")
            Codecs.stringCodec.write(writer, dataPointTransitTime, value.name)
        }

    }

    /**
     * Maps "id", "image" and "name" to a Track.Album, with the image handled by Location.
     */
    object IdImageName : Codec<Track.Album> {
        @JvmField
        val fields = listOf("id", "image", "name")

        override fun read(reader: ResponseReader, dataPointTransitTime: ScalarCodecs): Track.Album {
            var id: String? = null
            var image: Track.Image? = null
            var name: String? = null
            while (true) {
                when (reader.selectName(IdImageName.fields)) {
                    0 -> id = Codecs.stringCodec.read(reader, dataPointTransitTime)
                    // Location is wrapped in objectCodec and then nullableCodec, so image may stay
                    // null. It is the only Album field passed to the constructor without !!.
                    1 -> image = Codecs.nullableCodec(Codecs.objectCodec(Location)).read(reader, dataPointTransitTime)
                    2 -> name = Codecs.stringCodec.read(reader, dataPointTransitTime)
                    else -> return Track.Album(id = id!!, image = image, name = name!!)
                }
            }
        }

        override fun write(writer: ResponseWriter, dataPointTransitTime: ScalarCodecs, value: Track.Album) {
            writer.name("id")
            Codecs.stringCodec.write(writer, dataPointTransitTime, value.id)
            writer.name("image")
            // This uses the same wrapping as read, so a null image is written through
            // nullableCodec rather than reaching Location.
            Codecs.nullableCodec(Codecs.objectCodec(Location)).write(writer, dataPointTransitTime, value.image)
            writer.name("name")
            Codecs.stringCodec.write(writer, dataPointTransitTime, value.name)
        }

    }

    /**
     * Maps the single "location" field to a Track.Image.
     */
    object Location : Codec<Track.Image> {
        @JvmField
        val fields = listOf("location")

        override fun read(reader: ResponseReader, dataPointTransitTime: ScalarCodecs): Track.Image {
            var location: String? = null
            while (true) {
                // The value read is cast to String?, so a codec registered for this type that
                // returns anything else fails with ClassCastException.
                when (reader.selectName(Location.fields)) {
                    // the location is a custom scalar, read through the registered scalar codec
                    0 -> location = dataPointTransitTime.codecFor(LocationScalar.Companion.type()).read(reader, dataPointTransitTime) as String?
                    else -> return Track.Image(location = location!!)
                }
            }
        }

        override fun write(writer: ResponseWriter, dataPointTransitTime: ScalarCodecs, value: Track.Image) {
            writer.name("location")
            // The same codec is looked up by type from dataPointTransitTime, which keeps the write
            // format symmetric with read.
            dataPointTransitTime.codecFor(LocationScalar.Companion.type()).write(writer, dataPointTransitTime, value.location)
        }
    }

    /**
     * The top-level codec, which combines the artist, album and scalar codecs into a Track.
     */
    object TrackFields : Codec<Track> {
        /**
         * The when branches in read match on these indexes, for example "album" at 3 and
         * "explicitRating" at 7.
         */
        @JvmField
        val fields = listOf("id", "title", "artists", "album", "cueTimeOffset", "startTimeOffset", "liked", "explicitRating")

        override fun read(reader: ResponseReader, dataPointTransitTime: ScalarCodecs): Track {
            var id: String? = null
            var title: String? = null
            var artists: List<Track.Artist>? = null
            var albumField: Track.Album? = null
            var cueTimeOffset: Int? = null
            var startTimeOffset: Int? = null
            var liked: Boolean? = null
            var explicitRating: Int? = null
            // cueTimeOffset and startTimeOffset are the only fields left nullable when the Track
            // is built. A response missing any other field, for example "liked", throws
            // NullPointerException at its !!.
            while (true) {
                when (reader.selectName(TrackFields.fields)) {
                    0 -> id = Codecs.stringCodec.read(reader, dataPointTransitTime)
                    1 -> title = Codecs.stringCodec.read(reader, dataPointTransitTime)
                    // Each element of the artists list is parsed by IdName through objectCodec.
                    2 -> artists = Codecs.listCodec(Codecs.objectCodec(IdName)).readList(reader, dataPointTransitTime)
                    3 -> albumField = Codecs.objectCodec(IdImageName).read(reader, dataPointTransitTime)
                    4 -> cueTimeOffset = Codecs.intCodec.read(reader, dataPointTransitTime)
                    5 -> startTimeOffset = Codecs.intCodec.read(reader, dataPointTransitTime)
                    6 -> liked = Codecs.boolCodec.read(reader, dataPointTransitTime)
                    // explicitRating is read through intOptCodec, unlike the other Int fields,
                    // which use intCodec.
                    7 -> explicitRating = Codecs.intOptCodec.read(reader, dataPointTransitTime)
                    else -> return Track(
                            id = id!!,
                            title = title!!,
                            artists = artists!!,
                            album = albumField!!,
                            cueTimeOffset = cueTimeOffset,
                            startTimeOffset = startTimeOffset,
                            liked = liked!!,
                            explicitRating = explicitRating!!
                    )
                }
            }
        }

        /**
         * The fields are written in the same order as the fields list, and each nested object is
         * delegated to the same codec read uses.
         */
        override fun write(writer: ResponseWriter, dataPointTransitTime: ScalarCodecs, value: Track) {
            writer.name("id")
            Codecs.stringCodec.write(writer, dataPointTransitTime, value.id)
            writer.name("title")
            Codecs.stringCodec.write(writer, dataPointTransitTime, value.title)
            writer.name("artists")
            Codecs.listCodec(Codecs.objectCodec(IdName)).write(writer, dataPointTransitTime, value.artists)
            writer.name("album")
            Codecs.objectCodec(IdImageName).write(writer, dataPointTransitTime, value.album)
            writer.name("cueTimeOffset")
            Codecs.intCodec.write(writer, dataPointTransitTime, value.cueTimeOffset)
            writer.name("startTimeOffset")
            Codecs.intCodec.write(writer, dataPointTransitTime, value.startTimeOffset)
            writer.name("liked")
            Codecs.boolCodec.write(writer, dataPointTransitTime, value.liked)
            writer.name("explicitRating")
            Codecs.intOptCodec.write(writer, dataPointTransitTime, value.explicitRating)
        }

    }
}
