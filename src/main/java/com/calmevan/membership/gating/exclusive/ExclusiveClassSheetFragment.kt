/*
 * Shows a modal sheet tied to a navigation source, with layout, view binding and close handling
 * delegated to an injected delegate and the presentation mode chosen by an injected picker. Here
 * onCloseClicked is a plain public method rather than an override of a handler interface. Both
 * lateinit fields must be injected before onCreateContentView and onViewCreated run.
 */
package com.calmevan.membership.gating.exclusive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.common.modal.ModalFragment

import app.ExclusiveClassSheetDelegate
import javax.inject.Inject as Injected
import shared.PresentationMode
import shared.PresentationModePicker
import shared.handleBackPressed
import common.tagOf
import common.withArguments

class ExclusiveClassSheetFragment : ModalFragment() {

    @Injected
    lateinit var delegate: ExclusiveClassSheetDelegate

    @Injected
    lateinit var presentationModePicker: PresentationModePicker

    fun onCloseClicked() {
        handleCloseClicked()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding happens after super.onViewCreated, and the fragment itself is passed so the
        // delegate can act on it.
        delegate.bindView(view, this)
        // Back press dismisses directly, bypassing delegate.onCloseClicked.
        handleBackPressed { dismiss() }
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(delegate.layoutRes(), container, false)
    }

    interface Listener {
        fun onPrimaryAction()
        fun onSecondaryAction()
        fun onDismiss()
    }

    override fun modalStyle(): PresentationMode {
        return presentationModePicker.pick()
    }

    protected fun handleCloseClicked() {
        delegate.onCloseClicked()
    }

    companion object {
        private val TAG = tagOf(ExclusiveClassSheetFragment::class)

        /**
         * Only the navigation source goes into the arguments, wrapped in a Parameter.
         */
        fun newInstance(
            source: NavigationSource,
        ) = ExclusiveClassSheetFragment().withArguments(
            ExclusiveClassSheetFragmentViewModel.Parameter(source),
        )

        val tag: String
            get() = TAG
    }
}
