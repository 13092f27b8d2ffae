/*
 * Converts course response objects between a name-driven reader and writer and the CourseData
 * model classes. Course reads the top-level fields, hands "assets" to ThumbnailImage, which hands
 * "thumbnailImage" to Location. Once the fields are read, Course checks the __typename it
 * collected against the possible types of "OnDemandInstructorClass". On a match it rewinds and
 * reads the same object again with DescriptionInstructor, whose "instructor" field goes through
 * Typename, which in turn rewinds for InstructorDetailsAdapters. Writing follows the same nesting:
 * names and values go out in a fixed order, and fragment fields are added only when the fragment
 * object is present.
 */
package app

object CourseAdapters {
    private var state = 0
    private var phase = 1

    init {
        val i = phase + 101
        state = i % 128
    }

    /**
     * Reads an instructor object from two passes over the same fields: a first pass that collects
     * only __typename, then a second pass after rewinding, handled by the instructor details
     * adapter.
     */
    object Typename : ResponseAdapter<CourseData.Instructor> {
        private var state = 0
        private var phase = 1

        /**
         * Each read loop maps a selectName result to the position of a name in this list, so index
         * 0 means "__typename".
         */
        @JvmField
        val responseNames: List<String> = listOf("__typename")

        init {
            val i = phase + 53
            state = i % 128
        }

        override fun read(reader: ResponseReader, adapters: CustomScalars): CourseData.Instructor {
            val i = state + 119
            phase = i % 128
            var typename: String? = null
            while (true) {
                if (reader.selectName(responseNames) == 0) {
                    val j = phase + 59
                    state = j % 128
                    typename = BuiltInAdapters.stringAdapter.read(reader, adapters)
                    if (j % 2 != 0) {
                        throw NullPointerException()
                    }
                    val k = phase + 15
                    state = k % 128
                    continue
                }
                // Rewinds so the fragment adapter reads the same object again.
                reader.rewind()
                // The details adapter starts reading from the beginning of the object, so it sees
                // __typename and every other field again.
                val details = InstructorDetailsAdapters.InstructorDetails.read(reader, adapters)
                // If the object had no __typename, typename is still null here and the !! throws a
                // NullPointerException.
                val instructor = CourseData.Instructor(typename!!, details)
                val j = state + 25
                phase = j % 128
                return instructor
            }
        }

