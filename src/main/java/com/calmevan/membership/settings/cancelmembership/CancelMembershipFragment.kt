/*
 * Shows the cancel membership layout inside a modal, with an injected delegate binding the view
 * and driving dismissal. After the layout is inflated, onViewCreated hands the view to the
 * delegate and routes both the back press and the delegate's dismiss action to dismiss. A dismiss
 * request goes through closeModal, which notifies the delegate before the base class closes the
 * modal. The injected picker chooses the presentation style each time it is asked.
 */
package com.calmevan.membership.settings.cancelmembership

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.calmevan.ui.common.modal.ModalFragment

import o.CancelMembershipDelegate
import javax.inject.Inject as Injected
import shared.PresentationMode
import shared.PresentationModePicker
import o.R
import common.fragmentTag
import common.handleBackPress

class CancelMembershipFragment : ModalFragment() {

    @Injected
    lateinit var delegate: CancelMembershipDelegate

    @Injected
    lateinit var presentationModePicker: PresentationModePicker

    override fun onDismissRequested() {
        closeModal()
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_cancel_membership, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both injected fields must be set by this point, or lateinit access throws
        // UninitializedPropertyAccessException.
        delegate.bindView(view, this)
        handleBackPress(this) {
            dismiss()
        }
        delegate.setDismissAction {
            dismiss()
        }
    }

    // Lets the delegate react before the modal closes itself.
    protected fun closeModal() {
        delegate.onClose()
        // Closes through the base's dismiss, because calling the override would loop back into
        // closeModal.
        super.dismiss()
    }

    override fun modalStyle(): PresentationMode {
        return presentationModePicker.pick()
    }

    interface CancelListener {
        fun onCancelled()
    }

    companion object {
        val TAG: String = fragmentTag(CancelMembershipFragment::class)

        fun newInstance(): CancelMembershipFragment = CancelMembershipFragment()
    }
}
