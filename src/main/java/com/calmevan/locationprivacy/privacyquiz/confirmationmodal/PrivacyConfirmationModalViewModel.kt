package com.calmevan.locationprivacy.privacyquiz.confirmationmodal

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import com.calmevan.privacy.questions.ConfirmationModal
import com.calmevan.privacy.questions.ConfirmationModalOption
import javax.inject.Inject

/**
 * The privacy confirmation modal's view model: the confirmation its fragment was opened with, and
 * the option the member picks, handed to the opener as a fragment result (the question's slug and
 * the option's action) on the modal's fragment manager before the modal closes.
 */
class PrivacyConfirmationModalViewModel @Inject constructor(
    parameter: PrivacyConfirmationModalFragment.Parameter,
    private val fragmentManager: FragmentManager,
) : ViewModel() {

    val confirmationModal: ConfirmationModal = parameter.confirmationModal

    fun onOptionSelected(option: ConfirmationModalOption) {
        fragmentManager.setFragmentResult(
            RESULT_KEY,
            bundleOf(RESULT_SLUG to confirmationModal.slugFromOrderedOptions, RESULT_ACTION to option.action.name),
        )
        fragmentManager.fragments.filterIsInstance<PrivacyConfirmationModalFragment>().forEach { it.dismiss() }
    }

    companion object {
        const val RESULT_KEY = "privacy_confirmation_modal_result"
        const val RESULT_SLUG = "slug"
        const val RESULT_ACTION = "action"
    }
}