        /**
         * The details are written into the same object right after __typename, without a field
         * name of their own, which mirrors the rewind used on read.
         */
        override fun write(writer: ResponseWriter, adapters: CustomScalars, value: CourseData.Instructor) {
            val i = state + 97
            phase = i % 128
            writer.name("__typename")
            BuiltInAdapters.stringAdapter.write(writer, adapters, value.typename)
            InstructorDetailsAdapters.InstructorDetails.write(writer, adapters, value.details)
            val j = phase + 11
            state = j % 128
            if (j % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    /**
     * Reads the fields selected only when the course's type matches "OnDemandInstructorClass": a
     * description string and a nested instructor object.
     */
    object DescriptionInstructor : ResponseAdapter<CourseData.OnInstructorClass> {
        private var state = 0
        private var phase = 1

        @JvmField
        val responseNames: List<String> = listOf("description", "instructor")

        init {
            val i = state + 101
            phase = i % 128
        }

        override fun read(reader: ResponseReader, adapters: CustomScalars): CourseData.OnInstructorClass {
            val i = phase + 33
            state = i % 128
            var description: String? = null
            var instructor: CourseData.Instructor? = null
            while (true) {
                // A result of 0 means description and 1 means instructor; any other result ends
                // the object, and both values must have been seen by then.
                val selected = reader.selectName(responseNames)
                if (selected == 0) {
                    description = BuiltInAdapters.stringAdapter.read(reader, adapters)
                    continue
                }
                val j = state + 87
                phase = j % 128
                if (selected != 1) {
                    // A missing description or instructor leaves a null, and the !! throws a
                    // NullPointerException instead of building a partial object.
                    return CourseData.OnInstructorClass(description!!, instructor!!)
                }
                // The nested instructor goes through Typename wrapped by objectAdapter, with the
                // same wrapping used again in write.
                instructor = BuiltInAdapters.objectAdapter(Typename, true).read(reader, adapters)
            }
        }

        /**
         * Writes description and then instructor, the same order as responseNames.
         */
        override fun write(writer: ResponseWriter, adapters: CustomScalars, value: CourseData.OnInstructorClass) {
            val i = state + 95
            phase = i % 128
            writer.name("description")
            BuiltInAdapters.stringAdapter.write(writer, adapters, value.description)
            writer.name("instructor")
            BuiltInAdapters.objectAdapter(Typename, true).write(writer, adapters, value.instructor)
            val j = phase + 25
            state = j % 128
            if (j % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Reads and writes a thumbnail whose only field, "location", is a custom scalar.
     */
    object Location : ResponseAdapter<CourseData.Thumbnail> {
        private var state = 0
        private var phase = 1

        @JvmField
        val responseNames: List<String> = listOf("location")

        init {
            val i = state + 47
            phase = i % 128
        }

        override fun read(reader: ResponseReader, adapters: CustomScalars): CourseData.Thumbnail {
            val i = state + 25
            phase = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            var location: String? = null
            while (true) {
                if (reader.selectName(responseNames) == 0) {
                    // The String adapter is looked up in the custom scalar registry under
                    // LocationScalar.type, not taken from the built-in adapters.
                    location = adapters.adapterFor<String>(LocationScalar.type).read(reader, adapters)
                    continue
                }
                // A thumbnail without "location" fails here with a NullPointerException.
                val thumbnail = CourseData.Thumbnail(location!!)
                val j = phase + 57
                state = j % 128
                if (j % 2 == 0) {
                    return thumbnail
                }
                throw NullPointerException()
            }
        }

        override fun write(writer: ResponseWriter, adapters: CustomScalars, value: CourseData.Thumbnail) {
            val i = phase + 25
            state = i % 128
            writer.name("location")
            // Writing uses the same registry lookup, so the scalar round-trips through one
            // adapter.
            adapters.adapterFor<String>(LocationScalar.type).write(writer, adapters, value.location)
            val j = phase + 117
            state = j % 128
        }
    }

    /**
     * Top-level adapter for a course object, including the optional instructor fragment.
     */
    object Course : ResponseAdapter<CourseData> {
        private var state = 0
        private var phase = 1

        /**
         * The position of each name equals the branch number in read; for example "joinToken" is
         * at index 4, so selectName returning 4 reads a join token.
         */
        @JvmField
        val responseNames: List<String> = listOf(
            "__typename", "id", "classId", "title", "joinToken", "assets",
            "playableOnPlatform", "description", "freeForLimitedTime", "contentAvailability"
        )

        init {
            val i = state + 49
            phase = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Every field starts as null and is filled as its name is selected; the loop ends on the
         * first result that is not 0 to 9.
         */
        override fun read(reader: ResponseReader, adapters: CustomScalars): CourseData {
            var onInstructorClass: CourseData.OnInstructorClass? = null
            var playableOnPlatform: Boolean? = null
            var typename: String? = null
            var id: String? = null
            var classId: String? = null
            var title: String? = null
            var joinToken: String? = null
            var assets: CourseData.Assets? = null
            var description: String? = null
            var freeForLimitedTime: Boolean? = null
            var contentAvailability: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> typename = BuiltInAdapters.stringAdapter.read(reader, adapters)
                    1 -> id = BuiltInAdapters.stringAdapter.read(reader, adapters)
                    2 -> {
                        classId = BuiltInAdapters.stringAdapter.read(reader, adapters)
                        val i = state + 45
                        phase = i % 128
                    }
                    3 -> title = BuiltInAdapters.stringAdapter.read(reader, adapters)
                    // The join token is a custom scalar resolved through the registry under
                    // JoinTokenScalar.type.
                    4 -> joinToken = adapters.adapterFor<String>(JoinTokenScalar.type).read(reader, adapters)
                    // Assets are a nested object read by ThumbnailImage, which in turn reads a
                    // Location.
                    5 -> assets = BuiltInAdapters.objectAdapter(ThumbnailImage).read(reader, adapters)
                    6 -> playableOnPlatform = BuiltInAdapters.booleanAdapter.read(reader, adapters)
                    7 -> description = BuiltInAdapters.stringAdapter.read(reader, adapters)
                    // freeForLimitedTime and contentAvailability use nullable adapters and are
                    // passed on without !!, so their absence or a null value is allowed.
                    8 -> freeForLimitedTime = BuiltInAdapters.nullableBooleanAdapter.read(reader, adapters)
                    9 -> contentAvailability = BuiltInAdapters.nullableStringAdapter.read(reader, adapters)
                    else -> {
                        val i = state + 107
                        phase = i % 128
                        // The type condition below needs __typename; without it this throws
                        // IllegalStateException with the given message.
                        check(typename != null) { "__typename was not found" }
                        // The inline fragment is only read when the type condition matches.
                        if (TypeConditions.evaluate(
                                TypeConditions.possibleTypes("OnDemandInstructorClass"),
                                adapters.context.variables(), typename, adapters.context, null
                            )
                        ) {
                            // Rewinding lets DescriptionInstructor pick description and instructor
                            // out of the same object that was just read.
                            reader.rewind()
                            onInstructorClass = DescriptionInstructor.read(reader, adapters)
                        }
                        // Each required field uses !!, so a response lacking, for example, "title"
                        // leaves title null and throws a NullPointerException here.
                        return CourseData(
                            typename, id!!, classId!!, title!!, joinToken!!, assets!!,
                            playableOnPlatform!!, description!!, freeForLimitedTime, contentAvailability,
                            onInstructorClass
                        )
                    }
                }
            }
        }

        /**
         * Writes the fields in the same order as responseNames, with joinToken and assets going
         * through the same adapters that read them.
         */
        override fun write(writer: ResponseWriter, adapters: CustomScalars, value: CourseData) {
            val i = phase + 99
            state = i % 128
            writer.name("__typename")
            BuiltInAdapters.stringAdapter.write(writer, adapters, value.typename)
            writer.name("id")
            BuiltInAdapters.stringAdapter.write(writer, adapters, value.id)
            writer.name("classId")
            BuiltInAdapters.stringAdapter.write(writer, adapters, value.classId)
            writer.name("title")
            BuiltInAdapters.stringAdapter.write(writer, adapters, value.title)
            writer.name("joinToken")
            adapters.adapterFor<String>(JoinTokenScalar.type).write(writer, adapters, value.joinToken)
            writer.name("assets")
            BuiltInAdapters.objectAdapter(ThumbnailImage).write(writer, adapters, value.assets)
            writer.name("playableOnPlatform")
            BuiltInAdapters.booleanAdapter.write(writer, adapters, value.playableOnPlatform)
            writer.name("description")
            BuiltInAdapters.stringAdapter.write(writer, adapters, value.description)
            writer.name("freeForLimitedTime")
            BuiltInAdapters.nullableBooleanAdapter.write(writer, adapters, value.freeForLimitedTime)
            writer.name("contentAvailability")
            BuiltInAdapters.nullableStringAdapter.write(writer, adapters, value.contentAvailability)
            // The fragment fields are written only when the fragment was present, matching the
            // type check done on read.
            if (value.onInstructorClass != null) {
                val j = state + 19
                phase = j % 128
                DescriptionInstructor.write(writer, adapters, value.onInstructorClass)
            }
        }
    }

    /**
     * Wraps the single "thumbnailImage" field of a course's assets.
     */
    object ThumbnailImage : ResponseAdapter<CourseData.Assets> {
        private var state = 0
        private var phase = 1

        @JvmField
        val responseNames: List<String> = listOf("thumbnailImage")

        init {
            val i = state + 3
            phase = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }

        override fun read(reader: ResponseReader, adapters: CustomScalars): CourseData.Assets {
            val i = phase + 33
            state = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            var thumbnailImage: CourseData.Thumbnail? = null
            while (true) {
                // Any result other than 0 ends the object; if thumbnailImage was never selected,
                // the !! throws a NullPointerException.
                if (reader.selectName(responseNames) != 0) {
                    return CourseData.Assets(thumbnailImage!!)
                }
                // The thumbnail is a nested object read by Location through objectAdapter, and
                // write uses the same wrapping.
                thumbnailImage = BuiltInAdapters.objectAdapter(Location).read(reader, adapters)
                val j = phase + 117
                state = j % 128
            }
        }

        override fun write(writer: ResponseWriter, adapters: CustomScalars, value: CourseData.Assets) {
            val i = state + 61
            phase = i % 128
            writer.name("thumbnailImage")
            BuiltInAdapters.objectAdapter(Location).write(writer, adapters, value.thumbnailImage)
            val j = phase + 85
            state = j % 128
        }
    }
}
