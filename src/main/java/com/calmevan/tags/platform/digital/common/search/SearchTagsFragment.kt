/*
 * The fragment inflates its layout without attaching it, then, once the view exists, passes that
 * view and the fragment itself to the injected delegate. The delegate is lateinit, so it must be
 * set before onViewCreated runs.
 */
package com.calmevan.tags.platform.digital.common.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject
import shared.R

/**
 * Fragment hosting the view that allows searching through existing tags and
 * creating a new tag.
 */
class SearchTagsFragment : DaggerViewHostFragment() {

    @Inject
    lateinit var delegate: SearchTagsFragmentDelegate

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_search_create, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.attach(view, this)
    }

    companion object {
        fun create(): SearchTagsFragment = SearchTagsFragment()
    }
}
