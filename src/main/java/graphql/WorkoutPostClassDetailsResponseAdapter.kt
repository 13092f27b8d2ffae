/*
 * Converts the WorkoutPostClassDetailsQuery response between a reader or writer stream and typed
 * query values, using one adapter object per nested type. Reading enters at Data, passes the
 * single workoutPostClassDetails object down to its child adapters, and those in turn delegate to
 * GoalProgress and to the two typename-plus-fragment adapters. Each read keeps one local variable
 * per field and asks the reader which name from responseNames comes next. It fills that variable
 * and builds the result as soon as the reader yields an index it does not handle. Each write emits
 * names in responseNames order, so output field order is fixed whatever order the fields were read
 * in.
 */
package graphql

object WorkoutPostClassDetailsResponseAdapter {

    object Data : FieldAdapter<WorkoutPostClassDetailsQuery.Data> {
        /**
         * The position of each name in this list is the index selectName returns, so list order
         * must stay matched to the branches in read.
         */
        @JvmField
        val responseNames: List<String> = listOf("workoutPostClassDetails")

        override fun read(reader: ResponseReader, scalars: ScalarAdapters): WorkoutPostClassDetailsQuery.Data {
            var workoutPostClassDetails: WorkoutPostClassDetailsQuery.WorkoutPostClassDetails? = null
            // The loop runs only while selectName returns 0, so a repeated workoutPostClassDetails
            // field overwrites the earlier value, and any other result ends reading.
            while (reader.selectName(responseNames) == 0) {
                workoutPostClassDetails = Adapters.obj(WorkoutPostClassDetails).read(reader, scalars)
            }
            // A response with no workoutPostClassDetails field leaves the variable null, and the
            // !! then throws NullPointerException instead of building Data.
            return WorkoutPostClassDetailsQuery.Data(workoutPostClassDetails!!)
        }

        override fun write(writer: ResponseWriter, scalars: ScalarAdapters, value: WorkoutPostClassDetailsQuery.Data) {
            writer.name("workoutPostClassDetails")
            Adapters.obj(WorkoutPostClassDetails).write(writer, scalars, value.workoutPostClassDetails)
        }
    }

    object GoalProgress : FieldAdapter<WorkoutPostClassDetailsQuery.GoalProgress> {
        /**
         * Indexes 0 to 4 stand for type, frequency, target, oldProgress and newProgress. Inserting
         * a name mid-list would shift every later branch in read.
         */
        @JvmField
        val responseNames: List<String> = listOf("type", "frequency", "target", "oldProgress", "newProgress")

