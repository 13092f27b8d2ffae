/*
 * Converts the JSON of a gym filter options response into LocationModel values and back, with one
 * adapter object for each selection set. The outermost adapter shown is GymPlanQuery. It hands
 * gymPlanQueryFilterOptions to CategoriesField, whose list elements go through CategoryFilters,
 * and each filter in turn goes through TypenameField. TypenameField picks SubFilters,
 * BooleanFilterField, InstructorFilter, IntFilter or StringFilter by __typename, and nesting
 * continues through NameAssets, ProfileImage and Location. Every readValue loops over
 * reader.selectName against its keys, stores each recognised field, and builds its value when
 * selectName gives any other result. The objects keep no mutable state; the one ordering need is
 * TypenameField's rewind, which relies on the obj(true) wrapper in CategoryFilters.
 */
package graphql

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.list

/**
 * Groups the adapters so they can refer to each other by simple name; for example, CategoryFilters
 * uses TypenameField, which uses SubFilters and the other fragment adapters.
 */
object GymFilterOptionsAdapters {

    /**
     * Reads an object whose only field, profileImage, is itself an object read by Location; if
     * profileImage is absent, the !! in the else branch throws NullPointerException.
     */
    object ProfileImage : FieldAdapter<LocationModel.ProfileImageValue> {
        /**
         * selectName returns the position of a matched name in this list, so index 0 here means
         * profileImage; the when arms depend on this order.
         */
        @JvmField
        val keys = listOf("profileImage")

        override fun readValue(reader: ResponseReader, state: ScalarAdapters): LocationModel.ProfileImageValue {
            var profileImage: LocationModel.LocationValue? = null
            // Each pass consumes one field, and any result other than 0 ends the object and builds
            // the value from what was collected.
            while (true) {
                when (reader.selectName(keys)) {
                    // obj() wraps Location so the nested JSON object is opened and closed around
                    // Location's own field reading.
                    0 -> profileImage = Location.obj().readValue(reader, state)
                    else -> return LocationModel.ProfileImageValue(profileImage!!)
                }
            }
        }

        /**
         * Only the field name and nested object are written here; the enclosing object is opened
         * by whatever wraps this adapter.
         */
        override fun write(writer: ResponseWriter, state: ScalarAdapters, value: LocationModel.ProfileImageValue) {
            writer.name("profileImage")
            Location.obj().write(writer, state, value.profileImage)
        }
    }

    object TypenameField : FieldAdapter<LocationModel.TypenameValue> {
        @JvmField
        val keys = listOf("__typename")

