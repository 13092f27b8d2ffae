/*
 * Shows the preload confirmation layout in a modal with the Default style. Once the view exists,
 * it hands the view to the injected presenter.
 */
package com.calmevan.classdetails.digital.preload.modals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment
import com.calmevan.ui.common.modal.ModalConfig as ModalPresentation
import o.ModalPresenter
import o.R
import o.ViewBinderImpl as ViewBinder
import javax.inject.Inject

class PreloadModalFragment : ModalFragment() {

    /**
     * Must be injected before onViewCreated, because reading an unset lateinit property throws.
     */
    @Inject lateinit var delegate: ModalPresenter

    override fun getModalStyle(): ModalPresentation = ModalPresentation.Default

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // attachToRoot is false, so the view comes back unattached for ModalFragment to place.
        return inflater.inflate(R.layout.preload_confirmation_modal, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding comes after super.onViewCreated. The view is wrapped in a ViewBinder and passed
        // along with this fragment.
        delegate.bind(ViewBinder(view), this)
    }
}
