/*
 * Stores one mutable record of decision values (a count plus an optional rank, score, level, zone,
 * weight level and set list) and gives it value equality, where equals and hashCode cover the same
 * seven fields and zone and weightLevel are matched by instance rather than by content.
 */
package o

import com.raltabex.dto.movements.WeightLevel

class Decisions {
    var count: Int = 0
    var rank: Int? = null
    var score: Double? = null
    var level: Int? = null
    @Transient
    var zone: UncachedZone? = null
    var weightLevel: WeightLevel? = null
    var sets: SetList? = null
    override fun toString() =
        "setDecisions(ProtoBufTypeBuilder=$count, accessgetALLcp=$rank, " +
                "findIgnoreUnknownProperties=$sets, getPurchaseDetailsMap=$zone, " +
                "buildTransitiondefault=$weightLevel, BuiltInFictitiousFunctionClassFactory=$level, " +
                "setIconSize=$score)"
    override fun hashCode(): Int {
        var result = count
        result = 31 * result + (rank?.hashCode() ?: 0)
        result = 31 * result + (sets?.hashCode() ?: 0)
        result = 31 * result + (zone?.hashCode() ?: 0)
        result = 31 * result + (weightLevel?.hashCode() ?: 0)
        result = 31 * result + (level?.hashCode() ?: 0)
        result = 31 * result + (score?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Decisions) return false
        if (count != other.count) return false
        if (rank != other.rank) return false
        if (sets != other.sets) return false
        // An identity check here stays consistent with hashCode, because the same instance always
        // yields the same hash.
        if (zone !== other.zone) return false
        if (weightLevel !== other.weightLevel) return false
        if (level != other.level) return false
        // Boxing to Any? makes this use Double.equals, so two NaN scores count as equal while 0.0
        // and -0.0 do not.
        if ((score as Any?) != (other.score as Any?)) return false
        return true
    }
}
