/*
 * Shows a view pager of bookmarked item types with a tab bar above it. bind must run before the
 * view is created so that the lateinit adapter is set. onViewCreated then attaches the pager to
 * the adapter, links the tab layout to the pager and labels each tab from the adapter's item
 * types. A toolbar navigation click asks the presenter to load again.
 */
package app

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.calmevan.ui.core.NoSwipeViewPager
import javax.inject.Provider

/**
 *  A composition of a tab layout and a view pager which shows a tab bar of types and selected content
 */
class AllBookmarkedItemsTabsFragment @InjectConstructor constructor(
    presenterProvider: Provider<BookmarkedItemsPresenter>,
    featureGate: FeatureGate,
    @JvmField val store: BookmarkedItemsStore,
) : BaseBookmarkedFragment() {

    private val toolbar: Toolbar by views().bind(R.id.fragment_all_bookmarked_items_toolbar, Toolbar::class)

    private val tabLayout: TabLayout by views().bind(R.id.fragment_all_bookmarked_items_type_bar, TabLayout::class)

    private val noSwipeViewPager: NoSwipeViewPager by views().bind(R.id.fragment_all_bookmarked_fragment_container, NoSwipeViewPager::class)

    private val presenter = presenterProvider.get()

    lateinit var adapter: BookmarkedItemsAdapter

    /**
     * Read once, when the fragment is built, so the tab bar's visibility stays fixed for the
     * fragment's whole life.
     */
    private val showTabTypes = featureGate.isEnabled(Config.featureFlags())

    fun refresh() {
        presenter.load()
    }

    fun bind(host: DelegateView, adapter: BookmarkedItemsAdapter, topParent: Fragment) {
        // The adapter must be stored before onViewCreated reads it, or accessing the lateinit
        // property throws.
        this.adapter = adapter
        super.attachFragment(host, topParent)
    }

    override fun onViewCreated(host: DelegateView, state: SavedState) {
        super.onViewCreated(host, state)
        setupToolbar()
        noSwipeViewPager.adapter = adapter
        // Linking the tab layout to the pager builds the tabs from the adapter's pages, so they
        // exist by the time the loop below runs.
        tabLayout.setupWithViewPager(noSwipeViewPager)
        tabLayout.showWhen(showTabTypes)

        // A tab's index matches its position in itemTypes, and getTabAt returns null for any index
        // past the last tab, so that type is skipped.
        adapter.itemTypes().forEachIndexed { index, itemType ->
            tabLayout.getTabAt(index)?.apply {
                tag = itemType.name
                setText(
                    when (itemType) {
                        BookmarkedItemType.CLASSES -> R.string.all_bookmarked_item_type_classes
                        BookmarkedItemType.GYM -> R.string.all_bookmarked_item_type_gym
                    }
                )
            }
        }
    }

    private fun setupToolbar() {
        toolbar.setNavigationOnClickListener { refresh() }
    }
}
