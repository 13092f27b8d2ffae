package app

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import o.R
import com.calmevan.inclass.common.ui.NowPlayingPortrait
import com.raltabex.dto.music.PlaylistSong
import javax.inject.Inject
import o.BaseViewDelegate
import o.BoundViews
import o.buttonRes
import o.tabId
import o.titleRes
import o.setShown

/**
 * The in-class tabs container's view logic (com.calmevan.inclass.tabs.InClassTabsContainer, tabs_container_layout):
 * its pager shows the tabs that [tabs] gives (app.InClassTabsProvider), as child fragments of the workout screen
 * that hosts the container ([host]); the tab row, with each tab's title, button and id (o/InClassTabResources.kt),
 * shows only when there is more than one tab, as the container's other version (o.InClassTabsView) does. The
 * container's songs go to its now-playing view (NowPlayingPortrait), as the other version hands them: a song that
 * is added shows there, sliding in and fading out again after six seconds.
 */
class InClassTabDelegate @Inject constructor(
    private val tabs: TabsProvider,
    private val host: Fragment,
) : BaseViewDelegate() {
    private val tabLayout: TabLayout by viewBinder().bind(R.id.inclass_tabs_tab_layout, TabLayout::class)
    private val pager: ViewPager2 by viewBinder().bind(R.id.inclass_tabs_view_pager, ViewPager2::class)
    private val nowPlayingView: NowPlayingPortrait by viewBinder()
        .bind(R.id.inclass_tabs_now_playing_view, NowPlayingPortrait::class)
    private var mediator: TabLayoutMediator? = null
    private var nowPlayingTranslationY = 0f
    private var nowPlayingAlpha = 1f

    override fun onViewsBound(views: BoundViews) {
        val resources = views.rootView.resources
        nowPlayingTranslationY = resources.getDimension(R.dimen.inclass_tabs_now_playing_view_translation)
        nowPlayingAlpha = ResourcesCompat.getFloat(resources, R.dimen.inclass_tabs_now_playing_view_alpha)
        nowPlayingView.alpha = 0f
        val types = tabs.tabTypes()
        pager.adapter = object : FragmentStateAdapter(host) {
            override fun getItemCount(): Int = types.size

            override fun createFragment(position: Int): Fragment = tabs.fragments()[position]
        }
        tabLayout.setShown(types.size > 1)
        if (types.size > 1) {
            mediator = TabLayoutMediator(tabLayout, pager) { tab, position ->
                val type = types[position]
                tab.setIcon(type.buttonRes()).setText(type.titleRes()).setId(type.tabId())
            }.also { it.attach() }
        }
    }

    /** A hidden container's pager takes no swipes. */
    fun setShown(shown: Boolean) {
        pager.isUserInputEnabled = shown
    }

    fun setSongs(songs: List<PlaylistSong>) {
        nowPlayingView.setSongs(songs)
    }

    fun addSong(song: PlaylistSong) {
        nowPlayingView.setCurrentSong(song)
        val animator = nowPlayingView.animate()
        animator.setDuration(500).setStartDelay(0).alpha(nowPlayingAlpha).translationY(nowPlayingTranslationY)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Cleared first, so the end of the way out starts nothing more.
                    animator.setListener(null).setStartDelay(6000).alpha(0f).translationY(-nowPlayingTranslationY).start()
                }
            })
            .start()
    }

    fun setLikeSongOnClickListener(listener: () -> Unit) {
        nowPlayingView.setLikeSongOnClickListener(listener)
    }

    /** The pages are laid out again for the new configuration. */
    fun onConfigurationChanged() {
        pager.requestLayout()
    }

    override fun onDetach() {
        mediator?.detach()
        mediator = null
    }

    companion object {
        /**
         * The container's keyed calls: the sum of key and offset names the call (0: the like-song listener, args
         * delegate and listener); the last argument is not read.
         */
        @Suppress("UNCHECKED_CAST")
        fun dispatch(args: Array<Any>, key: Int, offset: Int, salt: Int): Any? = when (key + offset) {
            0 -> (args[0] as InClassTabDelegate).setLikeSongOnClickListener(args[1] as () -> Unit)
            else -> throw IllegalArgumentException("No tabs container call ${key + offset}")
        }
    }
}
