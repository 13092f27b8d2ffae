/*
 * Hosts the fullscreen team leaderboard. The fragment gets its view model from the injected
 * provider, reads the team color once when the view is built, and hands it to a Compose
 * leaderboard screen with itself as the dismiss target. Once the view exists, back presses pop the
 * parent fragment manager's back stack.
 */
package com.calmevan.social.teams.leaderboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.BoundViewModelProvider
import common.Dismissible
import o.LeaderboardContent
import o.PerformanceMonitorFactory
import common.handleBackPress
import javax.inject.Inject
import common.tagFor

class FullscreenTeamLeaderboardFragment : DaggerViewHostFragment(), Dismissible {
    @Inject
    lateinit var boundViewModel: BoundViewModelProvider<FullscreenTeamLeaderboardViewModel>

    /**
     * Every read goes through the bound provider, so it must not be read before injection sets
     * boundViewModel. The provider in the module returns the same fragment-scoped instance each
     * time.
     */
    val viewModel: FullscreenTeamLeaderboardViewModel
        get() = boundViewModel.get()

    @Inject
    lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory

    interface Actions {
    }

    companion object {
        @JvmField
        val TAG: String = tagFor(FullscreenTeamLeaderboardFragment::class)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The color is a plain value fixed when the view model was built, so this composition
        // keeps that color until the view is created again.
        val teamColor = viewModel.teamColor
        return ComposeView(requireContext()).apply {
            setContent {
                LeaderboardContent(teamColor, dismissible = this@FullscreenTeamLeaderboardFragment)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered only after the view exists. The block pops the parent manager's back stack
        // rather than leaving the press to other handlers.
        handleBackPress(this) {
            parentFragmentManager.popBackStack()
        }
    }
}
