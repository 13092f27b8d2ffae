/*
 * Shows a tag-browsing screen's tabs, pager, error panel and activity indicator from a stream of
 * loading states. The tag source is fetched once when the delegate is built. bind stores the pager
 * adapter and attaches the delegate; onViewsBound then links the tabs to the pager and collects
 * the states in the owner's lifecycle scope, showing one view group per state. onViewsUnbound
 * empties the adapter and detaches it from the pager.
 */
package app

import o.LoadedValue as LoadState
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.calmevan.errors.notifications.digital.listerroritem.ListErrorItem
import com.calmevan.tags.platform.digital.common.explore.ExploreTagsContainerFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.ThrottlingProducer
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import o.BoundViews
import androidx.lifecycle.LifecycleOwner

class ExploreTagsTabsDelegate @Inject constructor(private val host: TabLayoutStyler, val tagsSourceProvider: ThrottlingProducer<ExploreTagsSource>) : FragmentDelegate() {

    /**
     * One source instance serves the state stream, the retry button and the tab-unselect callback.
     */
    private val tagsSource = tagsSourceProvider.get()
    private val viewPager: ViewPager by views().bind(R.id.explore_tags_view_pager, ViewPager::class)
    private val tabLayout: TabLayout by views().bind(R.id.explore_tags_tab_layout, TabLayout::class)
    private val errorLayout: ListErrorItem by views().bind(R.id.explore_error_layout, ListErrorItem::class)
    private val activityIndicator: View by views().bind(R.id.explore_activity_indicator, View::class)
    /**
     * Set in bind and cleared on unbind; while it is null, setPages is skipped and the offscreen
     * limit falls back to 1.
     */
    var builder : ExploreTagsPagerAdapter? = null
        private set
    /**
     * Holds the listener added on the last Success, so the next Success can remove it and only one
     * stays registered.
     */
    private var tagListener: TabLayout.OnTabSelectedListener? = null

    /**
     * Keeps the pager adapter and attaches this delegate to the fragment's view.
     **/
    fun bind(view: View, builder: ExploreTagsPagerAdapter, fragment : ExploreTagsContainerFragment) {
        this.builder = builder
        super.attach(view, fragment)
    }

    override fun onViewsBound(container: BoundViews, owner: LifecycleOwner) {
        super.onViewsBound(container, owner)

        tabLayout.setupWithViewPager(viewPager)
        host.style(tabLayout)
        // Collection runs in owner.lifecycleScope and stops when that scope is cancelled; each
        // emission swaps which of the three view groups is visible.
        tagsSource.tagsState()
            .onEach {
                when (it) {
                    is LoadState.Failure -> {
                        with(activityIndicator) { hide() }
                        with(errorLayout) { show() }
                        with(tabLayout) { hide() }

                        errorLayout.setBodyText(R.string.tags_error_message)
                        errorLayout.setButtonText(R.string.tags_error_button_text)
                        // Retry goes back to the source, which is expected to emit new states.
                        errorLayout.setButtonOnClickListener { tagsSource.retry() }
                    }
                    is LoadState.Success -> {
                        with(activityIndicator) { hide() }
                        with(errorLayout) { hide() }
                        with(tabLayout) { show() }

                        tagListener?.let { tabLayout.removeOnTabSelectedListener(it) }
                        tagListener = object : TabLayout.OnTabSelectedListener {
                            override fun onTabReselected(tab: TabLayout.Tab?) {
                            }

                            override fun onTabUnselected(tab: TabLayout.Tab?) {
                                tab?.position?.apply {
                                    // The tab position indexes the list from this Success, so
                                    // leaving tab 2 reports the key of data[2].id.
                                    tagsSource.onTagUnselected(TagKey.of(it.data[this].id))
                                }
                            }

                            override fun onTabSelected(tab: TabLayout.Tab?) {
                            }
                        }.also { tabLayout.addOnTabSelectedListener(it) }

                        builder?.setPages(it.data.map { ExploreTagPage(it) })
                        viewPager.setAdapter(builder)
                        // The limit equals the page count, so every page stays loaded: five tags
                        // give a limit of 5.
                        viewPager.offscreenPageLimit = builder?.pageCount()?:1
                    }
                    LoadState.Loading -> {
                        with(tabLayout) { hide() }
                        with(errorLayout) { hide() }
                        with(activityIndicator) { show() }
                    }
                }
            }.launchIn(owner.lifecycleScope)
    }

    override fun onViewsUnbound(owner: LifecycleOwner) {
        // Pages are cleared while the adapter is still referenced, then the pager drops it.
        builder?.setPages(listOf())
        builder = null
        viewPager.setAdapter(null)
        super.onViewsUnbound(owner)
    }
}
