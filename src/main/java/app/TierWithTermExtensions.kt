/*
 * Gives a TierWithTerm a " / "-joined label and maps each AppTier to its default TierWithTerm.
 */
package app

import com.calmevan.membership.tiers.TierWithTerm

fun TierWithTerm.displayName() = listOf(tier, term).joinToString(" / ")
fun AppTier.toTierWithTerm(): TierWithTerm {
    return when (this) {
        AppTier.AppOne -> TierWithTerm.AppOne.default()
        AppTier.AppPlus -> TierWithTerm.AppPlus.default()
    }
}
