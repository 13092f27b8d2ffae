/*
 * Converts feed workout records between typed FeedWorkout values and a field-by-field response
 * stream, in both directions. FeedWorkoutFields drives the base record. On write it emits the base
 * fields, then hands each non-null part to RaltabexClassFields, FreestyleFields or OdysseyFields.
 * On read it collects the base fields by index, tests __typename against three type conditions
 * and, for each match, calls beginObject and lets that part's marshaller read from the same
 * reader. RaltabexClassFields nests a Detail value handled by DetailFields, which hands the rest
 * of its object to FragmentFields.Default, and each marshaller's RESPONSE_NAMES order must agree
 * with the indices in its read loop.
 */
package o

import o.BuiltInAdapters as ScalarAdapters

/**
 * Groups the five marshallers; none keeps mutable state, so every call works only through the
 * reader, writer and state passed to it.
 */
object WorkoutFeedFields {
    /**
     * Marshals the base FeedWorkout object. The RaltabexClass, Freestyle and Odyssey parts are not
     * nested under names of their own. Their fields share the JSON object with the base fields and
     * are picked out by __typename.
     */
    object FeedWorkoutFields : FieldMarshaller {
        /**
         * Each name's position is the index that selectField returns and the when branch in
         * programmaticRead decodes, so index 7 must stay completedAt and index 9 must stay
         * duration. Inserting a name anywhere shifts every later branch. programmaticWrite does
         * not use this list and spells each name again, so a renamed field must change in both
         * places.
         */
        @JvmField
        val RESPONSE_NAMES: List<String> =
            listOf(
                "__typename",
                "avgHeartRate",
                "avgPace",
                "avgSpeed",
                "avgSplitPace",
                "avgStrokeRate",
                "calories",
                "completedAt",
                "distance",
                "duration",
                "output",
                "raltabexWorkoutID",
                "striveScore",
                "zone1Score",
                "zone2Score",
                "zone3Score",
                "zone4Score",
                "zone5Score"
            )

        /**
         * The unchecked cast throws for a null value or any object that is not a FeedWorkout,
         * before anything is written.
         */
        override fun `write`(
            writer: ResponseWriter,
            state: ReadState,
            value: Any?,
        ) {
            programmaticWrite(writer, state, value as FeedWorkout)
        }

        /**
         * Returns the concrete FeedWorkout typed as Any? to satisfy the interface.
         */
        override fun `read`(reader: ResponseReader, state: ReadState): Any? =
            programmaticRead(reader, state)

        /**
         * Emits only names and values and never opens or closes an object, so the caller must
         * already be inside the enclosing object.
         */
        public fun programmaticWrite(
            writer: ResponseWriter,
            state: ReadState,
            value: FeedWorkout,
        ) {
            writer.name("__typename")
            ScalarAdapters.STRING.write(writer, state, value.__typename)
            writer.name("avgHeartRate")
            ScalarAdapters.FLOAT.write(writer, state, value.avgHeartRate)
            writer.name("avgPace")
            ScalarAdapters.FLOAT.write(writer, state, value.avgPace)
            writer.name("avgSpeed")
            ScalarAdapters.FLOAT.write(writer, state, value.avgSpeed)
            writer.name("avgSplitPace")
            ScalarAdapters.FLOAT.write(writer, state, value.avgSplitPace)
            writer.name("avgStrokeRate")
            ScalarAdapters.FLOAT.write(writer, state, value.avgStrokeRate)
            writer.name("calories")
            ScalarAdapters.FLOAT.write(writer, state, value.calories)
            writer.name("completedAt")
            ScalarAdapters.INT.write(writer, state, value.completedAt)
            writer.name("distance")
            ScalarAdapters.FLOAT.write(writer, state, value.distance)
            writer.name("duration")
            // duration is the only base field written through NULLABLE_INT, matching the read
            // side, where it stays nullable while completedAt is forced non-null.
            ScalarAdapters.NULLABLE_INT.write(writer, state, value.duration)
            writer.name("output")
            ScalarAdapters.FLOAT.write(writer, state, value.output)
            writer.name("raltabexWorkoutID")
            ScalarAdapters.STRING.write(writer, state, value.raltabexWorkoutID)
            writer.name("striveScore")
            ScalarAdapters.FLOAT.write(writer, state, value.striveScore)
            writer.name("zone1Score")
            ScalarAdapters.FLOAT.write(writer, state, value.zone1Score)
            writer.name("zone2Score")
            ScalarAdapters.FLOAT.write(writer, state, value.zone2Score)
            writer.name("zone3Score")
            ScalarAdapters.FLOAT.write(writer, state, value.zone3Score)
            writer.name("zone4Score")
            ScalarAdapters.FLOAT.write(writer, state, value.zone4Score)
            writer.name("zone5Score")
            ScalarAdapters.FLOAT.write(writer, state, value.zone5Score)
            // Parts are written after all base fields, and only when non-null. A value with
            // several non-null parts therefore puts all their fields into the same object, and a
            // name found in two parts, such as isOutdoor in RaltabexClass and Freestyle, is then
            // written twice.
            if (value.raltabexClass != null) {
                RaltabexClassFields.programmaticWrite(writer, state, value.raltabexClass)
            }
            if (value.freestyle != null) {
                FreestyleFields.programmaticWrite(writer, state, value.freestyle)
            }
            if (value.odyssey != null) {
                OdysseyFields.programmaticWrite(writer, state, value.odyssey)
            }
        }

