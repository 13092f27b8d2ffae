/*
 * Converts the gym plan filter options tree between JSON and GymFilterDto objects, one adapter
 * object per DTO type. Reading starts at PlanOptionsAdapter, which reads
 * gymPlanQueryFilterOptions, then Categories, then a list of CategoryFilter, and each of those
 * holds a list of Typename entries. Every read method loops on selectName over its own names list,
 * fills local nullable variables and stops at the first result that no branch handles. Required
 * fields are then forced with !!, so a missing required key throws. TypenameAdapter reads
 * __typename first, then rewinds the reader once for each matching type condition to read the same
 * object again with a fragment adapter.
 */
package o

import o.GymFilterDto.Assets
import o.GymFilterDto.BooleanFilter
import o.GymFilterDto.Categories
import o.GymFilterDto.CategoryFilter
import o.GymFilterDto.Instructor
import o.GymFilterDto.IntFilter
import o.GymFilterDto.Location
import o.GymFilterDto.NameAssets
import o.GymFilterDto.PlanOptions
import o.GymFilterDto.Slug
import o.GymFilterDto.StringFilter
import o.GymFilterDto.SubFilter
import o.GymFilterDto.Typename

/**
 * [JsonAdapter] implementations for the gym plan filter options and their nested types.
 */
public object GymFilterJsonAdapters {
  public object AssetsAdapter : JsonAdapter<GymFilterDto.Assets> {
    /**
     * The position of each name in this list is the index that selectName returns and that the
     * when branches in readAssets match on; every adapter below works the same way, so keep a
     * names list and its branch numbers in step when adding a field.
     */
    public val names: List<String> = listOf("profileImage")

    override public fun read(reader: JsonReader, context: JsonContext): Assets {
      return readAssets(reader, context)
    }

    override public fun write(
      writer: JsonWriter,
      context: JsonContext,
      `value`: Assets,
    ): Unit {
      writeAssets(writer, context, value)
    }

    /**
     * Fills profileImage if the key appears and returns when selectName gives an index no branch
     * handles; if the key never appeared, profileImage!! throws NullPointerException.
     */
    public fun readAssets(reader: JsonReader, context: JsonContext): Assets {
      var profileImage: GymFilterDto.Location? = null

      while(true) {
        when (reader.selectName(names)) {
          // profileImage is a nested object, so LocationAdapter is wrapped with JsonAdapters.obj,
          // and that adapter then reads the inner location key.
          0 -> profileImage = JsonAdapters.obj(LocationAdapter).read(reader, context)
          else -> break
        }
      }

      return Assets(
        profileImage = profileImage!!,
      )
    }

    public fun writeAssets(
      writer: JsonWriter,
      context: JsonContext,
      `value`: Assets,
    ): Unit {
      // Writers emit fields in a fixed order, whatever order they had in the JSON that was read.
      writer.name("profileImage")
      JsonAdapters.obj(LocationAdapter).write(writer, context, value.profileImage)
    }
  }

  public object CategoryFilterAdapter : JsonAdapter<GymFilterDto.CategoryFilter> {
    /**
     * All four fields are required. Branch 0 is category, 1 is filters, 2 is header and 3 is
     * iconUrl.
     */
    public val names: List<String> = listOf("category", "filters", "header", "iconUrl")

    override public fun read(reader: JsonReader, context: JsonContext): CategoryFilter {
      return readCategoryFilter(reader, context)
    }

    override public fun write(
      writer: JsonWriter,
      context: JsonContext,
      `value`: CategoryFilter,
    ): Unit {
      writeCategoryFilter(writer, context, value)
    }

