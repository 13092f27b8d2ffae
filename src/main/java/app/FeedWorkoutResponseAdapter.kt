/*
 * Converts a feed workout between a JSON field stream and FeedWorkout models, in both directions.
 * WorkoutMetrics reads the shared workout fields and checks __typename. It then rewinds the reader
 * so the class, freestyle and odyssey readers can pick their own fields out of the same object.
 * Writing emits the shared fields, then each present sub-model's fields, into that same object
 * with no nested name. The class reader reads a nested raltabexClass object through TypenameOnly,
 * which rewinds again and hands that object to ClassDetailsResponseAdapter.
 */
package app

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

/**
 * Holds no mutable state; each nested object keeps only a constant fieldNames list, and every
 * reader matches selectName's result against positions in that list.
 */
object FeedWorkoutResponseAdapter {
    /**
     * Top-level adapter for one feed workout object. The three sub-model adapters below are called
     * from it directly through their typed read and write methods.
     */
    object WorkoutMetrics : ModelAdapter<Any> {
        /**
         * A name's position is the number of the when-branch that stores it, so inserting or
         * reordering a name shifts every branch after it. For example, avgSpeed is at index 3 and
         * is stored by branch 3.
         */
        @JvmField
        val fieldNames: List<String> = listOf(
            "__typename", "avgHeartRate",
            "avgPace", "avgSpeed",
            "avgSplitPace", "avgStrokeRate",
            "calories", "completedAt",
            "distance", "duration",
            "output", "raltabexWorkoutID",
            "striveScore", "zone1Score",
            "zone2Score", "zone3Score",
            "zone4Score", "zone5Score",
        )

        /**
         * Untyped entry point for ModelAdapter callers; the result is the FeedWorkout built by
         * readWorkout.
         */
        override fun readValue(reader: JsonFieldReader, moshi: ScalarAdapters): Any {
            return readWorkout(reader, moshi)
        }

        /**
         * The cast happens before anything is written, so a value that is not a FeedWorkout fails
         * with ClassCastException and produces no output.
         */
        override fun writeValue(writer: JsonFieldWriter, moshi: ScalarAdapters, value: Any) {
            writeWorkout(writer, moshi, value as FeedWorkout)
        }

