/*
 * Renders the walking pace target onboarding and connects its view model to navigation and
 * fragment results. In onViewCreated it first reads the PaceTargetParameter from the arguments and
 * gives it to the view model. It writes the module mode and the pre-workout flag into the UI state
 * and, in SELECT_LEVEL mode, starts the level selection. Only after that does it call super. It
 * then collects onboarding events, recording completion on CLOSE_COMPLETE and passing each event
 * to the navigator. It also collects previewed levels, which go out as a fragment result under
 * TAG.
 */
package com.calmevan.treadpacetargetonboarding.walking

import android.os.Bundle
import android.view.View
import com.calmevan.treadpacetargetonboarding.BasePaceTargetOnboardingFragment
import com.calmevan.treadpacetargetonboarding.PaceTargetParameter
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.BundleReader
import o.ComposableLambda
import androidx.lifecycle.viewmodel.CreationExtras.Empty as EmptyCreationExtras
import androidx.lifecycle.HasDefaultViewModelProviderFactory as HasDefaultViewModelExtras
import javax.inject.Inject
import app.OnboardingMode
import app.PaceTargetSource
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import androidx.lifecycle.ViewModelLazy
import o.ViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import shared.tag
import o.useStateCloseHandler
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.Composable
import com.raltabex.analytics.core.inclass.PaceTargetLevelProperties

/**
 * WalkingPaceTargetOnboardingFragment
 * Primary component responsible for rendering the User-facing walking pace target onboarding feature.
 */
class WalkingPaceTargetOnboardingFragment : BasePaceTargetOnboardingFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Built from the fragment's own store using the injected viewModelFactory, so injection must
     * happen before the first read of value.
     */
    private val viewModelProvider: ViewModelLazy<WalkingPaceTargetViewModel>

    init {
        // The fragment itself owns the view model store
        val ownerProducer = { this }
        val storeOwner = lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { ownerProducer() }
        viewModelProvider = ViewModelLazy(
            WalkingPaceTargetViewModel::class,
            { storeOwner.value.viewModelStore },
            {
                (storeOwner.value as? HasDefaultViewModelExtras)?.defaultViewModelProviderFactory
                    ?: defaultViewModelProviderFactory
            },
            {
                (storeOwner.value as? HasDefaultViewModelExtras)?.defaultViewModelCreationExtras
                    ?: EmptyCreationExtras
            },
        )
    }

    /**
     * The content is OnboardingContent inside PeloTheme2, and .content unwraps it to a plain
     * composable lambda.
     */
    override val screenContent: @Composable () -> Unit = ComposableLambda(
        {
            PeloTheme2 { OnboardingContent() }
        },
        true,
        -817781067,
    ).content
    override val defaultViewModelProviderFactory: ViewModelProviderFactory
        get() = viewModelFactory

    /**
     * Reads the current value of the flag that OnboardingStateCollector sets through
     * completeWalkingPaceTargetsOnboarding.
     */
    override fun hasCompletedOnboarding() = settingsRepository.paceTargetInfo.value.hasCompletedOnboardingWalkingPaceTargets

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // This setup runs before super.onViewCreated, so the parameter and UI state are already in
        // the view model when the base class's onViewCreated runs.
        viewModelProvider.value.apply {
            // The parameter may be null. Then onboardingParameter is null, and isPreworkout is
            // false because null?.source is never PRE_WORKOUT.
            val parameter = BundleReader.getParcelable(
                requireArguments(),
                "PACE_TARGET_ONBOARDING_PARAMETER",
                PaceTargetParameter::class.java,
            )
            val instanceModuleMode = paceTargetState
            onboardingParameter = parameter
            val isPreworkout = parameter?.source == PaceTargetSource.PRE_WORKOUT
            // update swaps in a copy, so every other UI state field and displayState field keeps
            // its value.
            mutableUiState.update { state ->
                state.copy(
                    moduleMode = instanceModuleMode,
                    displayState = state.displayState.copy(isPreWorkout = isPreworkout),
                )
            }
            // The coroutine runs in viewModelScope, so it is not cancelled when the view is
            // destroyed.
            if (instanceModuleMode == OnboardingMode.SELECT_LEVEL) {
                viewModelScope.launch {
                    directToLevelUseStateSelectionModule()
                }
            }
        }
        super.onViewCreated(view, savedInstanceState)

        // Both flows are collected in the view lifecycle scope, so collection stops when the view
        // is destroyed and restarts on the next onViewCreated.
        viewModelProvider.value.let { viewModel ->
            viewModel.onboardingState
                .onEach { OnboardingStateCollector(it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
            viewModel.preview
                .onEach { OnboardingPreviewCollector(it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
        // CLOSE_EXIT is not CLOSE_COMPLETE, so OnboardingStateCollector does not record completion
        // for it.
        useStateCloseHandler { viewModelProvider.value.emitEvent(OnboardingEvent.Close.CLOSE_EXIT) }
    }

    /** Completing the onboarding records it; each event then goes to the navigator. */
    private fun OnboardingStateCollector(event: OnboardingEvent) {
        // Completion is stored before navigating. Any other event, such as CLOSE_EXIT, only
        // navigates.
        if (event == OnboardingEvent.Close.CLOSE_COMPLETE) settingsRepository.completeWalkingPaceTargetsOnboarding()
        navigator.navigate(event)
    }

    /** The walking pace level chosen goes to the opener, as the result under this screen's TAG. */
    private fun OnboardingPreviewCollector(level: Int) {
        // For example, level 3 becomes PaceTargetLevelProperties("level_3", 3, "walking").
        fragmentResultHelper.setResult(parentFragmentManager, TAG, PaceTargetLevelProperties("level_$level", level, "walking"))
    }

    companion object {
        /**
         * JvmField exposes TAG as a static field to Java callers.
         */
        @JvmField
        val TAG = WalkingPaceTargetOnboardingFragment::class.tag()
    }
}
