/*
 * Holds the ride details the virtual coach uses, with a default for every field so an instance can
 * be built with no arguments. Its hashCode, toString and equals are written out by hand and each
 * covers all fourteen constructor fields in declaration order. A field added to the constructor
 * must also be added to all three, or equal objects could hash differently.
 */
package com.raltabex.dto.polaris

import com.raltabex.dto.ClassDifficulty
import com.raltabex.dto.FitnessDiscipline
import com.raltabex.dto.JoinTokens
import com.raltabex.protecteddto.membership.gating.ContentAvailability

/**
 * Ride details used by the virtual coach.
 */
data class VirtualCoachRideData(
    val contentAvailability: ContentAvailability = ContentAvailability.DEFAULT,
    val freeForALimitedTime: Boolean = false,
    val fitnessDiscipline: FitnessDiscipline? = null,
    val id: String = "",
    val instructorImageUrl: String? = null,
    val instructorName: String? = null,
    val joinTokens: JoinTokens? = null,
    val isLimitedRide: Boolean = false,
    val hasTreadPaceTarget: Boolean = false,
    val classTypeIds: List<String> = emptyList(),
    val difficultyLevel: ClassDifficulty = ClassDifficulty.Unknown,
    val isFavorite: Boolean? = null,
    val totalFollowingWorkouts: Int = 0,
    val totalUserWorkouts: Int = 0,
) {
    /**
     * Folds each field into a running value with the usual multiplier of 31, and a null field adds
     * 0. Int overflow wraps silently, which is harmless for hashing. For example, with a starting
     * value of 0 and freeForALimitedTime false, the next step gives 31 * 0 + 1237 = 1237, using
     * Boolean's JVM hash.
     */
    override fun hashCode(): Int {
        var result = contentAvailability.hashCode()
        result = 31 * result + freeForALimitedTime.hashCode()
        result = 31 * result + (fitnessDiscipline?.hashCode() ?: 0)
        result = 31 * result + id.hashCode()
        result = 31 * result + (instructorImageUrl?.hashCode() ?: 0)
        result = 31 * result + (instructorName?.hashCode() ?: 0)
        result = 31 * result + (joinTokens?.hashCode() ?: 0)
        result = 31 * result + isLimitedRide.hashCode()
        result = 31 * result + hasTreadPaceTarget.hashCode()
        result = 31 * result + classTypeIds.hashCode()
        result = 31 * result + difficultyLevel.hashCode()
        result = 31 * result + (isFavorite?.hashCode() ?: 0)
        result = 31 * result + totalFollowingWorkouts.hashCode()
        result = 31 * result + totalUserWorkouts.hashCode()
        return result
    }

    /**
     * Prints each field through its own toString, and null fields appear as "null".
     */
    override fun toString(): String {
        return "VirtualCoachRideData(contentAvailability=$contentAvailability, freeForALimitedTime=$freeForALimitedTime, fitnessDiscipline=$fitnessDiscipline, id=$id, instructorImageUrl=$instructorImageUrl, instructorName=$instructorName, joinTokens=$joinTokens, isLimitedRide=$isLimitedRide, hasTreadPaceTarget=$hasTreadPaceTarget, classTypeIds=$classTypeIds, difficultyLevel=$difficultyLevel, isFavorite=$isFavorite, totalFollowingWorkouts=$totalFollowingWorkouts, totalUserWorkouts=$totalUserWorkouts)"
    }

    /**
     * Returns early on identity, then rejects any object that is not a VirtualCoachRideData. It
     * then compares fields in order and stops at the first mismatch. classTypeIds is compared by
     * list contents, and an isFavorite of null is not equal to false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VirtualCoachRideData) return false
        if (this.contentAvailability != other.contentAvailability) return false
        if (this.freeForALimitedTime != other.freeForALimitedTime) return false
        if (this.fitnessDiscipline != other.fitnessDiscipline) return false
        if (this.id != other.id) return false
        if (this.instructorImageUrl != other.instructorImageUrl) return false
        if (this.instructorName != other.instructorName) return false
        if (this.joinTokens != other.joinTokens) return false
        if (this.isLimitedRide != other.isLimitedRide) return false
        if (this.hasTreadPaceTarget != other.hasTreadPaceTarget) return false
        if (this.classTypeIds != other.classTypeIds) return false
        if (this.difficultyLevel != other.difficultyLevel) return false
        if (this.isFavorite != other.isFavorite) return false
        if (this.totalFollowingWorkouts != other.totalFollowingWorkouts) return false
        if (this.totalUserWorkouts != other.totalUserWorkouts) return false

        // Every field matched, which is consistent with hashCode giving the same value.
        return true
    }
}