        /**
         * Fills nullable locals as fields arrive in any order. A field that repeats overwrites the
         * earlier value, and a field that never arrives stays null until the checks below.
         */
        public fun programmaticRead(reader: ResponseReader, state: ReadState): FeedWorkout {
            var __typename: String? = null
            var avgHeartRate: Double? = null
            var avgPace: Double? = null
            var avgSpeed: Double? = null
            var avgSplitPace: Double? = null
            var avgStrokeRate: Double? = null
            var calories: Double? = null
            var completedAt: Int? = null
            var distance: Double? = null
            var duration: Int? = null
            var output: Double? = null
            var raltabexWorkoutID: String? = null
            var striveScore: Double? = null
            var zone1Score: Double? = null
            var zone2Score: Double? = null
            var zone3Score: Double? = null
            var zone4Score: Double? = null
            var zone5Score: Double? = null
            // Each pass handles one field, and any selectField result outside 0 to 17 ends the
            // loop. For example, a result of 9 reads duration through NULLABLE_INT, and a result
            // of 11 reads raltabexWorkoutID as a string.
            while (true) {
                when (reader.selectField(RESPONSE_NAMES)) {
                    0 -> __typename = ScalarAdapters.STRING.read(reader, state)
                    1 -> avgHeartRate = ScalarAdapters.FLOAT.read(reader, state)
                    2 -> avgPace = ScalarAdapters.FLOAT.read(reader, state)
                    3 -> avgSpeed = ScalarAdapters.FLOAT.read(reader, state)
                    4 -> avgSplitPace = ScalarAdapters.FLOAT.read(reader, state)
                    5 -> avgStrokeRate = ScalarAdapters.FLOAT.read(reader, state)
                    6 -> calories = ScalarAdapters.FLOAT.read(reader, state)
                    7 -> completedAt = ScalarAdapters.INT.read(reader, state)
                    8 -> distance = ScalarAdapters.FLOAT.read(reader, state)
                    9 -> duration = ScalarAdapters.NULLABLE_INT.read(reader, state)
                    10 -> output = ScalarAdapters.FLOAT.read(reader, state)
                    11 -> raltabexWorkoutID = ScalarAdapters.STRING.read(reader, state)
                    12 -> striveScore = ScalarAdapters.FLOAT.read(reader, state)
                    13 -> zone1Score = ScalarAdapters.FLOAT.read(reader, state)
                    14 -> zone2Score = ScalarAdapters.FLOAT.read(reader, state)
                    15 -> zone3Score = ScalarAdapters.FLOAT.read(reader, state)
                    16 -> zone4Score = ScalarAdapters.FLOAT.read(reader, state)
                    17 -> zone5Score = ScalarAdapters.FLOAT.read(reader, state)
                    else -> break
                }
            }
            // Only __typename gets a named error here. A missing completedAt or raltabexWorkoutID
            // fails later, at the !! in the constructor call, with a NullPointerException instead.
            checkNotNull(__typename) {
                "__typename was not found"
            }
            // Each type condition that matches __typename rewinds the reader and reads its own fields
            val raltabexClass =
                ResponseFields.matches(
                        ResponseFields.condition("RaltabexClassFeedWorkout"),
                        state.context.variables,
                        __typename,
                        state.context,
                        null
                    )
                    .let {
                        // On a match, the part marshaller reads from this same reader right after
                        // beginObject. With no match, the part is null and its marshaller is never
                        // called.
                        if (it) {
                            reader.beginObject()
                            RaltabexClassFields.programmaticRead(reader, state)
                        } else {
                            null
                        }
                    }
            // The three checks are separate statements, not an else chain, so the result of one
            // does not affect the others. Each check that matches calls beginObject and reads
            // again.
            val freestyle =
                ResponseFields.matches(
                        ResponseFields.condition("FreestyleFeedWorkout"),
                        state.context.variables,
                        __typename,
                        state.context,
                        null
                    )
                    .let {
                        if (it) {
                            reader.beginObject()
                            FreestyleFields.programmaticRead(reader, state)
                        } else {
                            null
                        }
                    }
            val odyssey =
                ResponseFields.matches(
                        ResponseFields.condition("OdysseyFeedWorkout"),
                        state.context.variables,
                        __typename,
                        state.context,
                        null
                    )
                    .let {
                        if (it) {
                            reader.beginObject()
                            OdysseyFields.programmaticRead(reader, state)
                        } else {
                            null
                        }
                    }
            // Positional arguments must follow the FeedWorkout constructor order. The three parts
            // come last, and each is null when its condition did not match.
            return FeedWorkout(
                __typename!!,
                avgHeartRate,
                avgPace,
                avgSpeed,
                avgSplitPace,
                avgStrokeRate,
                calories,
                completedAt!!,
                distance,
                duration,
                output,
                raltabexWorkoutID!!,
                striveScore,
                zone1Score,
                zone2Score,
                zone3Score,
                zone4Score,
                zone5Score,
                raltabexClass,
                freestyle,
                odyssey,
            )
        }
    }

