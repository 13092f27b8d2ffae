package o

import com.calmevan.workoutoftheday.core.dto.BasicUserInfo
import com.calmevan.workoutoftheday.core.dto.CompletedParticipant
import com.calmevan.workoutoftheday.core.dto.CompletedStats
import com.calmevan.workoutoftheday.core.dto.FollowStatus
import com.calmevan.workoutoftheday.core.dto.InstructorInfo
import com.calmevan.workoutoftheday.core.dto.WorkoutOfTheDay
import com.calmevan.workoutoftheday.core.dto.WorkoutOfTheDayClassDetails
import com.calmevan.workoutoftheday.core.dto.ZoneScore
import com.raltabex.dto.ClassDifficulty
import com.raltabex.dto.FitnessDiscipline
import java.util.Locale
import java.util.Random

/**
 * The workout-of-the-day test data that the dev menu's test-data screen lists (WodTestDataBinder). Moved
 * here from TraceArgsFactory (kept out); its arguments take the names of the DTOs that build (same order).
 */
object WorkoutOfTheDayTestData {
    /**
     * The fixed seed 234 repeats the same id sequence from process start. The generator is
     * shared, though, so each baseWorkout call moves it forward, and the ids depend on how
     * many workouts were built earlier.
     */
    @JvmField
    val random = Random(234)
    const val DEFAULT_COUNT = 8
    fun baseWorkout(): WorkoutOfTheDay {
        // Each call makes three nextInt draws, in order: workout id, class id and timestamp.
        // Values can be negative, giving strings such as "-42". Participants and completed
        // start as null and both counts start at zero. The final Locale.US and 0 are
        // positional arguments.
        return WorkoutOfTheDay(
                rideId = random.nextInt().toString(),
                totalCompletedByUser = 0,
                totalCompletedByCommunityToday = 0,
                completedParticipants = null,
                completedStats = null,
                classInfo = WorkoutOfTheDayClassDetails(
                        id = random.nextInt().toString(),
                        classId = random.nextInt().toString(),
                        title = "Test Class with title",
                        joinToken = "String",
                        imageLocation = "https://metrics.example/workout-metric-images-qa/c647f22400b54aedb1c88b9e87218d8d",
                        playableOnPlatform = true,
                        freeForLimitedTime = false,
                        contentAvailability = null,
                        onOnDemandInstructorInfo = InstructorInfo(
                                name = "String",
                                firstName = "String?",
                                lastName = "String?",
                                aboutImageLocation = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                profileImagelocation = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4"
                        ),
                        classDifficulty = ClassDifficulty.Intermediate,
                fitnessDiscipline = FitnessDiscipline.beyond_the_ride,
                Locale.US),
                0)
    }

    /**
     * Every variant copies its input and sets the class title to the variant name through
     * classInfo?.copy. If the input has no class info, the result stays null and no title is
     * set. Fields not passed to copy keep the input's values.
     */
    fun createTestUser_002_IhaveCompleted_NoStats(input: WorkoutOfTheDay): WorkoutOfTheDay {
        // The participants match case 001, but every stat is null, including all five
        // ZoneScore fields. Id "x" appears twice, once as SELF and once as FOLLOWING. The
        // count of 2 is set apart from the three list entries.
        return input.copy(
            completedParticipants = listOf(
                    CompletedParticipant(followStatus = FollowStatus.SELF,
                            basicUserInfo = BasicUserInfo(id = "x",
                                    username = "abc1",
                                    location = "NY",
                                    imageLocation = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                    isProfilePrivate = false
                            )),
                    CompletedParticipant(followStatus = FollowStatus.FOLLOWING,
                            basicUserInfo = BasicUserInfo(id = "x",
                                    username = "abc1",
                                    location = "NY",
                                    imageLocation = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                    isProfilePrivate = false
                            )),
                    CompletedParticipant(followStatus = FollowStatus.FOLLOWING,
                            basicUserInfo = BasicUserInfo(id = "y",
                                    username = "abc2",
                                    location = "NY",
                                    imageLocation = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                    isProfilePrivate = false
                            ))
            ),
            completedStats = CompletedStats(
                    avgHeartRate = null,
                    calories = null,
                    striveScore = null,
                    workoutId = "workoutID",
                    zoneScore = ZoneScore(null, null, null, null, null)
            ),
            classInfo = input.classInfo?.copy(title = "createTestUser_002_IhaveCompleted_NoStats"),

            totalCompletedByUser = 2,
            totalCompletedByCommunityToday = 2
        )
    }

