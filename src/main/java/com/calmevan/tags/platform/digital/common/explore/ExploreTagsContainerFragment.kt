/*
 * Hosts the explore-tags screen by inflating a container layout, then handing the view, its child
 * fragment manager wrapped in FragmentManagerWrapper, and itself to an injected delegate that does
 * the binding.
 */
package com.calmevan.tags.platform.digital.common.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject
import shared.ExploreTagsContainerDelegate
import shared.FragmentManagerWrapper
import shared.R

class ExploreTagsContainerFragment : DaggerViewHostFragment() {

    @Inject
    lateinit var delegate: ExploreTagsContainerDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_explore_container, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing childFragmentManager keeps any fragments the delegate adds nested under this
        // one, and the delegate must already be injected here or lateinit access throws.
        delegate.bindViews(view, FragmentManagerWrapper(childFragmentManager), this)
    }

    companion object {
        fun newInstance(): ExploreTagsContainerFragment = ExploreTagsContainerFragment()
    }
}
