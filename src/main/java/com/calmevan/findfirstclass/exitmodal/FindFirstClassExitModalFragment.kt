/*
 * Shows the exit prompt as a modal fragment. It inflates its own layout, then hands the view and
 * itself to an injected delegate that drives the content. Back presses are routed to dismiss().
 */
package com.calmevan.findfirstclass.exitmodal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment
import shared.FindFirstClassExitModalDelegate
import javax.inject.Inject
import com.calmevan.ui.common.modal.ModalConfig as ModalStyle
import shared.R
import shared.ViewContainer
import shared.handleBackPressed
import shared.toTag

class FindFirstClassExitModalFragment : ModalFragment() {

    @Inject
    lateinit var delegate: FindFirstClassExitModalDelegate

    /** It floats over the survey, on a dim layer. */
    override fun modalStyle(): ModalStyle = ModalStyle.Hidden

    /**
     * This is fixed at false, so isDismissAllowed always reports false.
     */
    private val dismissAllowed = false
    override fun isDismissAllowed() = dismissAllowed

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.find_first_class_exit_modal, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding needs the inflated view, so it happens here after super. The delegate is
        // lateinit, so it must be injected by this point or reading it throws.
        delegate.bind(ViewContainer(view), this)

        handleBackPressed { dismiss() }
    }

    companion object {
        val tag = FindFirstClassExitModalFragment::class.toTag()
        /**
         * This is a getter, so each read builds a new fragment.
         */
        val newInstance: FindFirstClassExitModalFragment
            get() = FindFirstClassExitModalFragment()
    }
}
