/*
 * Shows the browse-classes screen by inflating its layout and passing the view, a pager adapter
 * and the fragment itself to the injected presenter for binding. The adapter is built lazily on
 * first access from the child fragment manager and a transition the presenter supplies. Because of
 * this, the presenter must be injected before the adapter is first read.
 */
package com.calmevan.browse.classes.digital

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject
import o.BrowseClassesPagerAdapter
import o.BrowseClassesPresenter
import com.calmevan.callisto.R
import o.ViewListenerAdapter
import o.logTag

class BrowseClassesFragment : DaggerViewHostFragment() {

    // region Dependencies

    @Inject
    lateinit var delegate: BrowseClassesPresenter

    // endregion

    // region Subviews

    private val pages by lazy { BrowseClassesPagerAdapter(childFragmentManager, delegate.buildTransition()) }

    // endregion

    // region Lifecycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.browse_classes, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is the first shown read of pages, so the pager adapter is created here.
        delegate.bind(ViewListenerAdapter(view), pages, this)
    }

    // endregion

    // region Constants

    companion object {

        val TAG = BrowseClassesFragment::class.logTag()
    }

    // endregion
}
