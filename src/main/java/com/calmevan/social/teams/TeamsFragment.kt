/*
 * Shows the teams list in Compose: onCreateView returns an empty ComposeView, and onViewCreated
 * gets the injected view model and sets content that collects its teams state into TeamsScreen
 * inside AppTheme.
 */
package com.calmevan.social.teams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dagger.support.DaggerViewHostFragment
import o.AppTheme
import javax.inject.Inject
import o.checkOffset as Lazy
import o.TeamsViewModel as TeamsFragmentViewModel
import shared.TeamsScreen
import shared.withArgs

/**
 * Fragment hosting the teams screen.
 */
class TeamsFragment : DaggerViewHostFragment() {

    /**
     * Injection must finish before onViewCreated, which calls get() on this holder to obtain the
     * view model.
     */
    @Inject
    lateinit var teamsFragmentViewModel: Lazy<TeamsFragmentViewModel>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createComposeView(inflater, container, savedInstanceState)

    fun createComposeView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView =
        ComposeView(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Resolved once, outside setContent, so every recomposition reuses this instance.
        val viewModel = teamsFragmentViewModel.get()
        (view as ComposeView).setContent {
            // Each new teams value recomposes the screen with the latest list.
            val teams by viewModel.teams.collectAsState()

            AppTheme(true) {
                TeamsScreen(teams)
            }
        }
    }

    companion object {
        const val TEAMS_COUNT = 8

        /**
         * withArgs must return a TeamsFragment, or the cast throws.
         */
        fun newInstance(navigationSource: NavigationSource): TeamsFragment =
            TeamsFragment().withArgs(TeamsFragmentViewModelParameter(navigationSource)) as TeamsFragment
    }
}
