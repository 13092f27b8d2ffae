/*
 * Converts a workout-of-the-day response between a field reader or writer and the
 * WorkoutOfTheDayQuery model types, with one adapter object per nested type. DataAdapter reads the
 * getWorkoutOfTheDay field and passes it to WorkoutOfTheDayAdapter, which hands its participant
 * list, stats and class info to CompletedParticipantAdapter, CompletedStatsAdapter and
 * ClassInfoAdapter, and CompletedStatsAdapter uses ZoneScoreAdapter in turn. Each fromJson matches
 * field names against its responseNames list, gathers the values in local nullable variables and
 * then builds the model, throwing when a required field stays null. ClassInfoAdapter and
 * CompletedParticipantAdapter also rewind the reader so a fragment adapter reads the same object.
 * Each toJson writes name/value pairs in a fixed order.
 */
package app

object WorkoutOfTheDayResponseAdapter {

    /**
     * Maps the top-level workout object, whose four scalar fields are required and whose three
     * nested fields may be null.
     */
    object WorkoutOfTheDayAdapter : ValueAdapter<WorkoutOfTheDayQuery.WorkoutOfTheDay> {
        /**
         * Every variable starts as null, so a field that never appears stays null, and a name that
         * appears twice keeps its last value.
         */
        override fun fromJson(
            reader: JsonFieldReader,
            __typename: ScalarAdapterRegistry,
        ): WorkoutOfTheDayQuery.WorkoutOfTheDay {
            var rideId: String? = null

            var totalCompletedByUser: Int? = null

            var totalCompletedByCommunityToday: Int? = null

            var expiresAt: Int? = null

            var completedParticipants: List<WorkoutOfTheDayQuery.CompletedParticipant>? = null

            var completedStats: WorkoutOfTheDayQuery.CompletedStats? = null

            var classInfo: WorkoutOfTheDayQuery.ClassInfo? = null

            while (true) {
                // selectName gives the position of the current name in responseNames, so 3 means
                // "expiresAt"; any result outside 0 to 6 ends the loop.
                when (reader.selectName(responseNames)) {
                    0 -> rideId = ValueAdapters.stringAdapter.fromJson(reader, __typename)
                    1 -> totalCompletedByUser = ValueAdapters.intAdapter.fromJson(reader, __typename)
                    2 -> totalCompletedByCommunityToday = ValueAdapters.intAdapter.fromJson(reader, __typename)
                    3 -> expiresAt = ValueAdapters.intAdapter.fromJson(reader, __typename)
                    // The list and its elements go through CompletedParticipantAdapter; an
                    // explicit null and an absent field both leave completedParticipants null.
                    4 -> completedParticipants = ValueAdapters.nullable(ValueAdapters.list(ValueAdapters.obj(CompletedParticipantAdapter, true))).fromJson(reader, __typename)
                    5 -> completedStats = ValueAdapters.nullable(ValueAdapters.obj(CompletedStatsAdapter)).fromJson(reader, __typename)
                    6 -> classInfo = ValueAdapters.nullable(ValueAdapters.obj(ClassInfoAdapter, true)).fromJson(reader, __typename)
                    else -> break
                }
            }

            // The !! on rideId, totalCompletedByUser, totalCompletedByCommunityToday and expiresAt
            // throws a NullPointerException if any of them was missing, while the last three
            // fields may be passed as null.
            return WorkoutOfTheDayQuery.WorkoutOfTheDay(
                rideId!!,
                totalCompletedByUser!!,
                totalCompletedByCommunityToday!!,
                expiresAt!!,
                completedParticipants,
                completedStats,
                classInfo,
            )
        }