    /**
     * Read by FeedWorkoutFields only when __typename matches RaltabexClassFeedWorkout.
     */
    object RaltabexClassFields : FieldMarshaller {
        /**
         * Indices 0 to 3 of this list are decoded by the when in programmaticRead, so the list
         * order and those branches must change together.
         */
        @JvmField
        val RESPONSE_NAMES: List<String> =
            listOf("raltabexClassId", "raltabexClass", "platform", "isOutdoor")

        override fun `write`(
            writer: ResponseWriter,
            state: ReadState,
            value: Any?,
        ) {
            // Throws for a null value or anything other than FeedWorkout.RaltabexClass.
            programmaticWrite(writer, state, value as FeedWorkout.RaltabexClass)
        }

        override fun `read`(reader: ResponseReader, state: ReadState): Any? =
            programmaticRead(reader, state)

        /**
         * Called by FeedWorkoutFields.programmaticWrite with no name written first, so these four
         * fields land in the base workout's object.
         */
        public fun programmaticWrite(
            writer: ResponseWriter,
            state: ReadState,
            value: FeedWorkout.RaltabexClass,
        ) {
            writer.name("raltabexClassId")
            ScalarAdapters.STRING.write(writer, state, value.raltabexClassId)
            writer.name("raltabexClass")
            // The composed adapter built from DetailFields is created anew on each call. The same
            // composition is used in programmaticRead, so write and read handle this field alike.
            ScalarAdapters.nullable(ScalarAdapters.obj(DetailFields, true))
                .write(writer, state, value.raltabexClass)
            writer.name("platform")
            ScalarAdapters.NULLABLE_STRING.write(writer, state, value.platform)
            writer.name("isOutdoor")
            ScalarAdapters.BOOLEAN.write(writer, state, value.isOutdoor)
        }

