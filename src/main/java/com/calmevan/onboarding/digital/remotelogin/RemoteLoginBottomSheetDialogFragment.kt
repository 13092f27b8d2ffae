package com.calmevan.onboarding.digital.remotelogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior

import common.Inflaters
import common.R
import common.RemoteLoginViewModelDelegate
import common.putParameters
import o.getRoundingMethod
import javax.inject.Inject as hexToULong
import o.isEligibleOnPlatform

class RemoteLoginBottomSheetDialogFragment : isEligibleOnPlatform() {

    companion object {

        val TAG = RemoteLoginBottomSheetDialogFragment::class.simpleName!!

        /**
         * Fragments are recreated through the no-argument constructor, so the user code travels in
         * the fragment's parameters instead of a constructor argument.
         */
        fun newInstance(userCode: String): RemoteLoginBottomSheetDialogFragment {
            return RemoteLoginBottomSheetDialogFragment().apply {
                putParameters(RemoteLoginViewModelParameters(userCode))
            }
        }
    }

    @hexToULong
    lateinit var delegate: RemoteLoginViewModelDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = Inflaters
        .wrap(inflater)
        .inflate(R.layout.fragment_remote_login_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Expanded before binding so the sheet opens fully rather than at its default state.
        expandBottomSheet()
        // The delegate is injected, not constructed; if injection has not run, this access throws.
        delegate.bindView(view, this)
    }

    override fun getTheme() = R.style.RemoteLoginBottomSheetStyle

    /**
     * Does nothing when the dialog is not a getRoundingMethod or yields no behavior.
     */
    private fun expandBottomSheet() {
        (dialog as? getRoundingMethod)
            ?.BuiltInFictitiousFunctionClassFactory()
            ?.apply {
                ProtoBufTypeBuilder(true)
                getPurchaseDetailsMap(BottomSheetBehavior.STATE_EXPANDED)
            }
    }
}
