/*
 * Shows the team discovery screen in a ComposeView and sends tab and team clicks to the view model
 * from the injected BoundViewModelProvider. The UI redraws from the view model's screenUiState.
 * Data reloads through two paths: refresh() emits a refresh event, and onResume() reloads teams
 * directly when the refresh-on-resume toggle allows it.
 */
package com.calmevan.social.teams.discover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject
import common.BoundViewModelProvider
import o.PerformanceMonitorFactory
import shared.Refreshable
import shared.ScreenshotTracker
import shared.isRefreshOnResumeEnabled

class TeamDiscoveryFragment : DaggerViewHostFragment(), Refreshable {

    @Inject
    lateinit var boundViewModel: BoundViewModelProvider<TeamDiscoveryViewModel>

    @Inject
    lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory

    @Inject
    lateinit var screenshotTrackHelper: ScreenshotTracker

    override fun refresh() {
        // tryEmit never suspends; with replay 1 and DROP_OLDEST it cannot fail for lack of buffer
        // space, so the view model's refresh collector receives every request.
        getViewModel().refreshEvents.tryEmit(Unit)
    }

    fun getViewModel(): TeamDiscoveryViewModel {
        return boundViewModel.get()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // onViewCreated casts the view back to ComposeView, so this must keep returning one.
        return ComposeView(requireContext())
    }

    override fun onResume() {
        super.onResume()
        val viewModel = getViewModel()
        if (isRefreshOnResumeEnabled(viewModel.digitalToggleRepository)) {
            viewModel.loadTeams()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // screenshotTrackingFlow is a lambda, so the tracker reads the tab that is selected when
        // it captures, not the tab selected at setup.
        screenshotTrackHelper.track(viewLifecycleOwner, getViewModel().screenshotTrackingFlow)
        (view as ComposeView).setContent {
            TeamDiscoveryScreenView(
                screenUiState = getViewModel().screenUiState.collectAsState(),
                onTabSelected = {
                    getViewModel().onTabSelected(it)
                },
                onTeamClicked = {
                    getViewModel().onSelectTeam(it)
                }
            )
        }
    }

    companion object
}
