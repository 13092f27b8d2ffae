/*
 * Base for the pace target onboarding modal, which inflates a shared layout, picks a background
 * drawable from the modal config and hosts the subclass's Compose content. The config comes from
 * the onboarding mode in the arguments, together with device type, orientation and split-screen
 * state. Subclasses supply the screen content and the completion check, and can call
 * showPersonalizationToast to report personalization results.
 */
package com.calmevan.treadpacetargetonboarding

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import common.Dismissible
import app.ErrorResources
import app.FragmentResultHelper
import app.OnboardingMode
import app.PaceTargetNavigator
import app.PersonalizationUpdateState
import app.PlatformType
import app.SnackbarMessage
import app.ToastCreator
import app.isSplitScreenReduced
import app.isTablet
import app.localizedInflater
import com.calmevan.preferences.digital.SettingsRepository
import com.calmevan.ui.common.modal.ModalConfig
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Provider
import javax.inject.Inject
import androidx.appcompat.content.res.AppCompatResources

abstract class BasePaceTargetOnboardingFragment : ModalFragment(), Dismissible {

    val isDismissable: Boolean
        get() = false

    private val closeable = true

    /**
     * Lazy, so arguments are read on first use, such as the first modalConfig read; it throws
     * IllegalStateException if the arguments or the OnboardingMode are missing.
     */
    internal val paceTargetState by lazy {
        checkNotNull(arguments?.let { args ->
            args.getParcelable<OnboardingMode>(ARG_ONBOARDING_MODE)
        })
    }

    @Inject
    lateinit var navigator: PaceTargetNavigator

    @Inject
    lateinit var fragmentResultHelper: FragmentResultHelper

    @Inject
    lateinit var settingsRepository: SettingsRepository

    @Inject
    lateinit var platformType: Provider<PlatformType>

    @Inject
    lateinit var toastCreator: ToastCreator

    /**
     * Returns true in every case, because closeable is a constant.
     */
    fun isShowingCloseButton() = closeable

    /**
     * ONBOARDING is always shown as a full modal. Otherwise the sheet appears when the device is a
     * tablet in portrait, or whenever split screen is reduced. A phone in portrait without reduced
     * split screen, or a tablet in landscape, gets Hidden.
     */
    final override val modalConfig: ModalConfig
        get() = when (paceTargetState) {
            OnboardingMode.ONBOARDING -> ModalConfig.Shown
            else -> {
                val isPortrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
                // Tablets in portrait always get the bottom sheet
                if ((!platformType.get().isTablet || !isPortrait) &&
                    !windowFeatureManager.windowFeature.value.isSplitScreenReduced
                ) {
                    ModalConfig.Hidden
                } else {
                    ModalConfig.BottomSheet(showsDragHandle = true)
                }
            }
        }

    abstract val screenContent: @Composable () -> Unit

    abstract fun hasCompletedOnboarding(): Boolean

    final override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.localizedInflater().inflate(R.layout.modal_pace_target_onboarding, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The when covers all four configs, so adding a new ModalConfig type means adding a
        // drawable here.
        val backgroundDrawableRes = when (modalConfig) {
            ModalConfig.Hidden -> R.drawable.pace_target_modal_floating_background
            is ModalConfig.BottomSheet -> R.drawable.pace_target_modal_bottomsheet_background
            ModalConfig.Shown, ModalConfig.Default -> R.drawable.pace_target_modal_fullscreen_background
        }
        val modalBackground: ConstraintLayout = view.findViewById(R.id.modal_pace_target_onboarding_root_layout)
        modalBackground.background = AppCompatResources.getDrawable(modalBackground.context, backgroundDrawableRes)
        super.onViewCreated(view, savedInstanceState)

        val composeView: ComposeView = view.findViewById(R.id.modal_pace_target_onboarding_compose_view)

        // The subclass lambda is read here, so it must be set before this method runs.
        composeView.setContent(screenContent)
    }

    /**
     * Shows a toast with the result of turning personalization on.
     */
    fun showPersonalizationToast(personalizationUpdateState: PersonalizationUpdateState) {
        // Only Success and Error produce a toast; any other state, such as an idle one, is
        // ignored, so calling this on every state emission is harmless.
        when (personalizationUpdateState) {
            is PersonalizationUpdateState.Success -> {
                toastCreator.show(
                    SnackbarMessage(
                        message = getString(R.string.turn_personalization_on_success_toast),
                        toastType = ErrorResources.SUCCESS_ERROR_RESOURCES,
                        showOnlyDuringActiveWorkout = true,
                    ),
                )
            }
            is PersonalizationUpdateState.Error -> {
                toastCreator.show(
                    SnackbarMessage(
                        message = getString(R.string.turn_personalization_on_error_toast),
                        toastType = ErrorResources.ERROR_ERROR_RESOURCES,
                        showOnlyDuringActiveWorkout = true,
                    ),
                )
            }
            else -> Unit
        }
    }
}
