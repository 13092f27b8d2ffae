/*
 * Hosts the team settings screen by inflating a themed layout whose ComposeView renders
 * TeamSettingsPage from the view model's state flow. The view model comes from the injected
 * BoundViewModelProvider. Each time the screen resumes, the fragment asks the view model to reload
 * the requested-to-join user page on the IO dispatcher, and back presses pop the parent back
 * stack.
 */
package com.calmevan.social.teams.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView

import com.raltabex.dagger.support.DaggerViewHostFragment

import kotlinx.coroutines.launch

import common.BoundViewModelProvider
import common.Dismissible
import javax.inject.Inject as Injected
import shared.Layouts
import o.PerformanceMonitorFactory
import app.ViewIds
import common.handleBackPress
import common.tagOf
import shared.themed
import shared.viewModelCoroutineScope

class TeamSettingsFragment : DaggerViewHostFragment(), Dismissible {

    @Injected
    lateinit var boundViewModel: BoundViewModelProvider<TeamSettingsViewModel>

    @Injected
    lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory

    /**
     * Calls the provider's get on every access; onResume reads it once into a local variable.
     */
    val viewModel: TeamSettingsViewModel
        get() = boundViewModel.get()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = inflater.themed()
            .inflate(Layouts.fragment_teams_base, container, false)

    override fun onResume() {
        super.onResume()

        // Reload the requested-to-join page whenever the screen comes back into view
        val model = viewModel
        // The fetch runs in the view model's coroutine scope on its IO dispatcher, so its lifetime
        // follows that scope rather than this fragment's lifecycle.
        model.viewModelCoroutineScope.launch(model.dispatchers.io) {
            model.fetchUserListPage()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ComposeView>(ViewIds.compose_view)
                .setContent {
                    // Collected as Compose state, so each new ViewState emission recomposes the
                    // page.
                    val pageState by viewModel
                            .state
                            .collectAsState()

                    TeamSettingsPage(
                            pageState = pageState,
                            viewModel = viewModel,
                            performanceMonitorUtilFactory = performanceMonitorUtilFactory
                    )
                }

        // Back presses are routed to popping the parent fragment manager's back stack.
        handleBackPress { parentFragmentManager.popBackStack() }
    }

    interface Callbacks

    companion object {
        val TAG = tagOf(TeamSettingsFragment::class)
    }
}
