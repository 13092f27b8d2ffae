/*
 * Hosts the browse-workouts screen by inflating a fixed layout and handing all view work to an
 * injected delegate. Once view state is restored, the delegate is bound to the root view, a
 * child-fragment adapter and this fragment. Configuration changes are forwarded to the delegate,
 * and stop goes through the delegate's static dispatcher before the superclass stop runs.
 */
package com.calmevan.browse.classes.digital

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.raltabex.dagger.support.DaggerViewHostFragment

import shared.BrowseWorkoutsDelegate
import shared.ChildFragmentAdapter
import javax.inject.Inject as Injected
import shared.LogTags
import shared.R
import shared.RootViewContainer

class BrowseWorkoutsFragment : DaggerViewHostFragment() {

    @Injected
    lateinit var delegate: BrowseWorkoutsDelegate

    /**
     * Lazy, because childFragmentManager throws until the fragment is attached; the first bind
     * creates the adapter and later rebinds reuse that same instance.
     */
    private val childAdapter: ChildFragmentAdapter by lazy {
        ChildFragmentAdapter(childFragmentManager)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.browse_workouts, container, false)

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Binding here runs after saved view state is restored, and requireView throws if
        // onCreateView produced no view.
        delegate.bind(RootViewContainer(requireView()),
            childAdapter, this
        )
    }

    override fun onStop() {
        // The delegate's stop handling is reached through its static dispatcher, keyed by the two constants.
        BrowseWorkoutsDelegate.dispatch(arrayOf<Any>(delegate), 1184363767, -1184363767,
            System.identityHashCode(delegate))
        super.onStop()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        delegate.onConfigurationChanged()
    }

    companion object {
        /**
         * Log tag derived from this class.
         */
        val TAG: String = LogTags.tagOf(BrowseWorkoutsFragment::class)
    }
}
