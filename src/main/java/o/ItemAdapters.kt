package o

object ItemAdapters {

  object ItemAdapter : DeserializedPackageFragmentImplclassDataFinder1<Item> {

    override fun ProtoBufTypeBuilder(reader: textKeepUpright, moshi: isBinary) = readValue(reader, moshi)

    override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, moshi: isBinary, value: Item) {
      writeValue(writer, moshi, value)
    }

    /**
     * Reads fields in whatever order they arrive and constructs Item only once every one has been
     * seen.
     */
    fun readValue(reader: textKeepUpright, moshi: isBinary): Item {

      var name: String? = null
      var followingCount: Int? = null
      var hasAdded: Boolean? = null
      var exists: Boolean? = null
      var users: Item.Users? = null
      var assets: Item.Assets? = null

      while (true) {
        // The call returns the matched key's index in names. Any result outside 0..5 ends the
        // loop, so reading stops there instead of skipping that entry.
        when (reader.BuiltInFictitiousFunctionClassFactory(names)) {
          // If a key arrives twice, each occurrence overwrites the local, so the last value wins.
          0 -> name = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, moshi)
          1 -> followingCount = KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory.ProtoBufTypeBuilder(reader, moshi)
          2 -> hasAdded = KotshiFeatureModuleJsonAdapter.accessgetALLcp.ProtoBufTypeBuilder(reader, moshi)
          3 -> exists = KotshiFeatureModuleJsonAdapter.accessgetALLcp.ProtoBufTypeBuilder(reader, moshi)
          4 -> users = KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(TotalCountAdapter).ProtoBufTypeBuilder(reader, moshi)
          5 -> assets = KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(DetailBackgroundImageAdapter).ProtoBufTypeBuilder(reader, moshi)
          else -> break
        }
      }

      // All six fields are required. A missing key leaves its local null and fails here, only
      // after the whole object has been read. The exception names no field, and no partial Item is
      // ever built.
      if (name == null) throw NullPointerException()
      if (followingCount == null) throw NullPointerException()
      if (hasAdded == null) throw NullPointerException()
      if (exists == null) throw NullPointerException()
      if (users == null) throw NullPointerException()
      if (assets == null) throw NullPointerException()