        /**
         * Writes only name/value pairs in the order of responseNames; no object start or end is
         * written here, and null nested values go through the nullable wrappers.
         */
        override fun toJson(
            writer: JsonFieldWriter,
            __typename: ScalarAdapterRegistry,
            workoutOfTheDay: WorkoutOfTheDayQuery.WorkoutOfTheDay,
        ) {
            writer.name("rideId")
            ValueAdapters.stringAdapter.toJson(writer, __typename, workoutOfTheDay.rideId())
            writer.name("totalCompletedByUser")
            ValueAdapters.intAdapter.toJson(writer, __typename, workoutOfTheDay.totalCompletedByUser())
            writer.name("totalCompletedByCommunityToday")
            ValueAdapters.intAdapter.toJson(writer, __typename, workoutOfTheDay.totalCompletedByCommunityToday())
            writer.name("expiresAt")
            ValueAdapters.intAdapter.toJson(writer, __typename, workoutOfTheDay.expiresAt())
            writer.name("completedParticipants")
            ValueAdapters.nullable(ValueAdapters.list(ValueAdapters.obj(CompletedParticipantAdapter, true))).toJson(writer, __typename, workoutOfTheDay.completedParticipants())
            writer.name("completedStats")
            ValueAdapters.nullable(ValueAdapters.obj(CompletedStatsAdapter)).toJson(writer, __typename, workoutOfTheDay.completedStats())
            writer.name("classInfo")
            ValueAdapters.nullable(ValueAdapters.obj(ClassInfoAdapter, true)).toJson(writer, __typename, workoutOfTheDay.classInfo())
        }

        /**
         * The order of this list fixes the branch numbers in fromJson, so inserting or reordering
         * a name means renumbering the when branches to match.
         */
        @JvmField
        val responseNames: List<String> = listOf("rideId", "totalCompletedByUser", "totalCompletedByCommunityToday", "expiresAt", "completedParticipants", "completedStats", "classInfo")
    }

    /**
     * Reads the __typename field into the striveScore variable, then reads the fragment fields
     * from the same object.
     */
    object ClassInfoAdapter : ValueAdapter<WorkoutOfTheDayQuery.ClassInfo> {
        override fun fromJson(
            reader: JsonFieldReader,
            __typename: ScalarAdapterRegistry,
        ): WorkoutOfTheDayQuery.ClassInfo {
            // striveScore is required: if __typename never shows up, the !! in the constructor
            // call throws.
            var striveScore: String? = null

            var user: ClassInfoFragment? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> striveScore = ValueAdapters.stringAdapter.fromJson(reader, __typename)
                    else -> break
                }
            }

            // The fragment is read from the start of the same object again
            reader.rewind()
            // Must run after the loop and the rewind; the fragment adapter's result is passed on
            // and may be null.
            user = ClassInfoFragmentResponseAdapter.ClassInfoFragmentAdapter.fromJson(reader, __typename)

