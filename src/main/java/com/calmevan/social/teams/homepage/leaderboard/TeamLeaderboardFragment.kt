/*
 * Hosts the team leaderboard as a Compose screen whose view model comes from an injected bound
 * provider. When the view is created, the view model's leaderboardFlow is registered with the
 * screenshot tracker. LeaderboardContent is then rendered with two callbacks: one shows messages
 * and one forwards navigation requests to the view model. Unlike the challenges fragment, it does
 * not refresh on resume.
 */
package com.calmevan.social.teams.homepage.leaderboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.calmevan.navigation.digital.params.TeamSubPageNavRequest
import androidx.compose.ui.platform.ComposeView
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.BoundViewModelProvider
import common.Dismissible
import javax.inject.Inject
import o.PerformanceMonitorFactory
import common.ScreenshotTracker
import common.tag

class TeamLeaderboardFragment : DaggerViewHostFragment(), Dismissible {
    interface Listener

    /**
     * Every access calls boundViewModel.get(), so it must not be read before injection sets the
     * lateinit provider.
     */
    val viewModel: TeamLeaderboardViewModel
        get() = boundViewModel.get()

    @Inject lateinit var boundViewModel: BoundViewModelProvider<TeamLeaderboardViewModel>
    @Inject lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory
    @Inject lateinit var screenshotTrackHelper: ScreenshotTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The flow is tracked against the view lifecycle, not the fragment lifecycle.
        screenshotTrackHelper.track(viewLifecycleOwner, viewModel.leaderboardFlow)
        return ComposeView(requireContext()).apply {
            setContent {
                LeaderboardContent(
                    viewModel = viewModel,
                    snackbar = ::snackbar,
                    onNavigateTo = ::navigateTo
                )
            }
        }
    }

    /**
     * Despite the name, this shows a long Toast. requireContext() throws IllegalStateException if
     * a message arrives while the fragment is detached.
     */
    private fun snackbar(message: String) = Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()

    private fun navigateTo(request: TeamSubPageNavRequest) = viewModel.navigateTo(request)

    companion object {
        // This is internal and available to code in the same module.
        internal val TAG = TeamLeaderboardFragment::class.tag
    }
}
