package o

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.calmevan.device.settings.BluetoothToggleStateManager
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
import javax.inject.Provider

/**
 * get and createArgs give the same result, and both build a new TraceArgs on every call.
 */
class TraceArgsFactory(
    private val serializerProvider: Provider<TraceSerializer>,
    private val sourceProvider: Provider<TraceSource>
) : ObjectProvider<Any> {

    override fun get(): TraceArgs {
        return createArgs()
    }

    fun createArgs(): TraceArgs {
        // The serializer provider is passed on unresolved, so TraceArgs decides when to query it.
        // The source provider is queried here on every call, so whether sources are shared depends
        // on how that provider is scoped.
        return newTraceArgs(serializerProvider, sourceProvider.get())
    }

    companion object {
        /**
         * JvmStatic lets Java callers reach these as static methods without going through
         * Companion.
         */
        @JvmStatic
        fun create(serializerProvider: Provider<TraceSerializer>, sourceProvider: Provider<TraceSource>): TraceArgsFactory {
            return TraceArgsFactory(serializerProvider, sourceProvider)
        }

        /**
         * Takes the source already resolved but the serializer as a provider, matching the
         * TraceArgs constructor.
         */
        @JvmStatic
        fun newTraceArgs(serializerProvider: Provider<TraceSerializer>, source: TraceSource): TraceArgs {
            return TraceArgs(serializerProvider, source)
        }
    }

    object OnOffStates {
        @JvmStatic
        fun fromBoolean(input: Boolean): OnOffState {
            val result = toUtil(input)
            return result
        }

        private fun toUtil(input: Boolean): OnOffState {
            return if (input) {
                OnOffState.ON
            } else {
                OnOffState.OFF
            }
        }

        @JvmStatic
        fun isOn(input: OnOffState): Boolean {
            return input == OnOffState.ON
        }

        @JvmStatic
        fun isOff(input: OnOffState): Boolean {
            // isOff is the negation of isOn, so any value other than ON counts as off.
            return !isOn(input)
        }
    }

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
                    id = random.nextInt().toString(),
                    numCompletions = 0,
                    recentCompletions = 0,
                    participants = null,
                    completed = null,
                    classInfo = WorkoutOfTheDayClassDetails(
                            id = random.nextInt().toString(),
                            timestamp = random.nextInt().toString(),
                            title = "Test Class with title",
                            sectionId = "String",
                            image = "https://metrics.example/workout-metric-images-qa/c647f22400b54aedb1c88b9e87218d8d",
                            isScoringWorkout = true,
                            isPersonalRecord = false,
                            customWorkoutName = null,
                            instructorInfo = InstructorInfo(
                                    id = "String",
                                    name = "String?",
                                    entityId = "String?",
                                    location = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                    imageUrl = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4"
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
                participants = listOf(
                        CompletedParticipant(followStatus = FollowStatus.SELF,
                                userInfo = BasicUserInfo(id = "x",
                                        name = "abc1",
                                        location = "NY",
                                        imageUrl = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                        isProfilePrivate = false
                                )),
                        CompletedParticipant(followStatus = FollowStatus.FOLLOWING,
                                userInfo = BasicUserInfo(id = "x",
                                        name = "abc1",
                                        location = "NY",
                                        imageUrl = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                        isProfilePrivate = false
                                )),
                        CompletedParticipant(followStatus = FollowStatus.FOLLOWING,
                                userInfo = BasicUserInfo(id = "y",
                                        name = "abc2",
                                        location = "NY",
                                        imageUrl = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                        isProfilePrivate = false
                                ))
                ),
                completed = CompletedStats(
                        averageISP = null,
                        totalEffort = null,
                        avgLiquidITP = null,
                        workoutId = "workoutID",
                        zoneScore = ZoneScore(null, null, null, null, null)
                ),
                classInfo = input.classInfo?.copy(title = "createTestUser_002_IhaveCompleted_NoStats"),

                numCompletions = 2,
                recentCompletions = 2
            )
        }

        /**
         * Two followed users are listed. completed is not passed, so it keeps the input's value,
         * which is null when built from baseWorkout.
         */
        fun createTestUser_003_2_WODCompletedUser(input: WorkoutOfTheDay): WorkoutOfTheDay {
            return input.copy(
                participants = listOf(
                        CompletedParticipant(followStatus = FollowStatus.FOLLOWING,
                                userInfo = BasicUserInfo(id = "x",
                                        name = "abc1",
                                        location = "NY",
                                        imageUrl = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                        isProfilePrivate = false
                        )),
                        CompletedParticipant(followStatus = FollowStatus.FOLLOWING,
                                userInfo = BasicUserInfo(id = "y",
                                        name = "abc2",
                                        location = "NY",
                                        imageUrl = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                        isProfilePrivate = false
                                ))
                ),
                classInfo = input.classInfo?.copy(title = "createTestUser_003_2_WODCompletedUser"),
                numCompletions = 2,
                recentCompletions = 2)
        }

        /**
         * participants is an empty list here rather than the null from baseWorkout, and both
         * counts are zero.
         */
        fun createTestUser_004_0_WODCompletedUser_TodaysNoOne(input: WorkoutOfTheDay): WorkoutOfTheDay {
            return input.copy(
                    participants = listOf(),
                classInfo = input.classInfo?.copy(title = "createTestUser_004_0_WODCompletedUser_TodaysNoOne"),
                    numCompletions = 0,
                    recentCompletions = 0
            )
        }

        /**
         * There are five total completions, zero recent ones and no participants. The counts are
         * not derived from the list.
         */
        fun createTestUser_005_5_WODCompletedUser_TodaysNoOne(input: WorkoutOfTheDay): WorkoutOfTheDay {
            return input.copy(
                    participants = listOf(),
                classInfo = input.classInfo?.copy(title = "createTestUser_005_5_WODCompletedUser_TodaysNoOne"),
                numCompletions = 5,
                    recentCompletions = 0

            )
        }

        /**
         * Five followed participants match counts of 5 and 5. The ids are x, y, then z three
         * times, so only the names abc3 to abc5 tell those three apart.
         */
        fun createTestUser_006_5_WODCompletedUser(input: WorkoutOfTheDay): WorkoutOfTheDay {
            return input.copy(
                participants = listOf(
                        CompletedParticipant(followStatus = FollowStatus.FOLLOWING,
                                userInfo = BasicUserInfo(id = "x",
                                        name = "abc1",
                                        location = "NY",
                                        imageUrl = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                        isProfilePrivate = false
                                )),
                        CompletedParticipant(followStatus = FollowStatus.FOLLOWING,
                                userInfo = BasicUserInfo(id = "y",
                                        name = "abc2",
                                        location = "NY",
                                        imageUrl = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                        isProfilePrivate = false
                                )),
                    CompletedParticipant(followStatus = FollowStatus.FOLLOWING,
                            userInfo = BasicUserInfo(id = "z",
                                    name = "abc3",
                                    location = "NY",
                                    imageUrl = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                    isProfilePrivate = false
                            )),
                    CompletedParticipant(followStatus = FollowStatus.FOLLOWING,
                            userInfo = BasicUserInfo(id = "z",
                                    name = "abc4",
                                    location = "NY",
                                    imageUrl = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                    isProfilePrivate = false
                            )),
                    CompletedParticipant(followStatus = FollowStatus.FOLLOWING,
                            userInfo = BasicUserInfo(id = "z",
                                    name = "abc5",
                                    location = "NY",
                                    imageUrl = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                    isProfilePrivate = false
                            ))
                ),
                classInfo = input.classInfo?.copy(title = "createTestUser_006_5_WODCompletedUser"),
                numCompletions = 5,
                recentCompletions = 5)
        }

        /**
         * The participants match case 008, but recentCompletions is 152124 against numCompletions
         * 0, giving a count in the hundreds of thousands.
         */
        fun createTestUser_007_NoWODCompletedUser_ThousandsInCommunity(input: WorkoutOfTheDay): WorkoutOfTheDay {
            return input.copy(
                participants = listOf(
                        CompletedParticipant(followStatus = FollowStatus.FOLLOWING,
                                userInfo = BasicUserInfo(id = "x",
                                        name = "abc1",
                                        location = "NY",
                                        imageUrl = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                        isProfilePrivate = false
                                )),
                        CompletedParticipant(followStatus = FollowStatus.FOLLOWING,
                                userInfo = BasicUserInfo(id = "y",
                                        name = "abc2",
                                        location = "NY",
                                        imageUrl = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                        isProfilePrivate = false
                                )),
                        CompletedParticipant(followStatus = FollowStatus.FOLLOWING,
                                userInfo = BasicUserInfo(id = "z",
                                        name = "abc3",
                                        location = "NY",
                                        imageUrl = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                        isProfilePrivate = false
                                )),
                        CompletedParticipant(followStatus = FollowStatus.FOLLOWING,
                                userInfo = BasicUserInfo(id = "z",
                                        name = "abc4",
                                        location = "NY",
                                        imageUrl = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                        isProfilePrivate = false
                                )),
                        CompletedParticipant(followStatus = FollowStatus.FOLLOWING,
                                userInfo = BasicUserInfo(id = "z",
                                        name = "abc5",
                                        location = "NY",
                                        imageUrl = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                        isProfilePrivate = false
                                ))
                ),
                classInfo = input.classInfo?.copy(title = "createTestUser_007_NoWODCompletedUser_ThousandsInCommunity"),
                numCompletions = 0,
                recentCompletions = 152124)
        }

        /**
         * Five followed participants, numCompletions 0 and recentCompletions 5, with completed
         * left as in the input.
         */
        fun createTestUser_008_NoWODCompletedUser(input: WorkoutOfTheDay): WorkoutOfTheDay {
            return input.copy(
                participants = listOf(
                        CompletedParticipant(followStatus = FollowStatus.FOLLOWING,
                                userInfo = BasicUserInfo(id = "x",
                                        name = "abc1",
                                        location = "NY",
                                        imageUrl = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                        isProfilePrivate = false
                                )),
                        CompletedParticipant(followStatus = FollowStatus.FOLLOWING,
                                userInfo = BasicUserInfo(id = "y",
                                        name = "abc2",
                                        location = "NY",
                                        imageUrl = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                        isProfilePrivate = false
                                )),
                        CompletedParticipant(followStatus = FollowStatus.FOLLOWING,
                                userInfo = BasicUserInfo(id = "z",
                                        name = "abc3",
                                        location = "NY",
                                        imageUrl = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                        isProfilePrivate = false
                                )),
                        CompletedParticipant(followStatus = FollowStatus.FOLLOWING,
                                userInfo = BasicUserInfo(id = "z",
                                        name = "abc4",
                                        location = "NY",
                                        imageUrl = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                        isProfilePrivate = false
                                )),
                        CompletedParticipant(followStatus = FollowStatus.FOLLOWING,
                                userInfo = BasicUserInfo(id = "z",
                                        name = "abc5",
                                        location = "NY",
                                        imageUrl = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                        isProfilePrivate = false
                                ))
                ),
                classInfo = input.classInfo?.copy(title = "createTestUser_008_NoWODCompletedUser"),
                numCompletions = 0,
                recentCompletions = 5)
        }

        /**
         * Full stats but no participants, with counts of 1 and 1. The zone values and stats match
         * case 001.
         */
        fun createTestUser_009_IhaveCompleted(input: WorkoutOfTheDay): WorkoutOfTheDay {
            val zoneScore = ZoneScore(
                    averageAntiP = 5.0,
                    averageISP = 3.3,
                    averageITP = 5.2,
                    avgLiquidISP = 2.1,
                    avgLiquidITP = 1.6)

            return input.copy(
                participants = listOf(),
                completed = CompletedStats(
                        averageISP = 75.20,
                        totalEffort = 150.7,
                        avgLiquidITP = 5.2,
                        workoutId = "workoutID",
                        zoneScore = zoneScore
                ),
                classInfo = input.classInfo?.copy(title = "createTestUser_009_IhaveCompleted"),
                numCompletions = 1,
                recentCompletions = 1)
        }

        /**
         * Two participants while numCompletions is 3 and recentCompletions is 2, so the total
         * exceeds the listed entries.
         */
        fun createTestUser_010_2_WODCompletedUser(input: WorkoutOfTheDay): WorkoutOfTheDay {
            return input.copy(
                participants = listOf(
                        CompletedParticipant(followStatus = FollowStatus.FOLLOWING,
                                userInfo = BasicUserInfo(id = "x",
                                        name = "abc1",
                                        location = "NY",
                                        imageUrl = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                        isProfilePrivate = false
                                )),
                        CompletedParticipant(followStatus = FollowStatus.FOLLOWING,
                                userInfo = BasicUserInfo(id = "y",
                                        name = "abc2",
                                        location = "NY",
                                        imageUrl = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                        isProfilePrivate = false
                                ))
                ),
                classInfo = input.classInfo?.copy(title = "createTestUser_010_2_WODCompletedUser"),
                numCompletions = 3,
                recentCompletions = 2)
        }

        /**
         * The list is empty even though the counts are non-zero: numCompletions 3 and
         * recentCompletions 26.
         */
        fun createTestUser_011_privateUsersOnly(input: WorkoutOfTheDay): WorkoutOfTheDay {
            return input.copy(
                participants = listOf(),
                classInfo = input.classInfo?.copy(title = "createTestUser_011_privateUsersOnly"),
                numCompletions = 3,
                recentCompletions = 26)
        }

        /**
         * A SELF entry plus followed users and full stats, with numCompletions 31 against
         * recentCompletions 2. The first two entries share id "x".
         */
        fun createTestUser_001_IhaveCompleted(input: WorkoutOfTheDay): WorkoutOfTheDay {
            val zoneScore = ZoneScore(
                    averageAntiP = 5.0,
                    averageISP = 3.3,
                    averageITP = 5.2,
                    avgLiquidISP = 2.1,
                    avgLiquidITP = 1.6)

            return input.copy(
                participants = listOf(
                        CompletedParticipant(followStatus = FollowStatus.SELF,
                                userInfo = BasicUserInfo(id = "x",
                                        name = "abc1",
                                        location = "NY",
                                        imageUrl = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                        isProfilePrivate = false
                                )),
                        CompletedParticipant(followStatus = FollowStatus.FOLLOWING,
                                userInfo = BasicUserInfo(id = "x",
                                        name = "abc1",
                                        location = "NY",
                                        imageUrl = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                        isProfilePrivate = false
                                )),
                        CompletedParticipant(followStatus = FollowStatus.FOLLOWING,
                                userInfo = BasicUserInfo(id = "y",
                                        name = "abc2",
                                        location = "NY",
                                        imageUrl = "https://images.example/image/upload/l_default_user_images:chars:p,f_jpg/default_user_images/backgrounds/4",
                                        isProfilePrivate = false
                                ))
                ),
                completed = CompletedStats(
                        averageISP = 75.20,
                        totalEffort = 150.7,
                        avgLiquidITP = 5.2,
                        workoutId = "workoutID",
                        zoneScore = zoneScore
                ),
                classInfo = input.classInfo?.copy(title = "createTestUser_001_IhaveCompleted"),
                numCompletions = 31,
                recentCompletions = 2)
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

    /**
     * Every get resolves all five providers again, so each manager receives whatever instances
     * those providers return at that moment.
     */
    class TraceManagerFactory(
        private val contextProvider: Provider<Context>,
        private val nodeProvider: Provider<TraceNode>,
        private val activityProvider: Provider<FragmentActivity>,
        private val consumerProvider: Provider<ProbeConsumer>,
        private val gateProvider: Provider<TraceGate>,
    ) : ObjectProvider<Any> {
        override fun get(): BluetoothToggleStateManager {
            return createManager()
        }

        fun createManager(): BluetoothToggleStateManager {
            // Providers are queried in constructor order: context, node, activity, consumer, gate.
            return newManager(
                contextProvider.get(),
                nodeProvider.get(),
                activityProvider.get(),
                consumerProvider.get(),
                gateProvider.get()
            )
        }

        companion object {
            @JvmStatic
            fun create(
                contextProvider: Provider<Context>,
                nodeProvider: Provider<TraceNode>,
                activityProvider: Provider<FragmentActivity>,
                consumerProvider: Provider<ProbeConsumer>,
                gateProvider: Provider<TraceGate>,
            ): TraceManagerFactory {
                return TraceManagerFactory(contextProvider, nodeProvider, activityProvider, consumerProvider, gateProvider)
            }

            /**
             * The arguments are positional and must stay in the BluetoothToggleStateManager
             * constructor order.
             */
            @JvmStatic
            fun newManager(
                context: Context,
                node: TraceNode,
                activity: FragmentActivity,
                consumer: ProbeConsumer,
                gate: TraceGate,
            ): BluetoothToggleStateManager {
                return BluetoothToggleStateManager(context, node, activity, consumer, gate)
            }
        }
    }
}
