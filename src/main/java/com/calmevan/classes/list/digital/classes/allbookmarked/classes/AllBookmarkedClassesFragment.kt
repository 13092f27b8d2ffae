/*
 * Hosts the bookmarked-classes screen: onCreateView inflates the recycler layout, then
 * onViewCreated hands a views wrapper around that layout, plus the fragment itself, to the
 * injected delegate that drives the screen. Configuration changes are forwarded to the same
 * delegate. newInstance attaches the navigation source as the view-model parameter.
 */
package com.calmevan.classes.list.digital.classes.allbookmarked.classes

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dagger.support.DaggerViewHostFragment

import o.AllBookmarkedClassesDelegate
import o.AllBookmarkedClassesViews
import o.R
import javax.inject.Inject
import o.tag
import o.withViewModelParameter

class AllBookmarkedClassesFragment : DaggerViewHostFragment() {

    @Inject
    lateinit var delegate: AllBookmarkedClassesDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_all_bookmarked_recyclerview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The injected delegate must be set before the view is created, since reading an unset
        // lateinit property throws UninitializedPropertyAccessException.
        delegate.attach(
            AllBookmarkedClassesViews(view),
            this
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        delegate.onConfigurationChanged()
    }

    companion object {
        @JvmField
        val TAG = AllBookmarkedClassesFragment::class.tag

        /**
         * The cast restores the fragment type on the result of withViewModelParameter.
         */
        fun newInstance(source: NavigationSource) =
            AllBookmarkedClassesFragment().withViewModelParameter(
                AllBookmarkedClassesViewModelParameter(source)
            ) as AllBookmarkedClassesFragment
    }
}
