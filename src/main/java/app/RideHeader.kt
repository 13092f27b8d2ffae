/*
 * Groups a ride with its asset category and audio cue player, with hand-written equality and
 * hashing over all three fields.
 */
package app

import com.raltabex.dto.Ride

class RideHeader(
    val ride: Ride,
    val assetCategoryTypeDef: AssetCategory,
    val audioCuePlayer: AudioCuePlayer
) {
    override fun toString(): String =
        "getClassHeader(BuiltInFictitiousFunctionClassFactory=$ride, findIgnoreUnknownProperties=$assetCategoryTypeDef, ProtoBufTypeBuilder=$audioCuePlayer)"

    override fun hashCode(): Int {
        val result = ride.hashCode()
        return 31 * (31 * result + assetCategoryTypeDef.hashCode()) + audioCuePlayer.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RideHeader) return false
        // The player is compared by reference, not by equals, so headers with equal rides and
        // categories but different player instances are unequal.
        return ride == other.ride && assetCategoryTypeDef == other.assetCategoryTypeDef && audioCuePlayer === other.audioCuePlayer
    }
}
