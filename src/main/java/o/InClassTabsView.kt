/*
 * Drives the in-class pager screen. It sets up a ViewPager2 whose side padding lets neighbouring
 * pages show, and links a TabLayout to the pager through a TabLayoutMediator. It swaps between two
 * adapters, and the pager position is kept in pendingPosition across a swap. Page selections are
 * forwarded to the presenter. A song change slides the now-playing view in and then back out. bind
 * must run first: it lays out the pager, registers the page callback once, and then binds the
 * tabs-enabled adapter.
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

class InClassTabsView @InjectConstructor constructor(
    private val appContext: WorkoutPagerAdapter,
    private val tabsAdapter: TabsAdapter,
    private val dimens: DimensionProvider,
    private val presenter: TabsPresenter,
    private val scope: ScopeProvider
) : BaseInClassTabsView() {

    private val tabLayout: TabLayout by viewBinder()
        .bind(R.id.inclass_tabs_tab_layout, TabLayout::class)
    private val viewPager: ViewPager2 by viewBinder()
        .bind(R.id.inclass_tabs_view_pager, ViewPager2::class)
    private val nowPlayingView: NowPlayingPortrait by viewBinder()
        .bind(R.id.inclass_tabs_now_playing_view, NowPlayingPortrait::class)

    /**
     * Read once at construction. The positive value slides the now-playing view in, and the
     * negated value slides it out.
     */
    private val nowPlayingTranslationY =
        dimens.getDimension(R.dimen.inclass_tabs_now_playing_view_translation)
    private val nowPlayingAlpha =
        dimens.getFloat(R.dimen.inclass_tabs_now_playing_view_alpha)
    /**
     * Filled only when tabs are disabled and applied as currentItem on the next enabled bind. It
     * is never cleared, so every later enabled bind applies it again.
     */
    private var pendingPosition: Int? = null
    /**
     * The old mediator is detached before a new one is attached, so only one mediator drives the
     * tab layout at a time.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun bind(host: ViewHost) {
        setupPager()
        registerPageCallback()
        bindPager(tabsEnabled = true)
    }

    fun refreshAdapter() {
        appContext.valueOf()
    }

    private fun setupPager() {
        val padding = pagerPadding()
        // Top padding is added only when the pager has positive side padding.
        val topPadding = if (padding <= 0) 0 else
            dimens.getPixelSize(CommonR.dimen.small_12dp)
        val pageMargin = dimens.getPixelSize(R.dimen.inclass_view_pager_item_padding)

        containerView.setBackgroundColor(dimens.getColor(DesignR.color.slate_5))
        containerView.setPadding(0, topPadding, 0, 0)

        viewPager.apply {
            // Clipping is turned off so pages lying in the side padding stay visible.
            clipChildren = false
            clipToPadding = false
            overScrollMode = View.OVER_SCROLL_NEVER
            setPadding(padding, 0, padding, 0)
            // Shifts pages by their offset and fades those away from the centre.
            setPageTransformer { page, position ->
                page.setLayerType(View.LAYER_TYPE_NONE, null)
                // For example, with a 16px margin, the page at position 1 moves 16px and drops to
                // alpha 0.5, while the page at position -0.5 moves -8px and has alpha 0.75.
                page.translationX = position * pageMargin
                page.alpha = 1.0f - abs(position) * 0.5f
            }
        }
    }

    /**
     * Centres a page of the target width, but never uses less than the minimum padding. For
     * example, a 1080px screen and an 840px target give (1080-840)/2 = 120. Against a 24px
     * minimum, the padding is 120.
     */
    private fun pagerPadding(): Int =
        maxOf(
            (dimens.screenWidth() -
                dimens.getPixelSize(R.dimen.target_size_for_viewpager_page)) / 2,
            dimens.getPixelSize(R.dimen.inclass_view_pager_horizontal_padding)
        )

    fun bindPager(tabsEnabled: Boolean) {
        tabMediator?.detach()
        if (!tabsEnabled) {
            // Saves whatever viewPager.values() returns so it can be restored as the current item.
            pendingPosition = viewPager.values()
            viewPager.adapter = tabsAdapter
            tabMediator = TabLayoutMediator(tabLayout, viewPager, CameraEffectTextures()).apply { attach() }
            return
        }

        viewPager.apply {
            adapter = appContext
            // Keeps three pages on each side of the current one attached.
            offscreenPageLimit = 3
        }
        // Tabs are attached only when there are at least two items. With zero or one item, the tab
        // layout is hidden instead.
        if (appContext.values().size > 1) {
            tabMediator = TabLayoutMediator(tabLayout, viewPager, TabConfigurator(this))
                .apply { attach() }
        } else {
            ViewHelper.hide(tabLayout)
        }
        pendingPosition?.let { viewPager.currentItem = it }
    }

    fun setPlaylist(playlist: List<PlaylistSong>) {
        nowPlayingView.setPlaylist(playlist)
    }

    fun relayoutPager() {
        // Recomputes the padding from the current screen width and installs a fresh page
        // transformer.
        setupPager()
    }

    fun setLikeSongOnClickListener(listener: () -> Unit) =
        nowPlayingView.setLikeSongOnClickListener(listener)

    fun setCurrentSong(song: PlaylistSong) {
        nowPlayingView.setCurrentSong(song)
        // The same animator is reused for the exit. It fades in over 500ms, and the exit starts
        // 6000ms after the fade-in ends.
        val animator = nowPlayingView.animate()
        animator
            .setDuration(500)
            .setStartDelay(0)
            .alpha(nowPlayingAlpha)
            .translationY(nowPlayingTranslationY)
            .setListener(object : AnimatorListenerAdapter() {
                // Slides the now-playing view back out after a delay.
                override fun onAnimationEnd(animation: Animator) {
                    // The listener is cleared first. Otherwise the end of the exit animation would
                    // fire this callback again and restart it.
                    animator.setListener(null)
                        .setStartDelay(6000)
                        .alpha(0f)
                        .translationY(-nowPlayingTranslationY)
                        .start()
                }
            })
            .start()
    }

    private fun registerPageCallback() {
        viewPager.valueOf(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Maps the selected position to its adapter item and passes it to the presenter
                // with a coroutine scope built from the scope provider.
                val item = appContext.valueOf(position)
                presenter.onPageSelected(ScopeUtils.toCoroutineScope(scope), item)
            }
        })
    }

    companion object {
        @JvmStatic
        fun configureTab(tabsView: InClassTabsView, tab: TabLayout.Tab, i: Int) {
            // Throws if index i falls outside values() or if that element is not a TabItem.
            val tabItem = tabsView.appContext.values()[i] as TabItem
            tab.setIcon(TabItemFormatter.icon(tabItem))
                .setText(TabItemFormatter.title(tabItem))
                .setId(TabItemFormatter.tabId(tabItem))
        }
    }
}