        /**
         * The first loop uses break instead of return because the fragment fields still have to be
         * read after __typename is known.
         */
        override fun readValue(reader: ResponseReader, state: ScalarAdapters): LocationModel.TypenameValue {
            var typename: String? = null
            while (true) {
                when (reader.selectName(keys)) {
                    0 -> typename = StringAdapter.readValue(reader, state)
                    else -> break
                }
            }

            // Without __typename no fragment can be chosen, so a missing value fails here with
            // IllegalStateException and the message below.
            check(typename != null) {
                "__typename was not found"
            }

            // Each fragment is read only when __typename matches; the reader is rewound so it can read the object again.
            var bodyActivityGroupFilter: LocationModel.SubFiltersValue? = null
            // True when typename is among the listed possible types. Each check names a different
            // single type, so at most one of the five fragments is filled. For example, typename
            // "GymIntFilter" reads only intFilter, and the result is TypenameValue("GymIntFilter",
            // null, null, null, intValue, null).
            if (possibleTypes("GymBodyActivityGroupFilter").evaluate(
                    state.adapterContext.variables(),
                    typename,
                    state.adapterContext,
                    null
                )
            ) {
                reader.rewind()
                // subFilters and subHeader sit flat on the same object as __typename, not inside a
                // nested object, which is why the same reader is reused.
                bodyActivityGroupFilter = SubFilters.readValue(reader, state)
            }

            var booleanFilter: LocationModel.IconValue? = null
            if (possibleTypes("GymBooleanFilter").evaluate(
                    state.adapterContext.variables(),
                    typename,
                    state.adapterContext,
                    null
                )
            ) {
                reader.rewind()
                // iconUrl, booleanSlug and value for this type are read from the same object,
                // after the rewind.
                booleanFilter = BooleanFilterField.readValue(reader, state)
            }

            var instructorFilter: LocationModel.InstructorValue? = null
            if (possibleTypes("GymInstructorFilter").evaluate(
                    state.adapterContext.variables(),
                    typename,
                    state.adapterContext,
                    null
                )
            ) {
                reader.rewind()
                // instructor and value for this type come from the same object.
                instructorFilter = InstructorFilter.readValue(reader, state)
            }

            var intFilter: LocationModel.IntValue? = null
            if (possibleTypes("GymIntFilter").evaluate(
                    state.adapterContext.variables(),
                    typename,
                    state.adapterContext,
                    null
                )
            ) {
                reader.rewind()
                // intValue for this type comes from the same object.
                intFilter = IntFilter.readValue(reader, state)
            }

            var stringFilter: LocationModel.StringFilterValue? = null
            if (possibleTypes("GymStringFilter").evaluate(
                    state.adapterContext.variables(),
                    typename,
                    state.adapterContext,
                    null
                )
            ) {
                reader.rewind()
                // slug and value for this type come from the same object.
                stringFilter = StringFilter.readValue(reader, state)
            }

            // A typename that matches none of the five types is not an error: the value keeps the
            // typename and has all five fragments null.
            return LocationModel.TypenameValue(
                typename,
                bodyActivityGroupFilter,
                booleanFilter,
                instructorFilter,
                intFilter,
                stringFilter
            )
        }

        /**
         * Writes __typename first, then the fields of each non-null fragment straight into the
         * same object. This gives the flat shape that readValue accepts, and a null fragment
         * writes nothing.
         */
        override fun write(writer: ResponseWriter, state: ScalarAdapters, value: LocationModel.TypenameValue) {
            writer.name("__typename")
            StringAdapter.write(writer, state, value.typename)
            if (value.bodyActivityGroupFilter != null) {
                SubFilters.write(writer, state, value.bodyActivityGroupFilter)
            }
            if (value.booleanFilter != null) {
                BooleanFilterField.write(writer, state, value.booleanFilter)
            }
            if (value.instructorFilter != null) {
                InstructorFilter.write(writer, state, value.instructorFilter)
            }
            if (value.intFilter != null) {
                IntFilter.write(writer, state, value.intFilter)
            }
            if (value.stringFilter != null) {
                StringFilter.write(writer, state, value.stringFilter)
            }
        }
    }

    /**
     * Reads the object holding the categories array, each element of which is a category object.
     */
    object CategoriesField : FieldAdapter<LocationModel.CategoriesValue> {
        @JvmField
        val keys = listOf("categories")

        override fun readValue(reader: ResponseReader, state: ScalarAdapters): LocationModel.CategoriesValue {
            var categories: List<LocationModel.CategoryFilterValue>? = null
            while (true) {
                when (reader.selectName(keys)) {
                    // list() reads the JSON array and obj() reads each element as an object; an
                    // empty array gives an empty list and passes the !!, and only a missing field
                    // throws.
                    0 -> categories = CategoryFilters.obj().list().readValue(reader, state)
                    else -> return LocationModel.CategoriesValue(categories!!)
                }
            }
        }

        override fun write(writer: ResponseWriter, state: ScalarAdapters, value: LocationModel.CategoriesValue) {
            writer.name("categories")
            CategoryFilters.obj().list().write(writer, state, value.categories)
        }
    }

    /**
     * Reads an object with a required name string and an assets object, so the full path to a
     * location is assets.profileImage.location.
     */
    object NameAssets : FieldAdapter<LocationModel.NameAssetsValue> {
        @JvmField
        val keys = listOf("name", "assets")

