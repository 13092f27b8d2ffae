/*
 * Converts a program response tree between JSON and the ProgramModels classes, with one
 * FieldAdapter object per model type. Each adapter's read or write hands off to its own fromJson
 * or toJson. Those call the child object and list adapters through CommonAdapters wrappers, so
 * reading descends from DataAdapter through ProgramAdapter into schedule, week, day and class
 * adapters. Reading collects fields into local variables by their position in responseNames and
 * builds the model once the reader reports an index outside that list; writing emits the names in
 * the same order. Four adapters call rewind on the reader so a shared details adapter can read the
 * same object a second time. DataAdapter alone takes its field name from decode, which needs
 * initCipher to have set the shared grid and gridKey first.
 */
package app

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * Holds the adapters as nested singleton objects. None keeps state between calls except
 * DataAdapter, whose grid and gridKey fields are shared by every decode call. The adapters
 * reference each other directly, so the nesting of the JSON follows the chain of fromJson and
 * toJson calls.
 */
object ProgramAdapters {
    /**
     * Adapter for one Program object, reached from DataAdapter through
     * CommonAdapters.objectAdapter. It reads twelve fields, of which only contentAvailability and
     * isLimitedContent may be absent, and writes the same twelve back in responseNames order.
     */
    object ProgramAdapter : FieldAdapter<Any?> {
        /**
         * The untyped entry point casts value to Program, so passing any other type, or null,
         * fails at the cast before anything is written.
         */
        override fun write(writer: JsonOutput, scalars: ScalarAdapters, value: Any?) {
            toJson(writer, scalars, value as ProgramModels.Program)
        }

        /**
         * Returns the Program typed as Any to meet the generic adapter contract; callers cast it
         * back, as DataAdapter.fromJson does.
         */
        override fun read(reader: JsonInput, scalars: ScalarAdapters): Any {
            return fromJson(reader, scalars)
        }

        /**
         * Stores each field in a local in whatever order the reader yields them, and constructs
         * the Program once nextFieldIndex returns an index that no branch handles. A field that
         * appears twice keeps its last value. A required field that never appeared makes its !!
         * throw NullPointerException at construction time.
         */
        fun fromJson(
            reader: JsonInput,
            scalars: ScalarAdapters,
        ): ProgramModels.Program {
            // Each local starts null so the final constructor call can tell which required fields
            // were never seen. Only contentAvailability and isLimitedContent are passed on while
            // still null.
            var key: String? = null
            var name: String? = null
            var assets: ProgramModels.Assets? = null
            var contentAvailability: String? = null
            var isLimitedContent: Boolean? = null
            var description: String? = null
            var programMetaData: ProgramModels.ProgramMetaData? = null
            var instructors: List<*>? = null
            var equipment: List<*>? = null
            var programSchedule: ProgramModels.ProgramSchedule? = null
            var achievements: List<*>? = null
            var programClassesLocale: ProgramModels.ProgramClassesLocale? = null
            // The loop's only exit is the return in the else branch, so every completed read goes
            // through the Program constructor and its null checks.
            while (true) {
                // The index is a position in responseNames: 0 maps to key, 1 to name, and so on up
                // to 11 for programClassesLocale. Reordering that list without reordering these
                // branches would store values in the wrong fields.
                when (reader.nextFieldIndex(responseNames)) {
                    0 -> {
                        key =
                            CommonAdapters.stringAdapter.read(
                                reader,
                                scalars,
                            ) as String
                    }

                    // name, like key and description, is read with the non-null string adapter and
                    // cast to String. A value of another type fails at this cast.
                    1 -> {
                        name =
                            CommonAdapters.stringAdapter.read(
                                reader,
                                scalars,
                            ) as String
                    }

                    // Objects are read through objectAdapter wrapping the child adapter, and the
                    // result is cast back to the concrete model. A child adapter that returned
                    // another type would fail here rather than later.
                    2 -> {
                        assets =
                            CommonAdapters.objectAdapter(
                                AssetsAdapter,
                            ).read(reader, scalars) as ProgramModels.Assets
                    }

                    // contentAvailability and isLimitedContent use the nullable adapters, so a
                    // JSON null leaves the local null and the Program is still built.
                    3 -> {
                        contentAvailability =
                            CommonAdapters.nullableStringAdapter.read(reader, scalars) as String?
                    }

                    4 -> {
                        isLimitedContent =
                            CommonAdapters.nullableBooleanAdapter.read(reader, scalars) as Boolean?
                    }

                    5 -> {
                        description =
                            CommonAdapters.stringAdapter.read(
                                reader,
                                scalars,
                            ) as String
                    }

                    // In this file, the extra true argument to objectAdapter is passed only for
                    // ProgramMetaDataAdapter, ProgramInstructorAdapter, AchievementAdapter and
                    // WorkoutClassAdapter. These are the four adapters whose fromJson calls
                    // reader.rewind.
                    6 -> {
                        programMetaData =
                            CommonAdapters.objectAdapter(
                                ProgramMetaDataAdapter,
                                true,
                            ).read(reader, scalars) as ProgramModels.ProgramMetaData
                    }

                    // List fields are read with listAdapter around an objectAdapter, giving a
                    // List<*>. Its elements are whatever the element adapter returned, here
                    // ProgramInstructor values from ProgramInstructorAdapter.
                    7 -> {
                        instructors =
                            CommonAdapters.listAdapter(
                                CommonAdapters.objectAdapter(
                                    ProgramInstructorAdapter,
                                    true,
                                ),
                            ).fromJson(reader, scalars)
                    }

                    // equipment elements use the plain object wrapper without the true flag,
                    // because EquipmentAdapter reads a single name and never rewinds.
                    8 -> {
                        equipment =
                            CommonAdapters.listAdapter(
                                CommonAdapters.objectAdapter(
                                    EquipmentAdapter,
                                ),
                            ).fromJson(reader, scalars)
                    }

                    // A second programSchedule field would replace the first, following the
                    // last-value rule that applies to every branch here.
                    9 -> {
                        programSchedule =
                            CommonAdapters.objectAdapter(
                                ProgramScheduleAdapter,
                            ).read(reader, scalars) as ProgramModels.ProgramSchedule
                    }

                    // Achievements are wrapped like instructors, with the true flag, because
                    // AchievementAdapter rewinds to read its details.
                    10 -> {
                        achievements =
                            CommonAdapters.listAdapter(
                                CommonAdapters.objectAdapter(
                                    AchievementAdapter,
                                    true,
                                ),
                            ).fromJson(reader, scalars)
                    }

                    // programClassesLocale is the last handled index. Any index above 11, or any
                    // negative one, falls to the else branch and ends the read.
                    11 -> {
                        programClassesLocale =
                            CommonAdapters.objectAdapter(
                                ProgramClassesLocaleAdapter,
                            ).read(reader, scalars) as ProgramModels.ProgramClassesLocale
                    }

                    else ->
                        return ProgramModels.Program(
                            key!!,
                            name!!,
                            assets!!,
                            contentAvailability,
                            isLimitedContent,
                            description!!,
                            programMetaData!!,
                            instructors!!,
                            equipment!!,
                            programSchedule!!,
                            achievements!!,
                            programClassesLocale!!,
                        )
                }
            }
        }

