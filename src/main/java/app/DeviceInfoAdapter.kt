/*
 * Converts a class-details GraphQL response between JSON and `DeviceInfo` values, with one nested
 * adapter object per level of the response. Each `fromJson` pulls field names from a
 * `ResponseReader` and matches them by position against `responseNames`. Unset required fields are
 * forced with `!!`, and nested objects are passed to their own adapter. `Root` reads the common
 * fields first, then rewinds the reader and reads again through the `On…` adapters for each class
 * type its `__typename` matches. The instructor adapters also rewind, so that
 * `InstructorFieldsImplAdapter` can read its fields from the same object. Each `toJson` writes
 * fields back in the same order as its list, and the fragment and type-specific fields go into the
 * surrounding object.
 */
package app

import kotlin.collections.listOf
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

public object DeviceInfoAdapter {

    /**
     * Reads and writes the `assets` object, whose only field is a required `thumbnailImage`.
     */
    public object Assets : ResponseAdapter<DeviceInfo.Assets> {
        /**
         * The position of each name is the index `selectName` returns, so this order must match
         * the branches in `fromJson`.
         */
        public val responseNames: List<String> = listOf("thumbnailImage")

        override fun fromJson(reader: ResponseReader, adapters: ScalarAdapters): DeviceInfo.Assets {
            var thumbnailImage: DeviceInfo.ThumbnailImage? = null
            // Each pass reads one known field, and the first result outside the listed indices
            // ends the loop.
            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    // The thumbnail is a nested JSON object, so its adapter is wrapped with
                    // `asObject()` rather than called directly.
                    0 -> thumbnailImage = ThumbnailImage.asObject().fromJson(reader, adapters)
                    else -> break@loop
                }
            }

