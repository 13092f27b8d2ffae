/*
 * Hosts the all-bookmarked-items screen as a fragment that inflates its layout and hands the view,
 * its child fragment manager and itself to an injected delegate that drives the screen. Callers
 * build it through newInstance, so its arguments carry the navigation source.
 */
package com.calmevan.classes.list.digital.classes.allbookmarked

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dagger.support.DaggerViewHostFragment
import app.AllBookmarkedItemsDelegate
import app.BookmarkedItemsR
import app.FragmentManagerHolder
import javax.inject.Inject as Injected
import app.OnRowClicked
import app.createWithArgs
import app.registerCallback

class AllBookmarkedItemsFragment : DaggerViewHostFragment() {

    @Injected
    lateinit var delegate: AllBookmarkedItemsDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(
            BookmarkedItemsR.layout.fragment_all_bookmarked_items, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding happens in onViewCreated, after the view exists, because OnRowClicked wraps that
        // view; the lateinit delegate must already be injected by this point.
        delegate.bind(
            OnRowClicked(view),
            FragmentManagerHolder(childFragmentManager),
            this
        )
        // Each registered callback is forwarded to the delegate's onCallback.
        registerCallback {
            delegate.onCallback()
        }
    }

    companion object {
        fun newInstance(sourceNavigation: NavigationSource): AllBookmarkedItemsFragment {
            return AllBookmarkedItemsFragment().createWithArgs(
                AllBookmarkedItemsViewModelParameter(
                    sourceNavigation
                )
            )
        }
    }
}
