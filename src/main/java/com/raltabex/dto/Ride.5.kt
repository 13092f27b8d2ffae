/*
 * Holds one ride's data for serialization and returns it through accessors, and nearly every
 * accessor also steps two counters kept in the companion object. An accessor reads one counter and
 * writes sums modulo 128 into one or both counters. Most accessors then test the parity of such a
 * sum and throw a NullPointerException, or an ArithmeticException from an integer division by
 * zero, instead of returning. The counters are shared by all instances, so whether a call returns
 * depends on earlier calls on any Ride, and the order of calls matters. The has-accessors return
 * whether a nullable field is set.
 */
package com.raltabex.dto

import com.raltabex.dto.homescreen.PolymorphicDto
import com.raltabex.dto.movements.MuscleGroupScore
import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo
import java.io.Serializable
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.Duration

/**
 * Java serialization writes only the instance fields, so the companion counters are never saved
 * with a ride.
 */
class Ride : PolymorphicDto, Serializable {
    /**
     * The only non-null String field; getId returns it as the PolymorphicDto override.
     */
    private val id: String
    private val instructorId: String?
    private val instructorLifestyleImageUrl: String?
    private val equipmentIds: List<String>?
    private val leaderboardFilterType: LeaderboardFilterType?
    private val liveStreamId: String?
    private val liveStreamUrl: String?
    private val fitnessDisc: FitnessDiscipline?
    private val fitnessDisciplineDisplayName: String?
    private val imageUrl: String?
    private val scheduledStartTime: DateTime?
    private val originalAirTime: DateTime?
    private val overallRatingCount: Int
    private val overallEstimate: Double
    private val duration: Duration?
    private val excludedPlatforms: List<Platform>?
    private val hasClosedCaptions: Boolean
    private val originLocale: Locale?
    private val hasFreeMode: Boolean
    private val joinTokens: JoinTokens?
    private val location: String?
    private val individualInstructorIds: List<String>?
    private val muscleGroupScore: List<MuscleGroupScore>?
    private val explicitRating: Int
    private val length: Duration?
    private val inlineInstructorName: String?
    private val numRelevantSongs: Int?
    private val freeForLimitedTime: Boolean
    private val membershipTieringInfo: MembershipTieringInfo?
    private var instructor: Instructor?
    private var instructors: List<Instructor>?
    private var equipments: List<Equipment>?
    private var multiInstructorInfo: List<IndividualInstructor>?
    private var flags: List<String>?

    companion object {
        // Shared counters stepped by every accessor; their parity decides whether an accessor fails
        private var accessCounter = 1
        // The counters start at 1 and 0, and every write is a sum of non-negative values taken
        // modulo 128, so both stay in 0..127. Since 128 is even, a stored value keeps the parity
        // of the sum that produced it, and the checks test that parity.
        private var stateCounter = 0
    }

