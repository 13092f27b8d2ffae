/*
 * Chooses the route a ready paywall takes toward the recommended-tier screen. The extension looks
 * up the state's recommended tier details. When details exist, it gathers the matching tier's
 * initial deal and term ID into a Show route. When the lookup reports None, it returns
 * NoRecommendation instead.
 */
package app

import com.calmevan.membership.gating.recommendedtier.RecommendedTiersFragmentParameter
import com.calmevan.membership.gating.tierselection.PaywallExitOption
import com.calmevan.membership.recommendedtierpaywall.RecommendedTierDetailsOrNone
import com.calmevan.navigation.common.NavigationSource
import kotlin.NoWhenBranchMatchedException

private var counterA = 1
private var counterB = 0

public fun PaywallState.Ready.buildRecommendedTierScreen(navigationSource: NavigationSource, launchInfo: PaywallLaunchInfo, paywallExitOption: PaywallExitOption.Selection): RecommendedTierRoute {
    val i = 2 % 2
    val i2 = counterB + 19
    counterA = i2 % 128
    val recommendedTierParameter: RecommendedTierRoute
    if (i2 % 2 != 0) {
        // Looks up the recommended tier details of this state.
        val recommendedTierDetailsOrNone = PaywallState.Ready.dispatch(arrayOf<Any?>(this), -926374414, 926374414, Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int) as RecommendedTierDetailsOrNone
        // Only this case opens the screen, and the details object itself is also passed on in the
        // parameter.
        if (recommendedTierDetailsOrNone is RecommendedTierDetailsOrNone.RecommendedTierDetails) {
            val recommendedTierDetailsOrNone2 = recommendedTierDetailsOrNone
            // The tier type named by the details picks which tier's term info supplies the deal
            // and term ID.
            val initialAndRecommendedTier = this.subscriptionTierInfo().tiers().tierInfo(recommendedTierDetailsOrNone2.tierType()).terms().termInfo()
            val initialDeal = initialAndRecommendedTier.initialDeal()
            val termId = initialAndRecommendedTier.termId()
            // The parameter carries the deal, term ID, details and the config's position, plus the
            // three caller-supplied arguments unchanged.
            recommendedTierParameter = RecommendedTierRoute.Show(RecommendedTiersFragmentParameter(initialDeal, termId, recommendedTierDetailsOrNone2, this.config().position(), navigationSource, launchInfo, paywallExitOption))
        } else {
            // A result that is neither details nor None throws NoWhenBranchMatchedException rather
            // than falling back to NoRecommendation.
            if (recommendedTierDetailsOrNone != RecommendedTierDetailsOrNone.None) {
                throw NoWhenBranchMatchedException()
            }
            val i3 = counterA + 57
            counterB = i3 % 128
            recommendedTierParameter = RecommendedTierRoute.NoRecommendation
            val i4 = i3 % 2
        }
    } else {
        val recommendedTierDetailsOrNone3 = PaywallState.Ready.dispatch(arrayOf<Any?>(this), -926374414, 926374414, Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int) as RecommendedTierDetailsOrNone is RecommendedTierDetailsOrNone.RecommendedTierDetails
        (null as Any).hashCode()
        throw NullPointerException()
    }
    return recommendedTierParameter
}
