/*
 * Connects a tab strip, a non-swiping pager, an optional toolbar and a completion banner to a
 * TagsPresenter. bindTabSource stores the pager adapter and then binds the views; onViewsBound
 * reads that adapter, so the adapter must be set first. Taps on tabs go to the presenter. The
 * presenter's selected-tab flow moves the tab strip and the pager in step. Tag create and add
 * events hide the keyboard and show the banner.
 */
package o

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.calmevan.tags.platform.digital.common.modal.TagsFragment
import com.calmevan.ui.core.NoSwipeViewPager
import com.calmevan.ui.digital.actioncompleted.TagsActionCompletedView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TagsTabBinder @InjectConstructor constructor(
    presenterProvider: InstanceProvider<TagsPresenter>,
    private val keyboardHost: KeyboardHost
) : TabBinderBase() {

    /**
     * The presenter is taken from the provider once, when this binder is constructed.
     */
    protected val presenter: TagsPresenter = presenterProvider.get()

    private val tabLayout: TabLayout by rootHolder().bindView(R.id.tags_tab_layout, TabLayout::class)

    private val viewPager: NoSwipeViewPager by rootHolder().bindView(R.id.tags_view_pager, NoSwipeViewPager::class)

    private val actionCompletedView: TagsActionCompletedView by rootHolder()
        .bindView(R.id.add_tag_action_view, TagsActionCompletedView::class)

    private val toolbar: Toolbar? by rootHolder().bindOptionalView(R.id.tags_toolbar, Toolbar::class)

    /**
     * Assigned only in bindTabSource; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pagerAdapter: TagsFragment.TagsPagerAdapter

    override fun onViewsBound(host: ICrossTab, model: CrossTabModel) {
        super.onViewsBound(host, model)

        viewPager.adapter = pagerAdapter
        // Keep every tab page in memory
        viewPager.offscreenPageLimit = TagsFragment.TabItem.values().size - 1

        setupTabs()
        toolbar?.setNavigationOnClickListener {
            presenter.onNavigationClicked()
        }

        // Both collectors run in model.viewScope(), so they stop when that scope ends.
        presenter.flow()
            .onEach(::handleSelectedTabChanged)
            .launchIn(model.viewScope())

        presenter.actionFlow()
            .onEach { event ->
                when (event) {
                    is TagActionEvent.None -> Unit

                    is TagActionEvent.TagCreated -> {
                        // The keyboard is hidden before the banner shows; TagAdded below takes the
                        // same path.
                        keyboardHost.hideKeyboard(host.rootView().windowToken)
                        showActionCompleted(event.tagName)
                    }

                    is TagActionEvent.TagAdded -> {
                        keyboardHost.hideKeyboard(host.rootView().windowToken)
                        showActionCompleted(event.tagName)
                    }
                }
            }.launchIn(model.viewScope())
    }

    fun bindTabSource(
        fragmentView: View,
        pagerAdapter: TagsFragment.TagsPagerAdapter,
        fragment: Fragment
    ) {
        this.pagerAdapter = pagerAdapter
        // The adapter is stored before binding because onViewsBound reads pagerAdapter.
        bindView(fragmentView, fragment)
    }

    override fun onDetach() {
        // The pager releases its adapter before the base class detaches.
        viewPager.adapter = null
        super.onDetach()
    }

    private fun setupTabs() {
        TagsFragment.TabItem.values().forEach { tabItem ->
            tabLayout.newTab().also { tab ->
                tab.setCustomView(R.layout.tab_bar_group)
                tab.setIcon(tabItem.icon())
                tab.setText(tabItem.label())
                // The tag holds the tab's TagsTabBarId, which handleTabSelected casts back when
                // the tab is tapped.
                tab.tag = tabItem.tagsTabBarId()
                tabLayout.addTab(tab)
            }
        }

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                handleTabSelected(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.position?.let {
                    // The position indexes TabItem.values(), so tab order must match the enum
                    // order set up above.
                    val tabName = when (TagsFragment.TabItem.values()[it].tagsTabBarId()) {
                        TagsFragment.TagsTabBarId.MyTags -> "My Tags"

                        TagsFragment.TagsTabBarId.SearchCreate -> "Search Tags"

                        TagsFragment.TagsTabBarId.Explore -> "Browse Tags"
                    }
                    presenter.onTabLeft(tabName)
                }
            }

            override fun onTabReselected(p0: TabLayout.Tab?) = Unit
        })
    }

    private fun handleTabSelected(tab: TabLayout.Tab?) {
        if (tab == null) return
        // The cast throws ClassCastException for any tab whose tag isn't a TagsTabBarId.
        presenter.selectTab(tab.tag as TagsFragment.TagsTabBarId)
    }

    private fun showActionCompleted(tagName: String) {
        actionCompletedView.setTagName(tagName)
        actionCompletedView.show()
        // The presenter is told after the banner is already on screen.
        presenter.onActionCompleted()
    }

    private fun handleSelectedTabChanged(route: TagsFragment.TagsTabBarId) {
        // For example, if the route matches the TabItem at index 1, tab 1 is selected and the
        // pager moves to page 1. If nothing matches, indexOfFirst gives -1 and nothing changes.
        TagsFragment.TabItem.values()
            .indexOfFirst { it.tagsTabBarId() == route }
            .takeIf { it != -1 }?.let { position ->
                tabLayout.getTabAt(position)?.select()
                viewPager.currentItem = position
            }
    }
}
