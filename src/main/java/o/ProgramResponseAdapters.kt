package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list

/**
 * These adapters read and write the fields inside an object that the caller has already opened;
 * begin and end of each nested object are left to obj().
 */
object ProgramResponseAdapters {
  object ProgramAdapter : Adapter<Program> {
    /**
     * Each index in this list must match its branch in fromJson; reordering the list without the
     * branches puts values in the wrong fields.
     */
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "contentAvailability",
      "isLimitedContent",
      "programMetaData",
      "instructors",
      "assets"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Program {
      var _id: String? = null
      var _name: String? = null
      var _contentAvailability: String? = null
      var _isLimitedContent: Boolean? = null
      var _programMetaData: Program.Counts? = null
      var _instructors: List<Program.Typed>? = null
      var _assets: Program.Images? = null
      while (true) {
        // If a key repeats, the later value overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _contentAvailability = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> _isLimitedContent = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> _programMetaData =
              CountsAdapter.obj().fromJson(reader, customScalarAdapters)
          5 -> _instructors =
              TypedAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
          6 -> _assets =
              ImagesAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, name, programMetaData, instructors and assets are required, and a missing one throws
      // here at !!; contentAvailability and isLimitedContent may be absent and stay null.
      return Program(
        id = _id!!,
        name = _name!!,
        contentAvailability = _contentAvailability,
        isLimitedContent = _isLimitedContent,
        programMetaData = _programMetaData!!,
        instructors = _instructors!!,
        assets = _assets!!
      )
    }

    /**
     * Every field is written, so absent nullable fields come out as explicit JSON nulls rather
     * than being omitted. Field order here does not need to match RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Program
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("contentAvailability")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.contentAvailability)
      writer.name("isLimitedContent")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLimitedContent)
      writer.name("programMetaData")
      CountsAdapter.obj().toJson(writer, customScalarAdapters, value.programMetaData)
      writer.name("instructors")
      TypedAdapter.obj(true).list().toJson(writer, customScalarAdapters,
          value.instructors)
      writer.name("assets")
      ImagesAdapter.obj().toJson(writer, customScalarAdapters, value.assets)
    }
  }

  object ImagesAdapter : Adapter<Program.Images> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
      "heroImage",
      "thumbnailImage"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Program.Images {
      var _heroImage: Program.CenterProgress? = null
      var _thumbnailImage: Program.Venue? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _heroImage =
              CenterProgressAdapter.obj().fromJson(reader, customScalarAdapters)
          1 -> _thumbnailImage =
              VenueAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both images are required, so an object lacking either one throws here.
      return Program.Images(
        heroImage = _heroImage!!,
        thumbnailImage = _thumbnailImage!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Program.Images
    ) {
      writer.name("heroImage")
      CenterProgressAdapter.obj().toJson(writer, customScalarAdapters,
          value.heroImage)
      writer.name("thumbnailImage")
      VenueAdapter.obj().toJson(writer, customScalarAdapters, value.thumbnailImage)
    }
  }

  object CenterProgressAdapter : Adapter<Program.CenterProgress> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
      "center",
      "progress"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Program.CenterProgress {
      var _center: Program.Location? = null
      var _progress: Program.Place? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _center = LocationAdapter.obj().fromJson(reader, customScalarAdapters)
          1 -> _progress = PlaceAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Program.CenterProgress(
        center = _center!!,
        progress = _progress!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Program.CenterProgress
    ) {
      writer.name("center")
      LocationAdapter.obj().toJson(writer, customScalarAdapters, value.center)
      writer.name("progress")
      PlaceAdapter.obj().toJson(writer, customScalarAdapters, value.progress)
    }
  }

  object LocationAdapter : Adapter<Program.Location> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
      "location"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Program.Location {
      var _location: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The location value goes through the adapter registered under LocationScalar.type,
          // looked up on every call, so the same mapping applies to Location, Place and Venue.
          0 -> _location = customScalarAdapters.adapter<String>(LocationScalar.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return Program.Location(
        location = _location!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Program.Location
    ) {
      writer.name("location")
      customScalarAdapters.adapter<String>(LocationScalar.type).toJson(writer, customScalarAdapters,
          value.location)
    }
  }

  object PlaceAdapter : Adapter<Program.Place> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
      "location"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Program.Place {
      var _location: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _location = customScalarAdapters.adapter<String>(LocationScalar.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return Program.Place(
        location = _location!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Program.Place
    ) {
      writer.name("location")
      customScalarAdapters.adapter<String>(LocationScalar.type).toJson(writer, customScalarAdapters,
          value.location)
    }
  }

  object VenueAdapter : Adapter<Program.Venue> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
      "location"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Program.Venue {
      var _location: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _location = customScalarAdapters.adapter<String>(LocationScalar.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return Program.Venue(
        location = _location!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Program.Venue
    ) {
      writer.name("location")
      customScalarAdapters.adapter<String>(LocationScalar.type).toJson(writer, customScalarAdapters,
          value.location)
    }
  }

  object CountsAdapter : Adapter<Program.Counts> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
      "duration",
      "totalNumClasses"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Program.Counts {
      var _duration: Int? = null
      var _totalNumClasses: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _duration = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _totalNumClasses = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // duration and totalNumClasses are both required Ints; a missing one throws here.
      return Program.Counts(
        duration = _duration!!,
        totalNumClasses = _totalNumClasses!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Program.Counts
    ) {
      writer.name("duration")
      IntAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("totalNumClasses")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalNumClasses)
    }
  }

  object TypedAdapter : Adapter<Program.Typed> {
    @JvmField
    val TYPENAME_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads __typename, then rewinds so RequestAdapter parses the same object again from its first
     * field, which lets both views share one JSON object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Program.Typed {
      var typename: String? = null
      // Only "__typename" is matched here; the loop ends on any other selectName result, and a
      // missing __typename fails at typename!!.
      loop@ while (true) {
        when (reader.selectName(TYPENAME_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewind so the request adapter reads the same object from its start.
      reader.rewind()
      // The request fields come from the same object as __typename, so no extra nesting is read
      // here.
      val request = RequestAdapters.RequestAdapter.fromJson(reader, customScalarAdapters)
      return Program.Typed(
        typename = typename!!,
         request = request
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Program.Typed
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // The request fields are written into the same object right after __typename, with no begin
      // or end of their own; the enclosing obj() wrapper opens and closes the object.
      RequestAdapters.RequestAdapter.toJson(writer, customScalarAdapters, value.request)
    }
  }
}