    /**
     * Two followed users are listed. completed is not passed, so it keeps the input's value,
     * which is null when built from baseWorkout.
     */
    fun createTestUser_003_2_WODCompletedUser(input: WorkoutOfTheDay): WorkoutOfTheDay {
        return input.copy(
            completedParticipants = listOf(
                    CompletedParticipant(followStatus = FollowStatus.FOLLOWING,
                            basicUserInfo = BasicUserInfo(id = "x",
                                    username = "abc1",
                                    location = "NY",
                                    imageLocation = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                    isProfilePrivate = false
                    )),
                    CompletedParticipant(followStatus = FollowStatus.FOLLOWING,
                            basicUserInfo = BasicUserInfo(id = "y",
                                    username = "abc2",
                                    location = "NY",
                                    imageLocation = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                    isProfilePrivate = false
                            ))
            ),
            classInfo = input.classInfo?.copy(title = "createTestUser_003_2_WODCompletedUser"),
            totalCompletedByUser = 2,
            totalCompletedByCommunityToday = 2)
    }

    /**
     * participants is an empty list here rather than the null from baseWorkout, and both
     * counts are zero.
     */
    fun createTestUser_004_0_WODCompletedUser_TodaysNoOne(input: WorkoutOfTheDay): WorkoutOfTheDay {
        return input.copy(
                completedParticipants = listOf(),
            classInfo = input.classInfo?.copy(title = "createTestUser_004_0_WODCompletedUser_TodaysNoOne"),
                totalCompletedByUser = 0,
                totalCompletedByCommunityToday = 0
        )
    }

    /**
     * There are five total completions, zero recent ones and no participants. The counts are
     * not derived from the list.
     */
    fun createTestUser_005_5_WODCompletedUser_TodaysNoOne(input: WorkoutOfTheDay): WorkoutOfTheDay {
        return input.copy(
                completedParticipants = listOf(),
            classInfo = input.classInfo?.copy(title = "createTestUser_005_5_WODCompletedUser_TodaysNoOne"),
            totalCompletedByUser = 5,
                totalCompletedByCommunityToday = 0

        )
    }

    /**
     * Five followed participants match counts of 5 and 5. The ids are x, y, then z three
     * times, so only the names abc3 to abc5 tell those three apart.
     */
    fun createTestUser_006_5_WODCompletedUser(input: WorkoutOfTheDay): WorkoutOfTheDay {
        return input.copy(
            completedParticipants = listOf(
                    CompletedParticipant(followStatus = FollowStatus.FOLLOWING,
                            basicUserInfo = BasicUserInfo(id = "x",
                                    username = "abc1",
                                    location = "NY",
                                    imageLocation = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                    isProfilePrivate = false
                            )),
                    CompletedParticipant(followStatus = FollowStatus.FOLLOWING,
                            basicUserInfo = BasicUserInfo(id = "y",
                                    username = "abc2",
                                    location = "NY",
                                    imageLocation = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                    isProfilePrivate = false
                            )),
                CompletedParticipant(followStatus = FollowStatus.FOLLOWING,
                        basicUserInfo = BasicUserInfo(id = "z",
                                username = "abc3",
                                location = "NY",
                                imageLocation = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                isProfilePrivate = false
                        )),
                CompletedParticipant(followStatus = FollowStatus.FOLLOWING,
                        basicUserInfo = BasicUserInfo(id = "z",
                                username = "abc4",
                                location = "NY",
                                imageLocation = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                isProfilePrivate = false
                        )),
                CompletedParticipant(followStatus = FollowStatus.FOLLOWING,
                        basicUserInfo = BasicUserInfo(id = "z",
                                username = "abc5",
                                location = "NY",
                                imageLocation = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                isProfilePrivate = false
                        ))
            ),
            classInfo = input.classInfo?.copy(title = "createTestUser_006_5_WODCompletedUser"),
            totalCompletedByUser = 5,
            totalCompletedByCommunityToday = 5)
    }