        override fun readValue(reader: ResponseReader, state: ScalarAdapters): LocationModel.NameAssetsValue {
            var name: String? = null
            var assets: LocationModel.ProfileImageValue? = null
            while (true) {
                when (reader.selectName(keys)) {
                    0 -> name = StringAdapter.readValue(reader, state)
                    // assets is read by ProfileImage, which expects a profileImage field inside
                    // it.
                    1 -> assets = ProfileImage.obj().readValue(reader, state)
                    else -> return LocationModel.NameAssetsValue(name!!, assets!!)
                }
            }
        }

        override fun write(writer: ResponseWriter, state: ScalarAdapters, value: LocationModel.NameAssetsValue) {
            writer.name("name")
            StringAdapter.write(writer, state, value.name)
            writer.name("assets")
            ProfileImage.obj().write(writer, state, value.assets)
        }
    }

    /**
     * Reads the object holding gymPlanQueryFilterOptions and wraps the CategoriesValue that
     * CategoriesField produces.
     */
    object GymPlanQuery : FieldAdapter<LocationModel.GymPlanQueryValue> {
        @JvmField
        val keys = listOf("gymPlanQueryFilterOptions")

        override fun readValue(reader: ResponseReader, state: ScalarAdapters): LocationModel.GymPlanQueryValue {
            var gymPlanQueryFilterOptions: LocationModel.CategoriesValue? = null
            while (true) {
                when (reader.selectName(keys)) {
                    // gymPlanQueryFilterOptions is required; if the field is missing, the !! in
                    // the else branch throws.
                    0 -> gymPlanQueryFilterOptions = CategoriesField.obj().readValue(reader, state)
                    else -> return LocationModel.GymPlanQueryValue(gymPlanQueryFilterOptions!!)
                }
            }
        }

        override fun write(writer: ResponseWriter, state: ScalarAdapters, value: LocationModel.GymPlanQueryValue) {
            writer.name("gymPlanQueryFilterOptions")
            CategoriesField.obj().write(writer, state, value.gymPlanQueryFilterOptions)
        }
    }

    /**
     * Reads one category: index 0 is category, 1 is filters, 2 is header and 3 is iconUrl. All
     * four are required, so reordering keys without the when arms would store fields in the wrong
     * variables.
     */
    object CategoryFilters : FieldAdapter<LocationModel.CategoryFilterValue> {
        @JvmField
        val keys = listOf("category", "filters", "header", "iconUrl")

        override fun readValue(reader: ResponseReader, state: ScalarAdapters): LocationModel.CategoryFilterValue {
            var category: String? = null
            var filters: List<LocationModel.TypenameValue>? = null
            var header: String? = null
            var iconUrl: String? = null
            while (true) {
                when (reader.selectName(keys)) {
                    0 -> category = StringAdapter.readValue(reader, state)
                    // Only here is obj given true; in Apollo this buffers each element object so
                    // that TypenameField's reader.rewind() can read it again for the chosen
                    // fragment.
                    1 -> filters = TypenameField.obj(true).list().readValue(reader, state)
                    2 -> header = StringAdapter.readValue(reader, state)
                    3 -> iconUrl = StringAdapter.readValue(reader, state)
                    else -> return LocationModel.CategoryFilterValue(category!!, filters!!, header!!, iconUrl!!)
                }
            }
        }

        /**
         * Writes the four fields in keys order; each filter is written by TypenameField.write
         * through the same obj(true).list() wrapper used for reading.
         */
        override fun write(writer: ResponseWriter, state: ScalarAdapters, value: LocationModel.CategoryFilterValue) {
            writer.name("category")
            StringAdapter.write(writer, state, value.category)
            writer.name("filters")
            TypenameField.obj(true).list().write(writer, state, value.filters)
            writer.name("header")
            StringAdapter.write(writer, state, value.header)
            writer.name("iconUrl")
            StringAdapter.write(writer, state, value.iconUrl)
        }
    }

