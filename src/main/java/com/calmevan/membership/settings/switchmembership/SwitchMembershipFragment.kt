/*
 * Shows a modal for switching membership: the inflated layout and this fragment go to an injected
 * delegate for binding, and an injected picker sets the modal style. The companion attaches a view
 * model parameter to new instances and exposes a fixed tag.
 */
package com.calmevan.membership.settings.switchmembership

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Inject
import shared.PresentationMode
import shared.PresentationModePicker
import shared.R
import shared.SwitchMembershipViewDelegate
import shared.setParameter
import shared.tagName

class SwitchMembershipFragment : ModalFragment() {
    override val requireParentToBeModalFragmentHost = true

    /**
     * Both injected fields are lateinit, so reading either one before injection throws.
     */
    @Inject
    lateinit var delegate: SwitchMembershipViewDelegate

    @Inject
    lateinit var presentationModePicker: PresentationModePicker

    /**
     * Inflated without attaching to the container; the view is returned instead.
     */
    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.fragment_switch_membership, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bindView(view, this)
    }

    /**
     * The picker is asked on every call; the result is not cached.
     */
    override fun modalStyle(): PresentationMode = presentationModePicker.pick()

    interface OnMembershipSelectedListener {
        fun onMembershipSelected(membershipId: String)
    }

    companion object {
        private val tag = SwitchMembershipFragment::class.tagName()

        fun newInstance(parameters: SwitchMembershipFragmentViewModel.Parameter): SwitchMembershipFragment =
            SwitchMembershipFragment().setParameter(parameters)

        fun tag() = tag
    }
}
