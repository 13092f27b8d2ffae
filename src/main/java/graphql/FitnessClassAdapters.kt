/*
 * Converts a fitness-class GraphQL response between a ResponseReader or ResponseWriter and
 * FitnessClass with its nested value types, using one adapter object per nested type. Reading
 * starts in FitnessClassAdapter.read, which matches each field name by its position in FIELD_NAMES
 * and passes nested objects to the sibling adapters, while `!!` makes a missing required field
 * fail. InstructorAdapter and FitnessClassAdapter rewind the reader after their own fields, so a
 * second adapter (the instructor fragment, or ClassInfoAdapter) reads the same object again from
 * its start. On write, those second adapters add their fields to the same object without a name of
 * their own, mirroring the rewind. Every adapter's toResponse casts the untyped value to its own
 * type, and its fromResponse delegates to read.
 */
package graphql

object FitnessClassAdapters {

    object AssetsAdapter : ResponseAdapter {
        /**
         * The position of a name in this list is the index that selectName returns and that read
         * tests for, so the list order and the branches in read must stay in step.
         */
        @JvmField
        val FIELD_NAMES: List<String> = listOf("thumbnailImage")

        override fun toResponse(writer: ResponseWriter, adapters: ScalarAdapters, value: Any?) {
            write(writer, adapters, value as FitnessClass.Assets)
        }

        override fun fromResponse(reader: ResponseReader, adapters: ScalarAdapters): Any {
            return read(reader, adapters)
        }

        /**
         * The loop keeps going while the next name is thumbnailImage (index 0), and any other
         * result ends it. If the field arrives twice, the later value replaces the earlier one.
         */
        fun read(reader: ResponseReader, adapters: ScalarAdapters): FitnessClass.Assets {
            var thumbnailImage: FitnessClass.ThumbnailImage? = null
            while (reader.selectName(FIELD_NAMES) == 0) {
                thumbnailImage = ResponseAdapters.objectAdapter(ThumbnailImageAdapter)
                    .fromResponse(reader, adapters) as FitnessClass.ThumbnailImage?
            }
            // A response without thumbnailImage leaves the local null, and `!!` then throws
            // NullPointerException instead of building Assets.
            return FitnessClass.Assets(thumbnailImage!!)
        }

        /**
         * Writes only this adapter's single name and value, in the same order that read expects.
         */
        fun write(writer: ResponseWriter, adapters: ScalarAdapters, value: FitnessClass.Assets) {
            writer.name("thumbnailImage")
            ResponseAdapters.objectAdapter(ThumbnailImageAdapter)
                .toResponse(writer, adapters, value.thumbnailImage)
        }
    }

    object DifficultyLevelAdapter : ResponseAdapter {
        @JvmField
        val FIELD_NAMES: List<String> = listOf("slug")

        override fun toResponse(writer: ResponseWriter, adapters: ScalarAdapters, value: Any?) {
            write(writer, adapters, value as FitnessClass.DifficultyLevel)
        }

        override fun fromResponse(reader: ResponseReader, adapters: ScalarAdapters): Any {
            return read(reader, adapters)
        }

        /**
         * Uses the same single-field loop as Assets, with slug decoded directly by
         * DifficultyLevelSlugAdapter.read rather than through an object wrapper.
         */
        fun read(reader: ResponseReader, adapters: ScalarAdapters): FitnessClass.DifficultyLevel {
            var slug: DifficultyLevelSlug? = null
            while (reader.selectName(FIELD_NAMES) == 0) {
                slug = DifficultyLevelSlugAdapter.read(reader, adapters)
            }
            return FitnessClass.DifficultyLevel(slug!!)
        }

        fun write(writer: ResponseWriter, adapters: ScalarAdapters, value: FitnessClass.DifficultyLevel) {
            writer.name("slug")
            DifficultyLevelSlugAdapter.write(writer, adapters, value.slug)
        }
    }

    object FitnessDisciplineAdapter : ResponseAdapter {
        @JvmField
        val FIELD_NAMES: List<String> = listOf("displayName", "slug")

        override fun toResponse(writer: ResponseWriter, adapters: ScalarAdapters, value: Any?) {
            write(writer, adapters, value as FitnessClass.FitnessDiscipline)
        }

        override fun fromResponse(reader: ResponseReader, adapters: ScalarAdapters): Any {
            return read(reader, adapters)
        }

