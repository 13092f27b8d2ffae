/*
 * Styles one tab of RouteListingPreferenceItem's tab strip, and is passed in as the function that
 * setVisibleToUser.accessgetALLcp applies to the tabs. The tab index is mapped through loadAll to
 * ACTIVE, UPCOMING or COMPLETED, and the matching custom layout, icon and text are applied. Every
 * tab then sends its clicks to the item's navigator, tagged as top navigation.
 */
package o

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.calmevan.navigation.common.NavigationSource

internal class TabConfigurator(private val item: RouteListingPreferenceItem) : (Int, TabLayout.Tab) -> Unit {

    override fun invoke(index: Int, tab: TabLayout.Tab) = setIconSize(index, tab)

    private fun setIconSize(index: Int, tab: TabLayout.Tab) {
        // An index whose value matches none of the three branches keeps its default look but still
        // gets the click listener below.
        when (loadAll.findIgnoreUnknownProperties.setIconSize().get(index)) {
            loadAll.ACTIVE -> {
                tab.setCustomView(item.kineticChipTab())
                tab.setIcon(CloseableStaticBitmap.ProtoBufTypeBuilder.ic_active)
                tab.setText(CloseableStaticBitmap.getCertificatePinner.challenge_tab_active)
            }
            loadAll.UPCOMING -> {
                tab.setCustomView(item.kineticChipTab())
                tab.setIcon(CloseableStaticBitmap.ProtoBufTypeBuilder.ic_upcoming)
                tab.setText(CloseableStaticBitmap.getCertificatePinner.challenge_tab_upcoming)
            }
            loadAll.COMPLETED -> {
                tab.setCustomView(item.kineticChipTab())
                tab.setIcon(CloseableStaticBitmap.ProtoBufTypeBuilder.ic_completed)
                tab.setText(CloseableStaticBitmap.getCertificatePinner.challenge_tab_completed)
            }
        }
        // This replaces the click handling already on the tab view. Each click calls the navigator
        // with NavigationSource.TopNavigation and does not pass on the tab index.
        tab.view.setOnClickListener { view -> onTopNavigationClick(item, view) }
    }

    internal companion object {
        @Suppress("UNUSED_PARAMETER")
        private fun onTopNavigationClick(challengesFragment: RouteListingPreferenceItem, view: View) {
            challengesFragment.navigator.ProtoBufTypeBuilder(
                NavigationSource.TopNavigation
            )
        }
    }
}