    /**
     * Reads the fields of the GymBodyActivityGroupFilter fragment: a required list of subfilter
     * objects and a required subHeader string.
     */
    object SubFilters : FieldAdapter<LocationModel.SubFiltersValue> {
        @JvmField
        val keys = listOf("subFilters", "subHeader")

        override fun readValue(reader: ResponseReader, state: ScalarAdapters): LocationModel.SubFiltersValue {
            var subFilters: List<LocationModel.BooleanFilterValue>? = null
            var subHeader: String? = null
            while (true) {
                when (reader.selectName(keys)) {
                    // Each element of the subFilters array is an object read by SubFilter.
                    0 -> subFilters = SubFilter.obj().list().readValue(reader, state)
                    1 -> subHeader = StringAdapter.readValue(reader, state)
                    else -> return LocationModel.SubFiltersValue(subFilters!!, subHeader!!)
                }
            }
        }

        /**
         * Writes only field names and values, with no enclosing object, because
         * TypenameField.write calls it inside the filter object it is already writing.
         */
        override fun write(writer: ResponseWriter, state: ScalarAdapters, value: LocationModel.SubFiltersValue) {
            writer.name("subFilters")
            SubFilter.obj().list().write(writer, state, value.subFilters)
            writer.name("subHeader")
            StringAdapter.write(writer, state, value.subHeader)
        }
    }

    /**
     * Reads an element of subFilters with required slug and value strings; StringFilter reads the
     * same two keys the same way but builds a different type.
     */
    object SubFilter : FieldAdapter<LocationModel.BooleanFilterValue> {
        @JvmField
        val keys = listOf("slug", "value")

        override fun readValue(reader: ResponseReader, state: ScalarAdapters): LocationModel.BooleanFilterValue {
            var slug: String? = null
            var value: String? = null
            while (true) {
                when (reader.selectName(keys)) {
                    0 -> slug = StringAdapter.readValue(reader, state)
                    1 -> value = StringAdapter.readValue(reader, state)
                    else -> return LocationModel.BooleanFilterValue(slug!!, value!!)
                }
            }
        }

        override fun write(writer: ResponseWriter, state: ScalarAdapters, value: LocationModel.BooleanFilterValue) {
            writer.name("slug")
            StringAdapter.write(writer, state, value.slug)
            writer.name("value")
            StringAdapter.write(writer, state, value.value)
        }
    }

    /**
     * Reads the GymBooleanFilter fragment. iconUrl is the only optional field in this file: it is
     * read without !!, so a null value leaves it null, while booleanSlug and value must be
     * present.
     */
    object BooleanFilterField : FieldAdapter<LocationModel.IconValue> {
        @JvmField
        val keys = listOf("iconUrl", "booleanSlug", "value")

        override fun readValue(reader: ResponseReader, state: ScalarAdapters): LocationModel.IconValue {
            var iconUrl: String? = null
            var booleanSlug: Boolean? = null
            var value: String? = null
            while (true) {
                when (reader.selectName(keys)) {
                    // NullableStringAdapter accepts JSON null as well as a string.
                    0 -> iconUrl = NullableStringAdapter.readValue(reader, state)
                    // booleanSlug is read as a JSON boolean, not a string.
                    1 -> booleanSlug = BooleanAdapter.readValue(reader, state)
                    2 -> value = StringAdapter.readValue(reader, state)
                    else -> return LocationModel.IconValue(iconUrl, booleanSlug!!, value!!)
                }
            }
        }

        /**
         * Written flat into the filter object by TypenameField.write, and a null iconUrl is
         * written as JSON null.
         */
        override fun write(writer: ResponseWriter, state: ScalarAdapters, value: LocationModel.IconValue) {
            writer.name("iconUrl")
            NullableStringAdapter.write(writer, state, value.iconUrl)
            writer.name("booleanSlug")
            BooleanAdapter.write(writer, state, value.booleanSlug)
            writer.name("value")
            StringAdapter.write(writer, state, value.value)
        }
    }

