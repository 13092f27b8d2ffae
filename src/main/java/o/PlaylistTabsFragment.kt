/*
 * Lays out a swipeable pager of playlist tabs linked to a tab strip, and animates a now-playing
 * banner. When the pager is enabled it shows the tabs adapter, and a mediator gives each tab the
 * icon, title and id of its adapter item. When disabled, it saves the current page, shows the page
 * adapter and attaches a mediator that leaves tabs blank. onViewsBound applies padding and the
 * page transformer, registers the selection listener that reports tabs to the presenter, then
 * enables the pager. showSong fades the banner in and, after a pause, back out.
 */
package o

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calmevan.inclass.common.ui.NowPlayingPortrait
import com.raltabex.dto.music.PlaylistSong
import kotlin.math.abs

class PlaylistTabsFragment @Injectable constructor(
    private val adapter: TabsAdapter,
    private val pageAdapter: PlaylistPagerAdapter,
    private val resources: ResourceProvider,
    private val presenter: NowPlayingPresenter,
    private val scopeOwner: LifecycleScopeProvider
) : BaseViewDelegate() {

    private val tabLayout by getDelegatedViewFinder().findView(InclassR.id.inclass_tabs_tab_layout, TabLayout::class)
    private val viewPager by getDelegatedViewFinder().findView(InclassR.id.inclass_tabs_view_pager, ViewPager2::class)
    private val nowPlayingView by getDelegatedViewFinder().findView(InclassR.id.inclass_tabs_now_playing_view, NowPlayingPortrait::class)

    /**
     * Position saved while the pager is disabled, restored once it is enabled again.
     */
    private var pendingPosition: Int? = null

    /**
     * The mediator now attached. Each switch detaches it before attaching a new one, so only one
     * mediator keeps the tab strip in step with the pager.
     */
    private var tabMediator: TabLayoutMediator? = null

    /**
     * Both banner values are read once at construction and reused by every showSong call.
     */
    private val translationYOffset = resources.getDimension(InclassR.dimen.inclass_tabs_now_playing_view_translation)
    private val alphaValue = resources.getFloat(InclassR.dimen.inclass_tabs_now_playing_view_alpha)

    override fun onViewsBound(state: BoundViews) {
        rebind()
        registerPageListener()
        // Called with no saved position on first bind, so no page is restored here.
        setPagerEnabled(true)
    }

    fun setLikeSongOnClickListener(action: () -> Unit) {
        nowPlayingView.setLikeSongOnClickListener(action)
    }

    /**
     * Enable/disable the adapter for the ViewPager2 tabs to hide/show the tabs.
     */
    fun setPagerEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            viewPager.adapter = adapter
            viewPager.offscreenPageLimit = 3
            // Detaching first stops the old mediator from adding or updating tabs once the new one
            // is attached.
            tabMediator?.detach()
            tabMediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                val item = adapter.items[position]
                tab.setIcon(item.iconRes)
                    .setText(item.titleRes)
                    .setId(item.tabId)
            }.apply { attach() }
            // pendingPosition is never cleared. A later enable with no disable in between returns
            // to the same page.
            pendingPosition?.let { viewPager.setCurrentItem(it) }
        } else {
            // Saved before the adapter swap so that re-enabling can return to the page the user
            // left.
            pendingPosition = viewPager.currentItem
            viewPager.adapter = pageAdapter
            tabMediator?.detach()
            // The empty configure block leaves the tabs with no icon, text or id while the page
            // adapter is shown.
            tabMediator = TabLayoutMediator(tabLayout, viewPager) { _, _ -> }.apply { attach() }
        }
    }

    /**
     * Refreshes the tabs adapter.
     */
    fun refreshAdapter() {
        adapter.refresh()
    }

    /**
     * Update the queue in the [NowPlayingPortrait] view.
     */
    fun updateQueue(songs: List<PlaylistSong>) {
        nowPlayingView.updateQueue(songs)
    }

    fun initViews() {
        rebind()
    }

    private fun rebind() {
        val sidePadding = computeSidePadding()
        // Top padding is added only when the side padding is positive.
        val topPadding = if (sidePadding > 0) {
            resources.getDimensionPixelSize(CommonR.dimen.small_12dp)
        } else {0}
        val pagePadding =
            resources.getDimensionPixelSize(InclassR.dimen.inclass_view_pager_item_padding)

        getRoot().setBackgroundColor(resources.getColorCompat(DesignR.color.slate_5))
        getRoot().setPadding(0, topPadding, 0, 0)

        viewPager.apply {
            clipChildren = false
            clipToPadding = false
            overScrollMode = View.OVER_SCROLL_NEVER
            setPadding(sidePadding, 0, sidePadding, 0)
            // Shifts each page by the item padding and fades it as it moves away from the centre.
            setPageTransformer { page, position ->
                page.setLayerType(View.LAYER_TYPE_NONE, null)
                // At position 1, the page shifts by one pagePadding and its alpha becomes 0.5. At
                // -0.5, it shifts by half that and its alpha becomes 0.75.
                page.translationX = pagePadding * position
                page.alpha = 1 - (abs(position) * 0.5f)
            }
        }
    }

    private fun computeSidePadding(): Int {
        val fullWidth = resources.getDimensionPixelSize(InclassR.dimen.target_size_for_viewpager_page)
        val availableWidth = resources.getWidth()
        // For example, a width of 1080 and a page size of 800 give 140 per side. A width of 700
        // gives -50, so the minimal padding is used instead.
        val computedPadding = (availableWidth - fullWidth) / 2
        val minimalPadding =
            resources.getDimensionPixelSize(InclassR.dimen.inclass_view_pager_horizontal_padding)

        return maxOf(computedPadding, minimalPadding)
    }

    fun showSong(song: PlaylistSong) {
        nowPlayingView.setCurrentSong(song)
        // The same animator handles both the fade-in and, from its end callback, the fade-out.
        val animator = nowPlayingView.animate()
        animator
            .setDuration(500)
            .setStartDelay(0)
            .alpha(alphaValue)
            .translationY(translationYOffset)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The listener is cleared first so that the end of the fade-out does not start
                    // it again. After 6000 ms the banner fades to 0 and moves by the negated
                    // offset.
                    animator.setListener(null)
                        .setStartDelay(6000)
                        .alpha(0f)
                        .translationY(-translationYOffset).start()
                }
            }).start()
    }

    /**
     * Registers a callback for each page in a [ViewPager2] which notifies the [NowPlayingPresenter]
     * of which tab is currently selected by the user.
     */
    private fun registerPageListener() {
        // Registered once. It keeps firing after adapter swaps and looks up the selected item in
        // the tabs adapter.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val selectedTab = adapter.getItem(position)
                presenter.selectTab(scopeOwner.scope, selectedTab)
            }
        })
    }

    companion object
}