        /**
         * Unlike the single-field adapters, this uses a `when` because two names are accepted.
         * Names can arrive in either order, and the object is built only once selectName returns
         * something other than 0 or 1.
         */
        fun read(reader: ResponseReader, adapters: ScalarAdapters): FitnessClass.FitnessDiscipline {
            var displayName: String? = null
            var slug: FitnessDisciplineSlug? = null
            while (true) {
                // Example: the name "slug" sits at index 1 in FIELD_NAMES, so it takes the second
                // branch. Swapping the list entries without swapping the branches would store the
                // slug text as displayName.
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> displayName = ResponseAdapters.stringAdapter.fromResponse(reader, adapters)
                    1 -> slug = FitnessDisciplineSlugAdapter.read(reader, adapters)
                    else -> return FitnessClass.FitnessDiscipline(displayName!!, slug!!)
                }
            }
        }

        /**
         * Emits displayName before slug, matching the FIELD_NAMES order.
         */
        fun write(writer: ResponseWriter, adapters: ScalarAdapters, value: FitnessClass.FitnessDiscipline) {
            writer.name("displayName")
            ResponseAdapters.stringAdapter.write(writer, adapters, value.displayName)
            writer.name("slug")
            FitnessDisciplineSlugAdapter.write(writer, adapters, value.slug)
        }
    }

    object InstructorAdapter : ResponseAdapter {
        @JvmField
        val FIELD_NAMES: List<String> = listOf("__typename")

        override fun toResponse(writer: ResponseWriter, adapters: ScalarAdapters, value: Any?) {
            write(writer, adapters, value as FitnessClass.Instructor)
        }

        override fun fromResponse(reader: ResponseReader, adapters: ScalarAdapters): Any {
            return read(reader, adapters)
        }

        /**
         * Only __typename is consumed here, and any other name ends the loop before the rewind.
         */
        fun read(reader: ResponseReader, adapters: ScalarAdapters): FitnessClass.Instructor {
            var typename: String? = null
            while (reader.selectName(FIELD_NAMES) == 0) {
                typename = ResponseAdapters.stringAdapter.fromResponse(reader, adapters)
            }
            // The fragment reads its own fields from the start of the object again.
            reader.rewind()
            // Because it runs after the rewind, the fragment adapter sees the whole object,
            // including __typename. A missing __typename still fails at `typename!!` only after
            // the fragment has been read.
            val instructorFragment = InstructorFragmentAdapters.InstructorFragmentAdapter.read(reader, adapters)
            return FitnessClass.Instructor(typename!!, instructorFragment)
        }

        fun write(writer: ResponseWriter, adapters: ScalarAdapters, value: FitnessClass.Instructor) {
            writer.name("__typename")
            ResponseAdapters.stringAdapter.write(writer, adapters, value.typename)
            // No writer.name comes before this call, so the fragment's fields land in the same
            // object directly after __typename, which is the shape the rewind in read expects.
            InstructorFragmentAdapters.InstructorFragmentAdapter.write(writer, adapters, value.instructorFragment)
        }
    }

    object ClassInfoAdapter : ResponseAdapter {
        @JvmField
        val FIELD_NAMES: List<String> = listOf("instructor", "difficultyLevel")

        override fun toResponse(writer: ResponseWriter, adapters: ScalarAdapters, value: Any?) {
            write(writer, adapters, value as FitnessClass.ClassInfo)
        }

        override fun fromResponse(reader: ResponseReader, adapters: ScalarAdapters): Any {
            return read(reader, adapters)
        }

        /**
         * Requires instructor but accepts a missing or null difficultyLevel. When this runs from
         * FitnessClassAdapter, the reader has just been rewound, so the loop walks the whole
         * fitness-class object looking for these two names.
         */
        fun read(reader: ResponseReader, adapters: ScalarAdapters): FitnessClass.ClassInfo {
            var instructor: FitnessClass.Instructor? = null
            var difficultyLevel: FitnessClass.DifficultyLevel? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // Index 0 is instructor and index 1 is difficultyLevel, per FIELD_NAMES. Only
                    // difficultyLevel is wrapped in nullableAdapter, which is why only it may stay
                    // null in the returned ClassInfo.
                    0 -> instructor = ResponseAdapters.objectAdapter(InstructorAdapter, true)
                        .fromResponse(reader, adapters) as FitnessClass.Instructor?
                    1 -> difficultyLevel = ResponseAdapters.nullableAdapter(
                        ResponseAdapters.objectAdapter(DifficultyLevelAdapter)
                    ).fromResponse(reader, adapters) as FitnessClass.DifficultyLevel?
                    else -> return FitnessClass.ClassInfo(instructor!!, difficultyLevel)
                }
            }
        }

        /**
         * Called by FitnessClassAdapter.write with no preceding name, so these two fields join the
         * fitness-class object itself. difficultyLevel is written even when it is null.
         */
        fun write(writer: ResponseWriter, adapters: ScalarAdapters, value: FitnessClass.ClassInfo) {
            writer.name("instructor")
            ResponseAdapters.objectAdapter(InstructorAdapter, true)
                .toResponse(writer, adapters, value.instructor)
            writer.name("difficultyLevel")
            ResponseAdapters.nullableAdapter(ResponseAdapters.objectAdapter(DifficultyLevelAdapter))
                .toResponse(writer, adapters, value.difficultyLevel)
        }
    }

    object OriginLocaleAdapter : ResponseAdapter {
        @JvmField
        val FIELD_NAMES: List<String> = listOf("code")

        override fun toResponse(writer: ResponseWriter, adapters: ScalarAdapters, value: Any?) {
            write(writer, adapters, value as FitnessClass.OriginLocale)
        }

        override fun fromResponse(reader: ResponseReader, adapters: ScalarAdapters): Any {
            return read(reader, adapters)
        }

        /**
         * A response without code leaves the local null, and `code!!` throws.
         */
        fun read(reader: ResponseReader, adapters: ScalarAdapters): FitnessClass.OriginLocale {
            var code: LocaleCode? = null
            while (reader.selectName(FIELD_NAMES) == 0) {
                code = LocaleCodeAdapter.read(reader, adapters)
            }
            return FitnessClass.OriginLocale(code!!)
        }

        /**
         * The locale code goes through LocaleCodeAdapter.write, the counterpart of the read path
         * above.
         */
        fun write(writer: ResponseWriter, adapters: ScalarAdapters, value: FitnessClass.OriginLocale) {
            writer.name("code")
            LocaleCodeAdapter.write(writer, adapters, value.code)
        }
    }

    object ThumbnailImageAdapter : ResponseAdapter {
        @JvmField
        val FIELD_NAMES: List<String> = listOf("location")

        override fun toResponse(writer: ResponseWriter, adapters: ScalarAdapters, value: Any?) {
            write(writer, adapters, value as FitnessClass.ThumbnailImage)
        }

        override fun fromResponse(reader: ResponseReader, adapters: ScalarAdapters): Any {
            return read(reader, adapters)
        }

        /**
         * location is decoded by whichever adapter `adapters` returns for ImageLocationType's
         * type, and the result is cast to String?. If that adapter yields a non-String object, the
         * cast throws ClassCastException.
         */
        fun read(reader: ResponseReader, adapters: ScalarAdapters): FitnessClass.ThumbnailImage {
            var location: String? = null
            while (reader.selectName(FIELD_NAMES) == 0) {
                location = adapters.adapterFor(ImageLocationType.Companion.type())
                    .fromResponse(reader, adapters) as String?
            }
            return FitnessClass.ThumbnailImage(location!!)
        }

        /**
         * Uses the same looked-up scalar adapter as read, so both directions agree on how location
         * is encoded.
         */
        fun write(writer: ResponseWriter, adapters: ScalarAdapters, value: FitnessClass.ThumbnailImage) {
            writer.name("location")
            adapters.adapterFor(ImageLocationType.Companion.type())
                .toResponse(writer, adapters, value.location)
        }
    }

    object FitnessClassAdapter : ResponseAdapter {
        /**
         * Eleven names map to indexes 0 through 10 in read. instructor and difficultyLevel are not
         * listed because ClassInfoAdapter reads them after the rewind.
         */
        @JvmField
        val FIELD_NAMES: List<String> = listOf(
            "__typename", "id", "classId", "title",
            "joinToken", "assets", "playableOnPlatform", "freeForLimitedTime", "contentAvailability",
            "fitnessDiscipline", "originLocale"
        )

        override fun toResponse(writer: ResponseWriter, adapters: ScalarAdapters, value: Any?) {
            write(writer, adapters, value as FitnessClass)
        }

        override fun fromResponse(reader: ResponseReader, adapters: ScalarAdapters): Any {
            return read(reader, adapters)
        }

        /**
         * Nine of the eleven locals are required at construction. freeForLimitedTime and
         * contentAvailability may stay null, and classInfo is read separately once the loop ends.
         */
        fun read(reader: ResponseReader, adapters: ScalarAdapters): FitnessClass {
            var typename: String? = null
            var id: String? = null
            var classId: String? = null
            var title: String? = null
            var joinToken: String? = null
            var assets: FitnessClass.Assets? = null
            var playableOnPlatform: Boolean? = null
            var freeForLimitedTime: Boolean? = null
            var contentAvailability: String? = null
            var fitnessDiscipline: FitnessClass.FitnessDiscipline? = null
            var originLocale: FitnessClass.OriginLocale? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> typename = ResponseAdapters.stringAdapter.fromResponse(reader, adapters)
                    1 -> id = ResponseAdapters.stringAdapter.fromResponse(reader, adapters)
                    2 -> classId = ResponseAdapters.stringAdapter.fromResponse(reader, adapters)
                    3 -> title = ResponseAdapters.stringAdapter.fromResponse(reader, adapters)
                    // joinToken is decoded by the adapter registered in `adapters` for
                    // JoinTokenType's type, then cast to String?.
                    4 -> joinToken = adapters.adapterFor(JoinTokenType.Companion.type())
                        .fromResponse(reader, adapters) as String?
                    5 -> assets = ResponseAdapters.objectAdapter(AssetsAdapter)
                        .fromResponse(reader, adapters) as FitnessClass.Assets?
                    6 -> playableOnPlatform = ResponseAdapters.booleanAdapter.fromResponse(reader, adapters)
                    // The nullable adapters on this line and the next let an explicit JSON null
                    // pass through as Kotlin null instead of failing.
                    7 -> freeForLimitedTime = ResponseAdapters.nullableBooleanAdapter.fromResponse(reader, adapters)
                    8 -> contentAvailability = ResponseAdapters.nullableStringAdapter
                        .fromResponse(reader, adapters) as String?
                    9 -> fitnessDiscipline = ResponseAdapters.objectAdapter(FitnessDisciplineAdapter)
                        .fromResponse(reader, adapters) as FitnessClass.FitnessDiscipline?
                    10 -> originLocale = ResponseAdapters.objectAdapter(OriginLocaleAdapter)
                        .fromResponse(reader, adapters) as FitnessClass.OriginLocale?
                    else -> {
                        // The class info fields are read from the start of the object again.
                        reader.rewind()
                        // ClassInfoAdapter needs the reader at the start of this same object, so
                        // the rewind has to come before this call. Reading it before the rewind
                        // would start partway through the fields.
                        val classInfo = ClassInfoAdapter.read(reader, adapters)
                        // Example: a response without originLocale finishes the loop with
                        // originLocale still null, so `originLocale!!` throws
                        // NullPointerException. In contrast, a missing freeForLimitedTime simply
                        // becomes null in the result.
                        return FitnessClass(
                            typename!!,
                            id!!,
                            classId!!,
                            title!!,
                            joinToken!!,
                            assets!!,
                            playableOnPlatform!!,
                            freeForLimitedTime,
                            contentAvailability,
                            fitnessDiscipline!!,
                            originLocale!!,
                            classInfo
                        )
                    }
                }
            }
        }

        /**
         * Emits the fields in FIELD_NAMES order, each name followed immediately by its value.
         */
        fun write(writer: ResponseWriter, adapters: ScalarAdapters, value: FitnessClass) {
            writer.name("__typename")
            ResponseAdapters.stringAdapter.write(writer, adapters, value.typename)
            writer.name("id")
            ResponseAdapters.stringAdapter.write(writer, adapters, value.id)
            writer.name("classId")
            ResponseAdapters.stringAdapter.write(writer, adapters, value.classId)
            writer.name("title")
            ResponseAdapters.stringAdapter.write(writer, adapters, value.title)
            writer.name("joinToken")
            // Uses the same looked-up JoinTokenType adapter as read, keeping the encoding
            // symmetric.
            adapters.adapterFor(JoinTokenType.Companion.type())
                .toResponse(writer, adapters, value.joinToken)
            writer.name("assets")
            ResponseAdapters.objectAdapter(AssetsAdapter)
                .toResponse(writer, adapters, value.assets)
            writer.name("playableOnPlatform")
            ResponseAdapters.booleanAdapter.write(writer, adapters, value.playableOnPlatform)
            writer.name("freeForLimitedTime")
            ResponseAdapters.nullableBooleanAdapter.write(writer, adapters, value.freeForLimitedTime)
            writer.name("contentAvailability")
            ResponseAdapters.nullableStringAdapter.toResponse(writer, adapters, value.contentAvailability)
            writer.name("fitnessDiscipline")
            ResponseAdapters.objectAdapter(FitnessDisciplineAdapter)
                .toResponse(writer, adapters, value.fitnessDiscipline)
            writer.name("originLocale")
            ResponseAdapters.objectAdapter(OriginLocaleAdapter)
                .toResponse(writer, adapters, value.originLocale)
            // ClassInfo is written last and without a name, so instructor and difficultyLevel
            // become sibling fields of this object. That flattened shape is what the rewind in
            // read depends on.
            ClassInfoAdapter.write(writer, adapters, value.classInfo)
        }
    }
}
