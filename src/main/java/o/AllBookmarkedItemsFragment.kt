/*
 * Shows a toolbar, a tab bar and a non-swiping pager for bookmarked items, with pages supplied by
 * a PageHolder. attach stores the PageHolder before the base attach. onViewsBound then gives it to
 * the pager as the adapter, links the tabs to the pager and shows or hides the tab bar from
 * isShown. It also tags and labels each tab by item type.
 */
package o

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.calmevan.ui.core.NoSwipeViewPager
import javax.inject.Provider

class AllBookmarkedItemsFragment @InjectConstructor constructor(
    presenter: Provider<Presenter>,
    viewBinder: ViewBinder,
    @JvmField val rootLayout: RootLayout
) : BaseFragmentDelegate() {

    /**
     * Lateinit, so onViewsBound throws if it runs before attach assigns this.
     */
    lateinit var pageHolder: PageHolder

    private val toolbar: Toolbar by views().bind(R.id.fragment_all_bookmarked_items_toolbar, Toolbar::class)
    private val tabLayout: TabLayout by views().bind(R.id.fragment_all_bookmarked_items_type_bar, TabLayout::class)
    private val noSwipeViewPager: NoSwipeViewPager by views().bind(R.id.fragment_all_bookmarked_fragment_container, NoSwipeViewPager::class)

    private val presenter = presenter.get()
    private val isShown = viewBinder.bindView(FeatureFlags.bookmarkTypeTabs())

    fun attach(host: DelegateHost, pageHolder: PageHolder, fragment: Fragment) {
        this.pageHolder = pageHolder
        super.attach(host, fragment)
    }

    fun refreshPresenter() {
        presenter.load()
    }

    override fun onViewsBound(host: DelegateHost, views: BoundViews) {
        super.onViewsBound(host, views)
        bindToolbar()
        noSwipeViewPager.adapter = pageHolder
        // Tabs come from the adapter's pages; the loop below pairs tab i with types()[i], and an
        // index with no tab gives null and is skipped.
        tabLayout.setupWithViewPager(noSwipeViewPager)
        ViewVisibility.setVisible(tabLayout, isShown)
        pageHolder.types().forEachIndexed { index, type ->
            tabLayout.getTabAt(index)?.let {
                it.tag = type.name
                // The when is an expression, so every ItemType needs a branch here.
                val textResId = when (type) {
                    ItemType.CLASSES -> R.string.all_bookmarked_item_type_classes
                    ItemType.GYM -> R.string.all_bookmarked_item_type_gym
                }
                it.setText(textResId)
            }
        }
    }

    private fun bindToolbar() {
        toolbar.setNavigationOnClickListener { refreshPresenter() }
    }

}
