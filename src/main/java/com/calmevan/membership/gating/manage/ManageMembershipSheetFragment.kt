/*
 * Hosts the manage-membership bottom sheet as a modal fragment that hands layout, view binding and
 * close handling to an injected delegate, while an injected picker chooses the presentation mode.
 * Once the view exists, the delegate binds it, and back presses or delegate dismiss requests
 * dismiss the sheet.
 */
package com.calmevan.membership.gating.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.common.modal.ModalFragment

import javax.inject.Inject

import shared.DismissRequestSource
import shared.PresentationMode
import shared.PresentationModePicker
import shared.ManageMembershipSheetFragmentDelegate
import shared.logTag
import shared.onBackPressed
import common.withParameters

/**
 * The fragment acting as the content of the bottom sheet.
 */
class ManageMembershipSheetFragment : ModalFragment() {
    @Inject
    lateinit var delegate: ManageMembershipSheetFragmentDelegate

    @Inject
    internal lateinit var presentationModePicker: PresentationModePicker

    /**
     * A tap outside the sheet closes it: forwarded to the delegate.
     */
    override fun onDimClicked() {
        this.refreshHead()
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Passing false returns the inflated layout unattached, with the container only supplying
        // layout params.
        return inflater.inflate(delegate.layoutRes(), container, /* attachToRoot= */ false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delegate receives this fragment along with the view.
        delegate.bindView(view, this)

        // If the delegate is not a DismissRequestSource, the as? cast yields null and no dismiss
        // hook is set.
        this.onBackPressed { dismiss() }

        (delegate as? DismissRequestSource)?.setOnDismissRequest { dismiss() }
    }

    /**
     * The mode comes from the injected picker on every call.
     */
    override fun modalStyle(): PresentationMode =
        presentationModePicker.pick()

    protected fun refreshHead() {
        // This only notifies the delegate; it does not call dismiss itself.
        delegate.onSheetClosed()
    }

    /**
     * The view model receives an implementation by injection, and its manage and close forward to
     * these callbacks.
     */
    interface Actions {
        /**
         * Callback for when the manage button is pressed.
         */
        fun onManage()

        /**
         * Callback for when the dismiss sheet button is pressed.
         */
        fun onDismiss()
    }

    companion object {
        val TAG: String = logTag(ManageMembershipSheetFragment::class)

        /**
         * The source is stored as the view model's Parameter, so navigateToSource can read it back
         * through requireParameter.
         */
        fun newInstance(navigationSource: NavigationSource): ManageMembershipSheetFragment =
            ManageMembershipSheetFragment()
                .withParameters(ManageMembershipSheetFragmentViewModel.Parameter(navigationSource))
    }
}
