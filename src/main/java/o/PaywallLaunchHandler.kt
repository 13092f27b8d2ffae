/*
 * When tier offers load, this picks an initial deal for the selected term, which may be null, and
 * launches a purchase through the delegate's purchase launcher. The delegate goes to the launcher
 * wrapped in three callbacks: receipt-validation progress, purchase result and failure.
 */
package o

import com.calmevan.membership.tiers.TierWithTerm
import o.AppsFlyerConversionListener

internal class PaywallLaunchHandler(
    private val selectedTerm: TierWithTerm?,
    private val legacyCtaDelegate: UpgradeTabDelegate
) : Function1<TierOffers.Loaded, Unit> {
    override fun invoke(offers: TierOffers.Loaded) {
        startPurchase(offers)
    }

    fun startPurchase(offers: TierOffers.Loaded) {
        val initialDeal = InitialDeals.forTier(offers, this.selectedTerm)
        // The purchase launcher is fetched through the delegate's dispatcher.
        (UpgradeTabDelegate
            .accessPurchaseLauncher(
                arrayOf<Any>(this.legacyCtaDelegate),
                2048951200,
                -2048951199,
                System.currentTimeMillis().toInt()
            ) as PurchaseLauncher)
            .launchPurchase(
                AppsFlyerConversionListener.setIconSize(this.legacyCtaDelegate as ScreenHost),
                initialDeal, this.selectedTerm, ReceiptValidationProgressRef(this.legacyCtaDelegate),
                DayCallback(this.legacyCtaDelegate), IconSizeCallback
            )
    }
}