        /**
         * Collects fields in any order until selectName gives a result outside 0..17, then builds
         * the model in the else branch. The while(true) exits only through that return or an
         * exception. Every local starts as null, so a field absent from the JSON stays null unless
         * the constructor call forces it with !!.
         */
        fun readWorkout(reader: JsonFieldReader, moshi: ScalarAdapters): FeedWorkout {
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
            var workoutId: String? = null
            var striveScore: Double? = null
            var zone1Score: Double? = null
            var zone2Score: Double? = null
            var zone3Score: Double? = null
            var zone4Score: Double? = null
            var zone5Score: Double? = null
            var __typename: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    // __typename is read with the non-null string adapter, because the sub-model
                    // checks below depend on it.
                    0 -> __typename = stringAdapter.readValue(reader, moshi)
                    1 -> avgHeartRate = nullableDoubleAdapter.readValue(reader, moshi)
                    2 -> avgPace = nullableDoubleAdapter.readValue(reader, moshi)
                    3 -> avgSpeed = nullableDoubleAdapter.readValue(reader, moshi)
                    4 -> avgSplitPace = nullableDoubleAdapter.readValue(reader, moshi)
                    5 -> avgStrokeRate = nullableDoubleAdapter.readValue(reader, moshi)
                    6 -> calories = nullableDoubleAdapter.readValue(reader, moshi)
                    // completedAt uses the non-null int adapter even though the local is nullable.
                    // It stays null only when the field is absent, and that case fails at the
                    // completedAt!! below.
                    7 -> completedAt =
                        intAdapter.readValue(reader, moshi)
                    8 -> distance = nullableDoubleAdapter.readValue(reader, moshi)
                    // Unlike completedAt, duration accepts a JSON null.
                    9 -> duration = nullableIntAdapter.readValue(reader, moshi)
                    10 -> output = nullableDoubleAdapter.readValue(reader, moshi)
                    // The JSON name raltabexWorkoutID is stored in workoutId. It is read with the
                    // non-null string adapter and is required later.
                    11 -> workoutId = stringAdapter.readValue(reader, moshi)
                    12 -> striveScore = nullableDoubleAdapter.readValue(reader, moshi)
                    13 -> zone1Score = nullableDoubleAdapter.readValue(reader, moshi)
                    14 -> zone2Score = nullableDoubleAdapter.readValue(reader, moshi)
                    15 -> zone3Score = nullableDoubleAdapter.readValue(reader, moshi)
                    16 -> zone4Score = nullableDoubleAdapter.readValue(reader, moshi)
                    17 -> zone5Score = nullableDoubleAdapter.readValue(reader, moshi)
                    else -> {
                        // Checked before any sub-model is read, so a missing __typename throws
                        // IllegalStateException even when every other field is present.
                        if (__typename == null) {
                            throw IllegalStateException("__typename was not found")
                        }
                        // The three checks are independent. Each type whose condition passes gets
                        // its own rewind and read, and the other types stay null.
                        var freestyleFeedWorkout: FeedWorkout.FreestyleFeedWorkout? = null
                        var classFeedWorkout: FeedWorkout.ClassFeedWorkout? = null
                        var odysseyFeedWorkout: FeedWorkout.OdysseyFeedWorkout? = null
                        // evaluateCondition receives the one-name possibleTypes set, the context
                        // variables and this object's __typename. When it returns true, the class
                        // fields are read.
                        if (evaluateCondition(
                                possibleTypes(
                                    "RaltabexClassFeedWorkout"
                                ), moshi.adapterContext().variables(), __typename, moshi.adapterContext(), null
                            )
                        ) {
                            // Rewinds so that the sub-reader scans this object again from its
                            // start for its own names, because the loop above has already moved
                            // past them.
                            reader.rewind()
                            classFeedWorkout = ClassFeedWorkoutAdapter.readClass(reader, moshi)
                        }
                        if (evaluateCondition(
                                possibleTypes(
                                    "FreestyleFeedWorkout"
                                ), moshi.adapterContext().variables(), __typename, moshi.adapterContext(), null
                            )
                        ) {
                            // The rewind is repeated because the class reader, if it ran, has
                            // moved the reader forward again.
                            reader.rewind()
                            freestyleFeedWorkout = FreestyleFields.readFreestyle(reader, moshi)
                        }
                        if (evaluateCondition(
                                possibleTypes(
                                    "OdysseyFeedWorkout"
                                ), moshi.adapterContext().variables(), __typename, moshi.adapterContext(), null
                            )
                        ) {
                            reader.rewind()
                            odysseyFeedWorkout = OdysseyFields.readOdyssey(reader, moshi)
                        }
                        // Built only after the sub-reads have run, so a missing completedAt or
                        // raltabexWorkoutID throws NullPointerException here and discards those
                        // reads.
                        return FeedWorkout(
                            __typename,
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
                            workoutId!!,
                            striveScore,
                            zone1Score,
                            zone2Score,
                            zone3Score,
                            zone4Score,
                            zone5Score,
                            classFeedWorkout,
                            freestyleFeedWorkout,
                            odysseyFeedWorkout
                        )
                    }
                }
            }
        }

        /**
         * Writes the names in the same order as fieldNames, then appends any present sub-model's
         * fields directly into this object without a nested name. This matches how readWorkout
         * reads them back from one flat object after rewinding.
         */
        fun writeWorkout(writer: JsonFieldWriter, moshi: ScalarAdapters, value:
        FeedWorkout) {
            writer.name("__typename")
            stringAdapter.writeValue(writer, moshi, value.typename())
            writer.name("avgHeartRate")
            nullableDoubleAdapter.writeValue(writer, moshi, value.avgHeartRate())
            writer.name("avgPace")
            nullableDoubleAdapter.writeValue(writer, moshi, value.avgPace())
            writer.name("avgSpeed")
            nullableDoubleAdapter.writeValue(writer, moshi, value.avgSpeed())
            writer.name("avgSplitPace")
            nullableDoubleAdapter.writeValue(writer, moshi, value.avgSplitPace())
            // avgStrokeRate, duration, output and striveScore are fetched through the model's indirect accessor
            writer.name("avgStrokeRate")
            // The accessor receives the value wrapped in a one-element array, two integer
            // constants and the value's identity hash. Its result is cast, so a result of any
            // other type fails with ClassCastException.
            nullableDoubleAdapter.writeValue(
                writer, moshi,
                FeedWorkout.invokeAccessor(arrayOf<Any>(value), 675613422, -675613421, System.identityHashCode(value)) as Double?
            )
            writer.name("calories")
            nullableDoubleAdapter.writeValue(writer, moshi, value.calories())
            writer.name("completedAt")
            intAdapter.writeValue(writer, moshi, value.completedAt())
            writer.name("distance")
            nullableDoubleAdapter.writeValue(writer, moshi, value.distance())
            writer.name("duration")
            // Cast to Int? so it matches the nullable int adapter that reads duration.
            nullableIntAdapter.writeValue(
                writer, moshi,
                FeedWorkout.invokeAccessor(arrayOf<Any>(value), 1480566403, -1480566400, System.identityHashCode(value)) as Int?
            )
            writer.name("output")
            nullableDoubleAdapter.writeValue(
                writer, moshi,
                FeedWorkout.invokeAccessor(arrayOf<Any>(value), -1495719624, 1495719624, System.identityHashCode(value)) as Double?
            )
            writer.name("raltabexWorkoutID")
            stringAdapter.writeValue(writer, moshi, value.workoutId())
            writer.name("striveScore")
            nullableDoubleAdapter.writeValue(
                writer, moshi,
                FeedWorkout.invokeAccessor(arrayOf<Any>(value), -1011393962, 1011393964, System.identityHashCode(value)) as Double?
            )
            writer.name("zone1Score")
            nullableDoubleAdapter.writeValue(writer, moshi, value.zone1Score())
            writer.name("zone2Score")
            nullableDoubleAdapter.writeValue(writer, moshi, value.zone2Score())
            writer.name("zone3Score")
            nullableDoubleAdapter.writeValue(writer, moshi, value.zone3Score())
            writer.name("zone4Score")
            nullableDoubleAdapter.writeValue(writer, moshi, value.zone4Score())
            writer.name("zone5Score")
            nullableDoubleAdapter.writeValue(writer, moshi, value.zone5Score())
            // A null sub-model writes nothing, so an object with none of them ends after
            // zone5Score.
            value.classFeedWorkout()?.let {
                ClassFeedWorkoutAdapter.writeClass(writer, moshi, it)
            }
            value.freestyleFeedWorkout()?.let {
                FreestyleFields.writeFreestyle(writer, moshi, it)
            }
            value.odysseyFeedWorkout()?.let {
                OdysseyFields.writeOdyssey(writer, moshi, it)
            }
        }
    }

    /**
     * Reads and writes the class sub-model, whose fields sit in the same JSON object as the
     * workout fields.
     */
    object ClassFeedWorkoutAdapter : ModelAdapter<Any> {
        /**
         * isOutdoor also appears in FreestyleFields' list, so a class read and a freestyle read of
         * one object both pick it up.
         */
        @JvmField
        val fieldNames: List<String> = listOf("raltabexClassId", "raltabexClass", "platform", "isOutdoor")

        override fun readValue(reader: JsonFieldReader, moshi: ScalarAdapters): Any {
            return readClass(reader, moshi)
        }

        override fun writeValue(writer: JsonFieldWriter, moshi: ScalarAdapters, value: Any) {
            writeClass(writer, moshi, value as FeedWorkout.ClassFeedWorkout)
        }

        /**
         * Returns at the first selectName result outside 0..3. Only raltabexClassId is required,
         * through classId!!, so its absence throws NullPointerException, while the other three
         * fields may stay null.
         */
        fun readClass(reader: JsonFieldReader, moshi: ScalarAdapters): FeedWorkout.ClassFeedWorkout {
            var platform: String? = null
            var classInfo: FeedWorkout.ClassInfo? = null
            var isOutdoor: Boolean? = null
            var classId: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> classId = stringAdapter.readValue(reader, moshi)
                    // nullable turns a JSON null into a null ClassInfo. Otherwise TypenameOnly
                    // reads the nested object, and its untyped result is cast back to ClassInfo.
                    1 -> classInfo =
                        nullable(obj(TypenameOnly, true)).readValue(
                            reader,
                            moshi
                        ) as FeedWorkout.ClassInfo?
                    2 -> platform = nullableStringAdapter.readValue(reader, moshi)
                    3 -> isOutdoor =
                        nullableBooleanAdapter.readValue(reader, moshi)
                    else -> return FeedWorkout.ClassFeedWorkout(classId!!, classInfo, platform,
                        isOutdoor)
                }
            }
        }

        /**
         * Writes the four names in fieldNames order. raltabexClass goes through the same nullable
         * TypenameOnly wrapper used for reading, so a null classInfo is written as a JSON null.
         */
        fun writeClass(
            writer: JsonFieldWriter,
            moshi: ScalarAdapters,
            value: FeedWorkout.ClassFeedWorkout
        ) {
            writer.name("raltabexClassId")
            stringAdapter.writeValue(writer, moshi, value.classId())
            writer.name("raltabexClass")
            nullable(obj(TypenameOnly, true)).writeValue(
                writer,
                moshi,
                value.classInfo()
            )
            writer.name("platform")
            nullableStringAdapter.writeValue(writer, moshi, value.platform())
            writer.name("isOutdoor")
            nullableBooleanAdapter.writeValue(writer, moshi, value.isOutdoor())
        }
    }

    /**
     * Reads and writes the freestyle sub-model from the shared workout object.
     */
    object FreestyleFields : ModelAdapter<Any> {
        @JvmField
        val fieldNames: List<String> = listOf("freestyleActivityTitle", "freestyleImageUrl", "fitnessDiscipline", "isOutdoor")

        override fun readValue(reader: JsonFieldReader, moshi: ScalarAdapters): Any {
            return readFreestyle(reader, moshi)
        }

        override fun writeValue(writer: JsonFieldWriter, moshi: ScalarAdapters, value: Any) {
            writeFreestyle(writer, moshi, value as FeedWorkout.FreestyleFeedWorkout)
        }

        /**
         * The title, image URL and fitness discipline are each read with the non-null adapter and
         * forced with !!, so if any one is missing, a NullPointerException is thrown when the loop
         * ends. Only isOutdoor may be absent or null.
         */
        fun readFreestyle(reader: JsonFieldReader, moshi: ScalarAdapters): FeedWorkout.FreestyleFeedWorkout {

            var freestyleActivityTitle: String? = null
            var freestyleImageUrl: String? = null
            var fitnessDiscipline: String? = null
            var isOutdoor: Boolean? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> freestyleActivityTitle =
                        stringAdapter.readValue(reader, moshi)
                    1 -> freestyleImageUrl =
                        stringAdapter.readValue(reader, moshi)
                    2 -> fitnessDiscipline =
                        stringAdapter.readValue(reader, moshi)
                    3 -> isOutdoor =
                        nullableBooleanAdapter.readValue(reader, moshi)
                    else -> return FeedWorkout.FreestyleFeedWorkout(
                        freestyleActivityTitle!!,
                        freestyleImageUrl!!,
                        fitnessDiscipline!!,
                        isOutdoor
                    )
                }
            }
        }

        /**
         * Writes all four names even when isOutdoor is null; the nullable boolean adapter writes
         * that value as a JSON null.
         */
        fun writeFreestyle(writer: JsonFieldWriter, moshi: ScalarAdapters, value: FeedWorkout.FreestyleFeedWorkout) {
            writer.name("freestyleActivityTitle")
            stringAdapter.writeValue(writer, moshi, value.freestyleActivityTitle())
            writer.name("freestyleImageUrl")
            stringAdapter.writeValue(writer, moshi, value.freestyleImageUrl())
            writer.name("fitnessDiscipline")
            stringAdapter.writeValue(writer, moshi, value.fitnessDiscipline())
            writer.name("isOutdoor")
            nullableBooleanAdapter.writeValue(writer, moshi, value.isOutdoor())
        }
    }

    /**
     * Reads and writes the odyssey sub-model; all three of its fields are required on read.
     */
    object OdysseyFields : ModelAdapter<Any> {
        @JvmField
        val fieldNames: List<String> = listOf("odysseySubtitle", "odysseyWorkoutTitle", "odysseyImageUrl")

        /**
         * Untyped entry point; returns the OdysseyFeedWorkout built by readOdyssey.
         */
        override fun readValue(reader: JsonFieldReader, moshi: ScalarAdapters): Any {
            return readOdyssey(reader, moshi)
        }

        override fun writeValue(writer: JsonFieldWriter, moshi: ScalarAdapters, value: Any) {
            writeOdyssey(writer, moshi, value as FeedWorkout.OdysseyFeedWorkout)
        }

        /**
         * Stops at the first result outside 0..2. A missing subtitle, title or image URL throws
         * NullPointerException at the matching !!.
         */
        fun readOdyssey(reader: JsonFieldReader, moshi: ScalarAdapters): FeedWorkout.OdysseyFeedWorkout {

            var odysseySubtitle: String? = null
            var odysseyWorkoutTitle: String? = null
            var odysseyImageUrl: String? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> odysseySubtitle =
                        stringAdapter.readValue(reader, moshi)
                    1 -> odysseyWorkoutTitle =
                        stringAdapter.readValue(reader, moshi)
                    2 -> odysseyImageUrl =
                        stringAdapter.readValue(reader, moshi)
                    else -> return FeedWorkout.OdysseyFeedWorkout(
                        odysseySubtitle!!,
                        odysseyWorkoutTitle!!,
                        odysseyImageUrl!!
                    )
                }
            }
        }

        /**
         * Writes the three names in fieldNames order with the non-null string adapter, mirroring
         * readOdyssey.
         */
        fun writeOdyssey(writer: JsonFieldWriter, moshi: ScalarAdapters, value: FeedWorkout.OdysseyFeedWorkout) {
            writer.name("odysseySubtitle")
            stringAdapter.writeValue(writer, moshi, value.odysseySubtitle())
            writer.name("odysseyWorkoutTitle")
            stringAdapter.writeValue(writer, moshi, value.odysseyWorkoutTitle())
            writer.name("odysseyImageUrl")
            stringAdapter.writeValue(writer, moshi, value.odysseyImageUrl())
        }
    }

    /**
     * Adapter for the nested raltabexClass object. It reads __typename itself and leaves every
     * other field to ClassDetailsResponseAdapter, so the same object is read twice.
     */
    object TypenameOnly : ModelAdapter<Any> {
        @JvmField
        val fieldNames: List<String> = listOf("__typename")

        override fun readValue(reader: JsonFieldReader, moshi: ScalarAdapters): Any {
            return readTypename(reader, moshi)
        }

        override fun writeValue(writer: JsonFieldWriter, moshi: ScalarAdapters, value: Any) {
            // The cast means only ClassInfo values can be written through this adapter; any other
            // type fails with ClassCastException.
            writeTypename(writer, moshi, value as FeedWorkout.ClassInfo)
        }

        /**
         * Loops only to find __typename and breaks at the first other result. It then rewinds, so
         * readDetails starts at the beginning of the same nested object.
         */
        fun readTypename(reader: JsonFieldReader, moshi: ScalarAdapters): FeedWorkout.ClassInfo {
            var typename: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> typename = stringAdapter.readValue(reader, moshi)
                    else -> break
                }
            }
            reader.rewind()
            val feedSections = ClassDetailsResponseAdapter.ClassDetailsAdapter.readDetails(reader, moshi)
            // A raltabexClass object with no __typename throws NullPointerException here, after the
            // details have been read.
            return FeedWorkout.ClassInfo(typename!!, feedSections)
        }

        /**
         * Writes __typename first, then lets writeDetails add its fields into the same object.
         * This reverses the split that readTypename makes when reading.
         */
        fun writeTypename(
            writer: JsonFieldWriter,
            moshi: ScalarAdapters,
            value: FeedWorkout.ClassInfo
        ) {
            writer.name("__typename")
            stringAdapter.writeValue(writer, moshi, value.typename())
            ClassDetailsResponseAdapter.ClassDetailsAdapter.writeDetails(
                writer,
                moshi,
                value.classDetails()
            )
        }
    }
}