    public fun readCategoryFilter(reader: JsonReader, context: JsonContext): CategoryFilter {
      var category: String? = null
      var filters: List<GymFilterDto.Typename>? = null
      var header: String? = null
      var iconUrl: String? = null

      while(true) {
        when (reader.selectName(names)) {
          0 -> category = JsonAdapters.StringAdapter.read(reader, context)
          // Each element of filters is a polymorphic Typename entry. This is the only obj call
          // that passes true, and TypenameAdapter is the adapter that calls reader.rewind().
          1 -> filters = JsonAdapters.list(JsonAdapters.obj(TypenameAdapter, true)).read(reader, context)
          2 -> header = JsonAdapters.StringAdapter.read(reader, context)
          3 -> iconUrl = JsonAdapters.StringAdapter.read(reader, context)
          else -> break
        }
      }

      // A missing key fails at its !!. For example, input with category, filters and header but no
      // iconUrl throws at iconUrl!! after the loop has read the other three.
      return CategoryFilter(
        category = category!!,
        filters = filters!!,
        header = header!!,
        iconUrl = iconUrl!!,
      )
    }

    public fun writeCategoryFilter(
      writer: JsonWriter,
      context: JsonContext,
      `value`: CategoryFilter,
    ): Unit {
      writer.name("category")
      JsonAdapters.StringAdapter.write(writer, context, value.category)
      writer.name("filters")
      // The same obj(TypenameAdapter, true) wrapping is used here, so writing goes through
      // writeTypename for each element.
      JsonAdapters.list(JsonAdapters.obj(TypenameAdapter, true)).write(writer, context, value.filters)
      writer.name("header")
      JsonAdapters.StringAdapter.write(writer, context, value.header)
      writer.name("iconUrl")
      JsonAdapters.StringAdapter.write(writer, context, value.iconUrl)
    }
  }

  /**
   * Entry point for the whole tree. Its single field, inner, is stored under the JSON key
   * gymPlanQueryFilterOptions.
   */
  public object PlanOptionsAdapter : JsonAdapter<GymFilterDto.PlanOptions> {
    public val names: List<String> = listOf("gymPlanQueryFilterOptions")

    override public fun read(reader: JsonReader, context: JsonContext): PlanOptions {
      return readOptions(reader, context)
    }

    override public fun write(
      writer: JsonWriter,
      context: JsonContext,
      `value`: PlanOptions,
    ): Unit {
      writeOptions(writer, context, value)
    }

    /**
     * Returns only after the loop ends; inner!! throws if gymPlanQueryFilterOptions was absent.
     */
    public fun readOptions(reader: JsonReader, context: JsonContext): PlanOptions {
      var inner: GymFilterDto.Categories? = null

      while(true) {
        when (reader.selectName(names)) {
          0 -> inner = JsonAdapters.obj(CategoriesAdapter).read(reader, context)
          else -> break
        }
      }

      return PlanOptions(
        inner = inner!!,
      )
    }

    public fun writeOptions(
      writer: JsonWriter,
      context: JsonContext,
      `value`: PlanOptions,
    ): Unit {
      writer.name("gymPlanQueryFilterOptions")
      JsonAdapters.obj(CategoriesAdapter).write(writer, context, value.inner)
    }
  }

  /**
   * Decodes one polymorphic filter entry. __typename decides which of the five nullable fragment
   * fields are filled.
   */
  public object TypenameAdapter : JsonAdapter<GymFilterDto.Typename> {
    public val names: List<String> = listOf("__typename")

    override public fun read(reader: JsonReader, context: JsonContext): Typename {
      return readTypename(reader, context)
    }

    override public fun write(
      writer: JsonWriter,
      context: JsonContext,
      `value`: Typename,
    ): Unit {
      writeTypename(writer, context, value)
    }

