/*
 * Ties a landing tab strip to focus, scroll offset and fragment-stack events. bind runs the base
 * binding first, then builds one tab item per provided tab, attaches the items and icons to the
 * strip, and registers this controller as offset listener and fragment change listener. unbind
 * removes both registrations, so each bind needs a matching unbind. Offset changes slide the tab
 * layout vertically. When the fragment stack and container both empty, the strip's selected tab is
 * pushed to the tab state manager and the content view regains focus.
 */
package app

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import com.google.android.material.tabs.TabLayout
import com.calmevan.common.focus.CustomFocusRequestOrderConstraintLayout

@Suppress("TooManyFunctions", "LongParameterList")
class TabFocusController @Injectable constructor(
    private val tabListProvider: TabListProvider,
    @JvmField val deviceSettings: DeviceSettings,
    private val mediaBrowserProxy: OffsetDispatcher,
    private val tabLayoutAddIconHelper: TabIconHelper,
    private val tabFocusHelper: TabFocusHelper,
    private val activity: FragmentActivity,
    private val tabStateMgr: TabStateManager,
    duiBridgeWebHandlerProvider: DependencyProvider<DuiBridgeWebHandler>
) : BaseTabController(tabListProvider, duiBridgeWebHandlerProvider), OffsetDispatcher.Listener {

    /**
     * Read once at construction, in pixels, and given to every tab item as its focused elevation.
     */
    private val focusElevation =
        deviceSettings.dimensionPixelSize(LandingR.dimen.program_cards_elevation_when_focused)
    /**
     * Kept as one instance so unbind removes the same listener that bind added.
     */
    private val fragmentCallbacks = FragmentStack.ChangeListener { showTabsIfEmpty() }

    override fun bind(wrapperVG: TabWrapper, host: TabControllerHost) {
        super.bind(wrapperVG, host)
        // Tab order follows the provider's list, and each entry's label and icon come from
        // LandingTabs.
        val tabItems = tabListProvider.tabs().map {
            TabItems.create(
                newTab(tabLayout(), it),
                LandingTabs.labelOf(it),
                LandingR.layout.view_landing_page_tab_button,
                LandingTabs.iconOf(it),
                focusElevation,
                FOCUS_SCALE_AMOUNT,
                tabFocusHelper
            )
        }
        tabLayout().addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Picking the tab that is already selected only moves focus back to the strip;
                // first selections and unselections do nothing here.
                tabStrip().requestFocus()
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
        TabItems.attach(tabItems, tabStrip())
        tabLayoutAddIconHelper.addIcons(tabLayout())
        // Registers this controller for offset callbacks; unbind clears it again with null.
        mediaBrowserProxy.setListener(this)

        // Focus requests ordered by the content view only go to the tab strip
        (contentView()!! as CustomFocusRequestOrderConstraintLayout).setMapSequenceOfChildViewsForFocusRequests {
            it.filter { view -> view == tabStrip() }
        }

        activity.supportFragmentManager.addChangeListener(fragmentCallbacks)
    }

    override fun unbind() {
        super.unbind()
        activity.supportFragmentManager.removeChangeListener(fragmentCallbacks)
        mediaBrowserProxy.setListener(null)
    }

    override fun onOffsetChanged(offset: Float) {
        // Negated so the layout moves up as the offset grows: an offset of 40 gives translationY
        // -40.
        tabLayout().translationY = -offset
    }

    /**
     * If no fragments remain in the fragment stack and the fragment container has no children,
     * the tab state is applied again
     */
    private fun showTabsIfEmpty() {
        if (activity.supportFragmentManager.entryCount() == 0 &&
            activity.findViewById<FragmentContainerView>(AppR.id.fragment_container_view).childCount == 0
        ) {
            applyTabState()
        }
    }

    private fun applyTabState() {
        // Positions are matched against enum ordinals, so strip order must match LandingTab order;
        // any other position leaves tab state unchanged but still requests focus.
        val selected = tabStrip().selectedPosition()
        if (selected == LandingTab.BROWSE.ordinal) {
            tabStateMgr.select(LandingTab.BROWSE)
        } else if (selected == LandingTab.COMPLETED.ordinal) {
            tabStateMgr.select(LandingTab.COMPLETED)
        }

        requestFocusIfNeeded(contentView())
    }

    private fun requestFocusIfNeeded(view: View) {
        // Skipped when the view or a descendant already holds focus, so focus inside the content
        // is not moved.
        if (!view.hasFocus()) {
            view.requestFocus()
        }
    }

    companion object {
        const val FOCUS_SCALE_AMOUNT = 1.0f
    }
}
