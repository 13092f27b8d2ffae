/*
 * Binds a tabs header by first running the base binding, then building one chip-style tab per item
 * that the tab items provider returns.
 */
package app

import com.google.android.material.tabs.TabLayout

class TabBinder @InjectableConstructor constructor(
    private val source: TabItemsProvider,
    delegate: ValueSource<TabsConfig>
) : BaseTabBinder(source, delegate) {

    override fun onBind(holder: TabsViewHolder, header: TabsHeader) {
        super.onBind(holder, header)
        val layoutRes = DesignResources.layout.kinetic_chip_tab
        // Each item produces a tab in the same order, using the chip layout as its custom view and
        // the item's title, icon and id.
        val tabs: List<TabLayout.Tab> = source.tabItems()
            .map { item ->
                createTab(tabLayout(), item)
                    .apply {
                        setCustomView(layoutRes)
                        setText(item.title)
                        setIcon(item.icon)
                        view.id = item.id
                    }
            }
    }
}