    /**
     * The first pass reads only __typename. Every later fragment read depends on the reader being
     * rewound to the start of the same object.
     */
    public fun readTypename(reader: JsonReader, context: JsonContext): Typename {
      var typename: String? = null

      while(true) {
        when (reader.selectName(names)) {
          0 -> typename = JsonAdapters.StringAdapter.read(reader, context)
          else -> break
        }
      }

      // error() throws IllegalStateException, so an entry without __typename never reaches the
      // fragment adapters.
      if (typename == null) error("__typename was not found")
      // Each matching type condition rewinds the reader and reads the same object again.
      val subFilter =
          if (TypeConditions.evaluate(TypeConditions.possibleTypes("GymBodyActivityGroupFilter"),
              context.adapterContext().variables(), typename, context.adapterContext(), null)) {
        // The loop above has already consumed the fields it passed, so the reader must be rewound
        // before the fragment adapter reads subFilters and subHeader from the same object.
        reader.rewind()
        SubFilterAdapter.readFilter(reader, context)
      } else null
      val booleanFilter =
          if (TypeConditions.evaluate(TypeConditions.possibleTypes("GymBooleanFilter"),
              context.adapterContext().variables(), typename, context.adapterContext(), null)) {
        // Each matching condition rewinds again, because the previous fragment read left the
        // reader at the end of its fields.
        reader.rewind()
        BooleanFilterAdapter.readFilter(reader, context)
      } else null
      val instructorFilter =
          if (TypeConditions.evaluate(TypeConditions.possibleTypes("GymInstructorFilter"),
              context.adapterContext().variables(), typename, context.adapterContext(), null)) {
        // The instructor fragment reads a nested instructor object through NameAssetsAdapter plus
        // a value string.
        reader.rewind()
        InstructorAdapter.readInstructor(reader, context)
      } else null
      val intFilter =
          if (TypeConditions.evaluate(TypeConditions.possibleTypes("GymIntFilter"),
              context.adapterContext().variables(), typename, context.adapterContext(), null)) {
        // For example, if only the GymIntFilter condition evaluates true, only this branch runs,
        // intFilter gets the intValue field, and the other four fragments stay null.
        reader.rewind()
        IntValueAdapter.readFilter(reader, context)
      } else null
      val stringFilter =
          if (TypeConditions.evaluate(TypeConditions.possibleTypes("GymStringFilter"),
              context.adapterContext().variables(), typename, context.adapterContext(), null)) {
        reader.rewind()
        StringFilterAdapter.readFilter(reader, context)
      } else null
      // Fragments whose conditions did not match are null. More than one can be non-null if more
      // than one condition evaluated true.
      return Typename(
        typename = typename,
        subFilter = subFilter,
        booleanFilter = booleanFilter,
        instructorFilter = instructorFilter,
        intFilter = intFilter,
        stringFilter = stringFilter,
      )
    }

    /**
     * Writes __typename and then the fields of each non-null fragment straight into the same
     * object, with no nested object per fragment.
     */
    public fun writeTypename(
      writer: JsonWriter,
      context: JsonContext,
      `value`: Typename,
    ): Unit {
      writer.name("__typename")
      JsonAdapters.StringAdapter.write(writer, context, value.typename)
      // The fragments are written in the same order that readTypename checks them.
      value.subFilter?.let {
          SubFilterAdapter.writeFilter(writer, context, it) }
      value.booleanFilter?.let {
          BooleanFilterAdapter.writeFilter(writer, context, it) }
      value.instructorFilter?.let {
          InstructorAdapter.writeInstructor(writer, context, it) }
      value.intFilter?.let {
          IntValueAdapter.writeFilter(writer, context, it) }
      value.stringFilter?.let {
          StringFilterAdapter.writeFilter(writer, context, it) }
    }
  }

  /**
   * Holds the categories list, which is the level between PlanOptions and each CategoryFilter.
   */
  public object CategoriesAdapter : JsonAdapter<GymFilterDto.Categories> {
    public val names: List<String> = listOf("categories")

    override public fun read(reader: JsonReader, context: JsonContext): Categories {
      return readCategories(reader, context)
    }

    override public fun write(
      writer: JsonWriter,
      context: JsonContext,
      `value`: Categories,
    ): Unit {
      writeCategories(writer, context, value)
    }

    /**
     * An empty JSON array gives an empty list. A missing categories key throws at categories!!.
     */
    public fun readCategories(reader: JsonReader, context: JsonContext): Categories {
      var categories: List<GymFilterDto.CategoryFilter>? = null

      while(true) {
        when (reader.selectName(names)) {
          // Unlike the filters list in CategoryFilterAdapter, these elements are wrapped with obj
          // and no extra argument.
          0 -> categories = JsonAdapters.list(JsonAdapters.obj(CategoryFilterAdapter)).read(reader, context)
          else -> break
        }
      }

      return Categories(
        categories = categories!!,
      )
    }