    /**
     * The two sums differ by 68, so they always have the same parity. The call fails exactly when
     * accessCounter is even on entry. With the start value 1, next is 100 and after is 32, so the
     * count is returned and stateCounter ends at 32.
     */
    fun getOverallRatingCount(): Int {
        val counter = accessCounter
        val next = counter + 99
        stateCounter = next % 128
        val value = overallRatingCount
        if (next % 2 != 0) {
            40 / 0
        }
        val after = counter + 31
        stateCounter = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * With accessCounter 1, next is 120 and even, so the estimate is returned. Any even
     * accessCounter makes next odd, and the call throws.
     */
    fun getOverallEstimate(): Double {
        val next = accessCounter + 119
        stateCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return overallEstimate
    }

    /**
     * Both sums come from the entry value of accessCounter and add odd numbers, so they share
     * parity. The first check throws whenever accessCounter is even, which means the second check
     * can never be the one that fires.
     */
    fun getOriginalAirTime(): DateTime? {
        val counter = accessCounter
        val next = counter + 83
        stateCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val value = originalAirTime
        val after = counter + 17
        stateCounter = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Reads stateCounter but writes accessCounter, and the second write replaces the first. The
     * call throws only when stateCounter is odd. From 0, after is 75, so the locale is returned
     * and accessCounter ends at 75.
     */
    fun getOriginLocale(): Locale? {
        val counter = stateCounter
        val next = counter + 29
        accessCounter = next % 128
        val value = originLocale
        val after = counter + 75
        accessCounter = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Never throws. It sets stateCounter, then derives accessCounter from that new value.
     */
    fun getNumRelevantSongs(): Int? {
        val next = accessCounter + 55
        val state = next % 128
        stateCounter = state
        val value = numRelevantSongs
        val after = state + 53
        accessCounter = after % 128
        return value
    }

    /**
     * Never throws. Only the second write survives, so the net effect is accessCounter =
     * (stateCounter + 67) % 128.
     */
    fun getMuscleGroupScore(): List<MuscleGroupScore>? {
        val counter = stateCounter
        val next = counter + 115
        accessCounter = next % 128
        val value = muscleGroupScore
        val after = counter + 67
        accessCounter = after % 128
        return value
    }

    /**
     * after has the parity of accessCounter + 92, so the call throws exactly when accessCounter is
     * even. From 1, state is 86 and after is 93, so the list is returned.
     */
    fun getMultiInstructorInfo(): List<IndividualInstructor>? {
        val next = accessCounter + 85
        val state = next % 128
        stateCounter = state
        val value = multiInstructorInfo
        val after = state + 7
        accessCounter = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * after has the parity of stateCounter + 140, so the call throws whenever stateCounter is odd
     * on entry.
     */
    fun getMembershipTieringInfo(): MembershipTieringInfo? {
        val next = stateCounter + 17
        val state = next % 128
        accessCounter = state
        val value = membershipTieringInfo
        val after = state + 123
        stateCounter = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * after is accessCounter + 75, so the call throws when accessCounter is even. The earlier
     * write to stateCounter is overwritten.
     */
    fun getLocation(): String? {
        val counter = accessCounter
        val next = counter + 43
        stateCounter = next % 128
        val value = location
        val after = counter + 75
        stateCounter = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Throws when stateCounter is odd. From 0, after is 53, so the URL is returned and
     * accessCounter ends at 53.
     */
    fun getLiveStreamUrl(): String? {
        val counter = stateCounter
        val next = counter + 25
        accessCounter = next % 128
        val value = liveStreamUrl
        val after = counter + 53
        accessCounter = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * The parity check runs before the field is read and throws when accessCounter is even.
     */
    fun getLiveStreamId(): String? {
        val next = accessCounter + 37
        stateCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return liveStreamId
    }

    /**
     * after has the parity of stateCounter + 132, so the call throws when stateCounter is odd.
     */
    fun getLength(): Duration? {
        val next = stateCounter + 75
        val state = next % 128
        accessCounter = state
        val value = length
        val after = state + 57
        stateCounter = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Throws when accessCounter is even, because 115 is odd.
     */
    fun getLeaderboardFilterType(): LeaderboardFilterType? {
        val next = accessCounter + 115
        stateCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return leaderboardFilterType
    }

    /**
     * Never throws. It leaves stateCounter and accessCounter both derived from the entry
     * accessCounter.
     */
    fun getJoinTokens(): JoinTokens? {
        val next = accessCounter + 81
        val state = next % 128
        stateCounter = state
        val value = joinTokens
        val after = state + 123
        accessCounter = after % 128
        return value
    }

    /**
     * The division runs when stateCounter is odd, after the list has already been read.
     */
    fun getInstructors(): List<Instructor>? {
        val next = stateCounter + 25
        accessCounter = next % 128
        val value = instructors
        if (next % 2 == 0) {
            88 / 0
        }
        return value
    }

    /**
     * after has the parity of stateCounter + 164, so the call throws when stateCounter is odd.
     */
    fun getInstructorLifestyleImageUrl(): String? {
        val next = stateCounter + 113
        val state = next % 128
        accessCounter = state
        val value = instructorLifestyleImageUrl
        val after = state + 51
        stateCounter = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * The division by zero runs when stateCounter is odd.
     */
    fun getInstructorId(): String? {
        val next = stateCounter + 61
        accessCounter = next % 128
        val value = instructorId
        if (next % 2 == 0) {
            3 / 0
        }
        return value
    }

    /**
     * Never throws. The second write wins, so stateCounter ends at (accessCounter + 3) % 128.
     */
    fun getInstructor(): Instructor? {
        val counter = accessCounter
        val next = counter + 109
        stateCounter = next % 128
        val value = instructor
        val after = counter + 3
        stateCounter = after % 128
        return value
    }

    /**
     * after has the parity of accessCounter + 82, so the call throws when accessCounter is even.
     */
    fun getInlineInstructorName(): String? {
        val next = accessCounter + 65
        val state = next % 128
        stateCounter = state
        val value = inlineInstructorName
        val after = state + 17
        accessCounter = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * The sums differ by 44 and share parity. When accessCounter is even, the first check throws a
     * NullPointerException before the division can run.
     */
    fun getIndividualInstructorIds(): List<String>? {
        val counter = accessCounter
        val next = counter + 117
        stateCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val value = individualInstructorIds
        val after = counter + 73
        stateCounter = after % 128
        if (after % 2 != 0) {
            50 / 0
        }
        return value
    }

    /**
     * The division runs when accessCounter is even, after imageUrl has been read.
     */
    fun getImageUrl(): String? {
        val next = accessCounter + 107
        stateCounter = next % 128
        val value = imageUrl
        if (next % 2 != 0) {
            28 / 0
        }
        return value
    }

    /**
     * Throws when stateCounter is odd. From 0, after is 79, so the id is returned with
     * accessCounter at 79.
     */
    override fun getId(): String {
        val counter = stateCounter
        val next = counter + 29
        accessCounter = next % 128
        val value = id
        val after = counter + 79
        accessCounter = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Only the non-null branch moves accessCounter before the final check. Adding 89 and then 121
     * (210, even) keeps its parity, so both branches throw exactly when accessCounter was even.
     * From 1 with a start time set, accessCounter becomes 83 and stateCounter 30, and the call
     * returns true.
     */
    fun getHasScheduledStartTime(): Boolean {
        val next = accessCounter + 89
        var state = next % 128
        stateCounter = state
        val result: Boolean
        if (scheduledStartTime != null) {
            state += 121
            accessCounter = state % 128
            result = true
        } else {
            result = false
        }
        val after = accessCounter + 75
        stateCounter = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Touches the counters only when an air time is set, leaving accessCounter at (stateCounter +
     * 117) % 128. It never throws.
     */
    fun getHasOriginalAirTime(): Boolean {
        val result: Boolean
        if (originalAirTime != null) {
            val counter = stateCounter
            accessCounter = (counter + 17) % 128
            accessCounter = (counter + 117) % 128
            result = true
        } else {
            result = false
        }
        return result
    }

    /**
     * Steps both counters whatever the result and never throws.
     */
    fun getHasInstructor(): Boolean {
        val next = stateCounter + 121
        var state = next % 128
        accessCounter = state
        val result = instructor != null
        state += 15
        stateCounter = state % 128
        return result
    }

    /**
     * A set imageUrl writes stateCounter from accessCounter. An unset one writes accessCounter
     * from stateCounter. Neither branch throws.
     */
    fun getHasImageUrl(): Boolean {
        val result: Boolean
        if (imageUrl != null) {
            stateCounter = (accessCounter + 17) % 128
            result = true
        } else {
            accessCounter = (stateCounter + 109) % 128
            result = false
        }
        return result
    }

    /**
     * Throws when accessCounter is even, before hasFreeMode is read.
     */
    fun getHasFreeMode(): Boolean {
        val next = accessCounter + 77
        stateCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return hasFreeMode
    }

    /**
     * The throw, taken when accessCounter is even, comes before fitnessDisc is examined. Only the
     * false branch then updates accessCounter.
     */
    fun getHasFitnessDiscipline(): Boolean {
        val next = accessCounter + 5
        var state = next % 128
        stateCounter = state
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val result: Boolean
        if (fitnessDisc != null) {
            result = true
        } else {
            state += 47
            accessCounter = state % 128
            result = false
        }
        return result
    }

    /**
     * Never throws. accessCounter moves only when duration is set.
     */
    fun getHasDuration(): Boolean {
        val next = accessCounter + 81
        var state = next % 128
        stateCounter = state
        val result: Boolean
        if (duration != null) {
            state += 79
            accessCounter = state % 128
            result = true
        } else {
            result = false
        }
        return result
    }

    /**
     * The division runs when stateCounter is odd.
     */
    fun getHasClosedCaptions(): Boolean {
        val next = stateCounter + 101
        accessCounter = next % 128
        val value = hasClosedCaptions
        if (next % 2 == 0) {
            25 / 0
        }
        return value
    }

    /**
     * Never throws. The net effect is accessCounter = (stateCounter + 1) % 128.
     */
    fun getFreeForLimitedTime(): Boolean {
        val counter = stateCounter
        accessCounter = (counter + 15) % 128
        val value = freeForLimitedTime
        accessCounter = (counter + 1) % 128
        return value
    }

    /**
     * Never throws. The net effect is accessCounter = (stateCounter + 119) % 128.
     */
    fun getFlags(): List<String>? {
        val counter = stateCounter
        accessCounter = (counter + 111) % 128
        val value = flags
        accessCounter = (counter + 119) % 128
        return value
    }

    /**
     * If next is even, the division throws. If next is odd, state plus 21 is even, so the second
     * check cannot fire. The call therefore fails exactly when stateCounter is odd. From 0, next
     * is 89, stateCounter ends at 110, and the name is returned.
     */
    fun getFitnessDisciplineDisplayName(): String? {
        val next = stateCounter + 89
        var state = next % 128
        accessCounter = state
        val value = fitnessDisciplineDisplayName
        if (next % 2 == 0) {
            12 / 0
        }
        state += 21
        stateCounter = state % 128
        if (state % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Throws when stateCounter is odd. Otherwise it leaves accessCounter at (stateCounter + 49) %
     * 128.
     */
    internal fun getFitnessDisc(): FitnessDiscipline? {
        var counter = stateCounter
        val next = counter + 57
        accessCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        val value = fitnessDisc
        counter += 49
        accessCounter = counter % 128
        return value
    }

    /**
     * As with the display name, an odd next makes state plus 123 even, so the call fails only when
     * stateCounter is odd. From 0, the state is 87 and then 82, and the rating is returned.
     */
    fun getExplicitRating(): Int {
        val next = stateCounter + 87
        var state = next % 128
        accessCounter = state
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        val value = explicitRating
        state += 123
        stateCounter = state % 128
        if (state % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * The division runs when accessCounter is even.
     */
    fun getExcludedPlatforms(): List<Platform>? {
        val next = accessCounter + 3
        stateCounter = next % 128
        val value = excludedPlatforms
        if (next % 2 != 0) {
            71 / 0
        }
        return value
    }

    /**
     * Throws when accessCounter is even, before equipments is read.
     */
    fun getEquipments(): List<Equipment>? {
        val next = accessCounter + 125
        stateCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return equipments
    }

    /**
     * Never throws. From 1, stateCounter becomes 112 and accessCounter becomes 59.
     */
    fun getEquipmentIds(): List<String>? {
        val next = accessCounter + 111
        val state = next % 128
        stateCounter = state
        val value = equipmentIds
        accessCounter = (state + 75) % 128
        return value
    }

    /**
     * after is accessCounter + 33, so the call throws when accessCounter is even. From 1,
     * stateCounter ends at 34.
     */
    fun getDuration(): Duration? {
        val counter = accessCounter
        val next = counter + 117
        stateCounter = next % 128
        val value = duration
        val after = counter + 33
        stateCounter = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }
}
