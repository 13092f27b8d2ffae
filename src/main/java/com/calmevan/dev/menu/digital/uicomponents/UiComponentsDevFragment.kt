/*
 * A screen that inflates the UI components layout and, once its view exists, passes the root view
 * wrapped in a RootDelegateView to an injected ViewDelegate, which binds it.
 */
package com.calmevan.dev.menu.digital.uicomponents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.ClassTags
import common.R
import app.RootViewFinder as RootDelegateView
import common.ViewDelegate
import javax.inject.Inject

class UiComponentsDevFragment : DaggerViewHostFragment() {

    /**
     * Injection must set this before onViewCreated runs, because reading a lateinit property while
     * unset throws.
     */
    @Inject
    lateinit var delegate: ViewDelegate

    /**
     * attachToRoot is false because the fragment adds the returned view to the container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater
        .inflate(R.layout.dev_fragment_ui_components, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding waits until the view is created, so the delegate receives the full inflated
        // layout.
        delegate.bind(RootDelegateView(view))
    }

    companion object {
        const val DEV_MENU_ORDER = 8
        val TAG: String = ClassTags.tagOf(UiComponentsDevFragment::class)
    }
}
