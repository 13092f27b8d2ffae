/*
 * A modal confirmation dialog that inflates a fixed layout and passes the created view to an
 * injected delegate for binding. Its modal presentation comes from an overridable factory method.
 */
package com.calmevan.goals.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Inject
import shared.ConfirmationDelegate
import com.calmevan.ui.common.modal.ModalConfig as ModalPresentation
import shared.R

open class ConfirmationDialogFragment : ModalFragment() {
    @Inject lateinit var delegate: ConfirmationDelegate
    private val defaultPresentation = ModalPresentation.Default

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View = inflater.inflate(R.layout.confirmation_dialog_fragment, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the superclass setup. The delegate must be injected by now, or reading the
        // lateinit property throws.
        delegate.bindView(view, this)
    }

    /**
     * This is a getter, not a stored value, so an overriding createPresentation is consulted on
     * each read.
     */
    override val modalConfig: ModalPresentation get() = createPresentation()

    /**
     * Subclasses override this to supply their own presentation; modalConfig calls it on every
     * request.
     */
    protected open fun createPresentation(): ModalPresentation.Default = defaultPresentation
}
