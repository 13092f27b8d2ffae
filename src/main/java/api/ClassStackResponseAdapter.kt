/*
 * Converts the stacked class list response between JSON and ClassStackData objects, with one
 * adapter object per nested type. Data reads the top-level stackedClassList as a list of
 * StackedClass, and each entry carries a polymorphic WorkoutClass. WorkoutClass reads __typename
 * first, then rewinds the reader to fill the OnDemandInstructorClass or ScenicClass members and
 * two fragments from the same JSON object. Every fromJson follows one pattern: it loops over
 * selectName, stores each field by its index in RESPONSE_NAMES, and builds the result when the
 * else branch is reached. Every toJson writes field names and values only; the object braces come
 * from the obj() wrapper or from an enclosing adapter.
 */
package api

import org.joda.time.DateTime
import com.apollographql.apollo3.api.CustomScalarAdapters as ScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import o.ResponseAdapter
import o.adapterContext
import o.adapterFor
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

/** Reads and writes the stacked class list response and its nested types. */
object ClassStackResponseAdapter {

    /**
     * Adapter for the instructor nested under an on-demand class; it holds a single required name.
     */
    object Instructor : ResponseAdapter<ClassStackData.Instructor> {
        /**
         * selectName reports the position of a matched key in this list, so the when branches in
         * fromJson must use the same order.
         */
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("name")

        /**
         * Writes only the name field and no braces, so callers wrap this adapter with obj(), as
         * OnDemandInstructorClass does.
         */
        override fun toJson(writer: JsonWriter, scalarAdapters: ScalarAdapters, value: ClassStackData.Instructor) {
            writer.name("name")
            StringAdapter.toJson(writer, scalarAdapters, value.name)
        }

