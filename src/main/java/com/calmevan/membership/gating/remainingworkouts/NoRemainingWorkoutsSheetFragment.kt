/*
 * Shows a modal sheet built from the fragment_no_remaining_workouts layout, leaving view binding
 * and close handling to an injected delegate. The companion factory attaches a
 * RemainingWorkoutsSheetFragmentViewModel.Parameter holding tiering info and navigation source.
 * The injected picker supplies the modal style, and any dismiss request ends in the delegate's
 * onClose; both lateinit fields must be injected before modalStyle or onViewCreated run.
 */
package com.calmevan.membership.gating.remainingworkouts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.membership.common.data.UserTieringInfo
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Inject as Injected
import shared.NoRemainingWorkoutsSheetFragmentDelegate
import shared.PresentationModePicker
import shared.R
import shared.addDismissHandler
import common.withParameter

class NoRemainingWorkoutsSheetFragment : ModalFragment() {
    @Injected
    internal lateinit var delegate: NoRemainingWorkoutsSheetFragmentDelegate

    @Injected
    internal lateinit var presentationModePicker: PresentationModePicker

    /**
     * The dismiss request is passed to the delegate rather than closing the sheet here.
     */
    override fun onDismissRequested() = handleClose()

    /**
     * attachToRoot is false, so the view is returned to the modal rather than added to container.
     */
    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View = inflater.inflate(
        R.layout.fragment_no_remaining_workouts,
        container,
        false
    )

    override fun modalStyle() = presentationModePicker.pick()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delegate receives both the inflated view and this fragment, after ModalFragment's
        // own onViewCreated.
        delegate.bindView(view, this)
        addDismissHandler { dismiss() }
    }

    protected fun handleClose() {
        delegate.onClose()
    }

    companion object {
        fun newInstance(userTieringInfo: UserTieringInfo, navigationSource: NavigationSource): NoRemainingWorkoutsSheetFragment {
            // The cast throws ClassCastException unless withParameter returns a
            // NoRemainingWorkoutsSheetFragment.
            return NoRemainingWorkoutsSheetFragment().withParameter(
                RemainingWorkoutsSheetFragmentViewModel.Parameter(userTieringInfo, navigationSource)
            ) as NoRemainingWorkoutsSheetFragment
        }
    }
}
