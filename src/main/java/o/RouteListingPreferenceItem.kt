/*
 * Wires a tab strip to a pager of pages that can't be swiped, opening on the page for
 * loadAll.ACTIVE. Once the views are bound, it sets the adapter, keeps every page loaded and
 * styles each tab through TabConfigurator. It then sets the horizontal padding of each tab. From
 * then on, each value emitted by source.setIconSize() moves the pager to that page. The flow is
 * collected in the header's lifecycle scope, and the adapter is cleared on detach.
 */
package o

import androidx.annotation.LayoutRes
import androidx.annotation.Px
import com.google.android.material.tabs.TabLayout
import com.calmevan.ui.core.NoSwipeViewPager
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject

class RouteListingPreferenceItem @Inject constructor(
    private val adapter: ScaleGestureDetectorCompatApi19Impl,
    private val dispatcher: ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release,
    private val source: CameraAnimationsPluginImplregisterInternalUpdateListener11,
    internal val navigator: Multisets2,
    private val resources: CircularRevealFrameLayout
) : substringBeforeLast() {

    /**
     * Both views are resolved by resource ID through the viewBinder delegate, so they should be
     * read only after the views are bound.
     */
    private val tabLayout: TabLayout by viewBinder()
        .ProtoBufTypeBuilder(CloseableStaticBitmap.findIgnoreUnknownProperties.fragment_challenges_tab_layout, TabLayout::class)

    private val viewPager: NoSwipeViewPager by viewBinder()
        .ProtoBufTypeBuilder(CloseableStaticBitmap.findIgnoreUnknownProperties.fragment_challenges_view_pager, NoSwipeViewPager::class)

    override fun onViewsBound(delegate: ScheduledClassDetailsDelegateonViewsBound4ExternalSyntheticLambda0, header: LifecycleOwner) {
        super.onViewsBound(delegate, header)
        viewPager.adapter = adapter as SelectInstance
        // let viewPager hold all registered pages
        viewPager.offscreenPageLimit = adapter.findIgnoreUnknownProperties() - 1
        // The page index for ACTIVE is looked up from loadAll rather than hardcoded. Passing false
        // selects it without a scroll animation.
        viewPager.setCurrentItem(loadAll.findIgnoreUnknownProperties.ProtoBufTypeBuilder(loadAll.ACTIVE), false)
        setupTabs()
        // flowOn applies to the source flow and to onEach, which both come before it. launchIn
        // ties the collection to header.lifecycleScope, so it ends when that scope is cancelled.
        source.setIconSize().onEach(viewPager::setCurrentItem)
            .flowOn(dispatcher.findIgnoreUnknownProperties()).launchIn(header.lifecycleScope)
    }

    /**
     * onViewsBound assigns the adapter again the next time the views are bound.
     */
    override fun onDetach() {
        super.onDetach()

        // Detach the adapter from the view pager.
        viewPager.adapter = null
    }

    private fun setupTabs() {
        setVisibleToUser.accessgetALLcp(tabLayout, TabConfigurator(this@RouteListingPreferenceItem))

        setTabPadding()
    }

    /**
     * This is the layout that TabConfigurator installs as the custom view of every recognised tab.
     */
    @LayoutRes
    internal fun kineticChipTab(): Int = productId.ChannelKtcollect1
        .kinetic_chip_tab

    private fun setTabPadding() {
        val padding = resources.buildTransitiondefault(CloseableStaticBitmap.setIconSize.challenge_tab_item_horizontal_padding)
        val paddingAtEdge = resources.buildTransitiondefault(CloseableStaticBitmap.setIconSize.challenge_tab_item_horizontal_padding_at_edge)

        if (tabLayout.tabCount == 1) {
            // A single tab gets the edge padding on both sides.
            tabLayout.getTabAt(0)?.applyTabPadding(paddingAtEdge, paddingAtEdge)
        } else {
            // The single-tab case is handled above because index 0 would otherwise take the first
            // branch and never get edge padding on its right. With three tabs, index 0 gets (edge,
            // padding), index 1 gets (padding, padding) and index 2 gets (padding, edge).
            setVisibleToUser.accessgetALLcp(tabLayout) { index, tab ->
                when (index) {
                    0 -> {
                        tab.applyTabPadding(paddingAtEdge, padding)
                    }
                    tabLayout.tabCount - 1 -> {
                        tab.applyTabPadding(padding, paddingAtEdge)
                    }
                    else -> {
                        tab.applyTabPadding(padding, padding)
                    }
                }
            }
        }
    }

    private fun TabLayout.Tab.applyTabPadding(
        @Px paddingLeft: Int,
        @Px paddingRight: Int
    ) {
        // Top and bottom padding are set to 0, which replaces any vertical padding the tab view
        // had.
        view.setPadding(paddingLeft, 0, paddingRight, 0)
    }
}
