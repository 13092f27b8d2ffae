/*
 * Converts the stackedClassList GraphQL response between JSON and StackedClassListData objects,
 * with one adapter object per nested type. Data is the entry point. It reads a list of
 * StackedClass entries, and each entry hands its raltabexClass field to RaltabexClass.
 * RaltabexClass then reads its type-conditioned parts and two fragment roots out of the same JSON
 * object by rewinding the reader before each one. Each fromJson passes names through selectName
 * against its RESPONSE_NAMES and uses the returned index to choose the field adapter, while each
 * toJson writes name/value pairs in list order. Required fields are only unwrapped with !! once
 * the object ends, so a missing one fails at construction.
 */
package graphql

import org.joda.time.DateTime

/**
 * The nested adapters refer to one another directly: OnOnDemandInstructorClass uses
 * DifficultyLevel, Captions, Instructor and TargetMetric, OnScenicClass uses GuidedInstructor, and
 * StackedClass uses RaltabexClass.
 */
object StackedClassListDataAdapter {

    object Captions : GraphQlAdapter<StackedClassListData.Captions> {
        /**
         * The position of each name in RESPONSE_NAMES is the index selectName returns, and every
         * fromJson below is keyed on those positions, so reordering a list without renumbering its
         * branches sends values to the wrong field.
         */
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("locales")

        override fun fromJson(reader: GraphQlJsonReader, scalars: ScalarAdapterRegistry): StackedClassListData.Captions {
            var locales: List<LocaleCode>? = null
            // With a single listed name the loop runs while selectName returns 0, and any other
            // result ends it; if locales arrived twice, the later list would replace the earlier
            // one.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                locales = BuiltInAdapters.list(LocaleCodeAdapter).fromJson(reader, scalars)
            }
            // An absent locales field leaves the variable null, so the !! throws a
            // NullPointerException here instead of producing a Captions without a list.
            return StackedClassListData.Captions(locales!!)
        }