    public fun writeCategories(
      writer: JsonWriter,
      context: JsonContext,
      `value`: Categories,
    ): Unit {
      writer.name("categories")
      JsonAdapters.list(JsonAdapters.obj(CategoryFilterAdapter)).write(writer, context, value.categories)
    }
  }

  /**
   * Name plus assets pair, used as the instructor field of the instructor fragment.
   */
  public object NameAssetsAdapter : JsonAdapter<GymFilterDto.NameAssets> {
    public val names: List<String> = listOf("name", "assets")

    override public fun read(reader: JsonReader, context: JsonContext): NameAssets {
      return readNameAssets(reader, context)
    }

    override public fun write(
      writer: JsonWriter,
      context: JsonContext,
      `value`: NameAssets,
    ): Unit {
      writeNameAssets(writer, context, value)
    }

    /**
     * Both name and the nested assets object are required.
     */
    public fun readNameAssets(reader: JsonReader, context: JsonContext): NameAssets {
      var name: String? = null
      var assets: GymFilterDto.Assets? = null

      while(true) {
        when (reader.selectName(names)) {
          0 -> name = JsonAdapters.StringAdapter.read(reader, context)
          1 -> assets = JsonAdapters.obj(AssetsAdapter).read(reader, context)
          else -> break
        }
      }

      return NameAssets(
        name = name!!,
        assets = assets!!,
      )
    }

    public fun writeNameAssets(
      writer: JsonWriter,
      context: JsonContext,
      `value`: NameAssets,
    ): Unit {
      writer.name("name")
      JsonAdapters.StringAdapter.write(writer, context, value.name)
      writer.name("assets")
      JsonAdapters.obj(AssetsAdapter).write(writer, context, value.assets)
    }
  }

  /**
   * Fragment adapter that readTypename uses when the GymBodyActivityGroupFilter condition matches.
   */
  public object SubFilterAdapter : JsonAdapter<GymFilterDto.SubFilter> {
    public val names: List<String> = listOf("subFilters", "subHeader")

    override public fun read(reader: JsonReader, context: JsonContext): SubFilter {
      return readFilter(reader, context)
    }

    override public fun write(
      writer: JsonWriter,
      context: JsonContext,
      `value`: SubFilter,
    ): Unit {
      writeFilter(writer, context, value)
    }

    /**
     * Reads a list of slug/value pairs and a subHeader string; both are required.
     */
    public fun readFilter(reader: JsonReader, context: JsonContext): SubFilter {
      var subFilters: List<GymFilterDto.Slug>? = null
      var subHeader: String? = null

      while(true) {
        when (reader.selectName(names)) {
          0 ->
              subFilters = JsonAdapters.list(JsonAdapters.obj(SlugValueAdapter)).read(reader, context)
          1 -> subHeader = JsonAdapters.StringAdapter.read(reader, context)
          else -> break
        }
      }

      return SubFilter(
        subFilters = subFilters!!,
        subHeader = subHeader!!,
      )
    }

    public fun writeFilter(
      writer: JsonWriter,
      context: JsonContext,
      `value`: SubFilter,
    ): Unit {
      writer.name("subFilters")
      JsonAdapters.list(JsonAdapters.obj(SlugValueAdapter)).write(writer, context, value.subFilters)
      writer.name("subHeader")
      JsonAdapters.StringAdapter.write(writer, context, value.subHeader)
    }
  }

  /**
   * Fragment adapter for the GymBooleanFilter condition.
   */
  public object BooleanFilterAdapter : JsonAdapter<GymFilterDto.BooleanFilter> {
    public val names: List<String> = listOf("iconUrl", "booleanSlug", "value")

    override public fun read(reader: JsonReader, context: JsonContext): BooleanFilter {
      return readFilter(reader, context)
    }

    override public fun write(
      writer: JsonWriter,
      context: JsonContext,
      `value`: BooleanFilter,
    ): Unit {
      writeFilter(writer, context, value)
    }

