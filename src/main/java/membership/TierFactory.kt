package membership

import com.calmevan.membership.tiers.TierWithTerm

/** Builds the TierWithTerm variant of an app tier, carrying the given term (TierWithTerm.all()). */
object TierFactory {
    fun create(app: AppType, term: Term): TierWithTerm = when (app) {
        AppType.AppOne -> TierWithTerm.AppOne(term)
        AppType.AppPlus -> TierWithTerm.AppPlus(term)
    }
}
