/*
 * Converts ClassDetails and the objects nested in it to and from JSON through a streaming
 * JsonEncoder and JsonDecoder. Each adapter's toJson writes its fields as name/value pairs in a
 * fixed order. Each fromJson loops on selectName against its names list and sends each matched
 * index to that field's adapter. The loop stops at the first index that has no case, and the
 * object is built from the values gathered so far. Nested objects go through the inner adapter
 * wrapped by objectAdapter(), and custom scalars are looked up in the ScalarAdapters passed into
 * every call.
 */
package o

/**
 * JSON adapters that read and write [ClassDetails] and the objects nested in it.
 * Each adapter's [names] list gives the field order that the reader's selected index refers to.
 */
object ClassDetailsAdapters {
  object ClassTypeAdapter : JsonTypeAdapter<ClassDetails.ClassType> {
    /**
     * The position of each name here is the number matched in fromJson's when. If the list is
     * reordered without renumbering the cases, values are stored in the wrong fields.
     */
    @JvmField
    val names = listOf(
        "id",
        "name"
    )

    /**
     * Only the name/value pairs are written here, with no begin or end object calls. The nested
     * uses below go through objectAdapter().
     */
    override fun toJson(writer: JsonEncoder, scalars: ScalarAdapters, value: ClassDetails.ClassType) {
      writer.writeName("id")
      stringAdapter.toJson(writer, scalars, value.id)
      writer.writeName("name")
      stringAdapter.toJson(writer, scalars, value.name)
    }

