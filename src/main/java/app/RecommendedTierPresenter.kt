/*
 * Drives the recommended-tier paywall step by reading the fragment parameter and passing user
 * actions either to the fragment callbacks or to PaywallRouter. Each path that needs the
 * recommended tier casts the parameter's details to RecommendedTierDetails, so the parameter must
 * carry details and not the none case, or the cast throws. Opening tier selection goes through the
 * static openTierSelection, which routes back into this presenter's router.
 */
package app

import com.calmevan.membership.gating.recommendedtier.RecommendedTierFragment
import com.calmevan.membership.gating.recommendedtier.RecommendedTiersFragmentParameter
import com.calmevan.membership.gating.tierselection.PaywallExitOption
import com.calmevan.membership.recommendedtierpaywall.RecommendedTierDetailsOrNone

class RecommendedTierPresenter @Injectable constructor(private val fragmentHolder: RecommendedTierFragment.Callbacks, private val paywallRouter: PaywallRouter) : BasePresenter<RecommendedTiersFragmentParameter>(), PaywallExitHandler {
    private fun collect() {
        openTierSelection(arrayOf<Any?>(this), -190024170, 190024170, System.identityHashCode(this))
    }

    override fun onExit() {
        val fragmentParameter = parameter()
        val recommendedTier = (RecommendedTiersFragmentParameter.recommendedTierDetails(arrayOf<Any?>(fragmentParameter),
                1591257529, -1591257529, System.identityHashCode(fragmentParameter)) as RecommendedTierDetailsOrNone.RecommendedTierDetails).recommendedTier()
        paywallRouter.exitPaywall(parameter().exitContext(), parameter().paywallContext(),
                parameter().paywallSource(), null,
                parameter().exitOption() as PaywallExitOption, recommendedTier,
                recommendedTier)
    }

    /**
     * Returns the parameter's exit option typed as Exit; onExit passes that same option to the
     * router as a plain PaywallExitOption.
     */
    fun exitOption(): PaywallExitOption.Exit = parameter().exitOption()

    fun notifyTierChanged() {
        // Routes to tier selection before telling the fragment that the tier changed, so the
        // router call always happens first.
        openTierSelection(arrayOf<Any?>(this), -190024170, 190024170, System.identityHashCode(this))
        fragmentHolder.notifyTierChanged()
    }

    fun updateSelection() {
        fragmentHolder.updateSelection()
    }

    fun loadPurchaseDetails() {
        fragmentHolder.loadPurchaseDetails()
    }

    fun confirmSelection() {
        val fragmentParameter = parameter()
        // Confirms with the recommended tier taken from the current parameter; the presenter holds
        // no selection of its own.
        fragmentHolder.confirmSelection((RecommendedTiersFragmentParameter.recommendedTierDetails(arrayOf<Any?>(fragmentParameter),
                1591257529, -1591257529, System.identityHashCode(fragmentParameter)) as RecommendedTierDetailsOrNone.RecommendedTierDetails).recommendedTier())
    }

    fun buildTransition() {
        fragmentHolder.buildTransition()
    }

    companion object {
        // Indirect entry point; only args[0], the presenter, is used.
        @JvmStatic
        fun openTierSelection(args: Array<Any?>, code: Int, check: Int, identityHash: Int): Any? {
            return routeToTierSelection(args)
        }

        @JvmStatic
        private fun routeToTierSelection(args: Array<Any?>): Any? {
            // args[0] must be a RecommendedTierPresenter, because any other value makes this cast
            // throw ClassCastException.
            val presenter = args[0] as RecommendedTierPresenter
            val fragmentParameter = presenter.parameter()
            presenter.paywallRouter.openTierSelection(fragmentParameter.paywallContext(),
                    fragmentParameter.paywallSource(),
                    (RecommendedTiersFragmentParameter.recommendedTierDetails(arrayOf<Any?>(fragmentParameter),
                    1591257529, -1591257529, System.identityHashCode(fragmentParameter)) as RecommendedTierDetailsOrNone.RecommendedTierDetails).recommendedTier())
            // Always returns null, so callers get no result from the routing.
            return null
        }
    }
}