        override fun read(reader: ResponseReader, scalars: ScalarAdapters): WorkoutPostClassDetailsQuery.GoalProgress {
            var type: GoalProgressType? = null
            var frequency: GoalFrequency? = null
            var target: Int? = null
            var oldProgress: Int? = null
            var newProgress: Int? = null
            // Fields may arrive in any order. For example, the names newProgress then type select
            // 4 then 0, setting newProgress first. A repeated name overwrites its earlier value.
            while (true) {
                val index = reader.selectName(responseNames)
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    // All five values are required, so the first index outside 0
                                    // to 4 builds the result, and !! throws NullPointerException
                                    // for any field that never appeared.
                                    return WorkoutPostClassDetailsQuery.GoalProgress(
                                        type!!, frequency!!, target!!, oldProgress!!, newProgress!!
                                    )
                                }
                                newProgress = Adapters.IntAdapter.read(reader, scalars)
                            } else {
                                oldProgress = Adapters.IntAdapter.read(reader, scalars)
                            }
                        } else {
                            target = Adapters.IntAdapter.read(reader, scalars)
                        }
                    } else {
                        frequency = GoalFrequencyAdapter.read(reader, scalars)
                    }
                } else {
                    type = GoalProgressTypeAdapter.read(reader, scalars)
                }
            }
        }

        /**
         * Writes the five fields in responseNames order, independent of the order in which read
         * met them.
         */
        override fun write(writer: ResponseWriter, scalars: ScalarAdapters, value: WorkoutPostClassDetailsQuery.GoalProgress) {
            writer.name("type")
            GoalProgressTypeAdapter.write(writer, scalars, value.type)
            writer.name("frequency")
            GoalFrequencyAdapter.write(writer, scalars, value.frequency)
            writer.name("target")
            Adapters.IntAdapter.write(writer, scalars, value.target)
            writer.name("oldProgress")
            Adapters.IntAdapter.write(writer, scalars, value.oldProgress)
            writer.name("newProgress")
            Adapters.IntAdapter.write(writer, scalars, value.newProgress)
        }
    }

    object GoalProgressDetails : FieldAdapter<WorkoutPostClassDetailsQuery.GoalProgressDetails> {
        @JvmField
        val responseNames: List<String> = listOf("goalProgress")

        override fun read(reader: ResponseReader, scalars: ScalarAdapters): WorkoutPostClassDetailsQuery.GoalProgressDetails {
            var goalProgress: List<WorkoutPostClassDetailsQuery.GoalProgress>? = null
            while (reader.selectName(responseNames) == 0) {
                // Each element is read as a whole GoalProgress object, so one element missing any
                // of its five fields makes the whole read throw.
                goalProgress = Adapters.list(Adapters.obj(GoalProgress)).read(reader, scalars)
            }
            // Only absence of the goalProgress field fails here; the length of the list is not
            // checked.
            return WorkoutPostClassDetailsQuery.GoalProgressDetails(goalProgress!!)
        }

        override fun write(writer: ResponseWriter, scalars: ScalarAdapters, value: WorkoutPostClassDetailsQuery.GoalProgressDetails) {
            writer.name("goalProgress")
            Adapters.list(Adapters.obj(GoalProgress)).write(writer, scalars, value.goalProgress)
        }
    }

    object StackedClassRaltabexClass : FieldAdapter<WorkoutPostClassDetailsQuery.StackedClassRaltabexClass> {
        @JvmField
        val responseNames: List<String> = listOf("__typename")

        override fun read(reader: ResponseReader, scalars: ScalarAdapters): WorkoutPostClassDetailsQuery.StackedClassRaltabexClass {
            var typename: String? = null
            // The loop itself only collects __typename. The first other index stops it, and every
            // field the fragment needs is read by the second pass that follows.
            while (true) {
                if (reader.selectName(responseNames) != 0) {
                    // The fragment reads its fields from the start of the object again
                    reader.rewind()
                    val additionalUserStats = AdditionalUserStatsAdapters.AdditionalUserStatsAdapter.read(reader, scalars)
                    // __typename is required through !!, while additionalUserStats is passed as
                    // returned, so its null handling rests on AdditionalUserStatsAdapter.
                    return WorkoutPostClassDetailsQuery.StackedClassRaltabexClass(typename!!, additionalUserStats)
                }
                typename = Adapters.StringAdapter.read(reader, scalars)
            }
        }

        override fun write(writer: ResponseWriter, scalars: ScalarAdapters, value: WorkoutPostClassDetailsQuery.StackedClassRaltabexClass) {
            writer.name("__typename")
            Adapters.StringAdapter.write(writer, scalars, value.__typename)
            // No writer.name precedes the fragment write, so its fields land in the same object as
            // __typename, mirroring the read that parses them from that object.
            AdditionalUserStatsAdapters.AdditionalUserStatsAdapter.write(writer, scalars, value.additionalUserStats)
        }
    }

    /**
     * This reads and writes exactly as StackedClassRaltabexClass does. Only the result type
     * differs.
     */
    object ProgramClassRaltabexClass : FieldAdapter<WorkoutPostClassDetailsQuery.ProgramClassRaltabexClass> {
        @JvmField
        val responseNames: List<String> = listOf("__typename")

        override fun read(reader: ResponseReader, scalars: ScalarAdapters): WorkoutPostClassDetailsQuery.ProgramClassRaltabexClass {
            var typename: String? = null
            while (true) {
                // A repeated __typename overwrites the earlier one, and the loop leaves at the
                // first index other than 0.
                if (reader.selectName(responseNames) == 0) {
                    typename = Adapters.StringAdapter.read(reader, scalars)
                    continue
                }
                // The fragment reads its fields from the start of the object again
                reader.rewind()
                val additionalUserStats = AdditionalUserStatsAdapters.AdditionalUserStatsAdapter.read(reader, scalars)
                return WorkoutPostClassDetailsQuery.ProgramClassRaltabexClass(typename!!, additionalUserStats)
            }
        }

        override fun write(writer: ResponseWriter, scalars: ScalarAdapters, value: WorkoutPostClassDetailsQuery.ProgramClassRaltabexClass) {
            writer.name("__typename")
            Adapters.StringAdapter.write(writer, scalars, value.__typename)
            AdditionalUserStatsAdapters.AdditionalUserStatsAdapter.write(writer, scalars, value.additionalUserStats)
        }
    }

    /**
     * raltabexClassId and raltabexClass are both required. A missing one makes the !! throw
     * NullPointerException.
     */
    object ProgramClass : FieldAdapter<WorkoutPostClassDetailsQuery.ProgramClass> {
        @JvmField
        val responseNames: List<String> = listOf("raltabexClassId", "raltabexClass")

        override fun read(reader: ResponseReader, scalars: ScalarAdapters): WorkoutPostClassDetailsQuery.ProgramClass {
            var raltabexClassId: String? = null
            var raltabexClass: WorkoutPostClassDetailsQuery.ProgramClassRaltabexClass? = null
            // Index 0 reads raltabexClassId and 1 reads raltabexClass. For example, names in the
            // order raltabexClass, raltabexClassId select 1 then 0, and the next other index
            // returns.
            while (true) {
                val index = reader.selectName(responseNames)
                if (index != 0) {
                    if (index == 1) {
                        // Only the wrappers around the two adapters that call rewind pass true to
                        // obj, and the flag appears on both the read and the write side.
                        raltabexClass = Adapters.obj(ProgramClassRaltabexClass, true).read(reader, scalars)
                    } else {
                        return WorkoutPostClassDetailsQuery.ProgramClass(raltabexClassId!!, raltabexClass!!)
                    }
                } else {
                    raltabexClassId = Adapters.StringAdapter.read(reader, scalars)
                }
            }
        }

        override fun write(writer: ResponseWriter, scalars: ScalarAdapters, value: WorkoutPostClassDetailsQuery.ProgramClass) {
            writer.name("raltabexClassId")
            Adapters.StringAdapter.write(writer, scalars, value.raltabexClassId)
            writer.name("raltabexClass")
            // Uses the same true flag as the read above, so both directions wrap
            // ProgramClassRaltabexClass identically.
            Adapters.obj(ProgramClassRaltabexClass, true).write(writer, scalars, value.raltabexClass)
        }
    }

    object StackedClass : FieldAdapter<WorkoutPostClassDetailsQuery.StackedClass> {
        @JvmField
        val responseNames: List<String> = listOf("raltabexClassId", "raltabexClass")

        override fun read(reader: ResponseReader, scalars: ScalarAdapters): WorkoutPostClassDetailsQuery.StackedClass {
            var raltabexClassId: String? = null
            var raltabexClass: WorkoutPostClassDetailsQuery.StackedClassRaltabexClass? = null
            while (true) {
                val index = reader.selectName(responseNames)
                if (index != 0) {
                    // Index 1 reads raltabexClass. Any index other than 0 or 1 returns, and both
                    // fields must be set by then.
                    if (index != 1) {
                        return WorkoutPostClassDetailsQuery.StackedClass(raltabexClassId!!, raltabexClass!!)
                    }
                    // Reads with the same obj flag as write below and as ProgramClass, around the
                    // adapter that calls rewind on the reader it receives.
                    raltabexClass = Adapters.obj(StackedClassRaltabexClass, true).read(reader, scalars)
                } else {
                    raltabexClassId = Adapters.StringAdapter.read(reader, scalars)
                }
            }
        }

        /**
         * Emits raltabexClassId before raltabexClass, the responseNames order, regardless of the
         * order in which read met them.
         */
        override fun write(writer: ResponseWriter, scalars: ScalarAdapters, value: WorkoutPostClassDetailsQuery.StackedClass) {
            writer.name("raltabexClassId")
            Adapters.StringAdapter.write(writer, scalars, value.raltabexClassId)
            writer.name("raltabexClass")
            Adapters.obj(StackedClassRaltabexClass, true).write(writer, scalars, value.raltabexClass)
        }
    }

    object WorkoutDetails : FieldAdapter<WorkoutPostClassDetailsQuery.WorkoutDetails> {
        @JvmField
        val responseNames: List<String> = listOf(
            "avgHeartRate", "avgPace", "avgSpeed", "calories", "distance", "output", "striveScore",
            "zone1Score", "zone2Score", "zone3Score", "zone4Score", "zone5Score"
        )

        /**
         * Every field goes through NullableDoubleAdapter and no !! is applied, so a missing key
         * and an explicit null both leave a property null. Absent values never make this read
         * throw.
         */
        override fun read(reader: ResponseReader, scalars: ScalarAdapters): WorkoutPostClassDetailsQuery.WorkoutDetails {
            var avgHeartRate: Double? = null
            var avgPace: Double? = null
            var avgSpeed: Double? = null
            var calories: Double? = null
            var distance: Double? = null
            var output: Double? = null
            var striveScore: Double? = null
            var zone1Score: Double? = null
            var zone2Score: Double? = null
            var zone3Score: Double? = null
            var zone4Score: Double? = null
            var zone5Score: Double? = null
            while (true) {
                // Index 0 to 11 follow responseNames positions; for example, index 7 is zone1Score
                // and 11 is zone5Score. Any other result returns at once with whatever has been
                // read, passing arguments by position in the constructor's parameter order.
                when (reader.selectName(responseNames)) {
                    0 -> avgHeartRate = Adapters.NullableDoubleAdapter.read(reader, scalars)
                    1 -> avgPace = Adapters.NullableDoubleAdapter.read(reader, scalars)
                    2 -> avgSpeed = Adapters.NullableDoubleAdapter.read(reader, scalars)
                    3 -> calories = Adapters.NullableDoubleAdapter.read(reader, scalars)
                    4 -> distance = Adapters.NullableDoubleAdapter.read(reader, scalars)
                    5 -> output = Adapters.NullableDoubleAdapter.read(reader, scalars)
                    6 -> striveScore = Adapters.NullableDoubleAdapter.read(reader, scalars)
                    7 -> zone1Score = Adapters.NullableDoubleAdapter.read(reader, scalars)
                    8 -> zone2Score = Adapters.NullableDoubleAdapter.read(reader, scalars)
                    9 -> zone3Score = Adapters.NullableDoubleAdapter.read(reader, scalars)
                    10 -> zone4Score = Adapters.NullableDoubleAdapter.read(reader, scalars)
                    11 -> zone5Score = Adapters.NullableDoubleAdapter.read(reader, scalars)
                    else -> return WorkoutPostClassDetailsQuery.WorkoutDetails(
                        avgHeartRate, avgPace, avgSpeed, calories, distance, output, striveScore,
                        zone1Score, zone2Score, zone3Score, zone4Score, zone5Score
                    )
                }
            }
        }

        /**
         * All twelve names are written unconditionally. A null value is handed to
         * NullableDoubleAdapter rather than its key being skipped.
         */
        override fun write(writer: ResponseWriter, scalars: ScalarAdapters, value: WorkoutPostClassDetailsQuery.WorkoutDetails) {
            writer.name("avgHeartRate")
            Adapters.NullableDoubleAdapter.write(writer, scalars, value.avgHeartRate)
            writer.name("avgPace")
            Adapters.NullableDoubleAdapter.write(writer, scalars, value.avgPace)
            writer.name("avgSpeed")
            Adapters.NullableDoubleAdapter.write(writer, scalars, value.avgSpeed)
            writer.name("calories")
            Adapters.NullableDoubleAdapter.write(writer, scalars, value.calories)
            writer.name("distance")
            Adapters.NullableDoubleAdapter.write(writer, scalars, value.distance)
            writer.name("output")
            Adapters.NullableDoubleAdapter.write(writer, scalars, value.output)
            writer.name("striveScore")
            Adapters.NullableDoubleAdapter.write(writer, scalars, value.striveScore)
            writer.name("zone1Score")
            Adapters.NullableDoubleAdapter.write(writer, scalars, value.zone1Score)
            writer.name("zone2Score")
            Adapters.NullableDoubleAdapter.write(writer, scalars, value.zone2Score)
            writer.name("zone3Score")
            Adapters.NullableDoubleAdapter.write(writer, scalars, value.zone3Score)
            writer.name("zone4Score")
            Adapters.NullableDoubleAdapter.write(writer, scalars, value.zone4Score)
            writer.name("zone5Score")
            Adapters.NullableDoubleAdapter.write(writer, scalars, value.zone5Score)
        }
    }

    object WorkoutPostClassDetails : FieldAdapter<WorkoutPostClassDetailsQuery.WorkoutPostClassDetails> {
        @JvmField
        val responseNames: List<String> = listOf(
            "stackedClass", "programClass", "workoutDetails", "workoutMetricsType", "goalProgressDetails"
        )

        /**
         * stackedClass, programClass and goalProgressDetails are read through Adapters.nullable
         * and may stay null. workoutDetails and workoutMetricsType are required and checked with
         * !! when the result is built.
         */
        override fun read(reader: ResponseReader, scalars: ScalarAdapters): WorkoutPostClassDetailsQuery.WorkoutPostClassDetails {
            var stackedClass: WorkoutPostClassDetailsQuery.StackedClass? = null
            var programClass: WorkoutPostClassDetailsQuery.ProgramClass? = null
            var workoutDetails: WorkoutPostClassDetailsQuery.WorkoutDetails? = null
            var workoutMetricsType: WorkoutMetricsType? = null
            var goalProgressDetails: WorkoutPostClassDetailsQuery.GoalProgressDetails? = null
            while (true) {
                val index = reader.selectName(responseNames)
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    // For example, a response with stackedClass null and no
                                    // goalProgressDetails key still builds, with both properties
                                    // null, as long as workoutDetails and workoutMetricsType
                                    // appeared.
                                    return WorkoutPostClassDetailsQuery.WorkoutPostClassDetails(
                                        stackedClass, programClass, workoutDetails!!, workoutMetricsType!!, goalProgressDetails
                                    )
                                }
                                goalProgressDetails = Adapters.nullable(Adapters.obj(GoalProgressDetails)).read(reader, scalars)
                            } else {
                                // No nullable wrapper here, matching the !! on workoutMetricsType
                                // in the constructor call above.
                                workoutMetricsType = WorkoutMetricsTypeAdapter.read(reader, scalars)
                            }
                        } else {
                            // WorkoutDetails itself never throws for missing metrics, so this
                            // field only needs to be present as an object.
                            workoutDetails = Adapters.obj(WorkoutDetails).read(reader, scalars)
                        }
                    } else {
                        programClass = Adapters.nullable(Adapters.obj(ProgramClass)).read(reader, scalars)
                    }
                } else {
                    stackedClass = Adapters.nullable(Adapters.obj(StackedClass)).read(reader, scalars)
                }
            }
        }

        /**
         * Writes the five fields in responseNames order. The nullable wrappers match those used in
         * read, and each name is written even when its value is null.
         */
        override fun write(writer: ResponseWriter, scalars: ScalarAdapters, value: WorkoutPostClassDetailsQuery.WorkoutPostClassDetails) {
            writer.name("stackedClass")
            Adapters.nullable(Adapters.obj(StackedClass)).write(writer, scalars, value.stackedClass)
            writer.name("programClass")
            Adapters.nullable(Adapters.obj(ProgramClass)).write(writer, scalars, value.programClass)
            writer.name("workoutDetails")
            Adapters.obj(WorkoutDetails).write(writer, scalars, value.workoutDetails)
            writer.name("workoutMetricsType")
            WorkoutMetricsTypeAdapter.write(writer, scalars, value.workoutMetricsType)
            writer.name("goalProgressDetails")
            Adapters.nullable(Adapters.obj(GoalProgressDetails)).write(writer, scalars, value.goalProgressDetails)
        }
    }
}