            // If `thumbnailImage` never appeared in the JSON, `!!` throws a NullPointerException
            // here.
            return DeviceInfo.Assets(
                    thumbnailImage = thumbnailImage!!
            )
        }

        override fun toJson(writer: ResponseWriter, adapters: ScalarAdapters, value: DeviceInfo.Assets) {
            writer.name("thumbnailImage")
            ThumbnailImage.asObject().toJson(writer, adapters, value.thumbnailImage)
        }
    }

    /**
     * Reads and writes the `fitnessDiscipline` object, with a typed slug and a display name, both
     * required.
     */
    public object FitnessDiscipline : ResponseAdapter<DeviceInfo.FitnessDiscipline> {
        public val responseNames: List<String> = listOf("slug", "displayName")

        override fun fromJson(reader: ResponseReader, adapters: ScalarAdapters): DeviceInfo.FitnessDiscipline {
            var slug: DisciplineSlug? = null
            var displayName: String? = null
            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    // The slug goes through `DisciplineSlugAdapter` to become a `DisciplineSlug`
                    // value, not a plain string.
                    0 -> slug = DisciplineSlugAdapter.fromJson(reader, adapters)
                    1 -> displayName = StringAdapter.fromJson(reader, adapters)
                    else -> break@loop
                }
            }

            // Both fields are required, so a response missing either one throws at the matching
            // `!!`.
            return DeviceInfo.FitnessDiscipline(
                    slug = slug!!,
                    displayName = displayName!!
            )
        }

        override fun toJson(writer: ResponseWriter, adapters: ScalarAdapters, value: DeviceInfo.FitnessDiscipline) {
            writer.name("slug")
            DisciplineSlugAdapter.toJson(writer, adapters, value.slug)
            writer.name("displayName")
            StringAdapter.toJson(writer, adapters, value.displayName)
        }
    }

    /**
     * Reads `__typename` itself and leaves the remaining instructor fields to the shared fragment
     * adapter.
     */
    public object Instructor : ResponseAdapter<DeviceInfo.Instructor> {
        public val responseNames: List<String> = listOf("__typename")

        override fun fromJson(reader: ResponseReader, adapters: ScalarAdapters): DeviceInfo.Instructor {
            var typename: String? = null
            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, adapters)
                    else -> break@loop
                }
            }

            // The instructor fields are read from the start of the same object
            reader.rewind()
            // Without the rewind above, the reader would already be past every field of this
            // object, and the fragment adapter would find nothing to read.
            val instructorFields = InstructorFieldsImplAdapter.InstructorFields.fromJson(reader, adapters)

            return DeviceInfo.Instructor(
                    __typename = typename!!,
                    instructorFields = instructorFields
            )
        }

        /**
         * The fragment fields are written straight after `__typename` with no field name of their
         * own, so they end up in the same JSON object.
         */
        override fun toJson(writer: ResponseWriter, adapters: ScalarAdapters, value: DeviceInfo.Instructor) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)
            InstructorFieldsImplAdapter.InstructorFields.toJson(writer, adapters, value.instructorFields)
        }
    }

    /**
     * Works like `Instructor`, but for the instructor of an on-demand class.
     */
    public object OnDemandInstructor : ResponseAdapter<DeviceInfo.OnDemandInstructor> {
        public val responseNames: List<String> = listOf("__typename")

        override fun fromJson(reader: ResponseReader, adapters: ScalarAdapters): DeviceInfo.OnDemandInstructor {
            var typename: String? = null
            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, adapters)
                    else -> break@loop
                }
            }

            // The instructor fields are read from the start of the same object
            reader.rewind()
            // The rewind above lets the fragment adapter read this object from its first field
            // again.
            val instructorFields = InstructorFieldsImplAdapter.InstructorFields.fromJson(reader, adapters)

            return DeviceInfo.OnDemandInstructor(
                    __typename = typename!!,
                    instructorFields = instructorFields
            )
        }

        override fun toJson(writer: ResponseWriter, adapters: ScalarAdapters, value: DeviceInfo.OnDemandInstructor) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)
            InstructorFieldsImplAdapter.InstructorFields.toJson(writer, adapters, value.instructorFields)
        }
    }

    /**
     * Reads the fields that only a live class has. `Root` calls it directly after a rewind, so it
     * reads from the class object itself and does not open a nested object.
     */
    public object OnLiveClass : ResponseAdapter<DeviceInfo.OnLiveClass> {
        public val responseNames: List<String> = listOf("description", "isBookmarked", "instructor")

        override fun fromJson(reader: ResponseReader, adapters: ScalarAdapters): DeviceInfo.OnLiveClass {
            var description: String? = null
            var isBookmarked: Boolean? = null
            var instructor: DeviceInfo.Instructor? = null
            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> description = StringAdapter.fromJson(reader, adapters)
                    1 -> isBookmarked = BooleanAdapter.fromJson(reader, adapters)
                    // `instructor` is a nested object, so it is read through `Instructor` wrapped
                    // with `asObject(true)`.
                    2 -> instructor = Instructor.asObject(true).fromJson(reader, adapters)
                    else -> break@loop
                }
            }

            // `description`, `isBookmarked` and `instructor` are all required, and a missing one
            // throws here.
            return DeviceInfo.OnLiveClass(
                    description = description!!,
                    isBookmarked = isBookmarked!!,
                    instructor = instructor!!
            )
        }

        /**
         * Writes into whatever object is already open. `Root` calls this after the common fields,
         * so these keys join the class object.
         */
        override fun toJson(writer: ResponseWriter, adapters: ScalarAdapters, value: DeviceInfo.OnLiveClass) {
            writer.name("description")
            StringAdapter.toJson(writer, adapters, value.description)
            writer.name("isBookmarked")
            BooleanAdapter.toJson(writer, adapters, value.isBookmarked)
            writer.name("instructor")
            Instructor.asObject(true).toJson(writer, adapters, value.instructor)
        }
    }

    /**
     * Works like `OnLiveClass` for on-demand instructor classes, with the instructor read through
     * `OnDemandInstructor`.
     */
    public object OnOnDemandInstructorClass : ResponseAdapter<DeviceInfo.OnOnDemandInstructorClass> {
        public val responseNames: List<String> = listOf("description", "isBookmarked", "instructor")

        override fun fromJson(reader: ResponseReader, adapters: ScalarAdapters): DeviceInfo.OnOnDemandInstructorClass {
            var description: String? = null
            var isBookmarked: Boolean? = null
            var instructor: DeviceInfo.OnDemandInstructor? = null
            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> description = StringAdapter.fromJson(reader, adapters)
                    1 -> isBookmarked = BooleanAdapter.fromJson(reader, adapters)
                    // The same wrapping as for live classes, but the result is a
                    // `DeviceInfo.OnDemandInstructor`.
                    2 -> instructor = OnDemandInstructor.asObject(true).fromJson(reader, adapters)
                    else -> break@loop
                }
            }

            // All three fields are required, as in `OnLiveClass`.
            return DeviceInfo.OnOnDemandInstructorClass(
                    description = description!!,
                    isBookmarked = isBookmarked!!,
                    instructor = instructor!!
            )
        }

        override fun toJson(writer: ResponseWriter, adapters: ScalarAdapters, value: DeviceInfo.OnOnDemandInstructorClass) {
            writer.name("description")
            StringAdapter.toJson(writer, adapters, value.description)
            writer.name("isBookmarked")
            BooleanAdapter.toJson(writer, adapters, value.isBookmarked)
            writer.name("instructor")
            OnDemandInstructor.asObject(true).toJson(writer, adapters, value.instructor)
        }
    }

    /**
     * Works like the other type-specific adapters, except that the instructor is optional and sits
     * under the key `scenicInstructor`.
     */
    public object OnScenicClass : ResponseAdapter<DeviceInfo.OnScenicClass> {
        public val responseNames: List<String> = listOf("description", "isBookmarked", "scenicInstructor")

        override fun fromJson(reader: ResponseReader, adapters: ScalarAdapters): DeviceInfo.OnScenicClass {
            var description: String? = null
            var isBookmarked: Boolean? = null
            var scenicInstructor: DeviceInfo.ScenicInstructor? = null
            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> description = StringAdapter.fromJson(reader, adapters)
                    1 -> isBookmarked = BooleanAdapter.fromJson(reader, adapters)
                    // `nullable()` lets a JSON null here become a Kotlin null instead of being
                    // passed to the object adapter.
                    2 -> scenicInstructor = ScenicInstructor.asObject(true).nullable().fromJson(reader, adapters)
                    else -> break@loop
                }
            }

            // Unlike the other instructor fields, `scenicInstructor` is not forced with `!!`, so
            // it stays null when absent or null.
            return DeviceInfo.OnScenicClass(
                    description = description!!,
                    isBookmarked = isBookmarked!!,
                    scenicInstructor = scenicInstructor
            )
        }

        override fun toJson(writer: ResponseWriter, adapters: ScalarAdapters, value: DeviceInfo.OnScenicClass) {
            writer.name("description")
            StringAdapter.toJson(writer, adapters, value.description)
            writer.name("isBookmarked")
            BooleanAdapter.toJson(writer, adapters, value.isBookmarked)
            writer.name("scenicInstructor")
            // The same nullable wrapper is used on output, so a null value is written back as
            // null.
            ScenicInstructor.asObject(true).nullable().toJson(writer, adapters, value.scenicInstructor)
        }
    }

    /**
     * Top-level adapter for the whole class object. It combines the common fields with up to three
     * type-specific blocks.
     */
    public object Root : ResponseAdapter<DeviceInfo> {
        /**
         * Indices 0 through 6 in `fromJson` follow this order, and any other result from
         * `selectName` leads to the type checks.
         */
        public val responseNames: List<String> = listOf("__typename", "id", "title", "classId", "fitnessDiscipline", "joinToken", "assets")

        override fun fromJson(reader: ResponseReader, adapters: ScalarAdapters): DeviceInfo {
            var typename: String? = null
            var id: String? = null
            var title: String? = null
            var classId: String? = null
            var fitnessDiscipline: DeviceInfo.FitnessDiscipline? = null
            var joinToken: String? = null
            var assets: DeviceInfo.Assets? = null
            // Unlike the other two type-specific results, this one is declared outside the loop,
            // but it is set and used only within the final branch.
            var scenicClassInfo: DeviceInfo.OnScenicClass? = null
            // This loop never exits through a `break`, because the `else` branch always returns
            // the finished value.
            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, adapters)
                    1 -> id = StringAdapter.fromJson(reader, adapters)
                    2 -> title = StringAdapter.fromJson(reader, adapters)
                    3 -> classId = StringAdapter.fromJson(reader, adapters)
                    4 -> fitnessDiscipline = FitnessDiscipline.asObject().fromJson(reader, adapters)
                    // `joinToken` uses whatever adapter `adapters` holds for `JoinTokenType.type`,
                    // rather than a fixed string adapter.
                    5 -> joinToken = adapters.responseAdapterFor<String>(JoinTokenType.type).fromJson(reader, adapters)
                    6 -> assets = Assets.asObject().fromJson(reader, adapters)
                    else -> {
                        // The type checks below need the typename, so a response without
                        // `__typename` fails with an IllegalStateException.
                        check(typename != null) { "__typename was not found" }

                        // Type-specific fields are read again from the start of the object when the typename matches
                        var liveClassInfo: DeviceInfo.OnLiveClass? = null
                        // The three checks are independent, and each matching one sets its own
                        // field. For example, with typename "ScenicClass" only the third condition
                        // holds, so `liveClassInfo` and `onDemandInstructorClassInfo` stay null.
                        if (evaluate(possibleTypes("LiveClass"), adapters.adapterContext.variables(), typename, adapters.adapterContext, null)) {
                            // Each type-specific adapter starts reading from the first field of
                            // the object. The reader is rewound before each one, because the
                            // earlier loop has already moved past all fields.
                            reader.rewind()
                            liveClassInfo = OnLiveClass.fromJson(reader, adapters)
                        }
                        var onDemandInstructorClassInfo: DeviceInfo.OnOnDemandInstructorClass? = null
                        if (evaluate(possibleTypes("OnDemandInstructorClass"), adapters.adapterContext.variables(), typename, adapters.adapterContext, null)) {
                            reader.rewind()
                            onDemandInstructorClassInfo = OnOnDemandInstructorClass.fromJson(reader, adapters)
                        }
                        if (evaluate(possibleTypes("ScenicClass"), adapters.adapterContext.variables(), typename, adapters.adapterContext, null)) {
                            reader.rewind()
                            scenicClassInfo = OnScenicClass.fromJson(reader, adapters)
                        }
                        // The common fields are forced with `!!`, while the three type-specific
                        // results are passed as they are and may be null.
                        return DeviceInfo(
                                __typename = typename,
                                id = id!!,
                                title = title!!,
                                classId = classId!!,
                                fitnessDiscipline = fitnessDiscipline!!,
                                joinToken = joinToken!!,
                                assets = assets!!,
                                liveClassInfo = liveClassInfo,
                                onDemandInstructorClassInfo = onDemandInstructorClassInfo,
                                scenicClassInfo = scenicClassInfo
                        )
                    }
                }
            }
        }

        /**
         * Writes the common fields in the same order as `responseNames`, then adds any
         * type-specific blocks that are set.
         */
        override fun toJson(writer: ResponseWriter, adapters: ScalarAdapters, value: DeviceInfo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, adapters, value.id)
            writer.name("title")
            StringAdapter.toJson(writer, adapters, value.title)
            writer.name("classId")
            StringAdapter.toJson(writer, adapters, value.classId)
            writer.name("fitnessDiscipline")
            FitnessDiscipline.asObject().toJson(writer, adapters, value.fitnessDiscipline)
            writer.name("joinToken")
            adapters.responseAdapterFor<String>(JoinTokenType.type).toJson(writer, adapters, value.joinToken)
            writer.name("assets")
            Assets.asObject().toJson(writer, adapters, value.assets)
            // A null block is skipped entirely. The blocks that are set write their keys into this
            // same object, not under a field name of their own.
            if (value.liveClassInfo != null) {
                OnLiveClass.toJson(writer, adapters, value.liveClassInfo)
            }
            if (value.onDemandInstructorClassInfo != null) {
                OnOnDemandInstructorClass.toJson(writer, adapters, value.onDemandInstructorClassInfo)
            }
            if (value.scenicClassInfo != null) {
                OnScenicClass.toJson(writer, adapters, value.scenicClassInfo)
            }
        }
    }

    /**
     * Works like `Instructor` for the optional instructor of a scenic class.
     */
    public object ScenicInstructor : ResponseAdapter<DeviceInfo.ScenicInstructor> {
        public val responseNames: List<String> = listOf("__typename")

        override fun fromJson(reader: ResponseReader, adapters: ScalarAdapters): DeviceInfo.ScenicInstructor {
            var typename: String? = null
            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, adapters)
                    else -> break@loop
                }
            }

            // The instructor fields are read from the start of the same object
            reader.rewind()
            // Reads the shared instructor fields from the start of this object, after the rewind
            // above.
            val instructorFields = InstructorFieldsImplAdapter.InstructorFields.fromJson(reader, adapters)

            return DeviceInfo.ScenicInstructor(
                    __typename = typename!!,
                    instructorFields = instructorFields
            )
        }

        override fun toJson(writer: ResponseWriter, adapters: ScalarAdapters, value: DeviceInfo.ScenicInstructor) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)
            InstructorFieldsImplAdapter.InstructorFields.toJson(writer, adapters, value.instructorFields)
        }
    }

    /**
     * Reads and writes a thumbnail image, which has a single required `location`.
     */
    public object ThumbnailImage : ResponseAdapter<DeviceInfo.ThumbnailImage> {
        public val responseNames: List<String> = listOf("location")

        override fun fromJson(reader: ResponseReader, adapters: ScalarAdapters): DeviceInfo.ThumbnailImage {
            var location: String? = null
            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    // `location` is converted by the adapter registered in `adapters` for
                    // `LocationType.type`.
                    0 -> location = adapters.responseAdapterFor<String>(LocationType.type).fromJson(reader, adapters)
                    else -> break@loop
                }
            }

            // A thumbnail without `location` throws here.
            return DeviceInfo.ThumbnailImage(
                    location = location!!
            )
        }

        /**
         * The output uses the same registered adapter as the input, so the value is written back
         * in the same format.
         */
        override fun toJson(writer: ResponseWriter, adapters: ScalarAdapters, value: DeviceInfo.ThumbnailImage) {
            writer.name("location")
            adapters.responseAdapterFor<String>(LocationType.type).toJson(writer, adapters, value.location)
        }
    }
}
