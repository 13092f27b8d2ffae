/*
 * Hosts the old team challenges tab as a Compose screen backed by a view model that comes from an
 * injected bound provider. When the view is created, the view model's challenges state is
 * registered with the screenshot tracker and TeamChallengesContent is rendered, with navigation
 * requests sent back to the view model. Every resume asks the view model to refresh.
 */
package com.calmevan.social.teams.homepage.challenges

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.navigation.digital.params.TeamSubPageNavRequest
import androidx.compose.ui.platform.ComposeView
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.BoundViewModelProvider
import common.Dismissible
import javax.inject.Inject
import o.PerformanceMonitorFactory
import common.ScreenshotTracker
import common.TeamChallengesViewModel
import common.tag

/**
 * Hosting fragment for team challenges
 */
@Deprecated("This is the old challenges tab. Do not use. Use the TeamChallengesFragment in /social/team/challenges instead")
class TeamChallengesFragment : DaggerViewHostFragment(), Dismissible {
    /**
     * There is no caching here: each read calls boundViewModel.get(). Reading it before injection
     * throws UninitializedPropertyAccessException, because the provider is lateinit.
     */
    val viewModel: TeamChallengesViewModel
        get() = boundViewModel.get()

    @Inject lateinit var boundViewModel: BoundViewModelProvider<TeamChallengesViewModel>
    @Inject lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory
    @Inject lateinit var screenshotTrackHelper: ScreenshotTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Tracking is tied to viewLifecycleOwner, so it follows the view's lifecycle, which can be
        // shorter than the fragment's own.
        screenshotTrackHelper.track(viewLifecycleOwner, viewModel.challengesState)
        return ComposeView(requireContext()).apply {
            setContent {
                // The composable receives a function reference rather than the fragment itself.
                TeamChallengesContent(viewModel, onNavigateTo = ::navigateTo)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including returns from other screens, not only the first
        // display.
        viewModel.refresh()
    }

    private fun navigateTo(request: TeamSubPageNavRequest) = viewModel.navigateTo(request)

    companion object {
        // This is internal, so other code in the same module can reuse it.
        internal val TAG = TeamChallengesFragment::class.tag
    }
}
