/*
 * Builds a strip of class-indicator tabs, each showing a number and a state icon, from either a
 * list of items or a list of entries. Both entry points clear the TabLayout, add one unselected
 * tab per element through addIndicatorTab, and only then pass the layout and the subclass's
 * count() to the presenter, so the presenter always sees a complete tab set.
 */
package app

import com.google.android.material.tabs.TabLayout

abstract class ClassIndicatorTabHolder(private val presenter: TabPresenter) :
  BaseTabHolder() {
  protected val tabLayout: TabLayout by delegatedViewFinder.find(R.id.class_indicators, TabLayout::class)

  protected abstract fun count(): Int

  fun accessItems(items: List<Item>) {
    tabLayout.removeAllTabs()
    items.forEach { item ->
      addIndicatorTab(
          Item.stateOf(arrayOf<Any?>(item), 104558777, -104558777, System.identityHashCode(item)) as ItemState,
          item.number(),
          R.layout.item_class_indicator)
    }
    presenter.onTabsReady(tabLayout, count())
  }

  fun setItems(entries: List<Entry>) {
    tabLayout.removeAllTabs()
    entries.forEach {
      addIndicatorTab(it.buildIconSource(), it.accessTabLayout(),
          R.layout.item_class_indicator_no_selection)
    }
    presenter.onTabsReady(tabLayout, count())
  }

  private fun addIndicatorTab(
    state: ItemState,
    position: Int,
    customView: Int
  ) {
    tabLayout.apply {
      val tab = newTab()
      tab.setCustomView(customView)
      tab.text = position.toString()
      // The when must cover every ItemState; UPCOMING and UNKNOWN share the future icon.
      tab.setIcon(when (state) {
        ItemState.CURRENT -> R.drawable.ic_programs_active
        ItemState.SKIPPED -> R.drawable.ic_programs_skip
        ItemState.COMPLETED -> R.drawable.ic_programs_complete
        ItemState.UPCOMING, ItemState.UNKNOWN -> R.drawable.ic_programs_future
      })
      // Passing false keeps each added tab from becoming selected.
      addTab(tab, false)
    }
  }
}
