/*
 * Shows the remote-login screen as a bottom-sheet dialog that carries a user code as its
 * parameter. newInstance stores the code through putParameters, onAttach injects the delegate, and
 * onViewCreated expands the sheet and then hands the inflated view and the fragment to the
 * delegate, which does the screen's view work.
 */
package com.calmevan.onboarding.digital.remotelogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import android.content.Context
import app.RemoteLoginBottomSheetDialogFragmentDelegateMobile as RemoteLoginViewModelDelegate
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import common.R
import common.withParameter as putParameters
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/** The remote-login sheet: a bottom sheet injected when it is attached, its view logic in its delegate. */
class RemoteLoginBottomSheetDialogFragment : BottomSheetDialogFragment() {

    companion object {

        /**
         * The double-bang cannot fail here because a named class always has a simple name.
         */
        val TAG = RemoteLoginBottomSheetDialogFragment::class.simpleName!!

        fun newInstance(userCode: String): RemoteLoginBottomSheetDialogFragment {
            return RemoteLoginBottomSheetDialogFragment().apply {
                putParameters(RemoteLoginViewModelParameters(userCode))
            }
        }
    }

    @Inject
    lateinit var delegate: RemoteLoginViewModelDelegate

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the delegate is set before any later lifecycle
        // callback reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater
        .inflate(R.layout.fragment_remote_login_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The sheet is expanded first, then the view is bound to the delegate.
        expandBottomSheet()
        delegate.bindView(view, this)
    }

    /**
     * Overriding getTheme makes the dialog use this style.
     */
    override fun getTheme() = R.style.RemoteLoginBottomSheetStyle

    /**
     * Does nothing when the dialog is not a BottomSheetDialog.
     */
    private fun expandBottomSheet() {
        (dialog as? BottomSheetDialog)
            ?.behavior
            ?.apply {
                // With skipCollapsed set, dragging the sheet down hides it rather than stopping at
                // the collapsed height.
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
    }
}
