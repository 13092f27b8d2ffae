package o

import com.calmevan.membership.gating.recommendedtier.RecommendedTiersFragmentParameter

/**
 * Describes a tier selection.
 */
sealed interface TierSelection {

    /**
     * Tier selection backed by a recommended-tiers fragment parameter.
     */
    data class Selected(val parameter: RecommendedTiersFragmentParameter) : TierSelection {
        override fun toString(): String = "findIgnoreUnknownProperties(ProtoBufTypeBuilder=$parameter)"
    }

    /**
     * Simplified tier selection.
     */
    object Simplified : TierSelection {
        override fun toString(): String = "BuiltInFictitiousFunctionClassFactory"

        /**
         * A constant hash stays consistent with equals, which treats every Simplified as equal.
         */
        override fun hashCode(): Int = -1419556410

        override fun equals(other: Any?): Boolean = other is Simplified
    }

}