        /**
         * Writes only the name/value pair with no object start or end, so the caller must already
         * have an object open on the writer.
         */
        override fun toJson(writer: GraphQlJsonWriter, scalars: ScalarAdapterRegistry, value: StackedClassListData.Captions) {
            writer.name("locales")
            BuiltInAdapters.list(LocaleCodeAdapter).toJson(writer, scalars, value.locales)
        }
    }

    object DifficultyLevel : GraphQlAdapter<StackedClassListData.DifficultyLevel> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("slug", "displayName")

        override fun fromJson(reader: GraphQlJsonReader, scalars: ScalarAdapterRegistry): StackedClassListData.DifficultyLevel {
            var slug: DifficultyLevelSlug? = null
            var displayName: String? = null
            while (true) {
                // Fields may arrive in either order: displayName then slug yields 1 then 0, and
                // the first result that is neither 0 nor 1 builds the object from whatever was
                // collected.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> slug = DifficultyLevelSlugAdapter.fromJson(reader, scalars)
                    1 -> displayName = BuiltInAdapters.StringAdapter.fromJson(reader, scalars)
                    else -> return StackedClassListData.DifficultyLevel(slug!!, displayName!!)
                }
            }
        }

        /**
         * Fields are written in RESPONSE_NAMES order, slug then displayName, regardless of the
         * order they were read in.
         */
        override fun toJson(writer: GraphQlJsonWriter, scalars: ScalarAdapterRegistry, value: StackedClassListData.DifficultyLevel) {
            writer.name("slug")
            DifficultyLevelSlugAdapter.toJson(writer, scalars, value.slug)
            writer.name("displayName")
            BuiltInAdapters.StringAdapter.toJson(writer, scalars, value.displayName)
        }
    }

    object GuidedInstructor : GraphQlAdapter<StackedClassListData.GuidedInstructor> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("name", "id")

        override fun fromJson(reader: GraphQlJsonReader, scalars: ScalarAdapterRegistry): StackedClassListData.GuidedInstructor {
            var name: String? = null
            var id: String? = null
            // Both name and id are required; if either is absent, the !! in the else branch
            // throws, with name unwrapped first.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = BuiltInAdapters.StringAdapter.fromJson(reader, scalars)
                    1 -> id = BuiltInAdapters.StringAdapter.fromJson(reader, scalars)
                    else -> return StackedClassListData.GuidedInstructor(name!!, id!!)
                }
            }
        }

        override fun toJson(writer: GraphQlJsonWriter, scalars: ScalarAdapterRegistry, value: StackedClassListData.GuidedInstructor) {
            writer.name("name")
            BuiltInAdapters.StringAdapter.toJson(writer, scalars, value.name)
            writer.name("id")
            BuiltInAdapters.StringAdapter.toJson(writer, scalars, value.id)
        }
    }

    object Instructor : GraphQlAdapter<StackedClassListData.Instructor> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("name")

        /**
         * Same single-field pattern as Captions: a repeated name overwrites, and an absent one
         * makes the !! throw.
         */
        override fun fromJson(reader: GraphQlJsonReader, scalars: ScalarAdapterRegistry): StackedClassListData.Instructor {
            var name: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                name = BuiltInAdapters.StringAdapter.fromJson(reader, scalars)
            }
            return StackedClassListData.Instructor(name!!)
        }

        override fun toJson(writer: GraphQlJsonWriter, scalars: ScalarAdapterRegistry, value: StackedClassListData.Instructor) {
            writer.name("name")
            BuiltInAdapters.StringAdapter.toJson(writer, scalars, value.name)
        }
    }

    object OnLanebreakClass : GraphQlAdapter<StackedClassListData.OnLanebreakClass> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("levelId")

        /**
         * RaltabexClass calls this after rewinding, so the reader is at the start of the full
         * class object; only a 0 result, meaning levelId, assigns anything.
         */
        override fun fromJson(reader: GraphQlJsonReader, scalars: ScalarAdapterRegistry): StackedClassListData.OnLanebreakClass {
            var levelId: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                levelId = BuiltInAdapters.StringAdapter.fromJson(reader, scalars)
            }
            return StackedClassListData.OnLanebreakClass(levelId!!)
        }

        override fun toJson(writer: GraphQlJsonWriter, scalars: ScalarAdapterRegistry, value: StackedClassListData.OnLanebreakClass) {
            writer.name("levelId")
            BuiltInAdapters.StringAdapter.toJson(writer, scalars, value.levelId)
        }
    }

    object OnOnDemandInstructorClass : GraphQlAdapter<StackedClassListData.OnOnDemandInstructorClass> {
        /**
         * Indices here run title 0, difficultyLevel 1, airTime 2, isBookmarked 3,
         * totalUserWorkouts 4, duration 5, captions 6, instructor 7, contentFormat 8,
         * targetMetrics 9; the order the local variables are declared in does not matter, but this
         * list's order does.
         */
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf(
            "title", "difficultyLevel", "airTime", "isBookmarked", "totalUserWorkouts", "duration",
            "captions", "instructor", "contentFormat", "targetMetrics"
        )

        /**
         * title, airTime, isBookmarked, duration, instructor and contentFormat are unwrapped with
         * !! and must be present; difficultyLevel, totalUserWorkouts, captions and targetMetrics
         * pass through as null when absent.
         */
        override fun fromJson(reader: GraphQlJsonReader, scalars: ScalarAdapterRegistry): StackedClassListData.OnOnDemandInstructorClass {
            var isBookmarked: Boolean? = null
            var title: String? = null
            var difficultyLevel: StackedClassListData.DifficultyLevel? = null
            var airTime: DateTime? = null
            var duration: Int? = null
            var totalUserWorkouts: Int? = null
            var captions: StackedClassListData.Captions? = null
            var instructor: StackedClassListData.Instructor? = null
            var contentFormat: ContentFormat? = null
            var targetMetrics: List<StackedClassListData.TargetMetric>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> title = BuiltInAdapters.StringAdapter.fromJson(reader, scalars)
                    // The nullable wrapper accepts a JSON null, and a missing difficultyLevel also
                    // ends up null because the variable starts that way.
                    1 -> difficultyLevel = BuiltInAdapters.nullable(BuiltInAdapters.obj(DifficultyLevel)).fromJson(reader, scalars)
                    // The DateTime adapter is looked up in the scalar registry by
                    // DateTimeType.type on each read, and toJson does the same lookup, so both
                    // directions use whichever adapter is registered there.
                    2 -> airTime = scalars.adapterFor<DateTime>(DateTimeType.type).fromJson(reader, scalars)
                    3 -> isBookmarked = BuiltInAdapters.BooleanAdapter.fromJson(reader, scalars)
                    4 -> totalUserWorkouts = BuiltInAdapters.NullableIntAdapter.fromJson(reader, scalars)
                    5 -> duration = BuiltInAdapters.IntAdapter.fromJson(reader, scalars)
                    6 -> captions = BuiltInAdapters.nullable(BuiltInAdapters.obj(Captions)).fromJson(reader, scalars)
                    // instructor goes through obj without nullable, unlike difficultyLevel and
                    // captions, and its value is later unwrapped with !!.
                    7 -> instructor = BuiltInAdapters.obj(Instructor).fromJson(reader, scalars)
                    8 -> contentFormat = ContentFormatAdapter.fromJson(reader, scalars)
                    // targetMetrics is a nullable list whose elements are each built by
                    // TargetMetric, which reads __typename and then its fragment fields.
                    9 -> targetMetrics = BuiltInAdapters.nullable(BuiltInAdapters.list(BuiltInAdapters.obj(TargetMetric, true))).fromJson(reader, scalars)
                    else -> return StackedClassListData.OnOnDemandInstructorClass(
                        title!!,
                        difficultyLevel,
                        airTime!!,
                        isBookmarked!!,
                        totalUserWorkouts,
                        duration!!,
                        captions,
                        instructor!!,
                        contentFormat!!,
                        targetMetrics
                    )
                }
            }
        }

        /**
         * Writes all ten fields in RESPONSE_NAMES order, each through the same adapter chain its
         * fromJson branch uses, including nullable wrappers for the optional ones.
         */
        override fun toJson(writer: GraphQlJsonWriter, scalars: ScalarAdapterRegistry, value: StackedClassListData.OnOnDemandInstructorClass) {
            writer.name("title")
            BuiltInAdapters.StringAdapter.toJson(writer, scalars, value.title)
            writer.name("difficultyLevel")
            BuiltInAdapters.nullable(BuiltInAdapters.obj(DifficultyLevel)).toJson(writer, scalars, value.difficultyLevel)
            writer.name("airTime")
            scalars.adapterFor<DateTime>(DateTimeType.type).toJson(writer, scalars, value.airTime)
            writer.name("isBookmarked")
            BuiltInAdapters.BooleanAdapter.toJson(writer, scalars, value.isBookmarked)
            writer.name("totalUserWorkouts")
            BuiltInAdapters.NullableIntAdapter.toJson(writer, scalars, value.totalUserWorkouts)
            writer.name("duration")
            BuiltInAdapters.IntAdapter.toJson(writer, scalars, value.duration)
            writer.name("captions")
            BuiltInAdapters.nullable(BuiltInAdapters.obj(Captions)).toJson(writer, scalars, value.captions)
            writer.name("instructor")
            BuiltInAdapters.obj(Instructor).toJson(writer, scalars, value.instructor)
            writer.name("contentFormat")
            ContentFormatAdapter.toJson(writer, scalars, value.contentFormat)
            writer.name("targetMetrics")
            BuiltInAdapters.nullable(BuiltInAdapters.list(BuiltInAdapters.obj(TargetMetric, true))).toJson(writer, scalars, value.targetMetrics)
        }
    }

    object OnScenicClass : GraphQlAdapter<StackedClassListData.OnScenicClass> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf(
            "duration", "totalUserWorkouts", "isBookmarked", "guidedInstructor", "distanceUnit", "thumbnailLocation"
        )

        /**
         * Only duration and isBookmarked are required here; totalUserWorkouts is index 1 in this
         * list but 4 in OnOnDemandInstructorClass, because each adapter numbers its own names.
         */
        override fun fromJson(reader: GraphQlJsonReader, scalars: ScalarAdapterRegistry): StackedClassListData.OnScenicClass {
            var duration: Int? = null
            var isBookmarked: Boolean? = null
            var totalUserWorkouts: Int? = null
            var guidedInstructor: StackedClassListData.GuidedInstructor? = null
            var distanceUnit: DistanceUnit? = null
            var thumbnailLocation: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> duration = BuiltInAdapters.IntAdapter.fromJson(reader, scalars)
                    1 -> totalUserWorkouts = BuiltInAdapters.NullableIntAdapter.fromJson(reader, scalars)
                    2 -> isBookmarked = BuiltInAdapters.BooleanAdapter.fromJson(reader, scalars)
                    3 -> guidedInstructor = BuiltInAdapters.nullable(BuiltInAdapters.obj(GuidedInstructor)).fromJson(reader, scalars)
                    // DistanceUnitAdapter is wrapped in nullable here, so a JSON null or an absent
                    // field gives a null distanceUnit.
                    4 -> distanceUnit = BuiltInAdapters.nullable(DistanceUnitAdapter).fromJson(reader, scalars)
                    5 -> thumbnailLocation = BuiltInAdapters.NullableStringAdapter.fromJson(reader, scalars)
                    else -> return StackedClassListData.OnScenicClass(
                        duration!!,
                        totalUserWorkouts,
                        isBookmarked!!,
                        guidedInstructor,
                        distanceUnit,
                        thumbnailLocation
                    )
                }
            }
        }

        /**
         * Writes the six fields in list order, keeping the nullable wrappers so that null values
         * are written through them.
         */
        override fun toJson(writer: GraphQlJsonWriter, scalars: ScalarAdapterRegistry, value: StackedClassListData.OnScenicClass) {
            writer.name("duration")
            BuiltInAdapters.IntAdapter.toJson(writer, scalars, value.duration)
            writer.name("totalUserWorkouts")
            BuiltInAdapters.NullableIntAdapter.toJson(writer, scalars, value.totalUserWorkouts)
            writer.name("isBookmarked")
            BuiltInAdapters.BooleanAdapter.toJson(writer, scalars, value.isBookmarked)
            writer.name("guidedInstructor")
            BuiltInAdapters.nullable(BuiltInAdapters.obj(GuidedInstructor)).toJson(writer, scalars, value.guidedInstructor)
            writer.name("distanceUnit")
            BuiltInAdapters.nullable(DistanceUnitAdapter).toJson(writer, scalars, value.distanceUnit)
            writer.name("thumbnailLocation")
            BuiltInAdapters.NullableStringAdapter.toJson(writer, scalars, value.thumbnailLocation)
        }
    }

    object RaltabexClass : GraphQlAdapter<StackedClassListData.RaltabexClass> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename", "playableOnPlatform")

        /**
         * Reads the object in several passes. The first pass collects __typename and
         * playableOnPlatform. Each type condition then decides on its own whether a rewind and a
         * read of that part happen. Finally, both fragment roots are read unconditionally.
         */
        override fun fromJson(reader: GraphQlJsonReader, scalars: ScalarAdapterRegistry): StackedClassListData.RaltabexClass {
            var onLanebreakClass: StackedClassListData.OnLanebreakClass? = null
            var playableOnPlatform: Boolean? = null
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = BuiltInAdapters.StringAdapter.fromJson(reader, scalars)
                    // playableOnPlatform is only collected here; it is not checked until the
                    // constructor call at the end.
                    1 -> playableOnPlatform = BooleanAdapterRead.read(reader, scalars)
                    else -> {
                        // check throws an IllegalStateException before any rewind, so an object
                        // without __typename fails before any part or fragment is read.
                        check(typename != null) { "__typename was not found" }

                        // Type-conditioned parts are only read when __typename matches; the reader
                        // goes back to the start of the object before each part is read.
                        val onOnDemandInstructorClass = if (TypeConditions.evaluate(
                                TypeConditions.possibleTypes("OnDemandInstructorClass"),
                                scalars.adapterContext.variables(), typename, scalars.adapterContext, null
                            )
                        ) {
                            // The first pass has already moved past the fields, so without this
                            // rewind the part read would start at the object's end.
                            reader.rewind()
                            OnOnDemandInstructorClass.fromJson(reader, scalars)
                        } else {
                            // If typename is not among the OnDemandInstructorClass possible types,
                            // this part stays null, and toJson later writes nothing for it.
                            null
                        }

                        // This condition is evaluated separately from the one above, so nothing in
                        // this code makes the parts mutually exclusive.
                        val onScenicClass = if (TypeConditions.evaluate(
                                TypeConditions.possibleTypes("ScenicClass"),
                                scalars.adapterContext.variables(), typename, scalars.adapterContext, null
                            )
                        ) {
                            reader.rewind()
                            OnScenicClass.fromJson(reader, scalars)
                        } else {
                            null
                        }

                        if (TypeConditions.evaluate(
                                TypeConditions.possibleTypes("LanebreakClass"),
                                scalars.adapterContext.variables(), typename, scalars.adapterContext, null
                            )
                        ) {
                            reader.rewind()
                            // Assigns the var declared at the top of fromJson; it stays null when
                            // the LanebreakClass condition is false.
                            onLanebreakClass = OnLanebreakClass.fromJson(reader, scalars)
                        }

                        // Both fragment roots are always read, each after its own rewind, because
                        // the preceding read has advanced the reader.
                        reader.rewind()
                        val raltabexClassFragment = RaltabexClassFragmentAdapter.Root.fromJson(reader, scalars)
                        reader.rewind()
                        val raltabexClassDetailsFragment = RaltabexClassDetailsFragmentAdapter.Root.fromJson(reader, scalars)

                        // playableOnPlatform!! is evaluated here, after all parts and fragments
                        // have been read, so a missing value surfaces only at this point.
                        return StackedClassListData.RaltabexClass(
                            typename,
                            playableOnPlatform!!,
                            onOnDemandInstructorClass,
                            onScenicClass,
                            onLanebreakClass,
                            raltabexClassFragment,
                            raltabexClassDetailsFragment
                        )
                    }
                }
            }
        }

        /**
         * Writes everything into a single object: __typename and playableOnPlatform first, then
         * each present part's fields directly, then both fragments, mirroring how fromJson read
         * them all from one object.
         */
        override fun toJson(writer: GraphQlJsonWriter, scalars: ScalarAdapterRegistry, value: StackedClassListData.RaltabexClass) {
            writer.name("__typename")
            BuiltInAdapters.StringAdapter.toJson(writer, scalars, value.__typename)
            writer.name("playableOnPlatform")
            BuiltInAdapters.BooleanAdapter.toJson(writer, scalars, value.playableOnPlatform)
            // A null part is skipped entirely, with no name and no JSON null written for it.
            if (value.onOnDemandInstructorClass != null) {
                OnOnDemandInstructorClass.toJson(writer, scalars, value.onOnDemandInstructorClass)
            }
            if (value.onScenicClass != null) {
                OnScenicClass.toJson(writer, scalars, value.onScenicClass)
            }
            if (value.onLanebreakClass != null) {
                OnLanebreakClass.toJson(writer, scalars, value.onLanebreakClass)
            }
            // The fragments carry no null check and are always written, just as fromJson always
            // reads them.
            RaltabexClassFragmentAdapter.Root.toJson(writer, scalars, value.raltabexClassFragment)
            RaltabexClassDetailsFragmentAdapter.Root.toJson(writer, scalars, value.raltabexClassDetailsFragment)
        }
    }

    object StackedClass : GraphQlAdapter<StackedClassListData.StackedClass> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("stackId", "raltabexClassId", "playOrder", "raltabexClass")

        /**
         * All four fields are required; any that is absent makes the !! in the else branch throw,
         * checked in the order stackId, raltabexClassId, playOrder, raltabexClass.
         */
        override fun fromJson(reader: GraphQlJsonReader, scalars: ScalarAdapterRegistry): StackedClassListData.StackedClass {
            var stackId: String? = null
            var raltabexClassId: String? = null
            var playOrder: Int? = null
            var raltabexClass: StackedClassListData.RaltabexClass? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> stackId = BuiltInAdapters.StringAdapter.fromJson(reader, scalars)
                    1 -> raltabexClassId = BuiltInAdapters.StringAdapter.fromJson(reader, scalars)
                    2 -> playOrder = BuiltInAdapters.IntAdapter.fromJson(reader, scalars)
                    // The same obj(RaltabexClass, true) wrapper is used in toJson, so the two
                    // directions stay matched.
                    3 -> raltabexClass = BuiltInAdapters.obj(RaltabexClass, true).fromJson(reader, scalars)
                    else -> return StackedClassListData.StackedClass(stackId!!, raltabexClassId!!, playOrder!!, raltabexClass!!)
                }
            }
        }

        /**
         * playOrder is written as a plain Int, and the raltabexClass object goes through the same
         * obj wrapper as on read.
         */
        override fun toJson(writer: GraphQlJsonWriter, scalars: ScalarAdapterRegistry, value: StackedClassListData.StackedClass) {
            writer.name("stackId")
            BuiltInAdapters.StringAdapter.toJson(writer, scalars, value.stackId)
            writer.name("raltabexClassId")
            BuiltInAdapters.StringAdapter.toJson(writer, scalars, value.raltabexClassId)
            writer.name("playOrder")
            BuiltInAdapters.IntAdapter.toJson(writer, scalars, value.playOrder)
            writer.name("raltabexClass")
            BuiltInAdapters.obj(RaltabexClass, true).toJson(writer, scalars, value.raltabexClass)
        }
    }

    object TargetMetric : GraphQlAdapter<StackedClassListData.TargetMetric> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * The first pass only looks for __typename; the rewind then lets
         * TargetMetricFieldsAdapter.Root read its fields from the same object.
         */
        override fun fromJson(reader: GraphQlJsonReader, scalars: ScalarAdapterRegistry): StackedClassListData.TargetMetric {
            var typename: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = BuiltInAdapters.StringAdapter.fromJson(reader, scalars)
            }
            // The fragment fields are read from the same object again.
            reader.rewind()
            val targetMetricFields = TargetMetricFieldsAdapter.Root.fromJson(reader, scalars)
            // typename!! is evaluated after the fragment read, so a missing __typename throws only
            // once the fragment fields have been parsed.
            return StackedClassListData.TargetMetric(typename!!, targetMetricFields)
        }

        /**
         * The fragment's fields are written into the same object right after __typename, with no
         * nested name of their own.
         */
        override fun toJson(writer: GraphQlJsonWriter, scalars: ScalarAdapterRegistry, value: StackedClassListData.TargetMetric) {
            writer.name("__typename")
            BuiltInAdapters.StringAdapter.toJson(writer, scalars, value.__typename)
            TargetMetricFieldsAdapter.Root.toJson(writer, scalars, value.targetMetricFields)
        }
    }

    /**
     * Root adapter for the whole response; everything else in this object is reached from
     * stackedClassList through StackedClass.
     */
    object Data : GraphQlAdapter<StackedClassListData> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("stackedClassList")

        override fun fromJson(reader: GraphQlJsonReader, scalars: ScalarAdapterRegistry): StackedClassListData {
            var stackedClassList: List<StackedClassListData.StackedClass>? = null
            // An empty list is accepted as it is, while an absent stackedClassList leaves the
            // variable null.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                stackedClassList = BuiltInAdapters.list(BuiltInAdapters.obj(StackedClass)).fromJson(reader, scalars)
            }
            // The !! turns a response without stackedClassList into a NullPointerException instead
            // of an empty StackedClassListData.
            return StackedClassListData(stackedClassList!!)
        }

        override fun toJson(writer: GraphQlJsonWriter, scalars: ScalarAdapterRegistry, value: StackedClassListData) {
            writer.name("stackedClassList")
            // Each list element is written through obj(StackedClass), the same wrapper fromJson
            // uses to read it.
            BuiltInAdapters.list(BuiltInAdapters.obj(StackedClass)).toJson(writer, scalars, value.stackedClassList)
        }
    }
}
