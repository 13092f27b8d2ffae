/*
 * Callback that opens the paywall through the delegate's navigator once tier offers load. The
 * offers become a paywall parameter carrying the upgrade-tab navigation source, the UPGRADE_TAB
 * constant, the delegate's paywall context and the bottom-navigation-tab entry point.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import o.JacksonStdImpl

internal class UpgradeTabNavigator(private val legacyCtaDelegate: UpgradeTabDelegate) :
    Function1<TierOffers.Loaded, Unit> {
    override fun invoke(offers: TierOffers.Loaded) {
        openUpgradePaywall(offers)
    }

    fun openUpgradePaywall(offers: TierOffers.Loaded) {
        UpgradeTabDelegate.accessPaywallNavigator(legacyCtaDelegate).openPaywall(
            offers.toPaywallParameter(
                NavigationSource.UpgradeTab,
                JacksonStdImpl.UPGRADE_TAB,
                UpgradeTabDelegate.accessPaywallContext(legacyCtaDelegate),
                EntryPointType.BottomNavigationTab
            )
        )
    }
}
