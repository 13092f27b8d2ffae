/*
 * Shows the opening modal of this flow. Its content view is inflated from a fixed layout, then
 * wrapped in a ViewContainer and handed, together with the fragment, to an injected delegate. The
 * same delegate also receives dismiss requests. Because the delegate is lateinit, it must be
 * injected before onViewCreated runs.
 */
package com.calmevan.findfirstclass.startmodal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Inject as Injected
import com.calmevan.ui.common.modal.ModalConfig as ModalStyle
import shared.R
import shared.StartModalDelegate
import shared.ViewContainer
import common.fragmentTag
import shared.handleDismissing

/**
 * Modal fragment shown at the start of the find-first-class flow.
 */
/* ktlint-disable max-line-length */
class FindFirstClassStartModalFragment : ModalFragment() {

    private val registry = ModalStyle.Default
    override fun modalStyle(): ModalStyle = registry

    /**
     * Always returns false. The only dismiss path set up in this class is the handleDismissing
     * block below, which forwards to the delegate.
     */
    override fun isDismissAllowed(): Boolean = false

    @Injected
    lateinit var delegate: StartModalDelegate

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.find_first_class_start_modal, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the base setup is done before the delegate binds the view. Reading
        // the lateinit delegate throws if injection has not happened yet.
        delegate.bindView(ViewContainer(view), this)
        handleDismissing {
            delegate.dismiss()
        }
    }

    companion object {
        /**
         * Computed once and returned by tagString, so every caller gets the same tag.
         */
        private val tag = FindFirstClassStartModalFragment::class.fragmentTag()

        fun tagString() = tag

        fun newInstance() = FindFirstClassStartModalFragment()
    }
}
/* ktlint-enable max-line-length */