        /**
         * Writes the Program's fields as name and value pairs, in the same order as responseNames.
         * No object start or end is written here; callers in this file reach this method through
         * CommonAdapters.objectAdapter.
         */
        fun toJson(
            writer: JsonOutput,
            scalars: ScalarAdapters,
            value: ProgramModels.Program,
        ) {
            // The key is written under the same string that sits at index 0 of responseNames, so
            // reading the output back routes it to the key branch.
            writer.writeName("")
            CommonAdapters.stringAdapter.write(
                writer,
                scalars,
                value.key,
            )
            // Each writeName is followed by exactly one value write. Dropping either would pair
            // the remaining names with the wrong values.
            writer.writeName("name")
            CommonAdapters.stringAdapter.write(
                writer,
                scalars,
                value.name,
            )
            writer.writeName("assets")
            // assets and contentAvailability are fetched through the model's member dispatcher
            CommonAdapters.objectAdapter(
                AssetsAdapter,
            ).write(
                writer,
                scalars,
                ProgramModels.Program.invokeMember(
                    arrayOf<Any>(value),
                    1363361991,
                    -1363361991,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, value) as Int,
                ),
            )
            // The dispatcher gets the model in a one-element array, two integer constants, and the
            // identity hash of value. That hash comes from calling
            // java.lang.System.identityHashCode through reflection. Its result goes to the
            // nullable string adapter, so a null result is accepted.
            writer.writeName("contentAvailability")
            CommonAdapters.nullableStringAdapter.write(
                writer,
                scalars,
                ProgramModels.Program.invokeMember(
                    arrayOf<Any>(value),
                    -429445647,
                    429445648,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, value) as Int,
                ),
            )
            // isLimitedContent is read straight from the model property and, like
            // contentAvailability, goes through a nullable adapter. The remaining writes use
            // non-null adapters that match the read side.
            writer.writeName("isLimitedContent")
            CommonAdapters.nullableBooleanAdapter.write(
                writer,
                scalars,
                value.isLimitedContent,
            )
            writer.writeName("description")
            CommonAdapters.stringAdapter.write(
                writer,
                scalars,
                value.description,
            )
            // The write side builds the same objectAdapter and listAdapter wrappers as fromJson,
            // with the same true flags, for each field.
            writer.writeName("programMetaData")
            CommonAdapters.objectAdapter(
                ProgramMetaDataAdapter,
                true,
            ).write(
                writer,
                scalars,
                value.programMetaData,
            )
            // A list is written whole through listAdapter, and each element goes through the
            // wrapped object adapter.
            writer.writeName("instructors")
            CommonAdapters.listAdapter(
                CommonAdapters.objectAdapter(
                    ProgramInstructorAdapter,
                    true,
                ),
            ).write(
                writer,
                scalars,
                value.instructors,
            )
            writer.writeName("equipment")
            CommonAdapters.listAdapter(
                CommonAdapters.objectAdapter(
                    EquipmentAdapter,
                ),
            ).write(
                writer,
                scalars,
                value.equipment,
            )
            writer.writeName("programSchedule")
            CommonAdapters.objectAdapter(
                ProgramScheduleAdapter,
            ).write(
                writer,
                scalars,
                value.programSchedule,
            )
            writer.writeName("achievements")
            CommonAdapters.listAdapter(
                CommonAdapters.objectAdapter(
                    AchievementAdapter,
                    true,
                ),
            ).write(
                writer,
                scalars,
                value.achievements,
            )
            // programClassesLocale is written last, matching its position at index 11 of
            // responseNames.
            writer.writeName("programClassesLocale")
            CommonAdapters.objectAdapter(
                ProgramClassesLocaleAdapter,
            ).write(
                writer,
                scalars,
                value.programClassesLocale,
            )
        }

        @JvmField
        val responseNames =
            listOf(
                "",
                "name",
                "assets",
                "contentAvailability",
                "isLimitedContent",
                "description",
                "programMetaData",
                "instructors",
                "equipment",
                "programSchedule",
                "achievements",
                "programClassesLocale",
            )
    }

    /**
     * Reads an object whose __typename is collected here, while its other fields are read as a
     * whole by ProgramMetaDataDetailsAdapters.DetailsAdapter. The model keeps both.
     */
    object ProgramMetaDataAdapter : FieldAdapter<Any?> {
        override fun write(writer: JsonOutput, scalars: ScalarAdapters, value: Any?) {
            toJson(writer, scalars, value as ProgramModels.ProgramMetaData)
        }

        override fun read(reader: JsonInput, scalars: ScalarAdapters): Any {
            return fromJson(reader, scalars)
        }

        fun fromJson(
            reader: JsonInput,
            scalars: ScalarAdapters,
        ): ProgramModels.ProgramMetaData {
            var typename: String? = null
            // The loop runs only while the next field is __typename and ends at the first index
            // other than 0. __typename is therefore captured only if it comes before any other
            // field the reader reports; otherwise typename stays null and the !! below throws.
            while (reader.nextFieldIndex(responseNames) == 0) {
                typename =
                    CommonAdapters.stringAdapter.read(
                        reader,
                        scalars,
                    ) as String
            }
            // The details adapter receives the same reader right after rewind, so it reads this
            // object's fields rather than continuing from where the typename loop stopped.
            reader.rewind()
            val programMetaDataDetails =
                ProgramMetaDataDetailsAdapters.DetailsAdapter.fromJson(
                    reader,
                    scalars,
                )
            // typename is required. The details value is stored as the details adapter returned
            // it.
            return ProgramModels.ProgramMetaData(
                typename!!,
                programMetaDataDetails,
            )
        }

        fun toJson(
            writer: JsonOutput,
            scalars: ScalarAdapters,
            value: ProgramModels.ProgramMetaData,
        ) {
            writer.writeName("__typename")
            CommonAdapters.stringAdapter.write(
                writer,
                scalars,
                value.typename,
            )
            // The details are appended with the same writer and no writeName of their own, so
            // their fields follow __typename inside the same object the caller opened.
            ProgramMetaDataDetailsAdapters.DetailsAdapter.toJson(
                writer,
                scalars,
                value.programMetaDataDetails,
            )
        }

        @JvmField
        val responseNames = listOf("__typename")
    }

    /**
     * Reads a locale with a code and a language, both required. code is read by calling
     * LocaleCodeAdapter.fromJson directly rather than through objectAdapter.
     */
    object ProgramClassesLocaleAdapter : FieldAdapter<Any?> {
        override fun write(writer: JsonOutput, scalars: ScalarAdapters, value: Any?) {
            toJson(writer, scalars, value as ProgramModels.ProgramClassesLocale)
        }

        override fun read(reader: JsonInput, scalars: ScalarAdapters): Any {
            return fromJson(reader, scalars)
        }

        fun fromJson(
            reader: JsonInput,
            scalars: ScalarAdapters,
        ): ProgramModels.ProgramClassesLocale {
            var code: LocaleCode? = null
            var language: String? = null
            while (true) {
                val field = reader.nextFieldIndex(responseNames)
                // Index 0 reads code, 1 reads language, and any other index breaks out. Both
                // locals must be set by then, or the constructor call below throws.
                if (field != 0) {
                    if (field != 1)
                        break
                    language =
                        CommonAdapters.stringAdapter.read(
                            reader,
                            scalars,
                        ) as String
                } else {
                    code = LocaleCodeAdapter.fromJson(reader, scalars)
                }
            }
            return ProgramModels.ProgramClassesLocale(code!!, language!!)
        }

        fun toJson(
            writer: JsonOutput,
            scalars: ScalarAdapters,
            value: ProgramModels.ProgramClassesLocale,
        ) {
            // The code is written through LocaleCodeAdapter.toJson, matching the direct fromJson
            // call on the read side.
            writer.writeName("code")
            LocaleCodeAdapter.toJson(
                writer,
                scalars,
                value.code,
            )
            writer.writeName("language")
            CommonAdapters.stringAdapter.write(
                writer,
                scalars,
                value.language,
            )
        }

        @JvmField
        val responseNames = listOf("code", "language")
    }

    /**
     * Wraps a single list of weeks; the schedule holds no other data.
     */
    object ProgramScheduleAdapter : FieldAdapter<Any?> {
        override fun write(writer: JsonOutput, scalars: ScalarAdapters, value: Any?) {
            toJson(writer, scalars, value as ProgramModels.ProgramSchedule)
        }

        override fun read(reader: JsonInput, scalars: ScalarAdapters): Any {
            return fromJson(reader, scalars)
        }

        fun fromJson(
            reader: JsonInput,
            scalars: ScalarAdapters,
        ): ProgramModels.ProgramSchedule {
            var weeks: List<*>? = null
            while (true) {
                // Index 0 replaces weeks with a freshly read list, so a second weeks field would
                // discard the first. Any other index breaks out, and an absent weeks field makes
                // the !! below throw.
                if (reader.nextFieldIndex(responseNames) == 0) {
                    weeks =
                        CommonAdapters.listAdapter(
                            CommonAdapters.objectAdapter(
                                WeekAdapter,
                            ),
                        ).fromJson(reader, scalars)
                } else {
                    break
                }
            }
            return ProgramModels.ProgramSchedule(weeks!!)
        }

        fun toJson(
            writer: JsonOutput,
            scalars: ScalarAdapters,
            value: ProgramModels.ProgramSchedule,
        ) {
            writer.writeName("weeks")
            CommonAdapters.listAdapter(
                CommonAdapters.objectAdapter(
                    WeekAdapter,
                ),
            ).write(
                writer,
                scalars,
                value.weeks,
            )
        }

        @JvmField
        val responseNames = listOf("weeks")
    }

    /**
     * Reads one week: key, description, weekNumber and days, all required. The nested if chain
     * works like a when over indexes 0 to 3, and any other index returns the built Week.
     */
    object WeekAdapter : FieldAdapter<Any?> {
        override fun write(writer: JsonOutput, scalars: ScalarAdapters, value: Any?) {
            toJson(writer, scalars, value as ProgramModels.Week)
        }

        override fun read(reader: JsonInput, scalars: ScalarAdapters): Any {
            return fromJson(reader, scalars)
        }

        fun fromJson(
            reader: JsonInput,
            scalars: ScalarAdapters,
        ): ProgramModels.Week {
            var key: String? = null
            var description: String? = null
            var weekNumber: Int? = null
            var days: List<*>? = null
            while (true) {
                val field =
                    reader.nextFieldIndex(responseNames)
                // The checks run from index 0 outward: 0 sets key, 1 description, 2 weekNumber and
                // 3 days. For example, index 2 passes the first two tests and fails the third,
                // landing in the weekNumber branch.
                if (field != 0) {
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                // The Week is built from inside the loop as soon as an unhandled
                                // index appears. A week whose JSON lacks any of the four fields
                                // fails here with NullPointerException.
                                return ProgramModels.Week(
                                    key!!,
                                    description!!,
                                    weekNumber!!,
                                    days!!,
                                )
                            }
                            days =
                                CommonAdapters.listAdapter(
                                    CommonAdapters.objectAdapter(
                                        DayAdapter,
                                    ),
                                ).fromJson(reader, scalars)
                        } else {
                            weekNumber =
                                CommonAdapters.intAdapter.read(
                                    reader,
                                    scalars,
                                ) as Int
                        }
                    } else {
                        description =
                            CommonAdapters.stringAdapter.read(
                                reader,
                                scalars,
                            ) as String
                    }
                } else {
                    key =
                        CommonAdapters.stringAdapter.read(
                            reader,
                            scalars,
                        ) as String
                }
            }
        }

        /**
         * Writes the four fields in responseNames order. key uses the same name as
         * responseNames[0], so it reads back into key.
         */
        fun toJson(
            writer: JsonOutput,
            scalars: ScalarAdapters,
            value: ProgramModels.Week,
        ) {
            writer.writeName("")
            CommonAdapters.stringAdapter.write(
                writer,
                scalars,
                value.key,
            )
            writer.writeName("description")
            CommonAdapters.stringAdapter.write(
                writer,
                scalars,
                value.description,
            )
            writer.writeName("weekNumber")
            CommonAdapters.intAdapter.write(
                writer,
                scalars,
                value.weekNumber,
            )
            writer.writeName("days")
            CommonAdapters.listAdapter(
                CommonAdapters.objectAdapter(
                    DayAdapter,
                ),
            ).write(
                writer,
                scalars,
                value.days,
            )
        }

        @JvmField
        val responseNames = listOf("", "description", "weekNumber", "days")
    }

    /**
     * Reads a day number and that day's list of classes; both are required.
     */
    object DayAdapter : FieldAdapter<Any?> {
        override fun write(writer: JsonOutput, scalars: ScalarAdapters, value: Any?) {
            toJson(writer, scalars, value as ProgramModels.Day)
        }

        override fun read(reader: JsonInput, scalars: ScalarAdapters): Any {
            return fromJson(reader, scalars)
        }

        fun fromJson(
            reader: JsonInput,
            scalars: ScalarAdapters,
        ): ProgramModels.Day {
            var dayNumber: Int? = null
            var classes: List<*>? = null
            while (true) {
                val field =
                    reader.nextFieldIndex(responseNames)
                // Index 0 reads dayNumber, 1 reads classes, and anything else ends the loop. For
                // example, JSON with only dayNumber leaves classes null, and the constructor call
                // below throws.
                if (field != 0) {
                    if (field != 1)
                        break
                    classes =
                        CommonAdapters.listAdapter(
                            CommonAdapters.objectAdapter(
                                DayClassAdapter,
                            ),
                        ).fromJson(reader, scalars)
                } else {
                    dayNumber =
                        CommonAdapters.intAdapter.read(
                            reader,
                            scalars,
                        ) as Int
                }
            }
            return ProgramModels.Day(
                dayNumber!!,
                classes!!,
            )
        }

        fun toJson(
            writer: JsonOutput,
            scalars: ScalarAdapters,
            value: ProgramModels.Day,
        ) {
            // dayNumber is written first and classes second, the order of responseNames.
            writer.writeName("dayNumber")
            CommonAdapters.intAdapter.write(
                writer,
                scalars,
                value.dayNumber,
            )
            writer.writeName("classes")
            CommonAdapters.listAdapter(
                CommonAdapters.objectAdapter(
                    DayClassAdapter,
                ),
            ).write(
                writer,
                scalars,
                value.classes,
            )
        }

        @JvmField
        val responseNames = listOf("dayNumber", "classes")
    }

    /**
     * Reads one scheduled class: its key, its classNumber and the nested workout class. The
     * workout class is wrapped with the true flag, like the other adapters that rewind.
     */
    object DayClassAdapter : FieldAdapter<Any?> {
        override fun write(writer: JsonOutput, scalars: ScalarAdapters, value: Any?) {
            toJson(writer, scalars, value as ProgramModels.DayClass)
        }

        override fun read(reader: JsonInput, scalars: ScalarAdapters): Any {
            return fromJson(reader, scalars)
        }

        fun fromJson(
            reader: JsonInput,
            scalars: ScalarAdapters,
        ): ProgramModels.DayClass {
            var key: String? = null
            var classNumber: Int? = null
            var workoutClass: ProgramModels.WorkoutClass? = null
            while (true) {
                // Index 0 sets key, 1 classNumber and 2 workoutClass. Any other index returns the
                // DayClass at once.
                val field = reader.nextFieldIndex(responseNames)
                if (field != 0) {
                    if (field != 1) {
                        if (field != 2) {
                            // All three fields are required, so a missing one throws
                            // NullPointerException here.
                            return ProgramModels.DayClass(
                                key!!,
                                classNumber!!,
                                workoutClass!!,
                            )
                        } else {
                            workoutClass =
                                CommonAdapters.objectAdapter(
                                    WorkoutClassAdapter,
                                    true,
                                ).read(reader, scalars) as ProgramModels.WorkoutClass
                        }
                    } else {
                        classNumber =
                            CommonAdapters.intAdapter.read(
                                reader,
                                scalars,
                            ) as Int
                    }
                } else {
                    key =
                        CommonAdapters.stringAdapter.read(
                            reader,
                            scalars,
                        ) as String
                }
            }
        }

        fun toJson(
            writer: JsonOutput,
            scalars: ScalarAdapters,
            value: ProgramModels.DayClass,
        ) {
            writer.writeName("")
            CommonAdapters.stringAdapter.write(
                writer,
                scalars,
                value.key,
            )
            writer.writeName("classNumber")
            CommonAdapters.intAdapter.write(
                writer,
                scalars,
                value.classNumber,
            )
            // The workout class is written under raltabexClass, the name at index 2 of
            // responseNames. On a reread it is stored into workoutClass even though the model
            // property has a different name.
            writer.writeName("raltabexClass")
            CommonAdapters.objectAdapter(
                WorkoutClassAdapter,
                true,
            ).write(
                writer,
                scalars,
                value.workoutClass,
            )
        }

        @JvmField
        val responseNames = listOf("", "classNumber", "raltabexClass")
    }

    /**
     * Reads a class object whose __typename decides whether an OnOnDemandInstructorClass fragment
     * is also read. The whole object is then read again by
     * WorkoutClassDetailsAdapters.DetailsAdapter.
     */
    object WorkoutClassAdapter : FieldAdapter<Any?> {
        override fun write(writer: JsonOutput, scalars: ScalarAdapters, value: Any?) {
            toJson(writer, scalars, value as ProgramModels.WorkoutClass)
        }

        override fun read(reader: JsonInput, scalars: ScalarAdapters): Any {
            return fromJson(reader, scalars)
        }

        fun fromJson(
            reader: JsonInput,
            scalars: ScalarAdapters,
        ): ProgramModels.WorkoutClass {
            var onOnDemandInstructorClass: ProgramModels.OnOnDemandInstructorClass? = null
            var typename: String? = null
            var description: String? = null
            var fitnessDiscipline: ProgramModels.FitnessDiscipline? = null
            // Indexes 0 to 2 fill typename, description and fitnessDiscipline. The fragment and
            // details are read only after the reader reports an index beyond those three.
            while (true) {
                val field = reader.nextFieldIndex(responseNames)
                if (field != 0) {
                    if (field != 1) {
                        if (field != 2) {
                            // The type condition cannot be checked without __typename. A missing
                            // typename therefore fails with IllegalStateException before any
                            // fragment is read, whereas the other required fields fail later with
                            // NullPointerException.
                            if (typename == null)
                                throw IllegalStateException("__typename was not found")
                            // The condition is built from the type name OnDemandInstructorClass
                            // and evaluated against the context's variables and the typename just
                            // read. When it does not match, onOnDemandInstructorClass stays null.
                            if (TypeConditions.matches(
                                    TypeConditions.typeCondition(
                                        "OnDemandInstructorClass",
                                    ),
                                    scalars.context().variables(),
                                    typename,
                                    scalars.context(),
                                    null,
                                )
                            ) {
                                // Rewinding before the fragment read lets
                                // OnOnDemandInstructorClassAdapter look through the same object
                                // for its instructor field.
                                reader.rewind()
                                onOnDemandInstructorClass =
                                    OnOnDemandInstructorClassAdapter.fromJson(reader, scalars)
                            }
                            // This second rewind runs whether or not the fragment was read. It is
                            // still needed after the fragment branch, because that read has moved
                            // the reader again before the details adapter starts.
                            reader.rewind()
                            val workoutClassDetails =
                                WorkoutClassDetailsAdapters.DetailsAdapter.fromJson(reader, scalars)
                            // typename needs no !! here because the null check above has already
                            // thrown if it was missing. description and fitnessDiscipline are
                            // still checked.
                            return ProgramModels.WorkoutClass(
                                typename,
                                description!!,
                                fitnessDiscipline!!,
                                onOnDemandInstructorClass,
                                workoutClassDetails,
                            )
                        }
                        fitnessDiscipline =
                            CommonAdapters.objectAdapter(
                                FitnessDisciplineAdapter,
                            ).read(reader, scalars) as ProgramModels.FitnessDiscipline
                    } else {
                        description =
                            CommonAdapters.stringAdapter.read(
                                reader,
                                scalars,
                            ) as String
                    }
                } else {
                    typename =
                        CommonAdapters.stringAdapter.read(
                            reader,
                            scalars,
                        ) as String
                }
            }
        }

        /**
         * Writes the three named fields, then the fragment's fields only when the dispatcher
         * yields a non-null value, then the details. The fragment and details are written into the
         * same object, without names of their own.
         */
        fun toJson(
            writer: JsonOutput,
            scalars: ScalarAdapters,
            value: ProgramModels.WorkoutClass,
        ) {
            writer.writeName("__typename")
            CommonAdapters.stringAdapter.write(
                writer,
                scalars,
                value.typename,
            )
            writer.writeName("description")
            CommonAdapters.stringAdapter.write(
                writer,
                scalars,
                value.description,
            )
            writer.writeName("fitnessDiscipline")
            CommonAdapters.objectAdapter(
                FitnessDisciplineAdapter,
            ).write(
                writer,
                scalars,
                value.fitnessDiscipline,
            )
            // The optional inline fragment is fetched through the model's member dispatcher
            if (ProgramModels.WorkoutClass.invokeMember(
                    arrayOf<Any>(value),
                    -1906661754,
                    1906661754,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, value) as Int,
                ) != null
            ) {
                // The dispatcher is called a second time with the same arguments, and its result
                // is cast to OnOnDemandInstructorClass. This branch relies on both calls returning
                // the same non-null value.
                OnOnDemandInstructorClassAdapter.toJson(
                    writer,
                    scalars,
                    ProgramModels.WorkoutClass.invokeMember(
                        arrayOf<Any>(value),
                        -1906661754,
                        1906661754,
                        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                            .invoke(null, value) as Int,
                    ) as ProgramModels.OnOnDemandInstructorClass,
                )
            }
            // The details are written unconditionally, matching the read side, where the details
            // adapter runs for every typename.
            WorkoutClassDetailsAdapters.DetailsAdapter.toJson(
                writer,
                scalars,
                value.workoutClassDetails,
            )
        }

        @JvmField
        val responseNames = listOf("__typename", "description", "fitnessDiscipline")
    }

    /**
     * Reads the fragment's single field, instructor, and returns once any other index appears.
     * instructor is required, so a matching fragment without it throws.
     */
    object OnOnDemandInstructorClassAdapter : FieldAdapter<Any?> {
        override fun write(writer: JsonOutput, scalars: ScalarAdapters, value: Any?) {
            toJson(writer, scalars, value as ProgramModels.OnOnDemandInstructorClass)
        }

        override fun read(reader: JsonInput, scalars: ScalarAdapters): Any {
            return fromJson(reader, scalars)
        }

        fun fromJson(
            reader: JsonInput,
            scalars: ScalarAdapters,
        ): ProgramModels.OnOnDemandInstructorClass {
            var instructor: ProgramModels.Instructor? = null
            while (true) {
                if (reader.nextFieldIndex(responseNames) == 0) {
                    instructor =
                        CommonAdapters.objectAdapter(
                            InstructorAdapter,
                        ).read(reader, scalars) as ProgramModels.Instructor
                } else {
                    return ProgramModels.OnOnDemandInstructorClass(
                        instructor!!,
                    )
                }
            }
        }

        fun toJson(
            writer: JsonOutput,
            scalars: ScalarAdapters,
            value: ProgramModels.OnOnDemandInstructorClass,
        ) {
            // Only the instructor object is written, with no __typename of its own, because the
            // enclosing WorkoutClass already wrote one.
            writer.writeName("instructor")
            CommonAdapters.objectAdapter(
                InstructorAdapter,
            ).write(
                writer,
                scalars,
                value.instructor,
            )
        }

        @JvmField
        val responseNames = listOf("instructor")
    }

    /**
     * Reads an instructor's name, its only field, which is required.
     */
    object InstructorAdapter : FieldAdapter<Any?> {
        override fun write(writer: JsonOutput, scalars: ScalarAdapters, value: Any?) {
            toJson(writer, scalars, value as ProgramModels.Instructor)
        }

        override fun read(reader: JsonInput, scalars: ScalarAdapters): Any {
            return fromJson(reader, scalars)
        }

        fun fromJson(
            reader: JsonInput,
            scalars: ScalarAdapters,
        ): ProgramModels.Instructor {
            var name: String? = null
            while (true) {
                if (reader.nextFieldIndex(responseNames) == 0) {
                    name =
                        CommonAdapters.stringAdapter.read(
                            reader,
                            scalars,
                        ) as String
                } else {
                    return ProgramModels.Instructor(
                        name!!,
                    )
                }
            }
        }

        fun toJson(
            writer: JsonOutput,
            scalars: ScalarAdapters,
            value: ProgramModels.Instructor,
        ) {
            writer.writeName("name")
            CommonAdapters.stringAdapter.write(
                writer,
                scalars,
                value.name,
            )
        }

        @JvmField
        val responseNames = listOf("name")
    }

    /**
     * Reads an image location through the scalar adapter that scalars holds for LocationScalar's
     * type, not through CommonAdapters. The value must come back as a String or the cast fails.
     */
    object MultipleInstructorOnboardingImageAdapter : FieldAdapter<Any?> {
        override fun write(writer: JsonOutput, scalars: ScalarAdapters, value: Any?) {
            toJson(writer, scalars, value as ProgramModels.MultipleInstructorOnboardingImage)
        }

        override fun read(reader: JsonInput, scalars: ScalarAdapters): Any {
            return fromJson(reader, scalars)
        }

        fun fromJson(
            reader: JsonInput,
            scalars: ScalarAdapters,
        ): ProgramModels.MultipleInstructorOnboardingImage {
            var location: String? = null
            while (true) {
                if (reader.nextFieldIndex(responseNames) == 0) {
                    // adapterFor is asked for the adapter on every read, so the result depends on
                    // which adapter the passed-in scalars holds for that type.
                    location =
                        scalars.adapterFor(
                            LocationScalar.Companion.type(),
                        ).read(reader, scalars) as String
                } else {
                    return ProgramModels.MultipleInstructorOnboardingImage(
                        location!!,
                    )
                }
            }
        }

        fun toJson(
            writer: JsonOutput,
            scalars: ScalarAdapters,
            value: ProgramModels.MultipleInstructorOnboardingImage,
        ) {
            // The write side looks up the same LocationScalar adapter, so reading and writing
            // locations share one conversion.
            writer.writeName("location")
            scalars.adapterFor(
                LocationScalar.Companion.type(),
            ).write(
                writer,
                scalars,
                value.location,
            )
        }

        @JvmField
        val responseNames = listOf("location")
    }

    /**
     * Reads three image slots, all required: right, center, and the one stored as extraImage.
     */
    object HeroImageAdapter : FieldAdapter<Any?> {
        override fun write(writer: JsonOutput, scalars: ScalarAdapters, value: Any?) {
            toJson(writer, scalars, value as ProgramModels.HeroImage)
        }

        override fun read(reader: JsonInput, scalars: ScalarAdapters): Any {
            return fromJson(reader, scalars)
        }

        fun fromJson(
            reader: JsonInput,
            scalars: ScalarAdapters,
        ): ProgramModels.HeroImage {
            var right: ProgramModels.Right? = null
            var center: ProgramModels.Center? = null
            var extraImage: ProgramModels.ExtraImage? = null
            while (true) {
                val field =
                    reader.nextFieldIndex(responseNames)
                // Index 2, the third name in responseNames, fills extraImage. Any index other than
                // 0, 1 or 2 breaks out to the constructor call.
                if (field != 0) {
                    if (field != 1) {
                        if (field != 2)
                            break
                        extraImage =
                            CommonAdapters.objectAdapter(
                                ExtraImageAdapter,
                            ).read(reader, scalars) as ProgramModels.ExtraImage
                    } else {
                        center =
                            CommonAdapters.objectAdapter(
                                CenterAdapter,
                            ).read(reader, scalars) as ProgramModels.Center
                    }
                } else {
                    right =
                        CommonAdapters.objectAdapter(
                            RightAdapter,
                        ).read(reader, scalars) as ProgramModels.Right
                }
            }
            // A HeroImage missing any of the three slots throws NullPointerException here rather
            // than being built partly.
            return ProgramModels.HeroImage(
                right!!,
                center!!,
                extraImage!!,
            )
        }

        fun toJson(
            writer: JsonOutput,
            scalars: ScalarAdapters,
            value: ProgramModels.HeroImage,
        ) {
            // Each slot is written as a nested object through its own adapter, in responseNames
            // order.
            writer.writeName("right")
            CommonAdapters.objectAdapter(
                RightAdapter,
            ).write(
                writer,
                scalars,
                value.right,
            )
            writer.writeName("center")
            CommonAdapters.objectAdapter(
                CenterAdapter,
            ).write(
                writer,
                scalars,
                value.center,
            )
            // extraImage is written under the name at index 2 of responseNames, so it reads back
            // into extraImage.
            writer.writeName("")
            CommonAdapters.objectAdapter(
                ExtraImageAdapter,
            ).write(
                writer,
                scalars,
                value.extraImage,
            )
        }

        @JvmField
        val responseNames = listOf("right", "center", "")
    }

    /**
     * Same single-location shape as the other image adapters, and it shares the LocationScalar
     * adapter lookup.
     */
    object ExtraImageAdapter : FieldAdapter<Any?> {
        override fun write(writer: JsonOutput, scalars: ScalarAdapters, value: Any?) {
            toJson(writer, scalars, value as ProgramModels.ExtraImage)
        }

        override fun read(reader: JsonInput, scalars: ScalarAdapters): Any {
            return fromJson(reader, scalars)
        }

        fun fromJson(
            reader: JsonInput,
            scalars: ScalarAdapters,
        ): ProgramModels.ExtraImage {
            var location: String? = null
            while (true) {
                if (reader.nextFieldIndex(responseNames) == 0) {
                    location =
                        scalars.adapterFor(
                            LocationScalar.Companion.type(),
                        ).read(reader, scalars) as String
                } else {
                    return ProgramModels.ExtraImage(location!!)
                }
            }
        }

        fun toJson(
            writer: JsonOutput,
            scalars: ScalarAdapters,
            value: ProgramModels.ExtraImage,
        ) {
            writer.writeName("location")
            scalars.adapterFor(
                LocationScalar.Companion.type(),
            ).write(
                writer,
                scalars,
                value.location,
            )
        }

        @JvmField
        val responseNames = listOf("location")
    }

    /**
     * Reads the center image's required location; the first index other than 0 builds the Center.
     */
    object CenterAdapter : FieldAdapter<Any?> {
        override fun write(writer: JsonOutput, scalars: ScalarAdapters, value: Any?) {
            toJson(writer, scalars, value as ProgramModels.Center)
        }

        override fun read(reader: JsonInput, scalars: ScalarAdapters): Any {
            return fromJson(reader, scalars)
        }

        fun fromJson(
            reader: JsonInput,
            scalars: ScalarAdapters,
        ): ProgramModels.Center {
            var location: String? = null
            while (true) {
                if (reader.nextFieldIndex(responseNames) == 0) {
                    location =
                        scalars.adapterFor(
                            LocationScalar.Companion.type(),
                        ).read(reader, scalars) as String
                } else {
                    return ProgramModels.Center(location!!)
                }
            }
        }

        fun toJson(
            writer: JsonOutput,
            scalars: ScalarAdapters,
            value: ProgramModels.Center,
        ) {
            writer.writeName("location")
            scalars.adapterFor(
                LocationScalar.Companion.type(),
            ).write(
                writer,
                scalars,
                value.location,
            )
        }

        @JvmField
        val responseNames = listOf("location")
    }

    /**
     * Same pattern as ProgramMetaDataAdapter: a __typename loop, a rewind, and then
     * InstructorDetailsAdapters.DetailsAdapter reads the rest. Its loop exits through an explicit
     * break instead of the while condition, with the same effect.
     */
    object ProgramInstructorAdapter : FieldAdapter<Any?> {
        override fun write(writer: JsonOutput, scalars: ScalarAdapters, value: Any?) {
            toJson(writer, scalars, value as ProgramModels.ProgramInstructor)
        }

        override fun read(reader: JsonInput, scalars: ScalarAdapters): Any {
            return fromJson(reader, scalars)
        }

        fun fromJson(
            reader: JsonInput,
            scalars: ScalarAdapters,
        ): ProgramModels.ProgramInstructor {
            var typename: String? = null
            while (true) {
                if (reader.nextFieldIndex(responseNames) == 0) {
                    typename =
                        CommonAdapters.stringAdapter.read(
                            reader,
                            scalars,
                        ) as String
                } else {
                    break
                }
            }
            // The rewind lets the details adapter read the same instructor object the typename
            // loop has just read.
            reader.rewind()
            val instructorDetails =
                InstructorDetailsAdapters.DetailsAdapter.fromJson(reader, scalars)
            return ProgramModels.ProgramInstructor(
                typename!!,
                instructorDetails,
            )
        }

        fun toJson(
            writer: JsonOutput,
            scalars: ScalarAdapters,
            value: ProgramModels.ProgramInstructor,
        ) {
            writer.writeName("__typename")
            CommonAdapters.stringAdapter.write(
                writer,
                scalars,
                value.typename,
            )
            InstructorDetailsAdapters.DetailsAdapter.toJson(
                writer,
                scalars,
                value.instructorDetails,
            )
        }

        @JvmField
        val responseNames = listOf("__typename")
    }

    /**
     * Reads one equipment item's required name.
     */
    object EquipmentAdapter : FieldAdapter<Any?> {
        override fun write(writer: JsonOutput, scalars: ScalarAdapters, value: Any?) {
            toJson(writer, scalars, value as ProgramModels.Equipment)
        }

        override fun read(reader: JsonInput, scalars: ScalarAdapters): Any {
            return fromJson(reader, scalars)
        }

        fun fromJson(
            reader: JsonInput,
            scalars: ScalarAdapters,
        ): ProgramModels.Equipment {
            var name: String? = null
            while (true) {
                if (reader.nextFieldIndex(responseNames) == 0) {
                    name =
                        CommonAdapters.stringAdapter.read(
                            reader,
                            scalars,
                        ) as String
                } else {
                    return ProgramModels.Equipment(name!!)
                }
            }
        }

        fun toJson(
            writer: JsonOutput,
            scalars: ScalarAdapters,
            value: ProgramModels.Equipment,
        ) {
            writer.writeName("name")
            CommonAdapters.stringAdapter.write(
                writer,
                scalars,
                value.name,
            )
        }

        @JvmField
        val responseNames = listOf("name")
    }

    /**
     * Reads the discipline's required displayName.
     */
    object FitnessDisciplineAdapter : FieldAdapter<Any?> {
        override fun write(writer: JsonOutput, scalars: ScalarAdapters, value: Any?) {
            toJson(writer, scalars, value as ProgramModels.FitnessDiscipline)
        }

        override fun read(reader: JsonInput, scalars: ScalarAdapters): Any {
            return fromJson(reader, scalars)
        }

        fun fromJson(
            reader: JsonInput,
            scalars: ScalarAdapters,
        ): ProgramModels.FitnessDiscipline {
            var displayName: String? = null
            while (true) {
                if (reader.nextFieldIndex(responseNames) == 0) {
                    displayName =
                        CommonAdapters.stringAdapter.read(
                            reader,
                            scalars,
                        ) as String
                } else {
                    return ProgramModels.FitnessDiscipline(displayName!!)
                }
            }
        }

        fun toJson(
            writer: JsonOutput,
            scalars: ScalarAdapters,
            value: ProgramModels.FitnessDiscipline,
        ) {
            writer.writeName("displayName")
            CommonAdapters.stringAdapter.write(
                writer,
                scalars,
                value.displayName,
            )
        }

        @JvmField
        val responseNames = listOf("displayName")
    }

    /**
     * Right image: a required location read through the LocationScalar adapter.
     */
    object RightAdapter : FieldAdapter<Any?> {
        override fun write(writer: JsonOutput, scalars: ScalarAdapters, value: Any?) {
            toJson(writer, scalars, value as ProgramModels.Right)
        }

        override fun read(reader: JsonInput, scalars: ScalarAdapters): Any {
            return fromJson(reader, scalars)
        }

        fun fromJson(
            reader: JsonInput,
            scalars: ScalarAdapters,
        ): ProgramModels.Right {
            var location: String? = null
            while (true) {
                if (reader.nextFieldIndex(responseNames) == 0) {
                    location =
                        scalars.adapterFor(
                            LocationScalar.Companion.type(),
                        ).read(reader, scalars) as String
                } else {
                    return ProgramModels.Right(location!!)
                }
            }
        }

        fun toJson(
            writer: JsonOutput,
            scalars: ScalarAdapters,
            value: ProgramModels.Right,
        ) {
            writer.writeName("location")
            scalars.adapterFor(
                LocationScalar.Companion.type(),
            ).write(
                writer,
                scalars,
                value.location,
            )
        }

        @JvmField
        val responseNames = listOf("location")
    }

    /**
     * Achievements follow the typename-plus-details pattern, with the details read by
     * AchievementDetailsAdapters.DetailsAdapter.
     */
    object AchievementAdapter : FieldAdapter<Any?> {
        override fun write(writer: JsonOutput, scalars: ScalarAdapters, value: Any?) {
            toJson(writer, scalars, value as ProgramModels.Achievement)
        }

        override fun read(reader: JsonInput, scalars: ScalarAdapters): Any {
            return fromJson(reader, scalars)
        }

        fun fromJson(
            reader: JsonInput,
            scalars: ScalarAdapters,
        ): ProgramModels.Achievement {
            var typename: String? = null
            // As in ProgramMetaDataAdapter, typename is captured only while index 0 keeps coming,
            // and the first other index ends the loop.
            while (reader.nextFieldIndex(responseNames) == 0) {
                typename =
                    CommonAdapters.stringAdapter.read(
                        reader,
                        scalars,
                    ) as String
            }
            reader.rewind()
            val achievementDetails =
                AchievementDetailsAdapters.DetailsAdapter.fromJson(reader, scalars)
            return ProgramModels.Achievement(
                typename!!,
                achievementDetails,
            )
        }

        fun toJson(
            writer: JsonOutput,
            scalars: ScalarAdapters,
            value: ProgramModels.Achievement,
        ) {
            writer.writeName("__typename")
            CommonAdapters.stringAdapter.write(
                writer,
                scalars,
                value.typename,
            )
            AchievementDetailsAdapters.DetailsAdapter.toJson(
                writer,
                scalars,
                value.achievementDetails,
            )
        }

        @JvmField
        val responseNames = listOf("__typename")
    }

    /**
     * Reads the program's assets. heroImage is required; multipleInstructorOnboardingImage is
     * optional.
     */
    object AssetsAdapter : FieldAdapter<Any?> {
        override fun write(writer: JsonOutput, scalars: ScalarAdapters, value: Any?) {
            toJson(writer, scalars, value as ProgramModels.Assets)
        }

        override fun read(reader: JsonInput, scalars: ScalarAdapters): Any {
            return fromJson(reader, scalars)
        }

        fun fromJson(
            reader: JsonInput,
            scalars: ScalarAdapters,
        ): ProgramModels.Assets {
            var heroImage: ProgramModels.HeroImage? = null
            var multipleInstructorOnboardingImage: ProgramModels.MultipleInstructorOnboardingImage? = null
            while (true) {
                // Index 0 reads heroImage, 1 reads the onboarding image, and any other index
                // returns the Assets.
                val field = reader.nextFieldIndex(responseNames)
                if (field != 0) {
                    if (field != 1) {
                        // multipleInstructorOnboardingImage is passed without !!, so Assets is
                        // built even when that field was absent or null. A missing heroImage
                        // throws.
                        return ProgramModels.Assets(
                            heroImage!!,
                            multipleInstructorOnboardingImage,
                        )
                    }
                    // nullableAdapter wraps the object adapter so the field may hold null, and the
                    // cast to a nullable type accepts that null.
                    multipleInstructorOnboardingImage =
                        CommonAdapters.nullableAdapter(
                            CommonAdapters.objectAdapter(
                                MultipleInstructorOnboardingImageAdapter,
                            ),
                        ).read(reader, scalars) as ProgramModels.MultipleInstructorOnboardingImage?
                } else {
                    heroImage =
                        CommonAdapters.objectAdapter(
                            HeroImageAdapter,
                        ).read(reader, scalars) as ProgramModels.HeroImage
                }
            }
        }

        fun toJson(
            writer: JsonOutput,
            scalars: ScalarAdapters,
            value: ProgramModels.Assets,
        ) {
            writer.writeName("heroImage")
            CommonAdapters.objectAdapter(
                HeroImageAdapter,
            ).write(
                writer,
                scalars,
                value.heroImage,
            )
            // The optional image is written through the same nullable wrapper as on the read side.
            // A null value is therefore handed to nullableAdapter rather than directly to the
            // object adapter.
            writer.writeName("multipleInstructorOnboardingImage")
            CommonAdapters.nullableAdapter(
                CommonAdapters.objectAdapter(
                    MultipleInstructorOnboardingImageAdapter,
                ),
            ).write(
                writer,
                scalars,
                value.multipleInstructorOnboardingImage,
            )
        }

        @JvmField
        val responseNames = listOf("heroImage", "multipleInstructorOnboardingImage")
    }

    /**
     * Top-level adapter for the Data root, which holds one Program. Its only field name is not a
     * literal. decode produces it, once in init for reading and again on each toJson call for
     * writing.
     */
    object DataAdapter : FieldAdapter<Any?> {
        /**
         * Character table that decode uses as a square grid indexed row * size + column.
         * initCipher sets it, and when it is non-null, each decode runs its characters through the
         * substitution helper first.
         */
        private var grid: CharArray? = null
        /**
         * Its code is passed to the substitution helper to obtain the grid's side length, called
         * size in decode.
         */
        private var gridKey = '\u0000'

        /**
         * Assigned once in init from the decoded name. fromJson matches only index 0 of this
         * one-element list.
         */
        @JvmField
        val responseNames: List<String>

        /**
         * init runs when the object is first accessed, before fromJson or toJson can be called on
         * it.
         */
        init {
            // initCipher must run first because decode reads grid and gridKey.
            initCipher()
            // decode hands back its String through this one-slot array instead of a return value.
            val out = arrayOfNulls<Any>(1)
            decode(
                6 - ExpandableListView.getPackedPositionChild(0L),
                ((ViewConfiguration.getTapTimeout() shr 16) + 79).toByte(),
                charArrayOf(),
                out,
            )
            // intern makes the name the canonical String instance for its text.
            responseNames = listOf((out[0] as String).intern())
        }

        override fun write(writer: JsonOutput, scalars: ScalarAdapters, value: Any?) {
            toJson(writer, scalars, value as ProgramModels.Data)
        }

        override fun read(reader: JsonInput, scalars: ScalarAdapters): Any {
            return fromJson(reader, scalars)
        }

        fun fromJson(
            reader: JsonInput,
            scalars: ScalarAdapters,
        ): ProgramModels.Data {
            var program: ProgramModels.Program? = null
            // Only the field at index 0 is read. If the reader reports it more than once, the last
            // Program read wins; if it never appears, program stays null and the !! below throws.
            while (reader.nextFieldIndex(responseNames) == 0) {
                program =
                    CommonAdapters.objectAdapter(
                        ProgramAdapter,
                    ).read(reader, scalars) as ProgramModels.Program
            }
            return ProgramModels.Data(program!!)
        }

        fun toJson(
            writer: JsonOutput,
            scalars: ScalarAdapters,
            value: ProgramModels.Data,
        ) {
            // The thread CPU clock is reduced to its sign, -1, 0 or 1, and added to 6 to form
            // decode's length argument.
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val out = arrayOfNulls<Any>(1)
            // The name is rebuilt on every toJson call instead of being taken from responseNames.
            // Each write repeats the decode work, while the Method objects cached after the first
            // lookup are reused.
            decode(
                (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 6,
                (79 - View.resolveSizeAndState(0, 0, 0)).toByte(),
                charArrayOf(),
                out,
            )
            // The decoded name is interned, as in init, and written just before the Program
            // object.
            writer.writeName((out[0] as String).intern())
            CommonAdapters.objectAdapter(
                ProgramAdapter,
            ).write(
                writer,
                scalars,
                value.program,
            )
        }

        // Rebuilds an encoded field name: character pairs are substituted through a grid with
        // reflectively loaded helpers, then every character is XORed with 0x359a.
        private fun decode(length: Int, shift: Byte, encoded: CharArray, out: Array<Any?>) {
            // CipherState carries the loop position, the current pair of characters, and the row
            // and column fields that the branches below read and update. Each decode call uses one
            // fresh instance.
            val state = CipherState()
            var table = grid
            // When grid is set, each of its characters is replaced by the helper's result, and
            // that copy, not grid itself, becomes the lookup table. grid is left unchanged for the
            // next call.
            if (table != null) {
                val tableSize = table.size
                val decoded = CharArray(tableSize)
                for (position in 0 until tableSize) {
                    val source = table[position]
                    val substituted =
                        try {
                            val args = arrayOf<Any?>(source.code)
                            // Method objects are cached in ReflectionCache.methods under integer
                            // keys. This key is shared with the gridSize lookup below, so
                            // whichever runs first loads the class and the other reuses it.
                            var method = ReflectionCache.methods[1950548726]
                            if (method == null) {
                                // These platform calls take fixed arguments and produce the values
                                // passed to ReflectionCache.loadClass. They are computed only when
                                // the cache has no entry.
                                val doubleTapShift = ViewConfiguration.getDoubleTapTimeout() shr 16
                                val lastIndex = TextUtils.lastIndexOf("", '0', 0, 0) + 17
                                val complexToFloat = TypedValue.complexToFloat(0)
                                method =
                                    (ReflectionCache.loadClass(
                                        doubleTapShift,
                                        lastIndex,
                                        (58394 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar(),
                                    ) as Class<*>).getMethod("", Int::class.java)
                                ReflectionCache.methods[1950548726] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps a helper's exception in
                            // InvocationTargetException. Rethrowing the cause surfaces the
                            // helper's own exception, falling back to e itself when there is no
                            // cause.
                            throw e.cause ?: e
                        }
                    decoded[position] = substituted
                }
                table = decoded
            }
            // gridKey goes through the same helper as the table characters. The resulting
            // character's code becomes size, the side length used in every row * size + column
            // index below.
            val gridSize =
                try {
                    val args = arrayOf<Any?>(gridKey.code)
                    var method = ReflectionCache.methods[1950548726]
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method =
                            (ReflectionCache.loadClass(
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1,
                                15 - ImageFormat.getBitsPerPixel(0),
                                (58393 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                            ) as Class<*>).getMethod("", Int::class.java)
                        ReflectionCache.methods[1950548726] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            val size = gridSize.code
            val result = CharArray(length)
            val pairEnd: Int
            // An odd length leaves one character without a partner. The last position is filled by
            // subtracting shift, and only the even-length prefix goes through pair substitution.
            // For length 7, pairEnd is 6 and position 6 is handled here.
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (encoded[pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            // Pairs are processed two characters at a time, from index 0 up to pairEnd. With
            // pairEnd below 2 there is no pair, and only the shift and XOR steps apply.
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // Two equal characters bypass the grid. Each is reduced by shift, the same
                    // rule used for an unpaired last character.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The helper receives state and size in a fixed argument pattern. It
                        // returns a column that is compared with state.secondColumn to pick one of
                        // three index rules.
                        val column =
                            try {
                                val args =
                                    arrayOf<Any?>(
                                        state, state, size, state, state, size,
                                        state, state, size, state, state, size, state,
                                    )
                                var method = ReflectionCache.methods[-748540928]
                                if (method == null) {
                                    val minVolume = AudioTrack.getMinVolume()
                                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                    method =
                                        (ReflectionCache.loadClass(
                                            if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
                                            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 16,
                                            (58395 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                                        ) as Class<*>).getMethod(
                                            "",
                                            Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                            Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                            Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                            Any::class.java,
                                        )
                                    ReflectionCache.methods[-748540928] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        // When the returned column equals the second character's column, a second
                        // helper supplies the first index, and secondRow and secondColumn give the
                        // second.
                        if (column == state.secondColumn) {
                            val firstIndex =
                                try {
                                    val args =
                                        arrayOf<Any?>(
                                            state, state, size, size, state, state,
                                            size, size, state, size, state,
                                        )
                                    var method = ReflectionCache.methods[577339667]
                                    if (method == null) {
                                        method =
                                            (ReflectionCache.loadClass(
                                                View.resolveSize(0, 0),
                                                (ViewConfiguration.getTouchSlop() shr 8) + 16,
                                                (58394 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                                            ) as Class<*>).getMethod(
                                                "",
                                                Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                                Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                                Any::class.java, Int::class.java, Any::class.java,
                                            )
                                        ReflectionCache.methods[577339667] = method
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            // Row-major index: for size 5, secondRow 2 and secondColumn 3 give 2 *
                            // 5 + 3 = 13.
                            val secondIndex = state.secondRow * size + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move one step left with wraparound. Adding
                            // size - 1 instead of subtracting 1 keeps the value non-negative, so
                            // with size 5, column 0 becomes (0 + 4) % 5 = 4 and column 3 becomes
                            // 2. The updated columns stay in state.
                            state.firstColumn = (state.firstColumn + size - 1) % size
                            state.secondColumn = (state.secondColumn + size - 1) % size
                            val firstIndex = state.firstRow * size + state.firstColumn
                            val secondIndex = state.secondRow * size + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            // Different rows and columns: the two characters swap columns, each
                            // keeping its own row. With size 5, (row 1, column 0) and (row 3,
                            // column 4) give indexes 1 * 5 + 4 = 9 and 3 * 5 + 0 = 15.
                            val firstIndex = state.firstRow * size + state.secondColumn
                            val secondIndex = state.secondRow * size + state.firstColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    // index advances by a full pair whichever branch ran, so the loop visits
                    // positions 0, 2, 4 and so on, stopping before pairEnd.
                    state.index += 2
                }
            }
            // This pass runs only after all substitutions are done, and it covers the unpaired
            // last character and any equal pairs as well.
            for (position in 0 until length) {
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            // The finished text goes into out[0], which both callers cast to String.
            out[0] = String(result)
        }

        /**
         * Sets the grid and key that decode reads. init calls it before the first decode, and any
         * later call resets both fields to these values for every following decode.
         */
        internal fun initCipher() {
            grid = charArrayOf()
            gridKey = '\u4847'
        }
    }
}
