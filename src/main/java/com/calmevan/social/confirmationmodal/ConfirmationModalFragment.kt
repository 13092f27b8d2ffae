package com.calmevan.social.confirmationmodal

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import kotlinx.parcelize.Parcelize

/**
 * The confirmation modal: its request's title and description, with the confirmation and cancel
 * buttons; the answer goes to its opener under "CONFIRMATION_MODAL" (a dismissal is CANCELED). Written
 * in its plainest form for the feed posts screen (its view model and data, ConfirmationModalViewModel
 * and models/ConfirmationModalData.kt, are kept out).
 */
class ConfirmationModalFragment : DialogFragment() {

    @Parcelize
    data class Request(val title: String, val description: String?, val confirm: String, val cancel: String) : Parcelable

    @Parcelize
    enum class ConfirmationResult : Parcelable { CONFIRMED, CANCELED }

    @Suppress("DEPRECATION")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val request = requireArguments().getParcelable<Request>(REQUEST_KEY)!!
        return AlertDialog.Builder(requireContext())
            .setTitle(request.title)
            .setMessage(request.description)
            .setPositiveButton(request.confirm) { _, _ -> answer(ConfirmationResult.CONFIRMED) }
            .setNegativeButton(request.cancel) { _, _ -> answer(ConfirmationResult.CANCELED) }
            .create()
    }

    override fun onCancel(dialog: android.content.DialogInterface) {
        super.onCancel(dialog)
        answer(ConfirmationResult.CANCELED)
    }

    private fun answer(result: ConfirmationResult) {
        setFragmentResult(RESULT_KEY, bundleOf(RESULT_KEY to result))
    }

    companion object {
        const val RESULT_KEY = "CONFIRMATION_MODAL"
        private const val REQUEST_KEY = "request"
        const val TAG = "ConfirmationModalFragment"

        fun newInstance(request: Request) = ConfirmationModalFragment().apply { arguments = bundleOf(REQUEST_KEY to request) }
    }
}
