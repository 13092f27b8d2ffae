/*
 * Shows the privacy confirmation modal. The fragment inflates a layout that holds a ComposeView,
 * then renders the PrivacyConfirmationModal composable with a view model taken from an injected
 * provider. The modalConfig property picks how the modal is presented for the current device, and
 * Parameter packs a ConfirmationModal so it can be carried as a Parcelable.
 */
package com.calmevan.locationprivacy.privacyquiz.confirmationmodal

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.calmevan.locationprivacy.R
import com.calmevan.privacy.questions.ConfirmationModal
import com.calmevan.ui.common.modal.ModalConfig
import com.calmevan.ui.common.modal.ModalFragment
import kotlinx.parcelize.Parcelize
import app.PlatformDetector
import common.BoundViewModelProvider
import common.Dismissible
import shared.ModalTheme as ThemeStyle
import javax.inject.Inject

class PrivacyConfirmationModalFragment : ModalFragment(), Dismissible {
    /**
     * This is field-injected and lateinit, so it must be set before viewModel is read; reading it
     * earlier throws.
     */
    @Inject
    internal lateinit var boundViewModel: BoundViewModelProvider<PrivacyConfirmationModalViewModel>

    override fun onCreateContentView(inflater: LayoutInflater, parent: ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_privacy_confirmation_modal, parent, false)
    }

    /**
     * Each read asks the provider again instead of keeping the result in a field of the fragment.
     */
    val viewModel: PrivacyConfirmationModalViewModel
        get() = boundViewModel.get()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The inflated layout must contain a view with id compose_view of type ComposeView, or
        // this lookup fails.
        val composeView: ComposeView = view.findViewById(R.id.compose_view)
        composeView.setContent {
            PrivacyConfirmationModal(viewModel)
        }
    }

    /**
     * A tablet gets ModalConfig.Hidden (a dialog over a dim layer), any other device a dark bottom sheet.
     */
    override val modalConfig: ModalConfig get() = if (!PlatformDetector().isTablet(requireContext())) {
        ModalConfig.BottomSheet(themeMode = ThemeStyle.DARK)
    } else {
        ModalConfig.Hidden
    }

    @Parcelize
    data class Parameter(
        val confirmationModal: ConfirmationModal
    ) : Parcelable

    companion object
}