        /**
         * Decodes fields by index like the base read. A repeated field overwrites the earlier one,
         * and a missing field stays null.
         */
        public fun programmaticRead(
            reader: ResponseReader,
            state: ReadState,
        ): FeedWorkout.RaltabexClass {
            var raltabexClassId: String? = null
            var raltabexClass: FeedWorkout.Detail? = null
            var platform: String? = null
            var isOutdoor: Boolean? = null
            while (true) {
                when (reader.selectField(RESPONSE_NAMES)) {
                    0 -> raltabexClassId = ScalarAdapters.STRING.read(reader, state)
                    // Index 1 reads the nested Detail through the same wrapped DetailFields
                    // adapter that programmaticWrite uses.
                    1 ->
                        raltabexClass =
                            ScalarAdapters.nullable(ScalarAdapters.obj(DetailFields, true))
                                .read(reader, state)
                    2 -> platform = ScalarAdapters.NULLABLE_STRING.read(reader, state)
                    3 -> isOutdoor = ScalarAdapters.BOOLEAN.read(reader, state)
                    else -> break
                }
            }
            // Only raltabexClassId is required. A missing isOutdoor stays null and is passed on as
            // null, and an absent raltabexClass is passed on as null too.
            return FeedWorkout.RaltabexClass(raltabexClassId!!, raltabexClass, platform, isOutdoor)
        }
    }

    /**
     * Marshals the Freestyle part. FeedWorkoutFields reads it only when __typename matches
     * FreestyleFeedWorkout, and writes it whenever the value's freestyle is non-null.
     */
    object FreestyleFields : FieldMarshaller {
        /**
         * Positions 0 to 3 must match the when branches in programmaticRead.
         */
        @JvmField
        val RESPONSE_NAMES: List<String> =
            listOf(
                "freestyleActivityTitle",
                "freestyleImageUrl",
                "fitnessDiscipline",
                "isOutdoor"
            )

        override fun `write`(
            writer: ResponseWriter,
            state: ReadState,
            value: Any?,
        ) {
            // Throws for a null value or anything other than FeedWorkout.Freestyle.
            programmaticWrite(writer, state, value as FeedWorkout.Freestyle)
        }

        override fun `read`(reader: ResponseReader, state: ReadState): Any? =
            programmaticRead(reader, state)

        /**
         * Writes all four values with no null checks, straight after the base workout's fields.
         */
        public fun programmaticWrite(
            writer: ResponseWriter,
            state: ReadState,
            value: FeedWorkout.Freestyle,
        ) {
            writer.name("freestyleActivityTitle")
            ScalarAdapters.STRING.write(writer, state, value.freestyleActivityTitle)
            writer.name("freestyleImageUrl")
            ScalarAdapters.STRING.write(writer, state, value.freestyleImageUrl)
            writer.name("fitnessDiscipline")
            ScalarAdapters.STRING.write(writer, state, value.fitnessDiscipline)
            writer.name("isOutdoor")
            ScalarAdapters.BOOLEAN.write(writer, state, value.isOutdoor)
        }

        /**
         * Like the other reads, a repeated field overwrites and a missing one stays null until the
         * constructor call.
         */
        public fun programmaticRead(reader: ResponseReader, state: ReadState): FeedWorkout.Freestyle {
            var freestyleActivityTitle: String? = null
            var freestyleImageUrl: String? = null
            var fitnessDiscipline: String? = null
            var isOutdoor: Boolean? = null
            while (true) {
                when (reader.selectField(RESPONSE_NAMES)) {
                    0 -> freestyleActivityTitle = ScalarAdapters.STRING.read(reader, state)
                    1 -> freestyleImageUrl = ScalarAdapters.STRING.read(reader, state)
                    2 -> fitnessDiscipline = ScalarAdapters.STRING.read(reader, state)
                    3 -> isOutdoor = ScalarAdapters.BOOLEAN.read(reader, state)
                    else -> break
                }
            }
            // The three strings are required, and any one that is absent throws
            // NullPointerException at its !!. isOutdoor is passed on as read, and is null if it
            // never arrived.
            return FeedWorkout.Freestyle(freestyleActivityTitle!!, freestyleImageUrl!!,
                    fitnessDiscipline!!,
                    isOutdoor)
        }
    }