        /**
         * Reaching the else branch ends the read; if the name key never appeared, name!! throws
         * NullPointerException.
         */
        override fun fromJson(reader: JsonReader, scalarAdapters: ScalarAdapters): ClassStackData.Instructor {
            var name: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = StringAdapter.fromJson(reader, scalarAdapters)
                    else -> return ClassStackData.Instructor(name!!)
                }
            }
        }
    }

    /**
     * Adapter for a class difficulty: a slug enum plus a human-readable label, both required.
     */
    object DifficultyLevel : ResponseAdapter<ClassStackData.DifficultyLevel> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("slug", "displayName")

        override fun toJson(writer: JsonWriter, scalarAdapters: ScalarAdapters, value: ClassStackData.DifficultyLevel) {
            writer.name("slug")
            // The slug goes through DifficultySlugAdapter rather than StringAdapter, so it is
            // written in that adapter's enum encoding.
            DifficultySlugAdapter.toJson(writer, scalarAdapters, value.slug)
            writer.name("displayName")
            StringAdapter.toJson(writer, scalarAdapters, value.displayName)
        }

        /**
         * Fields may arrive in any order: a "displayName" key yields index 1 and fills displayName
         * whether or not slug was read first.
         */
        override fun fromJson(reader: JsonReader, scalarAdapters: ScalarAdapters): ClassStackData.DifficultyLevel {
            var slug: DifficultySlug? = null
            var displayName: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> slug = DifficultySlugAdapter.fromJson(reader, scalarAdapters)
                    1 -> displayName = StringAdapter.fromJson(reader, scalarAdapters)
                    else -> return ClassStackData.DifficultyLevel(slug!!, displayName!!)
                }
            }
        }
    }

    /**
     * Adapter for the guide of a scenic class, holding two required strings, name and id.
     */
    object GuidedInstructor : ResponseAdapter<ClassStackData.GuidedInstructor> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("name", "id")

        override fun toJson(writer: JsonWriter, scalarAdapters: ScalarAdapters, value: ClassStackData.GuidedInstructor) {
            writer.name("name")
            StringAdapter.toJson(writer, scalarAdapters, value.name)
            writer.name("id")
            StringAdapter.toJson(writer, scalarAdapters, value.id)
        }

        /**
         * Both values must be present once the loop ends, because the constructor receives them
         * through !!.
         */
        override fun fromJson(reader: JsonReader, scalarAdapters: ScalarAdapters): ClassStackData.GuidedInstructor {
            var name: String? = null
            var id: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = StringAdapter.fromJson(reader, scalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, scalarAdapters)
                    else -> return ClassStackData.GuidedInstructor(name!!, id!!)
                }
            }
        }
    }

    /**
     * Adapter for the fields that exist only on on-demand instructor classes. WorkoutClass calls
     * it without obj(), so its fields are merged into the enclosing class object.
     */
    object OnDemandInstructorClass : ResponseAdapter<ClassStackData.OnDemandInstructorClass> {
        /**
         * Nine keys, indexed 0 to 8; fromJson uses these indexes to pick a branch, so adding a
         * field means appending a name here and a matching branch there.
         */
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("title", "difficultyLevel", "airTime", "isBookmarked", "totalUserWorkouts", "duration", "captions", "instructor", "contentFormat")

        /**
         * Writes fields straight into whatever object is already open, without beginObject, which
         * is what lets WorkoutClass.toJson merge them in.
         */
        override fun toJson(writer: JsonWriter, scalarAdapters: ScalarAdapters, value: ClassStackData.OnDemandInstructorClass) {
            writer.name("title")
            StringAdapter.toJson(writer, scalarAdapters, value.title)
            writer.name("difficultyLevel")
            // A null difficultyLevel is written as a JSON null; otherwise the value is written as
            // a nested object.
            DifficultyLevel.obj().nullable().toJson(writer, scalarAdapters, value.difficultyLevel)
            writer.name("airTime")
            // airTime has no built-in adapter. Its adapter is looked up by the DateTimeScalar type
            // in the custom scalar adapters passed in, so that scalar must be registered there.
            scalarAdapters.adapterFor<DateTime>(DateTimeScalar.type).toJson(writer, scalarAdapters, value.airTime)
            writer.name("isBookmarked")
            BooleanAdapter.toJson(writer, scalarAdapters, value.isBookmarked)
            writer.name("totalUserWorkouts")
            NullableIntAdapter.toJson(writer, scalarAdapters, value.totalUserWorkouts)
            writer.name("duration")
            IntAdapter.toJson(writer, scalarAdapters, value.duration)
            writer.name("captions")
            // Captions use the adapter object named locales; a null value is written as JSON null.
            locales.obj().nullable().toJson(writer, scalarAdapters, value.captions)
            writer.name("instructor")
            // The instructor is required here, so no nullable() wrapper is applied.
            Instructor.obj().toJson(writer, scalarAdapters, value.instructor)
            writer.name("contentFormat")
            ContentFormatAdapter.toJson(writer, scalarAdapters, value.contentFormat)
        }

        /**
         * Every field starts as null, so a missing key can be told apart from a present one.
         */
        override fun fromJson(reader: JsonReader, scalarAdapters: ScalarAdapters): ClassStackData.OnDemandInstructorClass {
            var title: String? = null
            var difficultyLevel: ClassStackData.DifficultyLevel? = null
            var airTime: DateTime? = null
            var isBookmarked: Boolean? = null
            var totalUserWorkouts: Int? = null
            var duration: Int? = null
            var captions: ClassStackData.Captions? = null
            var instructor: ClassStackData.Instructor? = null
            var contentFormat: ContentFormat? = null

            while (true) {
                // As an example, a key "duration" matches index 5 and is read with IntAdapter.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> title = StringAdapter.fromJson(reader, scalarAdapters)
                    1 -> difficultyLevel = DifficultyLevel.obj().nullable().fromJson(reader, scalarAdapters)
                    2 -> airTime = scalarAdapters.adapterFor<DateTime>(DateTimeScalar.type).fromJson(reader, scalarAdapters)
                    3 -> isBookmarked = BooleanAdapter.fromJson(reader, scalarAdapters)
                    4 -> totalUserWorkouts = NullableIntAdapter.fromJson(reader, scalarAdapters)
                    5 -> duration = IntAdapter.fromJson(reader, scalarAdapters)
                    // A JSON null for captions leaves captions null, which the constructor
                    // accepts.
                    6 -> captions = locales.obj().nullable().fromJson(reader, scalarAdapters)
                    7 -> instructor = Instructor.obj().fromJson(reader, scalarAdapters)
                    8 -> contentFormat = ContentFormatAdapter.fromJson(reader, scalarAdapters)
                    else -> return ClassStackData.OnDemandInstructorClass(title!!, difficultyLevel, airTime!!, isBookmarked!!, totalUserWorkouts, duration!!, captions, instructor!!, contentFormat!!)
                }
            }
        }
    }

    /**
     * Adapter for ClassStackData.Captions, which wraps the list of caption locale codes.
     */
    object locales : ResponseAdapter<ClassStackData.Captions> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("locales")

        override fun toJson(writer: JsonWriter, scalarAdapters: ScalarAdapters, value: ClassStackData.Captions) {
            writer.name("locales")
            // Each list element is encoded by LocaleCodeAdapter, so the list is written as an
            // array of locale codes.
            LocaleCodeAdapter.list().toJson(writer, scalarAdapters, value.locales)
        }

        /**
         * The locales key is required; an object without it fails at locales!! when the loop ends.
         */
        override fun fromJson(reader: JsonReader, scalarAdapters: ScalarAdapters): ClassStackData.Captions {
            var locales: List<LocaleCode>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> locales = LocaleCodeAdapter.list().fromJson(reader, scalarAdapters)
                    else -> return ClassStackData.Captions(locales!!)
                }
            }
        }
    }

    /**
     * Adapter for the fields that exist only on scenic classes. Like OnDemandInstructorClass, it
     * is invoked inline by WorkoutClass and writes into the enclosing object.
     */
    object ScenicClass : ResponseAdapter<ClassStackData.ScenicClass> {
        /**
         * Field order here is only the write order; reading matches keys by name through
         * RESPONSE_NAMES.
         */
        override fun toJson(writer: JsonWriter, scalarAdapters: ScalarAdapters, value: ClassStackData.ScenicClass) {
            writer.name("duration")
            IntAdapter.toJson(writer, scalarAdapters, value.duration)
            writer.name("totalUserWorkouts")
            NullableIntAdapter.toJson(writer, scalarAdapters, value.totalUserWorkouts)
            writer.name("isBookmarked")
            BooleanAdapter.toJson(writer, scalarAdapters, value.isBookmarked)
            writer.name("guidedInstructor")
            GuidedInstructor.obj().nullable().toJson(writer, scalarAdapters, value.guidedInstructor)
            writer.name("distanceUnit")
            DistanceUnitAdapter.nullable().toJson(writer, scalarAdapters, value.distanceUnit)
            writer.name("thumbnailLocation")
            NullableStringAdapter.toJson(writer, scalarAdapters, value.thumbnailLocation)
        }

        /**
         * Only duration and isBookmarked are required. The guide, distance unit, thumbnail and
         * workout count may all be missing or null.
         */
        override fun fromJson(reader: JsonReader, scalarAdapters: ScalarAdapters): ClassStackData.ScenicClass {
            var duration: Int? = null
            var totalUserWorkouts: Int? = null
            var isBookmarked: Boolean? = null
            var guidedInstructor: ClassStackData.GuidedInstructor? = null
            var distanceUnit: DistanceUnit? = null
            var thumbnailLocation: String? = null

            while (true) {
                // RESPONSE_NAMES is declared at the end of this object. It is already initialised
                // whenever fromJson runs, so the indexes 0 to 5 map to that list in order.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> duration = IntAdapter.fromJson(reader, scalarAdapters)
                    1 -> totalUserWorkouts = NullableIntAdapter.fromJson(reader, scalarAdapters)
                    2 -> isBookmarked = BooleanAdapter.fromJson(reader, scalarAdapters)
                    3 -> guidedInstructor = GuidedInstructor.obj().nullable().fromJson(reader, scalarAdapters)
                    // The nullable() wrapper lets an absent distance unit be sent as JSON null
                    // instead of failing the enum adapter.
                    4 -> distanceUnit = DistanceUnitAdapter.nullable().fromJson(reader, scalarAdapters)
                    5 -> thumbnailLocation = NullableStringAdapter.fromJson(reader, scalarAdapters)
                    else -> return ClassStackData.ScenicClass(duration!!, totalUserWorkouts, isBookmarked!!, guidedInstructor, distanceUnit, thumbnailLocation)
                }
            }
        }

        /**
         * Index order here must match the when branches in fromJson above.
         */
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("duration", "totalUserWorkouts", "isBookmarked", "guidedInstructor", "distanceUnit", "thumbnailLocation")
    }

    /**
     * Root adapter for the whole response data; its single key is the stacked class list.
     */
    object Data : ResponseAdapter<ClassStackData> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("stackedClassList")

        override fun toJson(writer: JsonWriter, scalarAdapters: ScalarAdapters, value: ClassStackData) {
            writer.name("stackedClassList")
            // Each list element is wrapped in obj(), so every stacked class is written as its own
            // JSON object.
            StackedClass.obj().list().toJson(writer, scalarAdapters, value.stackedClassList)
        }

        /**
         * A response without stackedClassList fails at stackedClassList!!. An empty array gives an
         * empty list.
         */
        override fun fromJson(reader: JsonReader, scalarAdapters: ScalarAdapters): ClassStackData {
            var stackedClassList: List<ClassStackData.StackedClass>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> stackedClassList = StackedClass.obj().list().fromJson(reader, scalarAdapters)
                    else -> return ClassStackData(stackedClassList!!)
                }
            }
        }
    }

    /**
     * Adapter for one entry of the stack, linking a stack id and play position to the class
     * itself.
     */
    object StackedClass : ResponseAdapter<ClassStackData.StackedClass> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("stackId", "raltabexClassId", "playOrder", "raltabexClass")

        override fun toJson(writer: JsonWriter, scalarAdapters: ScalarAdapters, value: ClassStackData.StackedClass) {
            writer.name("stackId")
            StringAdapter.toJson(writer, scalarAdapters, value.stackId)
            writer.name("raltabexClassId")
            // The wire names raltabexClassId and raltabexClass map to classId and workoutClass.
            // Renaming only one side breaks the round trip.
            StringAdapter.toJson(writer, scalarAdapters, value.classId)
            writer.name("playOrder")
            IntAdapter.toJson(writer, scalarAdapters, value.playOrder)
            writer.name("raltabexClass")
            // obj(true) is the buffered object wrapper. WorkoutClass rewinds the reader while
            // reading, and that rewind needs the buffered form.
            WorkoutClass.obj(true).toJson(writer, scalarAdapters, value.workoutClass)
        }

        /**
         * playOrder is read as a plain Int; this adapter does not check its range or uniqueness
         * across entries.
         */
        override fun fromJson(reader: JsonReader, scalarAdapters: ScalarAdapters): ClassStackData.StackedClass {
            var stackId: String? = null
            var classId: String? = null
            var playOrder: Int? = null
            var workoutClass: ClassStackData.WorkoutClass? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> stackId = StringAdapter.fromJson(reader, scalarAdapters)
                    1 -> classId = StringAdapter.fromJson(reader, scalarAdapters)
                    2 -> playOrder = IntAdapter.fromJson(reader, scalarAdapters)
                    // This must stay buffered, like the write side, or the rewinds in
                    // WorkoutClass.fromJson cannot replay the object.
                    3 -> workoutClass = WorkoutClass.obj(true).fromJson(reader, scalarAdapters)
                    else -> return ClassStackData.StackedClass(stackId!!, classId!!, playOrder!!, workoutClass!!)
                }
            }
        }
    }

    /**
     * Adapter for the polymorphic class object. __typename picks which type-conditional members
     * are filled, and the two fragments are always read from the same object.
     */
    object WorkoutClass : ResponseAdapter<ClassStackData.WorkoutClass> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename", "playableOnPlatform")

        /**
         * Writes __typename and playableOnPlatform, then lets the member and fragment adapters
         * append their fields to the same open object. Any field names they share are written more
         * than once.
         */
        override fun toJson(writer: JsonWriter, scalarAdapters: ScalarAdapters, value: ClassStackData.WorkoutClass) {
            writer.name("__typename")
            StringAdapter.toJson(writer, scalarAdapters, value.typename)
            writer.name("playableOnPlatform")
            BooleanAdapter.toJson(writer, scalarAdapters, value.playableOnPlatform)
            // Only the non-null type-specific member is written. Usually only one is set, matching
            // the typename.
            if (value.onDemandInstructorClass != null) {
                OnDemandInstructorClass.toJson(writer, scalarAdapters, value.onDemandInstructorClass)
            }
            if (value.scenicClass != null) {
                ScenicClass.toJson(writer, scalarAdapters, value.scenicClass)
            }
            // The fragments are written without a null check, so both must be present on every
            // value.
            ClassFragmentAdapters.Root.toJson(writer, scalarAdapters, value.classFragment)
            ClassOverviewFragmentAdapters.Root.toJson(writer, scalarAdapters, value.classOverviewFragment)
        }

        /**
         * The first pass reads only __typename and playableOnPlatform; every other key is left for
         * the later passes after rewind.
         */
        override fun fromJson(reader: JsonReader, scalarAdapters: ScalarAdapters): ClassStackData.WorkoutClass {
            var typename: String? = null
            var playableOnPlatform: Boolean? = null
            var onDemandInstructorClass: ClassStackData.OnDemandInstructorClass? = null
            var scenicClass: ClassStackData.ScenicClass? = null
            var classFragment: ClassFragment? = null
            var classOverviewFragment: ClassOverviewFragment? = null

            while (true) {
                // The else branch ends the first pass and performs all remaining work, including
                // the return, so the loop never goes round again after it.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, scalarAdapters)
                    1 -> playableOnPlatform = BooleanAdapter.fromJson(reader, scalarAdapters)
                    else -> {
                        // Without a typename the possible-types checks cannot be evaluated, so the
                        // read fails with IllegalStateException.
                        if (typename != null) {
                            // Type-conditional members and fragments are read again from the start of the object.
                            if (evaluate(possibleTypes("OnDemandInstructorClass"), scalarAdapters.adapterContext().variables(), typename, scalarAdapters.adapterContext(), null)) {
                                reader.rewind()
                                onDemandInstructorClass = OnDemandInstructorClass.fromJson(reader, scalarAdapters)
                            }
                            // For a typename of ScenicClass, only this second check names that
                            // type. onDemandInstructorClass stays null, and scenicClass is read
                            // from the rewound object.
                            if (evaluate(possibleTypes("ScenicClass"), scalarAdapters.adapterContext().variables(), typename, scalarAdapters.adapterContext(), null)) {
                                reader.rewind()
                                scenicClass = ScenicClass.fromJson(reader, scalarAdapters)
                            }
                            // The fragments are read unconditionally, each after its own rewind,
                            // because each sub-adapter reads the object from its first key.
                            reader.rewind()
                            classFragment = ClassFragmentAdapters.Root.fromJson(reader, scalarAdapters)
                            reader.rewind()
                            classOverviewFragment = ClassOverviewFragmentAdapters.Root.fromJson(reader, scalarAdapters)
                            // playableOnPlatform!! is only checked here, after all the rewound
                            // reads, so a missing value fails at the end of the read.
                            return ClassStackData.WorkoutClass(typename, playableOnPlatform!!, onDemandInstructorClass, scenicClass, classFragment, classOverviewFragment)
                        } else {
                            throw IllegalStateException("__typename was not found".toString())
                        }
                    }
                }
            }
        }
    }
}
