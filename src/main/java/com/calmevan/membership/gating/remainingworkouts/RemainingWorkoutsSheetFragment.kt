/*
 * Shows a modal sheet built from the fragment_remaining_workouts layout, with an injected delegate
 * binding the view and handling close. It follows the same flow as the no-remaining-workouts
 * sheet: the factory attaches the shared RemainingWorkoutsSheetFragmentViewModel.Parameter, the
 * injected picker chooses the modal style, and dismiss requests go to the delegate's onClose. It
 * also declares a Callbacks contract with one method for each sheet action.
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
import shared.PresentationModePicker
import shared.R
import shared.RemainingWorkoutsSheetFragmentDelegate
import shared.addDismissHandler
import common.withParameter

class RemainingWorkoutsSheetFragment : ModalFragment() {
    @Injected
    internal lateinit var delegate: RemainingWorkoutsSheetFragmentDelegate

    @Injected
    internal lateinit var presentationModePicker: PresentationModePicker

    /**
     * Dismissal is passed to the delegate through handleClose instead of closing the sheet
     * directly.
     */
    override fun onDismissRequested() = handleClose()

    /**
     * The view is not attached to container here; the modal places the returned view.
     */
    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View = inflater.inflate(
        R.layout.fragment_remaining_workouts,
        container,
        false
    )

    override fun modalStyle() = presentationModePicker.pick()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding runs only after the superclass callback, and the delegate receives this fragment
        // along with the view.
        delegate.bindView(view, this)
        addDismissHandler { dismiss() }
    }

    protected fun handleClose() {
        delegate.onClose()
    }

    /**
     * Has one hook for each of the primary action, the secondary action and dismissal.
     */
    interface Callbacks {
        fun onPrimary()

        fun onSecondary()

        fun onDismiss()
    }

    companion object {
        fun newInstance(userTieringInfo: UserTieringInfo, navigationSource: NavigationSource): RemainingWorkoutsSheetFragment {
            // The cast fails with ClassCastException if withParameter returns some other type.
            return RemainingWorkoutsSheetFragment().withParameter(
                RemainingWorkoutsSheetFragmentViewModel.Parameter(userTieringInfo, navigationSource)
            ) as RemainingWorkoutsSheetFragment
        }
    }
}