            return WorkoutOfTheDayQuery.ClassInfo(
                striveScore!!,
                user,
            )
        }

        /**
         * The __typename pair is written first and the fragment adapter then adds its own pairs to
         * the same object, so the output is one flat object.
         */
        override fun toJson(
            writer: JsonFieldWriter,
            __typename: ScalarAdapterRegistry,
            classInfo: WorkoutOfTheDayQuery.ClassInfo,
        ) {
            writer.name("__typename")
            ValueAdapters.stringAdapter.toJson(writer, __typename, classInfo.typename())
            ClassInfoFragmentResponseAdapter.ClassInfoFragmentAdapter.toJson(writer, __typename, classInfo.classInfoFragment())
        }

        @JvmField
        val responseNames: List<String> = listOf("__typename")
    }

    /**
     * Reads __typename and followStatus from a participant, then rereads the same object as a
     * ParticipantFragment.
     */
    object CompletedParticipantAdapter : ValueAdapter<WorkoutOfTheDayQuery.CompletedParticipant> {
        override fun fromJson(
            reader: JsonFieldReader,
            __typename: ScalarAdapterRegistry,
        ): WorkoutOfTheDayQuery.CompletedParticipant {
            var legacyMechanicsUserId: String? = null

            // Filled from the followStatus field through FollowStatusAdapter and required by the
            // !! below.
            var user: FollowStatus? = null

            var aSPViewModel: ParticipantFragment? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    // The __typename value is kept in legacyMechanicsUserId, which is required.
                    0 -> legacyMechanicsUserId = ValueAdapters.stringAdapter.fromJson(reader, __typename)
                    1 -> user = FollowStatusAdapter.fromJson(reader, __typename)
                    else -> break
                }
            }

            // The fragment is read from the start of the same object again
            reader.rewind()
            // The fragment sees the whole object again, including the two fields the loop already
            // consumed.
            aSPViewModel = ParticipantFragmentResponseAdapter.ParticipantFragmentAdapter.fromJson(reader, __typename)

            // Both loop fields go through !!, so a participant missing __typename or followStatus
            // throws; aSPViewModel may be null.
            return WorkoutOfTheDayQuery.CompletedParticipant(
                legacyMechanicsUserId!!,
                user!!,
                aSPViewModel,
            )
        }

        /**
         * The output field name is followStatus, matching responseNames, and the fragment's pairs
         * follow in the same object.
         */
        override fun toJson(
            writer: JsonFieldWriter,
            __typename: ScalarAdapterRegistry,
            completedParticipant: WorkoutOfTheDayQuery.CompletedParticipant,
        ) {
            writer.name("__typename")
            ValueAdapters.stringAdapter.toJson(writer, __typename, completedParticipant.typename())
            writer.name("followStatus")
            FollowStatusAdapter.toJson(writer, __typename, completedParticipant.followStatus())
            ParticipantFragmentResponseAdapter.ParticipantFragmentAdapter.toJson(writer, __typename, completedParticipant.participantFragment())
        }

        @JvmField
        val responseNames: List<String> = listOf("__typename", "followStatus")
    }

    /**
     * Maps the stats object: three optional doubles and two required fields.
     */
    object CompletedStatsAdapter : ValueAdapter<WorkoutOfTheDayQuery.CompletedStats> {
        override fun fromJson(
            reader: JsonFieldReader,
            __typename: ScalarAdapterRegistry,
        ): WorkoutOfTheDayQuery.CompletedStats {
            // The three doubles use nullableDoubleAdapter, so a JSON null or an absent field both
            // leave them null without an error.
            var avgHeartRate: Double? = null

            var calories: Double? = null

            var striveScore: Double? = null

            var workoutId: String? = null

            var zoneScore: WorkoutOfTheDayQuery.ZoneScore? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> avgHeartRate = ValueAdapters.nullableDoubleAdapter.fromJson(reader, __typename)
                    1 -> calories = ValueAdapters.nullableDoubleAdapter.fromJson(reader, __typename)
                    2 -> striveScore = ValueAdapters.nullableDoubleAdapter.fromJson(reader, __typename)
                    3 -> workoutId = ValueAdapters.stringAdapter.fromJson(reader, __typename)
                    // zoneScore is read without a nullable wrapper and is required by the !! at
                    // construction.
                    4 -> zoneScore = ValueAdapters.obj(ZoneScoreAdapter).fromJson(reader, __typename)
                    else -> break
                }
            }

            // For example, an input with only workoutId and zoneScore gives CompletedStats(null,
            // null, null, workoutId, zoneScore), while one missing workoutId throws.
            return WorkoutOfTheDayQuery.CompletedStats(
                avgHeartRate,
                calories,
                striveScore,
                workoutId!!,
                zoneScore!!,
            )
        }

        /**
         * Writes the five fields in the same order as responseNames.
         */
        override fun toJson(
            writer: JsonFieldWriter,
            __typename: ScalarAdapterRegistry,
            completedStats: WorkoutOfTheDayQuery.CompletedStats,
        ) {
            writer.name("avgHeartRate")
            ValueAdapters.nullableDoubleAdapter.toJson(writer, __typename, completedStats.avgHeartRate())
            writer.name("calories")
            ValueAdapters.nullableDoubleAdapter.toJson(writer, __typename, completedStats.calories())
            writer.name("striveScore")
            ValueAdapters.nullableDoubleAdapter.toJson(writer, __typename, completedStats.striveScore())
            writer.name("workoutId")
            ValueAdapters.stringAdapter.toJson(writer, __typename, completedStats.workoutId())
            writer.name("zoneScore")
            ValueAdapters.obj(ZoneScoreAdapter).toJson(writer, __typename, completedStats.zoneScore())
        }

        @JvmField
        val responseNames: List<String> = listOf("avgHeartRate", "calories", "striveScore", "workoutId", "zoneScore")
    }

    /**
     * Maps the response root, whose only field is getWorkoutOfTheDay.
     */
    object DataAdapter : ValueAdapter<WorkoutOfTheDayQuery.Data> {
        override fun fromJson(
            reader: JsonFieldReader,
            __typename: ScalarAdapterRegistry,
        ): WorkoutOfTheDayQuery.Data {
            var workoutOfTheDay: WorkoutOfTheDayQuery.WorkoutOfTheDay? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    // The JSON name getWorkoutOfTheDay becomes the model field workoutOfTheDay,
                    // and a null or absent value gives a Data holding null.
                    0 -> workoutOfTheDay = ValueAdapters.nullable(ValueAdapters.obj(WorkoutOfTheDayAdapter)).fromJson(reader, __typename)
                    else -> break
                }
            }

            // Nothing here is required, so an empty root object still yields Data(null).
            return WorkoutOfTheDayQuery.Data(
                workoutOfTheDay,
            )
        }

        override fun toJson(
            writer: JsonFieldWriter,
            __typename: ScalarAdapterRegistry,
            data: WorkoutOfTheDayQuery.Data,
        ) {
            // Uses the JSON name getWorkoutOfTheDay, so data read by fromJson is written back
            // under the same name.
            writer.name("getWorkoutOfTheDay")
            ValueAdapters.nullable(ValueAdapters.obj(WorkoutOfTheDayAdapter)).toJson(writer, __typename, data.workoutOfTheDay())
        }

        @JvmField
        val responseNames: List<String> = listOf("getWorkoutOfTheDay")
    }

    /**
     * Maps five optional zone values, all read and written through nullableDoubleAdapter.
     */
    object ZoneScoreAdapter : ValueAdapter<WorkoutOfTheDayQuery.ZoneScore> {
        override fun fromJson(
            reader: JsonFieldReader,
            __typename: ScalarAdapterRegistry,
        ): WorkoutOfTheDayQuery.ZoneScore {
            var zone1: Double? = null

            var zone2: Double? = null

            var zone3: Double? = null

            var zone4: Double? = null

            var zone5: Double? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> zone1 = ValueAdapters.nullableDoubleAdapter.fromJson(reader, __typename)
                    1 -> zone2 = ValueAdapters.nullableDoubleAdapter.fromJson(reader, __typename)
                    2 -> zone3 = ValueAdapters.nullableDoubleAdapter.fromJson(reader, __typename)
                    3 -> zone4 = ValueAdapters.nullableDoubleAdapter.fromJson(reader, __typename)
                    4 -> zone5 = ValueAdapters.nullableDoubleAdapter.fromJson(reader, __typename)
                    else -> break
                }
            }

            // For example, {"zone1":1.5,"zone3":null} gives ZoneScore(1.5, null, null, null,
            // null), because unseen zones keep their initial null.
            return WorkoutOfTheDayQuery.ZoneScore(
                zone1,
                zone2,
                zone3,
                zone4,
                zone5,
            )
        }

        /**
         * Null zones are passed to nullableDoubleAdapter as they are, in zone1 to zone5 order.
         */
        override fun toJson(
            writer: JsonFieldWriter,
            __typename: ScalarAdapterRegistry,
            zoneScore: WorkoutOfTheDayQuery.ZoneScore,
        ) {
            writer.name("zone1")
            ValueAdapters.nullableDoubleAdapter.toJson(writer, __typename, zoneScore.zone1())
            writer.name("zone2")
            ValueAdapters.nullableDoubleAdapter.toJson(writer, __typename, zoneScore.zone2())
            writer.name("zone3")
            ValueAdapters.nullableDoubleAdapter.toJson(writer, __typename, zoneScore.zone3())
            writer.name("zone4")
            ValueAdapters.nullableDoubleAdapter.toJson(writer, __typename, zoneScore.zone4())
            writer.name("zone5")
            ValueAdapters.nullableDoubleAdapter.toJson(writer, __typename, zoneScore.zone5())
        }

        /**
         * Positions 0 to 4 match the when branches in fromJson that fill zone1 to zone5.
         */
        @JvmField
        val responseNames: List<String> = listOf("zone1", "zone2", "zone3", "zone4", "zone5")
    }
}