      return Item(
          name,
          followingCount,
          hasAdded,
          exists,
          users,
          assets
      )
    }

    fun writeValue(writer: KotshiFilterDto_GroupJsonAdapter, moshi: isBinary, value: Item) {

      // Fields are written in the same order as names, each key directly before its value.
      writer.ProtoBufTypeBuilder("name")
      KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, moshi, value.name())

      writer.ProtoBufTypeBuilder("followingCount")
      KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory.accessgetALLcp(writer, moshi, value.followingCount())

      writer.ProtoBufTypeBuilder("hasAdded")
      KotshiFeatureModuleJsonAdapter.accessgetALLcp.accessgetALLcp(writer, moshi, value.hasAdded())

      // "exists" is fetched through Item's static dispatcher, keyed by the value's identity hash
      writer.ProtoBufTypeBuilder("exists")
      KotshiFeatureModuleJsonAdapter.accessgetALLcp.accessgetALLcp(writer, moshi,
          Item.dispatch(arrayOf<Any>(value), -1321252467, 1321252467,
              Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                  .invoke(null, value) as Int) as Boolean)

      writer.ProtoBufTypeBuilder("users")
      KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(TotalCountAdapter).accessgetALLcp(writer, moshi, value.users())

      writer.ProtoBufTypeBuilder("assets")
      KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(DetailBackgroundImageAdapter).accessgetALLcp(writer, moshi, value.assets())
    }

    /**
     * Each name's position in this list is the index the when branches in readValue match on.
     * Reordering or inserting a name without renumbering those branches would store values in the
     * wrong fields.
     */
    @JvmField
    val names = listOf(
        "name",
        "followingCount",
        "hasAdded",
        "exists",
        "users",
        "assets"
    )
  }

  object TotalCountAdapter : DeserializedPackageFragmentImplclassDataFinder1<Item.Users> {

    override fun ProtoBufTypeBuilder(reader: textKeepUpright, moshi: isBinary) = readValue(reader, moshi)

    override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, moshi: isBinary, value: Item.Users) {
      writeValue(writer, moshi, value)
    }

    fun readValue(reader: textKeepUpright, moshi: isBinary): Item.Users {

      var totalCount: Int? = null

      while (true) {
        // Only index 0 is handled; any other result ends the read.
        when (reader.BuiltInFictitiousFunctionClassFactory(names)) {
          0 -> totalCount = KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory.ProtoBufTypeBuilder(reader, moshi)
          else -> break
        }
      }

      // A zero count is accepted; only an absent totalCount fails.
      if (totalCount == null) throw NullPointerException()

      return Item.Users(
          totalCount
      )
    }

    fun writeValue(writer: KotshiFilterDto_GroupJsonAdapter, moshi: isBinary, value: Item.Users) {

      writer.ProtoBufTypeBuilder("totalCount")
      KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory.accessgetALLcp(writer, moshi, value.totalCount())
    }

    @JvmField
    val names = listOf(
        "totalCount"
    )
  }

  object DetailBackgroundImageAdapter : DeserializedPackageFragmentImplclassDataFinder1<Item.Assets> {

    override fun ProtoBufTypeBuilder(reader: textKeepUpright, moshi: isBinary) = readValue(reader, moshi)

    override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, moshi: isBinary, value: Item.Assets) {
      writeValue(writer, moshi, value)
    }

    fun readValue(reader: textKeepUpright, moshi: isBinary): Item.Assets {

      var detailBackgroundImage: Item.DetailBackgroundImage? = null

      while (true) {
        when (reader.BuiltInFictitiousFunctionClassFactory(names)) {
          0 -> detailBackgroundImage = KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(LocationAdapter).ProtoBufTypeBuilder(reader, moshi)
          else -> break
        }
      }

      // The nested object is required, and its own adapter enforces that location is present.
      if (detailBackgroundImage == null) throw NullPointerException()

      return Item.Assets(
          detailBackgroundImage
      )
    }

    fun writeValue(writer: KotshiFilterDto_GroupJsonAdapter, moshi: isBinary, value: Item.Assets) {

      writer.ProtoBufTypeBuilder("detailBackgroundImage")
      KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(LocationAdapter).accessgetALLcp(writer, moshi, value.detailBackgroundImage())
    }

    @JvmField
    val names = listOf(
        "detailBackgroundImage"
    )
  }

  object LocationAdapter : DeserializedPackageFragmentImplclassDataFinder1<Item.DetailBackgroundImage> {

    override fun ProtoBufTypeBuilder(reader: textKeepUpright, moshi: isBinary) = readValue(reader, moshi)

    override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, moshi: isBinary, value: Item.DetailBackgroundImage) {
      writeValue(writer, moshi, value)
    }

    fun readValue(reader: textKeepUpright, moshi: isBinary): Item.DetailBackgroundImage {

      var location: String? = null

      while (true) {
        when (reader.BuiltInFictitiousFunctionClassFactory(names)) {
          // The result is cast to String, so a value of any other type fails here rather than
          // reaching DetailBackgroundImage.
          0 -> location = moshi.setIconSize(LocationScalar.Companion.type()).ProtoBufTypeBuilder(reader, moshi) as String
          else -> break
        }
      }

      // This fires only when the location key never appeared.
      if (location == null) throw NullPointerException()

      return Item.DetailBackgroundImage(
          location
      )
    }

    fun writeValue(writer: KotshiFilterDto_GroupJsonAdapter, moshi: isBinary, value: Item.DetailBackgroundImage) {

      writer.ProtoBufTypeBuilder("location")
      moshi.setIconSize(LocationScalar.Companion.type()).accessgetALLcp(writer, moshi, value.location())
    }

    @JvmField
    val names = listOf(
        "location"
    )
  }
}
