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
import o.ActivityUtils
import common.BoundViewModelProvider
import common.Dismissible
import shared.ModalTheme as ThemeStyle
import javax.inject.Inject as l7e

/**
 * Resolved through boundViewModel on every read; reading it before boundViewModel is set throws,
 * because the field is lateinit.
 */
class PrivacyConfirmationModalFragment : ModalFragment(), Dismissible {
    @l7e
    internal lateinit var boundViewModel: BoundViewModelProvider<PrivacyConfirmationModalViewModel>

    override fun onCreateContentView(inflater: LayoutInflater, parent: ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_privacy_confirmation_modal, parent, false)
    }

    val viewModel: PrivacyConfirmationModalViewModel
        get() = boundViewModel.get()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val composeView: ComposeView = view.findViewById(R.id.compose_view)
        composeView.setContent {
            PrivacyConfirmationModal(viewModel)
        }
    }

    /**
     * Follows the hosting modal activity's current state: a hidden modal gets ModalConfig.Hidden,
     * any other state a custom config with a dark status bar.
     */
    override val modalConfig: ModalConfig get() = if (!ActivityUtils.isHidden(modalActivity().modalState())) {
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
