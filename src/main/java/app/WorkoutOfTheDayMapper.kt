/*
 * Converts a workout-of-the-day query response into the core WorkoutOfTheDay model. map is the
 * public entry point: it unwraps the holder and hands each nested section (participants, stats,
 * class details) to a private helper, which calls narrower helpers for zones, instructor,
 * difficulty and discipline. Absent optional sections become null instead of failing the whole
 * mapping. The injected localeSource is the only state and is read only when resolving the class
 * locale.
 */
package app

import app.ClassFragment.DisciplineBody
import app.ClassFragment.InstructorBody
import app.ClassFragment.LevelBody
import app.WorkoutOfTheDayQuery.ClassBody
import app.WorkoutOfTheDayQuery.ParticipantBody
import app.WorkoutOfTheDayQuery.StatsBody
import app.WorkoutOfTheDayQuery.WorkoutBody
import app.WorkoutOfTheDayQuery.ZoneBody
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

/** Maps the workout-of-the-day response to the core DTOs. */
class WorkoutOfTheDayMapper @Inject constructor(
    private val localeSource: LocaleSource
) {

    /**
     * Yields null when the response has no workout; otherwise the fields go to the constructor in
     * order, with nested sections mapped by the helpers below.
     */
    fun map(dto: DtoHolder<WorkoutBody>): WorkoutOfTheDay? = dto.value().workout()?.let { body ->
                WorkoutOfTheDay(
                        body.title(),
                        body.durationMinutes(),
                        body.lengthSeconds(),
                        participants(body.participants()),
                        stats(body.stats()),
                        classDetails(body.classDetails()),
                        body.statusCode()
                )
            }

    /**
     * A missing stats block gives null, while zones are always mapped because zoneScore takes a
     * non-null body.
     */
    private fun stats(source: StatsBody?): CompletedStats? = source?.let {
        CompletedStats(
                it.low(),
                it.high(),
                it.average(),
                it.unit(),
                zoneScore(it.zones())
        )
    }

    private fun zoneScore(source: ZoneBody): ZoneScore = ZoneScore(
            source.zone1(),
            source.zone2(),
            source.zone3(),
            source.zone4(),
            source.zone5()
    )

    private fun classDetails(source: ClassBody?): WorkoutOfTheDayClassDetails? {
        // The class body and its info must both be present, or the details are null; the language
        // list is resolved through LocaleResolver with the injected localeSource.
        return source?.info()?.let {
            WorkoutOfTheDayClassDetails(
                    it.title(),
                    it.subtitle(),
                    it.slug(),
                    it.thumbUrl(),
                    it.instructorSummary().content().instructorName(),
                    it.live(),
                    it.afterburn(),
                    it.imageUrl(),
                    instructorInfo(it.instructor()),
                    difficulty(it.instructor().level()),
                    discipline(it.discipline()),
                    LocaleResolver.resolve(it.locale().languages(), localeSource)
            )
        }
    }

    /**
     * Any kind not listed here falls through to beyond_the_ride, so an unrecognised kind still
     * yields a value instead of an error.
     */
    private fun discipline(source: DisciplineBody): FitnessDiscipline {
        val kind = source.kind()
        return when (kind) {
            DisciplineKind.CAESAR -> FitnessDiscipline.caesar
            DisciplineKind.BIKE_BOOTCAMP -> FitnessDiscipline.bike_bootcamp
            DisciplineKind.CAESAR_BOOTCAMP -> FitnessDiscipline.caesar_bootcamp
            DisciplineKind.CARDIO -> FitnessDiscipline.cardio
            DisciplineKind.CIRCUIT -> FitnessDiscipline.circuit
            DisciplineKind.CYCLING -> FitnessDiscipline.cycling
            DisciplineKind.MEDITATION -> FitnessDiscipline.meditation
            DisciplineKind.RUNNING -> FitnessDiscipline.running
            DisciplineKind.STRENGTH -> FitnessDiscipline.strength
            DisciplineKind.STRETCHING -> FitnessDiscipline.stretching
            DisciplineKind.WALKING -> FitnessDiscipline.walking
            DisciplineKind.YOGA -> FitnessDiscipline.yoga
            else -> FitnessDiscipline.beyond_the_ride
        }
    }

    /**
     * Uses plain let rather than ?.let, so a null LevelBody or a null level reaches the when and
     * resolves to Unknown, like any unlisted level.
     */
    private fun difficulty(source: LevelBody?): ClassDifficulty = source?.level().let {
        when (it) {
            Level.BEGINNER -> ClassDifficulty.Beginner
            Level.INTERMEDIATE -> ClassDifficulty.Intermediate
            Level.ADVANCED -> ClassDifficulty.Advanced
            else -> ClassDifficulty.Unknown
        }
    }

    /**
     * A null at any step from instructor to details to user makes the result null, while a missing
     * photo nulls only the URL.
     */
    private fun instructorInfo(source: InstructorBody?): InstructorInfo? = source?.details()?.user()?.let {
        InstructorInfo(
                it.name(),
                it.firstName(),
                it.lastName(),
                it.profile().photo()?.url(),
                it.profile().summary().text()
        )
    }

    private fun participants(source: List<ParticipantBody>?): List<CompletedParticipant>? {
        // A null list maps to null rather than an empty list; map keeps the order of the
        // participants.
        return source?.map { CompletedParticipant(followStatus(it.followState()), userInfo(it.user())) }
    }

    /**
     * With no else branch, every FollowState value must be named here, so a new constant stops
     * compilation until it is mapped.
     */
    private fun followStatus(followState: FollowState) = when (followState) {
        FollowState.FOLLOWING -> FollowStatus.FOLLOWING
        FollowState.FOLLOW_PENDING -> FollowStatus.FOLLOW_PENDING
        FollowState.NONE -> FollowStatus.NONE
        FollowState.UNKNOWN__ -> FollowStatus.UNKNOWN
        FollowState.SELF -> FollowStatus.SELF
    }

    /**
     * The path is null if either the photo or its image is missing; the fifth argument is always
     * null here.
     */
    private fun userInfo(user: UserBody) = BasicUserInfo(
            user.name(),
            user.firstName(),
            user.lastName(),
            user.photo()?.image()?.path(),
            null,
            user.isFollowing()
    )
}
