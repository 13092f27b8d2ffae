/*
 * Connects a tab strip to a view pager. On bind, it installs the adapter, keeps every page alive
 * offscreen, links the tabs and moves the pager to each tab the source emits, for as long as the
 * owner's scope runs. Detaching clears the adapter.
 */
package o

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class TabPagerBinder(
    private val adapter: TabsAdapter,
    sourceProvider: checkOffset<TabSource>
) : BaseBinder() {

    private val source = sourceProvider.get()
    protected val tabLayout: TabLayout by rootHolder.findView(R.id.programs_tabs, TabLayout::class)
    protected val viewPager: ViewPager by rootHolder.findView(R.id.programs_view_pager, ViewPager::class)

    override fun onBind(holder: PageHolder, owner: LifecycleHolder) {
        super.onBind(holder, owner)

        // The cast throws ClassCastException unless the adapter is a BaseTabsPagerAdapter.
        viewPager.adapter = adapter as BaseTabsPagerAdapter
        // Keeps all pages retained, so four tabs give a limit of three.
        viewPager.offscreenPageLimit = adapter.tabCount() - 1
        tabLayout.setupWithViewPager(viewPager)

        // Move the pager to every tab the source selects.
        source.selectedTabs()
            .onEach { viewPager.currentItem = it.ordinal }
            .launchIn(scopeOf(owner))
    }

    override fun onDetach() {
        super.onDetach()
        viewPager.adapter = null
    }

    /**
     * Tab index equals the item's ordinal, so TabItem order must match page order; throws
     * IllegalStateException when no tab exists there.
     */
    protected fun TabLayout.tabAt(item: TabItem): TabLayout.Tab {
        return checkNotNull(getTabAt(item.ordinal)) {
            "Unable to get tab view for tab '${item.name}', index=${item.ordinal}."
        }
    }

    fun applyMargins() {
        tabLayout.setMarginStart(tabLayout.resources.getDimensionPixelSize(R.dimen.programs_tabs_horizontal_margin))
        tabLayout.setMarginEnd(tabLayout.resources.getDimensionPixelSize(R.dimen.programs_tabs_horizontal_margin))
    }
}
