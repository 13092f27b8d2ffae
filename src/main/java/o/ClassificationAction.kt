package o

import com.calmevan.membership.gating.simplifiedpaywall.SimplifiedTierSelectionPaywallParameter
import com.calmevan.membership.recommendedtierpaywall.RecommendedTierDetailsOrNone
import o.TierPurchase.PurchaseRequest

/**
 * Picks the onboarding flow type and shows the tier selection paywall.
 *
 * @param recommended true to show the recommended tiers paywall
 * @param presenter [SubscriptionPresenter] that provides the flow state and navigates.
 */
internal class ClassificationAction(
    private val recommended: Boolean,
    private val presenter: SubscriptionPresenter,
) : (PurchaseRequest) -> Unit {

    override fun invoke(request: PurchaseRequest) {
        classify(request)
    }

    private fun classify(request: PurchaseRequest) {
        // Order matters. recommended is checked first, so a no-exit flow with recommended set
        // still gets RecommendedTiersPaywall.
        val onboardingClassType = when {
            recommended -> OnboardingClassType.RecommendedTiersPaywall
            presenter.isNoExitFlow -> OnboardingClassType.OnboardingFlowWithNoExit
            else -> OnboardingClassType.RegularOnboardingFlow
        }

        // Only the AppOne branch clears the recommended tier and passes AppVariant.AppOne.
        val simplifiedSubscriptionPaywallParameter: SimplifiedTierSelectionPaywallParameter =
            if (presenter.usesAppOnePaywall) {
                // The AppOne paywall is shown without a recommended tier
                request.copy(recommendedTierDetails = RecommendedTierDetailsOrNone.None).toPaywallParameter(
                    presenter.navigationSource,
                    presenter.paywallEntryPoint,
                    presenter.paywallConfig,
                    onboardingClassType,
                    AppVariant.AppOne,
                )
            } else {
                // The same mapping without an AppVariant argument, keeping the request's
                // recommended tier details.
                request.toPaywallParameter(
                    presenter.navigationSource,
                    presenter.paywallEntryPoint,
                    presenter.paywallConfig,
                    onboardingClassType,
                )
            }

        // The same recommended flag that chose the class type is passed to the navigator too.
        presenter.navigator.showTierSelectionPaywall(
            simplifiedSubscriptionPaywallParameter,
            recommended,
        )
    }
}