    /**
     * The participants match case 008, but recentCompletions is 152124 against numCompletions
     * 0, giving a count in the hundreds of thousands.
     */
    fun createTestUser_007_NoWODCompletedUser_ThousandsInCommunity(input: WorkoutOfTheDay): WorkoutOfTheDay {
        return input.copy(
            completedParticipants = listOf(
                    CompletedParticipant(followStatus = FollowStatus.FOLLOWING,
                            basicUserInfo = BasicUserInfo(id = "x",
                                    username = "abc1",
                                    location = "NY",
                                    imageLocation = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                    isProfilePrivate = false
                            )),
                    CompletedParticipant(followStatus = FollowStatus.FOLLOWING,
                            basicUserInfo = BasicUserInfo(id = "y",
                                    username = "abc2",
                                    location = "NY",
                                    imageLocation = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                    isProfilePrivate = false
                            )),
                    CompletedParticipant(followStatus = FollowStatus.FOLLOWING,
                            basicUserInfo = BasicUserInfo(id = "z",
                                    username = "abc3",
                                    location = "NY",
                                    imageLocation = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                    isProfilePrivate = false
                            )),
                    CompletedParticipant(followStatus = FollowStatus.FOLLOWING,
                            basicUserInfo = BasicUserInfo(id = "z",
                                    username = "abc4",
                                    location = "NY",
                                    imageLocation = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                    isProfilePrivate = false
                            )),
                    CompletedParticipant(followStatus = FollowStatus.FOLLOWING,
                            basicUserInfo = BasicUserInfo(id = "z",
                                    username = "abc5",
                                    location = "NY",
                                    imageLocation = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                    isProfilePrivate = false
                            ))
            ),
            classInfo = input.classInfo?.copy(title = "createTestUser_007_NoWODCompletedUser_ThousandsInCommunity"),
            totalCompletedByUser = 0,
            totalCompletedByCommunityToday = 152124)
    }

    /**
     * Five followed participants, numCompletions 0 and recentCompletions 5, with completed
     * left as in the input.
     */
    fun createTestUser_008_NoWODCompletedUser(input: WorkoutOfTheDay): WorkoutOfTheDay {
        return input.copy(
            completedParticipants = listOf(
                    CompletedParticipant(followStatus = FollowStatus.FOLLOWING,
                            basicUserInfo = BasicUserInfo(id = "x",
                                    username = "abc1",
                                    location = "NY",
                                    imageLocation = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                    isProfilePrivate = false
                            )),
                    CompletedParticipant(followStatus = FollowStatus.FOLLOWING,
                            basicUserInfo = BasicUserInfo(id = "y",
                                    username = "abc2",
                                    location = "NY",
                                    imageLocation = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                    isProfilePrivate = false
                            )),
                    CompletedParticipant(followStatus = FollowStatus.FOLLOWING,
                            basicUserInfo = BasicUserInfo(id = "z",
                                    username = "abc3",
                                    location = "NY",
                                    imageLocation = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                    isProfilePrivate = false
                            )),
                    CompletedParticipant(followStatus = FollowStatus.FOLLOWING,
                            basicUserInfo = BasicUserInfo(id = "z",
                                    username = "abc4",
                                    location = "NY",
                                    imageLocation = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                    isProfilePrivate = false
                            )),
                    CompletedParticipant(followStatus = FollowStatus.FOLLOWING,
                            basicUserInfo = BasicUserInfo(id = "z",
                                    username = "abc5",
                                    location = "NY",
                                    imageLocation = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                    isProfilePrivate = false
                            ))
            ),
            classInfo = input.classInfo?.copy(title = "createTestUser_008_NoWODCompletedUser"),
            totalCompletedByUser = 0,
            totalCompletedByCommunityToday = 5)
    }

    /**
     * Full stats but no participants, with counts of 1 and 1. The zone values and stats match
     * case 001.
     */
    fun createTestUser_009_IhaveCompleted(input: WorkoutOfTheDay): WorkoutOfTheDay {
        val zoneScore = ZoneScore(
                zone1 = 5.0,
                zone2 = 3.3,
                zone3 = 5.2,
                zone4 = 2.1,
                zone5 = 1.6)

        return input.copy(
            completedParticipants = listOf(),
            completedStats = CompletedStats(
                    avgHeartRate = 75.20,
                    calories = 150.7,
                    striveScore = 5.2,
                    workoutId = "workoutID",
                    zoneScore = zoneScore
            ),
            classInfo = input.classInfo?.copy(title = "createTestUser_009_IhaveCompleted"),
            totalCompletedByUser = 1,
            totalCompletedByCommunityToday = 1)
    }

    /**
     * Two participants while numCompletions is 3 and recentCompletions is 2, so the total
     * exceeds the listed entries.
     */
    fun createTestUser_010_2_WODCompletedUser(input: WorkoutOfTheDay): WorkoutOfTheDay {
        return input.copy(
            completedParticipants = listOf(
                    CompletedParticipant(followStatus = FollowStatus.FOLLOWING,
                            basicUserInfo = BasicUserInfo(id = "x",
                                    username = "abc1",
                                    location = "NY",
                                    imageLocation = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                    isProfilePrivate = false
                            )),
                    CompletedParticipant(followStatus = FollowStatus.FOLLOWING,
                            basicUserInfo = BasicUserInfo(id = "y",
                                    username = "abc2",
                                    location = "NY",
                                    imageLocation = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                    isProfilePrivate = false
                            ))
            ),
            classInfo = input.classInfo?.copy(title = "createTestUser_010_2_WODCompletedUser"),
            totalCompletedByUser = 3,
            totalCompletedByCommunityToday = 2)
    }

