/*
 * Shows the team activity selection as a modal whose content is a Compose view driven by the
 * injected view model. The modal is a bottom sheet without a drag handle in portrait and hidden in
 * landscape, and this is recomputed on each read. Once the view exists, each dismissal request
 * from the view model calls dismiss(). These requests are collected in the view lifecycle scope,
 * so collection stops with the view. newInstance packs the initial selection into the fragment
 * arguments as the view model's Parameter.
 */
package com.calmevan.social.team.activityselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import com.calmevan.ui.common.modal.ModalConfig
import com.calmevan.ui.common.modal.ModalFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.calmevan.social.common.ActivitySelection
import common.BoundViewModelProvider
import common.withArguments
import common.Dismissible
import javax.inject.Inject as Injected
import app.isLandscape as isLandscapeConfiguration
import common.PlatformType
import o.PerformanceMonitorFactory
import javax.inject.Provider as ValueProvider
import o.create
import o.loggingTag
import o.trackScreenPerformance

class TeamActivitySelectionFragment : ModalFragment(), Dismissible {

    @Injected
    lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory

    @Injected
    lateinit var boundViewModel: BoundViewModelProvider<TeamActivitySelectionViewModel>

    override fun isDismissAllowed(): Boolean = true

    /**
     * Landscape gives ModalConfig.Hidden; any other orientation gives a bottom sheet with its drag
     * handle turned off.
     */
    override val modalConfig: ModalConfig get() {
        return if (!isLandscape) {
            ModalConfig.BottomSheet(
                showsDragHandle = false
            )
        } else {
            ModalConfig.Hidden
        }
    }

    val viewModel: TeamActivitySelectionViewModel get() = boundViewModel.get()

    @Injected
    lateinit var platformType: ValueProvider<PlatformType>

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // React to dismissal events coming from the view model
        viewModel.dismissalState
            .onEach { dismiss() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Performance tracking starts after the dismissal collector is set up, with a monitor
        // created for this fragment's class.
        trackScreenPerformance { performanceMonitorUtilFactory.create(this::class) }
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ReuseStateUpdater(
                    fragmentManager = parentFragmentManager,
                    id = TAG
                )

                // The content's own onDismiss does nothing; closing goes through the view model's
                // dismissal flow collected in onViewCreated.
                TeamActivitySelectionThemer(
                    viewModel = viewModel,
                    onDismiss = {
                        // noop
                    }
                )
            }
        }
    }

    /**
     * This is re-evaluated on every read from the current configuration, so the modal's config
     * follows the device's orientation.
     */
    private val isLandscape: Boolean
        get() = resources.configuration.isLandscapeConfiguration

    fun shouldDim(): Boolean = false

    companion object {
        @JvmField
        val TAG = TeamActivitySelectionFragment::class.loggingTag()

        /** The modal for the team's [selection], as the about-team settings open it. */
        @JvmStatic
        fun newInstance(selection: ActivitySelection): TeamActivitySelectionFragment =
            TeamActivitySelectionFragment().withArguments(TeamActivitySelectionViewModel.Parameter(selection))
    }
}