    /**
     * Marshals the Odyssey part, read only when __typename matches OdysseyFeedWorkout. Unlike the
     * other two parts, it has no optional field.
     */
    object OdysseyFields : FieldMarshaller {
        /**
         * Positions 0 to 2 must match the when branches in programmaticRead.
         */
        @JvmField
        val RESPONSE_NAMES: List<String> =
            listOf("odysseySubtitle", "odysseyWorkoutTitle", "odysseyImageUrl")

        override fun `write`(
            writer: ResponseWriter,
            state: ReadState,
            value: Any?,
        ) {
            // Throws for a null value or anything other than FeedWorkout.Odyssey.
            programmaticWrite(writer, state, value as FeedWorkout.Odyssey)
        }

        override fun `read`(reader: ResponseReader, state: ReadState): Any? =
            programmaticRead(reader, state)

        /**
         * Writes three strings into the base workout's object, with no name of its own before
         * them.
         */
        public fun programmaticWrite(
            writer: ResponseWriter,
            state: ReadState,
            value: FeedWorkout.Odyssey,
        ) {
            writer.name("odysseySubtitle")
            ScalarAdapters.STRING.write(writer, state, value.odysseySubtitle)
            writer.name("odysseyWorkoutTitle")
            ScalarAdapters.STRING.write(writer, state, value.odysseyWorkoutTitle)
            writer.name("odysseyImageUrl")
            ScalarAdapters.STRING.write(writer, state, value.odysseyImageUrl)
        }

        /**
         * Any selectField result other than 0, 1 or 2 ends the loop.
         */
        public fun programmaticRead(reader: ResponseReader, state: ReadState): FeedWorkout.Odyssey {
            var odysseySubtitle: String? = null
            var odysseyWorkoutTitle: String? = null
            var odysseyImageUrl: String? = null
            while (true) {
                when (reader.selectField(RESPONSE_NAMES)) {
                    0 -> odysseySubtitle = ScalarAdapters.STRING.read(reader, state)
                    1 -> odysseyWorkoutTitle = ScalarAdapters.STRING.read(reader, state)
                    2 -> odysseyImageUrl = ScalarAdapters.STRING.read(reader, state)
                    else -> break
                }
            }
            // All three values are required. Any missing one throws NullPointerException at its
            // !!, with no named message like the one for __typename in the base read.
            return FeedWorkout.Odyssey(odysseySubtitle!!, odysseyWorkoutTitle!!, odysseyImageUrl!!)
        }
    }

    /**
     * Marshals the nested Detail object held by RaltabexClass. Its own list names only __typename,
     * and everything else in the object is handled by FragmentFields.Default.
     */
    object DetailFields : FieldMarshaller {
        /**
         * With a single entry, only index 0 has a branch; any other selectField result ends the
         * loop.
         */
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun `write`(
            writer: ResponseWriter,
            state: ReadState,
            value: Any?,
        ) {
            // Throws for a null value or anything other than FeedWorkout.Detail.
            programmaticWrite(writer, state, value as FeedWorkout.Detail)
        }

        override fun `read`(reader: ResponseReader, state: ReadState): Any? =
            programmaticRead(reader, state)

        /**
         * Writes __typename, then lets FragmentFields.Default write its fields into the same
         * object with no name between them, mirroring how programmaticRead takes both from one
         * object.
         */
        public fun programmaticWrite(
            writer: ResponseWriter,
            state: ReadState,
            value: FeedWorkout.Detail,
        ) {
            writer.name("__typename")
            ScalarAdapters.STRING.write(writer, state, value.__typename)
            FragmentFields.Default.programmaticWrite(writer, state, value.fragments)
        }

        /**
         * The field loop runs first, and the fragment read follows. Both steps use the one reader
         * passed in, so a caller must not read from it between them.
         */
        public fun programmaticRead(reader: ResponseReader, state: ReadState): FeedWorkout.Detail {
            var __typename: String? = null
            while (true) {
                when (reader.selectField(RESPONSE_NAMES)) {
                    0 -> __typename = ScalarAdapters.STRING.read(reader, state)
                    else -> break
                }
            }
            // The fragment is read from the start of the same object
            val fragments = run {
                reader.beginObject()
                FragmentFields.Default.programmaticRead(reader, state)
            }
            // A missing __typename throws here at !!, but only after the fragment has already been
            // read.
            return FeedWorkout.Detail(__typename!!, fragments)
        }
    }
}
