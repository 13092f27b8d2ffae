/*
 * Wires the tags screen's tab bar and view pager to TagsViewModel. The host passes the pager
 * adapter through bind, and onViewCreated then attaches it, builds one tab per TagsTab entry and
 * collects the view model's selected-tab and event flows in the owner's lifecycle scope. A tab tap
 * goes to the view model, and its selectedTabs flow then moves both the tab bar and the pager.
 * TagAdded and TagCreated events hide the keyboard and show the completed view.
 */
package app

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.calmevan.tags.platform.digital.common.modal.TagsFragment
import com.calmevan.ui.core.NoSwipeViewPager
import com.calmevan.ui.digital.actioncompleted.TagsActionCompletedView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * A manager for Tabs in Tags.
 */
class TagsFragmentDelegate @Injectable constructor(
    viewModelProvider: InstanceProvider<TagsViewModel>,
    private val keyboardHelper: KeyboardHelper
) : FragmentDelegate() {
    protected val viewModel: TagsViewModel = viewModelProvider.get()

    private val tabLayout by viewBinder().bindView(R.id.tags_tab_layout, TabLayout::class)
    private val viewPager by viewBinder().bindView(R.id.tags_view_pager, NoSwipeViewPager::class)
    private val actionCompletedView by viewBinder().bindView(R.id.add_tag_action_view, TagsActionCompletedView::class)
    private val toolbar by viewBinder().bindOptionalView(R.id.tags_toolbar, Toolbar::class)

    private lateinit var pagerAdapter: TagsFragment.TagsPagerAdapter

    fun bind(
        view: View,
        adapter: TagsFragment.TagsPagerAdapter,
        fragment: Fragment
    ) {
        // onViewCreated reads this lateinit field, so bind must have set it first; otherwise
        // Kotlin throws UninitializedPropertyAccessException.
        pagerAdapter = adapter
        super.bind(view, fragment)
    }

    override fun onViewCreated(
        container: ViewContainer,
        owner: LifecycleSource
    ) {
        super.onViewCreated(container, owner)

        viewPager.adapter = pagerAdapter
        // Keeps every page alive; for example, three tabs give a limit of 2, so no page is
        // destroyed while switching.
        viewPager.offscreenPageLimit = TagsFragment.TagsTab.all().size - 1
        addTabs()

        toolbar?.setNavigationOnClickListener {
            viewModel.onNavigationClicked()
        }

        // The tab bar and pager move only when this flow emits, so a tap shows up once the view
        // model reports it back.
        viewModel.selectedTabs()
            .onEach(::handleSelectedTabChanged)
            .launchIn(LifecycleScopes.scopeOf(owner))

        viewModel.events().onEach {
            when (it) {
                is TagsEvent.Idle -> Unit
                is TagsEvent.TagAdded -> {
                    keyboardHelper.hideKeyboard(container.view().windowToken)
                    showTagActionCompleted(it.tagName())
                }
                is TagsEvent.TagCreated -> {
                    keyboardHelper.hideKeyboard(container.view().windowToken)
                    showTagActionCompleted(it.tagName())
                }
            }
        }.launchIn(LifecycleScopes.scopeOf(owner))
    }

    private fun handleSelectedTabChanged(tabId: TagsFragment.TagsTabBarId) {
        // Returns without change if the id is not in all(); the index fits both widgets because
        // addTabs builds the tabs in all() order.
        val index = TagsFragment.TagsTab.all().indexOfFirst { tab -> tab.tabId() == tabId }.takeIf { it != -1 } ?: return
        // Selecting a different tab fires onTabSelected, which reports the same id to the view
        // model again.
        tabLayout.getTabAt(index)?.select()
        viewPager.currentItem = index
    }

    private fun addTabs() {
        TagsFragment.TagsTab.all().forEach {
            with(tabLayout.newTab()) {
                setCustomView(SharedR.layout.tab_bar_group)
                setIcon(it.icon())
                setText(it.title())
                // selectTab reads this id back with a non-null cast.
                tag = it.tabId()

                tabLayout.addTab(this)
            }
        }

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                selectTab(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Assumes the tab position equals its index in all(), which holds because
                    // addTabs adds tabs in that order.
                    val type = TagsFragment.TagsTab.all()[it.position].tabId()
                    viewModel.trackTabUnselected(
                        when (type) {
                            TagsFragment.TagsTabBarId.SearchCreate -> "Search Tags"
                            TagsFragment.TagsTabBarId.MyTags -> "My Tags"
                            TagsFragment.TagsTabBarId.Explore -> "Browse Tags"
                        }
                    )
                }
            }
        })
    }

    private fun selectTab(tab: TabLayout.Tab?) {
        tab ?: return

        // The !! holds for tabs built in addTabs, since each gets its id as tag there.
        with(tab.tag!! as TagsFragment.TagsTabBarId) {
            viewModel.onTabSelected(this)
        }
    }

    private fun showTagActionCompleted(tagName: String) {
        actionCompletedView.tagName = tagName
        actionCompletedView.show()
        viewModel.onActionCompletedShown()
    }

    override fun unbind() {
        // Clears the adapter while viewPager is still bound, before the base unbind runs.
        viewPager.adapter = null
        super.unbind()
    }
}
