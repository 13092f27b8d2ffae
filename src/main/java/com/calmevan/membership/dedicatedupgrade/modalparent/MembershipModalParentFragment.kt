/*
 * Shows a draggable modal that inflates the membership modal parent layout and hands the created
 * view to an injected delegate. It turns off enter and exit animations, uses the default modal
 * style and exposes its tag, an overlay container id and a factory method. The Parameter attached
 * by that method becomes the arguments that the Dagger module binds to the view model.
 */
package com.calmevan.membership.dedicatedupgrade.modalparent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Inject
import o.MembershipModalParentFragmentDelegate
import com.calmevan.ui.common.modal.ModalConfig as ModalPresentation
import o.R
import common.tagFor
import common.withArguments

internal class MembershipModalParentFragment : ModalFragment() {
    override val isDraggable: Boolean = true

    /**
     * This must be injected before onViewCreated runs, or reading the lateinit field throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var delegate: MembershipModalParentFragmentDelegate

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // Passing false uses the container only for layout params and leaves attaching the view to
        // the caller.
        return inflater.inflate(
            R.layout.fragment_membership_modal_parent,
            container,
            false
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The view is passed only after super.onViewCreated, so the base modal has finished its
        // own setup first.
        delegate.bindView(view, this)
    }

    override val enterAnimation: Int? get() {
        return null
    }

    override val exitAnimation: Int? get() {
        return null
    }

    override fun modalStyle(): ModalPresentation {
        return ModalPresentation.Default
    }

    companion object {
        private val TAG = tagFor(MembershipModalParentFragment::class)
        /**
         * This is the id of a container inside this fragment's layout, exposed so callers can
         * target it.
         */
        private val OVERLAY_CONTAINER_ID = R.id.membership_modal_parent_overlay_container

        fun tag(): String = TAG
        fun overlayId(): Int = OVERLAY_CONTAINER_ID

        fun newInstance(
            parameter: MembershipModalParentFragmentViewModel.Parameter
        ): MembershipModalParentFragment =
            MembershipModalParentFragment().withArguments(parameter)
    }
}
