/*
 * Fragment listing liked songs, created through newInstance with a
 * LikedSongsListViewModelParameter that carries the navigation source. Once the view exists, the
 * injected delegate attaches to it and the parameter's updates are observed with a
 * LikedSongsListObserver. Songs reload on every resume, and scrollToTop scrolls the list to the
 * first item when a delegate exists.
 */
package com.calmevan.likedsongs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calmevan.navigation.common.NavigationSource
import common.BaseFragment
import common.FragmentArguments
import common.FragmentUtils
import javax.inject.Inject as Injected
import common.LikedSongsLayoutIds
import common.LikedSongsListObserver
import common.Refreshable

class LikedSongsListFragment : BaseFragment(), Refreshable {

    @JvmField
    @Injected
    var delegate: LikedSongsListDelegate? = null

    override fun scrollToTop() {
        delegate?.songList()?.scrollToItem(0)
    }

    public override fun getDelegate(): LikedSongsListDelegate {
        // Unlike scrollToTop, which does nothing without a delegate, this throws if injection has
        // not run.
        return delegate ?: throw UninitializedPropertyAccessException("lateinit property delegate has not been initialized")
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        return inflater.inflate(LikedSongsLayoutIds.fragment_music, group, false)
    }

    override fun onResume() {
        super.onResume()
        getDelegate().viewModel.loadSongs()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        getDelegate().attach(view, this)
        // The cast assumes the view model holds the parameter set in newInstance; any other
        // parameter type throws ClassCastException.
        FragmentUtils.observe(
            this,
            (getDelegate().viewModel.parameter() as LikedSongsListViewModelParameter).updates,
            LikedSongsListObserver(this)
        )
    }

    companion object {
        @JvmField
        val TAG = FragmentUtils.tagOf(LikedSongsListFragment::class)

        fun newInstance(navigationSource: NavigationSource): Fragment {
            return FragmentArguments.withArguments(
                LikedSongsListFragment(),
                LikedSongsListViewModelParameter(null, false, false, null, true, navigationSource)
            )
        }
    }
}
