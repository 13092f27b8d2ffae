/*
 * Hosts the team-creation wizard as Compose content inside the shared teams layout. onViewCreated
 * collects the view model's state flow with lifecycle awareness and derives a WindowAdaptiveMode
 * from the current configuration. It passes both to CreateTeamWizardPage together with callbacks.
 * Location query text goes to onLocationQueryChanged, while form edits and the create button
 * become CreateTeamWizardEvent values sent to onEvent.
 */
package com.calmevan.social.teams.create.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calmevan.social.R
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.BoundViewModelProvider
import common.Dismissible
import o.PerformanceMonitorFactory
import common.ThemedInflater
import common.tag
import javax.inject.Inject

class CreateTeamWizardFragment : DaggerViewHostFragment(), Dismissible {

    @Inject
    lateinit var boundViewModel: BoundViewModelProvider<CreateTeamWizardViewModel>

    @Inject
    lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory

    /**
     * Reads the injected provider on every access instead of caching the instance in the fragment.
     */
    val viewModel: CreateTeamWizardViewModel
        get() = boundViewModel.get()

    companion object {
        val TAG = CreateTeamWizardFragment::class.tag()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ThemedInflater.from(inflater).inflate(R.layout.fragment_teams_base, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing ComposeView with this id makes the setContent call below throw a null pointer
        // exception.
        val composeView = view.findViewById<ComposeView>(R.id.compose_view)

        composeView.setContent {

            // Collection pauses while the lifecycle is below STARTED and resumes when it returns.
            // Each new value triggers recomposition of this content.
            val state by viewModel.state.collectAsStateWithLifecycle()

            val configuration = LocalConfiguration.current
            // Keyed on configuration, so the mode is recomputed only when a new configuration
            // arrives, for example after rotation, not on every recomposition.
            val adaptiveMode = remember(configuration) {
                WindowAdaptiveMode.fromConfiguration(configuration)
            }

            // Every callback goes through the viewModel getter, so each event reaches whatever
            // instance the bound provider returns at that moment.
            CreateTeamWizardPage(
                state = state,
                windowAdaptiveMode = adaptiveMode,
                modifier = Modifier.fillMaxSize(),
                onSearchInputChanged = { input ->
                    viewModel.onLocationQueryChanged(input)
                },
                onSearchResultsTeamSelected = { team ->
                },
                onTeamNameChanged = { teamName ->
                    viewModel.onEvent(CreateTeamWizardEvent.TeamNameChanged(teamName))
                },
                onTeamDescriptionChanged = { teamDescription ->
                    viewModel.onEvent(CreateTeamWizardEvent.TeamDescriptionChanged(teamDescription))
                },
                onTeamPrivacyLevelChanged = { teamPrivacyLevel ->
                    viewModel.onEvent(CreateTeamWizardEvent.TeamPrivacyLevelChanged(teamPrivacyLevel))
                },
                onTeamLoginChanged = { acceptJoinRequests ->
                    viewModel.onEvent(CreateTeamWizardEvent.TeamLimitChanged(acceptJoinRequests))
                },
                onCreateTeamClicked = {
                    viewModel.onEvent(CreateTeamWizardEvent.CreateButtonTapped)
                },

            )
        }
    }

}