    /**
     * iconUrl is the only field in this file that may stay null after the loop, so no !! is
     * applied to it. booleanSlug and value are still required.
     */
    public fun readFilter(reader: JsonReader, context: JsonContext): BooleanFilter {
      var iconUrl: String? = null
      var booleanSlug: Boolean? = null
      var value: String? = null

      while(true) {
        when (reader.selectName(names)) {
          // NullableStringAdapter accepts a JSON null here, where the required string fields use
          // StringAdapter.
          0 -> iconUrl = JsonAdapters.NullableStringAdapter.read(reader, context)
          1 -> booleanSlug = JsonAdapters.BooleanAdapter.read(reader, context)
          2 -> value = JsonAdapters.StringAdapter.read(reader, context)
          else -> break
        }
      }

      return BooleanFilter(
        iconUrl = iconUrl,
        booleanSlug = booleanSlug!!,
        value = value!!,
      )
    }

    public fun writeFilter(
      writer: JsonWriter,
      context: JsonContext,
      `value`: BooleanFilter,
    ): Unit {
      // iconUrl is always written, even when it is null, through the nullable adapter.
      writer.name("iconUrl")
      JsonAdapters.NullableStringAdapter.write(writer, context, value.iconUrl)
      writer.name("booleanSlug")
      JsonAdapters.BooleanAdapter.write(writer, context, value.booleanSlug)
      writer.name("value")
      JsonAdapters.StringAdapter.write(writer, context, value.value)
    }
  }

  /**
   * Fragment adapter for the GymInstructorFilter condition.
   */
  public object InstructorAdapter : JsonAdapter<GymFilterDto.Instructor> {
    public val names: List<String> = listOf("instructor", "value")

    override public fun read(reader: JsonReader, context: JsonContext): Instructor {
      return readInstructor(reader, context)
    }

    override public fun write(
      writer: JsonWriter,
      context: JsonContext,
      `value`: Instructor,
    ): Unit {
      writeInstructor(writer, context, value)
    }

    /**
     * The nested instructor object goes through NameAssetsAdapter, which reads name and then
     * assets, which goes down to AssetsAdapter and LocationAdapter.
     */
    public fun readInstructor(reader: JsonReader, context: JsonContext): Instructor {
      var instructor: GymFilterDto.NameAssets? = null
      var value: String? = null

      while(true) {
        when (reader.selectName(names)) {
          0 ->
              instructor = JsonAdapters.obj(NameAssetsAdapter).read(reader, context)
          1 -> value = JsonAdapters.StringAdapter.read(reader, context)
          else -> break
        }
      }

      return Instructor(
        instructor = instructor!!,
        value = value!!,
      )
    }

    public fun writeInstructor(
      writer: JsonWriter,
      context: JsonContext,
      `value`: Instructor,
    ): Unit {
      writer.name("instructor")
      JsonAdapters.obj(NameAssetsAdapter).write(writer, context, value.instructor)
      writer.name("value")
      JsonAdapters.StringAdapter.write(writer, context, value.value)
    }
  }

  /**
   * Fragment adapter for the GymIntFilter condition; it has one required integer field.
   */
  public object IntValueAdapter : JsonAdapter<GymFilterDto.IntFilter> {
    public val names: List<String> = listOf("intValue")

    override public fun read(reader: JsonReader, context: JsonContext): IntFilter {
      return readFilter(reader, context)
    }

    override public fun write(
      writer: JsonWriter,
      context: JsonContext,
      `value`: IntFilter,
    ): Unit {
      writeFilter(writer, context, value)
    }

    public fun readFilter(reader: JsonReader, context: JsonContext): IntFilter {
      var intValue: Int? = null

      while(true) {
        when (reader.selectName(names)) {
          // IntAdapter reads the JSON number into a Kotlin Int.
          0 -> intValue = JsonAdapters.IntAdapter.read(reader, context)
          else -> break
        }
      }

      return IntFilter(
        intValue = intValue!!,
      )
    }

    public fun writeFilter(
      writer: JsonWriter,
      context: JsonContext,
      `value`: IntFilter,
    ): Unit {
      writer.name("intValue")
      JsonAdapters.IntAdapter.write(writer, context, value.intValue)
    }
  }