    /**
     * A repeated key overwrites the earlier value, so the last one wins. If id or name never
     * appears, the !! in the else branch throws a NullPointerException instead of returning a
     * partial object.
     */
    override fun fromJson(reader: JsonDecoder, scalars: ScalarAdapters): ClassDetails.ClassType {
      var id: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> id = stringAdapter.fromJson(reader, scalars)
          1 -> name = stringAdapter.fromJson(reader, scalars)
          else -> return ClassDetails.ClassType(id!!, name!!)
        }
      }
    }
  }

  object FitnessDisciplineAdapter : JsonTypeAdapter<ClassDetails.FitnessDiscipline> {
    @JvmField
    val names = listOf(
        "slug",
        "displayName"
    )

    override fun toJson(
      writer: JsonEncoder,
      scalars: ScalarAdapters,
      value: ClassDetails.FitnessDiscipline
    ) {
      writer.writeName("slug")
      // slug is not written with the plain string adapter. It goes through
      // FitnessDisciplineSlugAdapter so that it stays typed as FitnessDisciplineSlug on both write
      // and read.
      FitnessDisciplineSlugAdapter.toJson(writer, scalars, value.slug)
      writer.writeName("displayName")
      stringAdapter.toJson(writer, scalars, value.displayName)
    }

    override fun fromJson(reader: JsonDecoder, scalars: ScalarAdapters): ClassDetails.FitnessDiscipline {
      var slug: FitnessDisciplineSlug? = null
      var displayName: String? = null

      while (true) {
        when (reader.selectName(names)) {
          0 -> slug = FitnessDisciplineSlugAdapter.fromJson(reader, scalars)
          1 -> displayName = stringAdapter.fromJson(reader, scalars)
          else -> return ClassDetails.FitnessDiscipline(slug!!, displayName!!)
        }
      }
    }
  }

  object OriginLocaleAdapter : JsonTypeAdapter<ClassDetails.OriginLocale> {
    @JvmField
    val names = listOf(
        "code",
        "language"
    )

    override fun toJson(
      writer: JsonEncoder,
      scalars: ScalarAdapters,
      value: ClassDetails.OriginLocale
    ) {
      writer.writeName("code")
      // code uses LocaleCodeAdapter in both directions, so it stays typed as LocaleCode.
      LocaleCodeAdapter.toJson(writer, scalars, value.code)
      writer.writeName("language")
      stringAdapter.toJson(writer, scalars, value.language)
    }

    override fun fromJson(reader: JsonDecoder, scalars: ScalarAdapters): ClassDetails.OriginLocale {
      var code: LocaleCode? = null
      var language: String? = null

      while (true) {
        when (reader.selectName(names)) {
          0 -> code = LocaleCodeAdapter.fromJson(reader, scalars)
          1 -> language = stringAdapter.fromJson(reader, scalars)
          else -> return ClassDetails.OriginLocale(code!!, language!!)
        }
      }
    }
  }

  object AssetsAdapter : JsonTypeAdapter<ClassDetails.Assets> {
    @JvmField
    val names = listOf("thumbnailImage")

    override fun toJson(
      writer: JsonEncoder,
      scalars: ScalarAdapters,
      value: ClassDetails.Assets
    ) {
      writer.writeName("thumbnailImage")
      // The same objectAdapter() wrapper is used in fromJson, which keeps reading and writing of
      // the nested thumbnail symmetric.
      ThumbnailImageAdapter.objectAdapter().toJson(writer, scalars, value.thumbnailImage)
    }

    override fun fromJson(reader: JsonDecoder, scalars: ScalarAdapters): ClassDetails.Assets {
      var thumbnailImage: ClassDetails.ThumbnailImage? = null

      while (true) {
        when (reader.selectName(names)) {
          0 -> thumbnailImage = ThumbnailImageAdapter.objectAdapter().fromJson(reader, scalars)
          else -> return ClassDetails.Assets(thumbnailImage!!)
        }
      }
    }
  }

  object ThumbnailImageAdapter : JsonTypeAdapter<ClassDetails.ThumbnailImage> {
    @JvmField
    val names = listOf("location")

    override fun toJson(
      writer: JsonEncoder,
      scalars: ScalarAdapters,
      value: ClassDetails.ThumbnailImage
    ) {
      writer.writeName("location")
      // location is a custom scalar. Its adapter is fetched from scalars by LocationType.type on
      // every call, so whatever adapter is registered there decides how the String is encoded.
      scalars.adapterFor<String>(LocationType.type).toJson(writer, scalars, value.location)
    }

    override fun fromJson(reader: JsonDecoder, scalars: ScalarAdapters): ClassDetails.ThumbnailImage {
      var location: String? = null

      while (true) {
        when (reader.selectName(names)) {
          0 -> location = scalars.adapterFor<String>(LocationType.type).fromJson(reader, scalars)
          else -> return ClassDetails.ThumbnailImage(location!!)
        }
      }
    }
  }

  object ClassDetailsAdapter : JsonTypeAdapter<ClassDetails> {
    /**
     * There are twelve names, matched by indices 0 to 11 in fromJson. The first eight fields are
     * required and the last four may be null.
     */
    @JvmField
    val names = listOf(
        "classId",
        "title",
        "originLocale",
        "fitnessDiscipline",
        "joinToken",
        "assets",
        "duration",
        "classTypes",
        "contentAvailability",
        "isLimitedRide",
        "freeForLimitedTime",
        "flags"
    )

    override fun toJson(
      writer: JsonEncoder,
      scalars: ScalarAdapters,
      value: ClassDetails
    ) {
      writer.writeName("classId")
      stringAdapter.toJson(writer, scalars, value.classId)
      writer.writeName("title")
      stringAdapter.toJson(writer, scalars, value.title)
      writer.writeName("originLocale")
      OriginLocaleAdapter.objectAdapter().toJson(writer, scalars, value.originLocale)
      writer.writeName("fitnessDiscipline")
      FitnessDisciplineAdapter.objectAdapter().toJson(writer, scalars, value.fitnessDiscipline)
      writer.writeName("joinToken")
      // joinToken is looked up by JoinTokenType.type, just as location is in
      // ThumbnailImageAdapter. It is therefore encoded by the registered scalar adapter, not by
      // stringAdapter.
      scalars.adapterFor<String>(JoinTokenType.type).toJson(writer, scalars, value.joinToken)
      writer.writeName("assets")
      AssetsAdapter.objectAdapter().toJson(writer, scalars, value.assets)
      writer.writeName("duration")
      intAdapter.toJson(writer, scalars, value.duration)
      writer.writeName("classTypes")
      // Each list element is written as a nested object through ClassTypeAdapter.
      ClassTypeAdapter.objectAdapter().listAdapter().toJson(writer, scalars, value.classTypes)
      writer.writeName("contentAvailability")
      // From here on, the nullable adapters write a Kotlin null as a JSON null instead of failing.
      nullableStringAdapter.toJson(writer, scalars, value.contentAvailability)
      writer.writeName("isLimitedRide")
      nullableBooleanAdapter.toJson(writer, scalars, value.isLimitedRide)
      writer.writeName("freeForLimitedTime")
      nullableBooleanAdapter.toJson(writer, scalars, value.freeForLimitedTime)
      writer.writeName("flags")
      // Because listAdapter is applied before nullableAdapter, the whole list may be null while
      // its elements are still non-null strings.
      stringAdapter.listAdapter().nullableAdapter().toJson(writer, scalars, value.flags)
    }

    override fun fromJson(reader: JsonDecoder, scalars: ScalarAdapters): ClassDetails {
      var classId: String? = null
      var title: String? = null
      var originLocale: ClassDetails.OriginLocale? = null
      var fitnessDiscipline: ClassDetails.FitnessDiscipline? = null
      var joinToken: String? = null
      var assets: ClassDetails.Assets? = null
      // This variable is filled from the "duration" key. Likewise, contentAvailabilities below is
      // filled from "contentAvailability".
      var durationMins: Int? = null
      var classTypes: List<ClassDetails.ClassType>? = null
      var contentAvailabilities: String? = null
      var isLimitedRide: Boolean? = null
      var freeForLimitedTime: Boolean? = null
      var flags: List<String>? = null

      // For example, with input {"classId":"a","title":"b"}, indices 0 and 1 are read. The next
      // selectName yields no listed index, and originLocale!! throws. Only indices 8 to 11 can be
      // missing without an error.
      while (true) {
        when (reader.selectName(names)) {
          0 -> classId = stringAdapter.fromJson(reader, scalars)
          1 -> title = stringAdapter.fromJson(reader, scalars)
          2 -> originLocale = OriginLocaleAdapter.objectAdapter().fromJson(reader, scalars)
          3 -> fitnessDiscipline = FitnessDisciplineAdapter.objectAdapter().fromJson(reader, scalars)
          4 -> joinToken = scalars.adapterFor<String>(JoinTokenType.type).fromJson(reader, scalars)
          5 -> assets = AssetsAdapter.objectAdapter().fromJson(reader, scalars)
          6 -> durationMins = intAdapter.fromJson(reader, scalars)
          7 -> classTypes = ClassTypeAdapter.objectAdapter().listAdapter().fromJson(reader, scalars)
          8 -> contentAvailabilities = nullableStringAdapter.fromJson(reader, scalars)
          9 -> isLimitedRide = nullableBooleanAdapter.fromJson(reader, scalars)
          10 -> freeForLimitedTime = nullableBooleanAdapter.fromJson(reader, scalars)
          // flags, like the three fields before it, is passed to the constructor without !!, so an
          // absent or null value stays null.
          11 -> flags = stringAdapter.listAdapter().nullableAdapter().fromJson(reader, scalars)
          else -> return ClassDetails(
              classId!!,
              title!!,
              originLocale!!,
              fitnessDiscipline!!,
              joinToken!!,
              assets!!,
              durationMins!!,
              classTypes!!,
              contentAvailabilities,
              isLimitedRide,
              freeForLimitedTime,
              flags
          )
        }
      }
    }
  }
}
