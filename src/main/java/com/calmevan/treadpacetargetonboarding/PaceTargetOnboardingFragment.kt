/*
 * Concrete pace target onboarding modal, backed by a view model built from the injected factory.
 * Once the base view exists, it reads the launch parameter into the view model and derives
 * pre-workout and expand flags from its source. It sends one analytics event when opened from
 * class details or before onboarding is complete. It then routes state to toasts, events to the
 * navigator and back presses to close.
 */
package com.calmevan.treadpacetargetonboarding

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.PaceTargetOnboardingEvent
import app.PaceTargetOnboardingViewModel
import app.PaceTargetSource
import app.PaceTargetsDisplay
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import app.fragmentTAG
import app.handleBackPressed
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import javax.inject.Inject
import o.ot2
import o.ydd

class PaceTargetOnboardingFragment : BasePaceTargetOnboardingFragment() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    /**
     * The viewModels delegate uses this factory, so injection must finish before viewModel is
     * first touched.
     */
    override val defaultViewModelProviderFactory get() = viewModelFactory

    private val viewModel by viewModels<PaceTargetOnboardingViewModel>()

    override val screenContent: @Composable () -> Unit = {
        PaceTargetOnboardingScreen(
            stateFlow = viewModel.state,
            onAction = viewModel::onAction,
            onClose = viewModel::close,
        )
    }

    override fun hasCompletedOnboarding() =
        settingsRepository.paceTargetInfo.value.hasCompletedOnboardingRunningPaceTargets

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The result is nullable, so every read of paceTargetParameter below uses safe calls; a
        // missing parameter leaves all source checks false.
        viewModel.paceTargetParameter = ot2.a(
            requireArguments(),
            "PACE_TARGET_ONBOARDING_PARAMETER",
            PaceTargetParameter::class.java,
        )

        val paceTargetParameter = viewModel.paceTargetParameter
        val isFromWorkoutDetails = paceTargetParameter?.source == PaceTargetSource.CLASS_DETAILS_SELECTOR
        // True only for PRE_WORKOUT while onboarding is not yet complete; for example, a completed
        // user opening from pre-workout gets preWorkout false.
        val isFromPreWorkout =
            paceTargetParameter?.source == PaceTargetSource.PRE_WORKOUT && !viewModel.isOnboardingCompleted()
        viewModel.mutableState.update { it.copy(preWorkout = isFromPreWorkout) }
        // only expand pace targets when opened in class
        if (paceTargetParameter?.source == PaceTargetSource.IN_CLASS) {
            viewModel.onAction(PaceTargetsDisplay.Action.EXPAND)
        }

        // Send Analytics
        if (isFromWorkoutDetails || !viewModel.isOnboardingCompleted()) {
            val paceTargetLevel = viewModel.paceTargetOnboardingDataService.paceTargetLevel.value
            val source = when {
                isFromWorkoutDetails -> {
                    "Pre Start Modal"
                }
                !viewModel.isOnboardingCompleted() -> {
                    "Onboarding"
                }
                else -> {
                    // Unknown source
                    null
                }
            }
            PaceTargetOnboardingEvent().apply {
                putProperty("Pace Target Level", paceTargetLevel)
                putProperty("Source", source)
                viewModel.analytics.trackEvent(this)
            }
        }

        // Each state emission re-runs showPersonalizationToast, and both collectors are launched
        // through the view lifecycle owner.
        viewModel.state.onEach { state ->
            showPersonalizationToast(state.personalizationUpdateState)
        }.launchIn(ydd.y(viewLifecycleOwner))
        viewModel.eventFlow.onEach { event ->
            navigator.navigate(event)
        }.launchIn(ydd.y(viewLifecycleOwner))

        // Back press goes through the same close path as the screen's onClose callback.
        handleBackPressed {
            viewModel.close()
        }
    }

    companion object {
        val TAG: String = PaceTargetOnboardingFragment::class.fragmentTAG
    }
}
