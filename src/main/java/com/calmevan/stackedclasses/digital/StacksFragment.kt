/*
 * Shows the stacks screen as a draggable modal that is not full screen. onCreateContentView
 * inflates the layout through a context-cloned inflater, and onViewCreated then wraps that view in
 * StacksView and hands it to the injected delegate. The delegate must be injected before
 * onViewCreated runs, because reading an unset lateinit property throws. newInstance creates the
 * fragment with its navigation source stored in its arguments.
 */
package com.calmevan.stackedclasses.digital

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Inject as InjectedField
import shared.R
import shared.StacksDelegate
import shared.StacksView
import common.cloneWithContext
import shared.withViewModelParameter

/**
 * Modal fragment that inflates the stacks layout and binds it to [StacksDelegate].
 */
class StacksFragment : ModalFragment() {

    private val fullScreen: Boolean = false

    private val draggable: Boolean = true

    @InjectedField
    lateinit var delegate: StacksDelegate

    fun isFullScreen(): Boolean {
        return fullScreen
    }

    override val isDraggable: Boolean get() {
        return draggable
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        // Passing false returns the view unattached, so the container only supplies layout
        // parameters.
        val inflate = inflater.cloneWithContext().inflate(R.layout.fragment_stacks, container, false)
        return inflate
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bind(StacksView(view))
    }

    companion object {
        fun newInstance(source: NavigationSource): StacksFragment {
            // Stores the parameter in the fragment's arguments
            return StacksFragment().withViewModelParameter(StacksViewModelParameter(source))
        }
    }
}