    /**
     * Reads the GymIntFilter fragment, whose only field, intValue, is required and is read as an
     * Int by IntAdapter.
     */
    object IntFilter : FieldAdapter<LocationModel.IntValue> {
        @JvmField
        val keys = listOf("intValue")

        override fun readValue(reader: ResponseReader, state: ScalarAdapters): LocationModel.IntValue {
            var intValue: Int? = null
            while (true) {
                when (reader.selectName(keys)) {
                    0 -> intValue = IntAdapter.readValue(reader, state)
                    else -> return LocationModel.IntValue(intValue!!)
                }
            }
        }

        /**
         * Written flat into the filter object by TypenameField.write.
         */
        override fun write(writer: ResponseWriter, state: ScalarAdapters, value: LocationModel.IntValue) {
            writer.name("intValue")
            IntAdapter.write(writer, state, value.intValue)
        }
    }

    /**
     * Reads the GymInstructorFilter fragment: a required instructor object read by NameAssets,
     * plus a required value string.
     */
    object InstructorFilter : FieldAdapter<LocationModel.InstructorValue> {
        @JvmField
        val keys = listOf("instructor", "value")

        override fun readValue(reader: ResponseReader, state: ScalarAdapters): LocationModel.InstructorValue {
            var instructor: LocationModel.NameAssetsValue? = null
            var value: String? = null
            while (true) {
                when (reader.selectName(keys)) {
                    0 -> instructor = NameAssets.obj().readValue(reader, state)
                    1 -> value = StringAdapter.readValue(reader, state)
                    else -> return LocationModel.InstructorValue(instructor!!, value!!)
                }
            }
        }

        /**
         * Writes the instructor object through the same NameAssets wrapper used for reading, so
         * name, assets, profileImage and location nest in the same way on output.
         */
        override fun write(writer: ResponseWriter, state: ScalarAdapters, value: LocationModel.InstructorValue) {
            writer.name("instructor")
            NameAssets.obj().write(writer, state, value.instructor)
            writer.name("value")
            StringAdapter.write(writer, state, value.value)
        }
    }

    /**
     * Reads the GymStringFilter fragment, where both slug and value are required strings.
     */
    object StringFilter : FieldAdapter<LocationModel.StringFilterValue> {
        @JvmField
        val keys = listOf("slug", "value")

        override fun readValue(reader: ResponseReader, state: ScalarAdapters): LocationModel.StringFilterValue {
            var slug: String? = null
            var value: String? = null
            while (true) {
                when (reader.selectName(keys)) {
                    0 -> slug = StringAdapter.readValue(reader, state)
                    1 -> value = StringAdapter.readValue(reader, state)
                    else -> return LocationModel.StringFilterValue(slug!!, value!!)
                }
            }
        }

        override fun write(writer: ResponseWriter, state: ScalarAdapters, value: LocationModel.StringFilterValue) {
            writer.name("slug")
            StringAdapter.write(writer, state, value.slug)
            writer.name("value")
            StringAdapter.write(writer, state, value.value)
        }
    }

    /**
     * Reads the innermost object, which has a single location field whose value is a custom
     * scalar.
     */
    object Location : FieldAdapter<LocationModel.LocationValue> {
        @JvmField
        val keys = listOf("location")

        override fun readValue(reader: ResponseReader, state: ScalarAdapters): LocationModel.LocationValue {
            var location: String? = null
            while (true) {
                when (reader.selectName(keys)) {
                    // The adapter for location is looked up from state by LocationType.type rather
                    // than fixed as StringAdapter, so the adapter registered for that type decides
                    // how the value is parsed.
                    0 -> location = state.adapterFor<String>(LocationType.type).readValue(reader, state)
                    else -> return LocationModel.LocationValue(location!!)
                }
            }
        }

        override fun write(writer: ResponseWriter, state: ScalarAdapters, value: LocationModel.LocationValue) {
            writer.name("location")
            // Writing uses the same lookup as reading, so the value goes out through the same
            // registered adapter that read it.
            state.adapterFor<String>(LocationType.type).write(writer, state, value.location)
        }
    }
}