  /**
   * Fragment adapter for the GymStringFilter condition. It has the same slug and value keys as
   * SlugValueAdapter but builds a StringFilter.
   */
  public object StringFilterAdapter : JsonAdapter<GymFilterDto.StringFilter> {
    public val names: List<String> = listOf("slug", "value")

    override public fun read(reader: JsonReader, context: JsonContext): StringFilter {
      return readFilter(reader, context)
    }

    override public fun write(
      writer: JsonWriter,
      context: JsonContext,
      `value`: StringFilter,
    ): Unit {
      writeFilter(writer, context, value)
    }

    /**
     * Both strings are required. A missing slug or value throws at its !!.
     */
    public fun readFilter(reader: JsonReader, context: JsonContext): StringFilter {
      var slug: String? = null
      var value: String? = null

      while(true) {
        when (reader.selectName(names)) {
          0 -> slug = JsonAdapters.StringAdapter.read(reader, context)
          1 -> value = JsonAdapters.StringAdapter.read(reader, context)
          else -> break
        }
      }

      return StringFilter(
        slug = slug!!,
        value = value!!,
      )
    }

    public fun writeFilter(
      writer: JsonWriter,
      context: JsonContext,
      `value`: StringFilter,
    ): Unit {
      writer.name("slug")
      JsonAdapters.StringAdapter.write(writer, context, value.slug)
      writer.name("value")
      JsonAdapters.StringAdapter.write(writer, context, value.value)
    }
  }

  /**
   * Innermost adapter in the asset chain, holding one location value.
   */
  public object LocationAdapter : JsonAdapter<GymFilterDto.Location> {
    public val names: List<String> = listOf("location")

    override public fun read(reader: JsonReader, context: JsonContext): Location {
      return readLocation(reader, context)
    }

    override public fun write(
      writer: JsonWriter,
      context: JsonContext,
      `value`: Location,
    ): Unit {
      writeLocation(writer, context, value)
    }

    public fun readLocation(reader: JsonReader, context: JsonContext): Location {
      var location: String? = null

      while(true) {
        when (reader.selectName(names)) {
          // The location value is read with an adapter that the context supplies for
          // LocationType.type, not with StringAdapter. Its behaviour therefore depends on what the
          // context has for that type, and adapterFor is called on each read.
          0 -> location = context.adapterFor<String>(LocationType.type).read(reader, context)
          else -> break
        }
      }

      return Location(
        location = location!!,
      )
    }

    public fun writeLocation(
      writer: JsonWriter,
      context: JsonContext,
      `value`: Location,
    ): Unit {
      writer.name("location")
      // Writing uses the same context lookup, so reading and writing stay symmetric.
      context.adapterFor<String>(LocationType.type).write(writer, context, value.location)
    }
  }

  /**
   * Element adapter for the subFilters list in SubFilterAdapter.
   */
  public object SlugValueAdapter : JsonAdapter<GymFilterDto.Slug> {
    public val names: List<String> = listOf("slug", "value")

    override public fun read(reader: JsonReader, context: JsonContext): Slug {
      return readSlug(reader, context)
    }

    override public fun write(
      writer: JsonWriter,
      context: JsonContext,
      `value`: Slug,
    ): Unit {
      writeSlug(writer, context, value)
    }

    /**
     * Reads the slug and value strings, in either JSON order, and throws at slug!! or value!! if
     * either is missing.
     */
    public fun readSlug(reader: JsonReader, context: JsonContext): Slug {
      var slug: String? = null
      var value: String? = null

      while(true) {
        when (reader.selectName(names)) {
          0 -> slug = JsonAdapters.StringAdapter.read(reader, context)
          1 -> value = JsonAdapters.StringAdapter.read(reader, context)
          else -> break
        }
      }

      return Slug(
        slug = slug!!,
        value = value!!,
      )
    }

    public fun writeSlug(
      writer: JsonWriter,
      context: JsonContext,
      `value`: Slug,
    ): Unit {
      writer.name("slug")
      JsonAdapters.StringAdapter.write(writer, context, value.slug)
      writer.name("value")
      JsonAdapters.StringAdapter.write(writer, context, value.value)
    }
  }
}