    /**
     * The list is empty even though the counts are non-zero: numCompletions 3 and
     * recentCompletions 26.
     */
    fun createTestUser_011_privateUsersOnly(input: WorkoutOfTheDay): WorkoutOfTheDay {
        return input.copy(
            completedParticipants = listOf(),
            classInfo = input.classInfo?.copy(title = "createTestUser_011_privateUsersOnly"),
            totalCompletedByUser = 3,
            totalCompletedByCommunityToday = 26)
    }

    /**
     * A SELF entry plus followed users and full stats, with numCompletions 31 against
     * recentCompletions 2. The first two entries share id "x".
     */
    fun createTestUser_001_IhaveCompleted(input: WorkoutOfTheDay): WorkoutOfTheDay {
        val zoneScore = ZoneScore(
                zone1 = 5.0,
                zone2 = 3.3,
                zone3 = 5.2,
                zone4 = 2.1,
                zone5 = 1.6)

        return input.copy(
            completedParticipants = listOf(
                    CompletedParticipant(followStatus = FollowStatus.SELF,
                            basicUserInfo = BasicUserInfo(id = "x",
                                    username = "abc1",
                                    location = "NY",
                                    imageLocation = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                    isProfilePrivate = false
                            )),
                    CompletedParticipant(followStatus = FollowStatus.FOLLOWING,
                            basicUserInfo = BasicUserInfo(id = "x",
                                    username = "abc1",
                                    location = "NY",
                                    imageLocation = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                    isProfilePrivate = false
                            )),
                    CompletedParticipant(followStatus = FollowStatus.FOLLOWING,
                            basicUserInfo = BasicUserInfo(id = "y",
                                    username = "abc2",
                                    location = "NY",
                                    imageLocation = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                    isProfilePrivate = false
                            ))
            ),
            completedStats = CompletedStats(
                    avgHeartRate = 75.20,
                    calories = 150.7,
                    striveScore = 5.2,
                    workoutId = "workoutID",
                    zoneScore = zoneScore
            ),
            classInfo = input.classInfo?.copy(title = "createTestUser_001_IhaveCompleted"),
            totalCompletedByUser = 31,
            totalCompletedByCommunityToday = 2)
    }

    /**
     * A non-null input goes first, giving 12 entries; a null input gives only the 11 built-in
     * cases. Each case builds its own baseWorkout, so one call makes 33 random draws (11 x 3)
     * and a second call gets new ids.
     */
    fun allDays (input: WorkoutOfTheDay?): List<WorkoutOfTheDay> {
        return if (input != null) {
            listOf(
                    input,
                    createTestUser_010_2_WODCompletedUser(baseWorkout()),
                    createTestUser_005_5_WODCompletedUser_TodaysNoOne(baseWorkout()),
                    createTestUser_009_IhaveCompleted(baseWorkout()),
                    createTestUser_001_IhaveCompleted(baseWorkout()),
                    createTestUser_002_IhaveCompleted_NoStats(baseWorkout()),
                    createTestUser_008_NoWODCompletedUser(baseWorkout()),
                    createTestUser_007_NoWODCompletedUser_ThousandsInCommunity(baseWorkout()),
                    createTestUser_006_5_WODCompletedUser(baseWorkout()),
                    createTestUser_004_0_WODCompletedUser_TodaysNoOne(baseWorkout()),
                    createTestUser_003_2_WODCompletedUser(baseWorkout()),
                    createTestUser_011_privateUsersOnly(baseWorkout())
            )
        } else {
            listOf(
                    createTestUser_010_2_WODCompletedUser(baseWorkout()),
                    createTestUser_005_5_WODCompletedUser_TodaysNoOne(baseWorkout()),
                    createTestUser_009_IhaveCompleted(baseWorkout()),
                    createTestUser_001_IhaveCompleted(baseWorkout()),
                    createTestUser_002_IhaveCompleted_NoStats(baseWorkout()),
                    createTestUser_008_NoWODCompletedUser(baseWorkout()),
                    createTestUser_007_NoWODCompletedUser_ThousandsInCommunity(baseWorkout()),
                    createTestUser_006_5_WODCompletedUser(baseWorkout()),
                    createTestUser_004_0_WODCompletedUser_TodaysNoOne(baseWorkout()),
                    createTestUser_003_2_WODCompletedUser(baseWorkout()),
                    createTestUser_011_privateUsersOnly(baseWorkout())
            )
        }
    }
}
